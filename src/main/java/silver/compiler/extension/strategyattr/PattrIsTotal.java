package silver.compiler.extension.strategyattr;

import common.ConsCell;
import common.OriginContext;

import silver.compiler.definition.env.PgetAttrDcl;

/** attrIsTotal: whether the attribute of that name in the environment is a total strategy attribute. */
public final class PattrIsTotal {
	private PattrIsTotal() {}

	public static Boolean invoke(final OriginContext originCtx, final Object env, final Object attrName) {
		final ConsCell dcls = PgetAttrDcl.invoke(originCtx, attrName, env);
		return !dcls.nil() && dcls.head() instanceof PstrategyDcl && ((PstrategyDcl) dcls.head()).isTotal();
	}
}
