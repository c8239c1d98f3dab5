package silver.compiler.definition.core;

import common.NodeFactory;
import common.OriginContext;
import common.TypeRep;

/** Stand-in for the Semigroup instance on ProductionStmt (the rest of the Silver compiler): append puts one statement after the other. */
public class Isilver_core_Semigroup_silver_compiler_definition_core_ProductionStmt {
	public NodeFactory<? extends Object> getMember_append() {
		return new NodeFactory<NProductionStmt>() {
			@Override public NProductionStmt invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
				return new PproductionStmtAppend(originCtx.makeNewConstructionOrigin(true), false, args[0], args[1]);
			}
			@Override public TypeRep getType() { return null; }
		};
	}
}
