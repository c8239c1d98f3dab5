package silver.compiler.extension.strategyattr;

import silver.compiler.definition.env.NAttributeDclInfo;
import silver.core.NOriginInfo;

/** Stand-in for the declaration of a strategy attribute (the rest of the Silver compiler): its full name, whether it is total, and its type. */
public final class PstrategyDcl extends NAttributeDclInfo {
	public PstrategyDcl(final NOriginInfo origin, final boolean isUnique, final Object fullName, final Object isTotal, final Object type) { super(origin, isUnique, fullName, isTotal, type); }
	public boolean isTotal() { return (Boolean) getChild(1); }
}
