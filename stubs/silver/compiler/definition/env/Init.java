package silver.compiler.definition.env;

/** Stand-in for the Init of silver:compiler:definition:env (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	/**
	 * These three do nothing in this stub. A Silver-generated Init uses them to set up its own
	 * statics and those of the grammars it imports.
	 */
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
	public static int count_inh__ON__AttributeDclInfo;
	public static int count_syn__ON__AttributeDclInfo;
	public static int count_inh__ON__NamedSignature;
	public static int count_syn__ON__NamedSignature;
	public static int count_inh__ON__NamedSignatureElement;
	public static int count_syn__ON__NamedSignatureElement;
	public static int count_inh__ON__ValueDclInfo;
	public static int count_syn__ON__ValueDclInfo;
	static {
		count_inh__ON__AttributeDclInfo = 0;
		count_syn__ON__AttributeDclInfo = 0;
		count_inh__ON__NamedSignature = 0;
		count_syn__ON__NamedSignature = 0;
		count_inh__ON__NamedSignatureElement = 0;
		count_syn__ON__NamedSignatureElement = 0;
		count_inh__ON__ValueDclInfo = 0;
		count_syn__ON__ValueDclInfo = 0;
	}
	/**
	 * Only a few attributes are numbered here, so these indices and counts are smaller than in
	 * Silver's generated Init, where these nonterminals carry more attributes. An index taken from
	 * this stub need not match the real compiler's.
	 */
	public static final int silver_compiler_definition_env_elementName__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_elementShared__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_inputElements__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_inputNames__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_isTranslation__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_namedSignature__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_AttributeDclInfo = count_syn__ON__AttributeDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_contexts__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_freeVariables__ON__silver_compiler_definition_env_NamedSignature = count_syn__ON__NamedSignature++;
	public static final int silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement = count_syn__ON__NamedSignatureElement++;
	public static final int silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
	public static final int silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_ValueDclInfo = count_syn__ON__ValueDclInfo++;
}
