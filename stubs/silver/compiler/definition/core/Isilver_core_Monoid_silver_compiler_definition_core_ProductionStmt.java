package silver.compiler.definition.core;

/** Stand-in for the Monoid instance on ProductionStmt (the rest of the Silver compiler): mempty is the empty statement. */
public class Isilver_core_Monoid_silver_compiler_definition_core_ProductionStmt {
	public Object getMember_mempty() {
		return new PemptyProductionStmt(null, false);
	}
}
