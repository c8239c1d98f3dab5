package silver.compiler.definition.env;

import silver.compiler.definition.type.PmonoType;
import silver.core.NOriginInfo;

/** Stand-in for the production silver:compiler:definition:env:lexicalLocalDcl (the rest of the Silver compiler): a variable a pattern binds, by name and type. */
public final class PlexicalLocalDcl extends NValueDclInfo {
	public PlexicalLocalDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object type) { super(origin, isUnique, fullName, type); }
	@Override public Object fullName() { return getChild(0); }
	@Override public Object typeScheme() { return new PmonoType(null, false, getChild(1)); }
}
