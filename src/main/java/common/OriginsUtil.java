/*
 * Holds one shared NOriginInfoType value for each way an origin can be set, which OriginContext
 * and the node-copying code pass when they build origin info; the private constructor keeps the
 * class from being instantiated.
 */
package common;

import silver.core.NOriginInfoType;

/** The ways an origin can be set on a tracked tree. */
public final class OriginsUtil {
	private OriginsUtil() {}

	public static final NOriginInfoType SET_AT_CONSTRUCTION_OIT = new NOriginInfoType("setAtConstructionOIT");
	public static final NOriginInfoType SET_AT_NEW_OIT = new NOriginInfoType("setAtNewOIT");
	public static final NOriginInfoType SET_AT_FORWARDING_OIT = new NOriginInfoType("setAtForwardingOIT");
	public static final NOriginInfoType SET_AT_ACCESS_OIT = new NOriginInfoType("setAtAccessOIT");
	public static final NOriginInfoType SET_FROM_REIFICATION_OIT = new NOriginInfoType("setFromReificationOIT");
}
