package silver.core;

import common.ConsCell;
import common.Util;

/** silver:core:nonterminalAST: a production (by full name) applied to children and named annotations ([Pair<String AST>]). */
public final class PnonterminalAST extends NAST {
	public final String prodName;
	public final ConsCell children;
	public final ConsCell annotations;

	public PnonterminalAST(final Object prodName, final Object children, final Object annotations) {
		this.prodName = Util.demand(prodName).toString();
		this.children = (ConsCell) Util.demand(children);
		this.annotations = (ConsCell) Util.demand(annotations);
	}
}
