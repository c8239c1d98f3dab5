package silver.compiler.definition.core;

import common.OriginContext;

/** Stand-in for the function silver:compiler:definition:core:qName (the rest of the Silver compiler): a QName for the text, as written. */
public final class PqName {
	private PqName() {}

	public static NQName invoke(final OriginContext originCtx, final Object name) {
		return new PqNameId(originCtx.makeNewConstructionOrigin(true), false, Pname.invoke(originCtx, name));
	}
}
