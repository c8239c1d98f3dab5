package silver.compiler.definition.type;

import common.OriginContext;

import silver.core.PgenInt;

/** Stand-in for the function silver:compiler:definition:type:freshInhSet (the rest of the Silver compiler): a new variable of kind InhSet. */
public final class PfreshInhSet {
	private PfreshInhSet() {}

	public static NType invoke(final OriginContext originCtx) {
		return new PvarType(null, false, PgenInt.invoke(originCtx), new PinhSetKind(null, false));
	}
}
