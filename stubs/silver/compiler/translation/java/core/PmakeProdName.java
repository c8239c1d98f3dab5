package silver.compiler.translation.java.core;

import common.OriginContext;
import common.StringCatter;
import common.Util;

/** Stand-in for the function silver:compiler:translation:java:core:makeProdName (the rest of the Silver compiler): the Java class of a production, e.g. a:b:c gives a.b.Pc. */
public final class PmakeProdName {
	private PmakeProdName() {}

	public static StringCatter invoke(final OriginContext originCtx, final Object fullName) {
		final String name = Util.demand(fullName).toString();
		return new StringCatter(name.substring(0, name.lastIndexOf(':') + 1).replace(':', '.') + "P" + name.substring(name.lastIndexOf(':') + 1));
	}
}
