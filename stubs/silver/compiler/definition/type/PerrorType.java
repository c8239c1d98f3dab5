package silver.compiler.definition.type;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:type:errorType (the rest of the Silver compiler): the type of what failed to type; it unifies with anything. */
public final class PerrorType extends NType {
	public PerrorType(final NOriginInfo origin, final boolean isUnique) { super(origin, isUnique); }
	@Override public String typepp() { return "<error>"; }
	@Override public boolean isError() { return true; }
}
