package silver.compiler.definition.type;

import common.ConsCell;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:varType (the rest of the Silver compiler): a type variable. */
public final class PvarType extends NType {
	public PvarType(final NOriginInfo origin, final boolean isUnique, final Object id, final Object kind) { super(origin, isUnique, id, kind); }
	@Override public String typepp() { return "a" + getChild(0); }
	@Override public NKind kindrep() { return (NKind) getChild(1); }
	@Override public ConsCell freeVariables() { return new ConsCell(this, ConsCell.nil); }
	@Override NType substitute(final Psubstitution substitution) {
		final NType bound = substitution.lookup(this);
		return bound == null ? this : bound.substitute(substitution);
	}
}
