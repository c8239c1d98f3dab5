/*
 * The start methods are empty. Loading the class zeroes the counters, then numbers attributes in
 * declaration order. For example, arity is syn 0 on Type and typepp is syn 7, leaving
 * count_syn__ON__Type at 8 right after loading.
 */
package silver.compiler.definition.type;

/** Stand-in for the Init of silver:compiler:definition:type (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
	public static int count_inh__ON__Context;
	public static int count_syn__ON__Context;
	public static int count_inh__ON__Kind;
	public static int count_syn__ON__Kind;
	public static int count_inh__ON__PolyType;
	public static int count_syn__ON__PolyType;
	public static int count_inh__ON__Substitution;
	public static int count_syn__ON__Substitution;
	public static int count_inh__ON__Type;
	public static int count_syn__ON__Type;
	static {
		count_inh__ON__Context = 0;
		count_syn__ON__Context = 0;
		count_inh__ON__Kind = 0;
		count_syn__ON__Kind = 0;
		count_inh__ON__PolyType = 0;
		count_syn__ON__PolyType = 0;
		count_inh__ON__Substitution = 0;
		count_syn__ON__Substitution = 0;
		count_inh__ON__Type = 0;
		count_syn__ON__Type = 0;
	}
	public static final int silver_compiler_definition_type_arity__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_decoratedType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_failure__ON__silver_compiler_definition_type_Substitution = count_syn__ON__Substitution++;
	public static final int silver_compiler_definition_type_inhSetMembers__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_inputTypes__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_isData__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_kindrep__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_monoType__ON__silver_compiler_definition_type_PolyType = count_syn__ON__PolyType++;
	public static final int silver_compiler_definition_type_outputType__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_core_compareTo__ON__silver_compiler_definition_type_Kind = count_inh__ON__Kind++;
	public static final int silver_core_isEqual__ON__silver_compiler_definition_type_Kind = count_syn__ON__Kind++;
	public static final int silver_compiler_definition_type_typepp__ON__silver_compiler_definition_type_Type = count_syn__ON__Type++;
}
