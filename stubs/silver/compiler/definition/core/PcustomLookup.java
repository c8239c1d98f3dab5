package silver.compiler.definition.core;

import common.ConsCell;
import common.Lazy;
import common.StringCatter;
import common.TopNode;

import silver.compiler.definition.type.PerrorType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.langutil.Perr;

/**
 * Stand-in for the production silver:compiler:definition:core:customLookup (the rest of the Silver compiler): the
 * declarations found for a name, reading the first one's full name and type scheme at the attribute numbers given.
 */
public final class PcustomLookup extends NQNameLookup {
	public PcustomLookup(final NOriginInfo origin, final boolean isUnique, final Object fullNameIndex, final Object typeSchemeIndex, final Object dictionary, final Object kind, final Object dcls, final Object name) {
		super(origin, isUnique, fullNameIndex, typeSchemeIndex, dictionary, kind, dcls, name);
	}

	private ConsCell dcls() { return (ConsCell) getChild(4); }

	/** The attribute of the first declaration found whose index child {@code child} holds. */
	private Object ofDcl(final int child) {
		return ((common.Node) dcls().head()).decorate(TopNode.singleton, (Lazy[]) null, (Lazy) null).synthesized((Integer) getChild(child));
	}

	@Override public Lazy getSynthesized(final int index) {
		if (index == Init.silver_compiler_definition_core_dcls__ON__silver_compiler_definition_core_QNameLookup) return context -> dcls();
		if (index == Init.silver_compiler_definition_core_found__ON__silver_compiler_definition_core_QNameLookup) return context -> !dcls().nil();
		if (index == Init.silver_compiler_definition_env_dcl__ON__silver_compiler_definition_core_QNameLookup) return context -> dcls().head();
		if (index == Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_QNameLookup) return context -> dcls().nil() ? getChild(5) : ofDcl(0);
		if (index == Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_core_QNameLookup) return context -> dcls().nil() ? new PmonoType(null, false, new PerrorType(null, false)) : ofDcl(1);
		// Only an empty lookup errs here, at a bogus location; Silver's customLookup also reports
		// an ambiguous name when several declarations match.
		if (index == Init.silver_langutil_errors__ON__silver_compiler_definition_core_QNameLookup) return context -> dcls().nil()
			? new ConsCell(new Perr(PbogusLoc.invoke(context.originCtx), new StringCatter("Undeclared " + getChild(3) + " '" + getChild(5) + "'.")), ConsCell.nil) : ConsCell.nil;
		return super.getSynthesized(index);
	}
}
