package silver.compiler.definition.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:childTransAttrDefLHS (the rest of the Silver compiler): defining a translation attribute on a child, which a child's declaration dispatches to. */
public final class PchildTransAttrDefLHS extends AttrDefLHS {
	public PchildTransAttrDefLHS(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_q, final Object c_attr) { super(origin, isUniqueInvocation, c_q, c_attr); }
	@Override protected PchildTransAttrDefLHS rebuild(final NOriginInfo origin, final boolean isUnique, final Object q, final Object attr) { return new PchildTransAttrDefLHS(origin, isUnique, q, attr); }
	public String getName() { return "silver:compiler:definition:core:childTransAttrDefLHS"; }
	/**
	 * In this stub errors are always empty; the Silver compiler's production checks the definition
	 * and can report errors.
	 */
	public Lazy getSynthesized(final int index) { return index == Init.silver_langutil_errors__ON__silver_compiler_definition_core_DefLHS ? context -> ConsCell.nil : null; }

	public static final NodeFactory<NDefLHS> factory = new NodeFactory<NDefLHS>() {
		@Override public NDefLHS invoke(final OriginContext originCtx, final Object[] children, final Object[] namedArgs) {
			return new PchildTransAttrDefLHS(originCtx.makeNewConstructionOrigin(true), false, children[0], children[1]);
		}
		@Override public TypeRep getType() {
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new BaseTypeRep("silver:compiler:definition:core:QName")), new BaseTypeRep("silver:compiler:definition:core:QNameAttrOccur")), new BaseTypeRep("silver:compiler:definition:core:DefLHS"));
		}
	};
}
