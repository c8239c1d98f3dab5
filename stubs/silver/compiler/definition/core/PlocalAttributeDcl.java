package silver.compiler.definition.core;

import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:core:localAttributeDcl (the rest of the Silver compiler). */
public final class PlocalAttributeDcl extends NProductionStmt {
	public PlocalAttributeDcl(final NOriginInfo origin, final boolean isUnique, final Object localKwd, final Object attrKwd, final Object a, final Object colonColon, final Object te, final Object semi) { super(origin, isUnique, localKwd, attrKwd, a, colonColon, te, semi); }
}
