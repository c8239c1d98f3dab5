package silver.compiler.definition.env;

import common.ConsCell;
import common.OriginContext;
import common.StringCatter;

import silver.compiler.definition.type.PerrorType;

/** Stand-in for the function silver:compiler:definition:env:bogusNamedSignature (the rest of the Silver compiler): the signature of what was not found. */
public final class PbogusNamedSignature {
	private PbogusNamedSignature() {}

	public static NNamedSignature invoke(final OriginContext originCtx) {
		return new PnamedSignature(null, false, new StringCatter("_NULL_"), ConsCell.nil, ConsCell.nil,
			new PnamedSignatureElement(null, false, new StringCatter("__SV_BOGUS_ELEM"), new PerrorType(null, false), false));
	}
}
