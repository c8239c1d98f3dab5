/*
 * The start methods are empty. Loading numbers the TypeExpr inherited attributes 0 to 3, then
 * typerep as syn 0 and unparse as syn 1.
 */
package silver.compiler.definition.type.syntax;

/** Stand-in for the Init of silver:compiler:definition:type:syntax (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
	public static int count_inh__ON__TypeExpr;
	public static int count_syn__ON__TypeExpr;
	static {
		count_inh__ON__TypeExpr = 0;
		count_syn__ON__TypeExpr = 0;
	}
	public static final int silver_compiler_definition_core_grammarName__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_env_config__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_env_env__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_flow_env_flowEnv__ON__silver_compiler_definition_type_syntax_TypeExpr = count_inh__ON__TypeExpr++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
	public static final int silver_langutil_unparse__ON__silver_compiler_definition_type_syntax_TypeExpr = count_syn__ON__TypeExpr++;
}
