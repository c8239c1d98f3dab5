package silver.compiler.definition.type;

import common.ConsCell;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:inhSetType (the rest of the Silver compiler): a set of inherited attributes, as in {lex, imp}. */
public final class PinhSetType extends NType {
	public PinhSetType(final NOriginInfo origin, final boolean isUnique, final Object members) { super(origin, isUnique, members); }
	@Override public String typepp() { return "{" + String.join(", ", ((ConsCell) getChild(0)).toList().stream().map(Object::toString).toList()) + "}"; }
	@Override public ConsCell inhSetMembers() { return (ConsCell) getChild(0); }
	@Override public NKind kindrep() { return new PinhSetKind(null, false); }
}
