package silver.compiler.modification.collection;

/** Stand-in for the Init of silver:compiler:modification:collection (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
	public static int count_inh__ON__Operation;
	public static int count_syn__ON__Operation;
	static {
		count_inh__ON__Operation = 0;
		count_syn__ON__Operation = 0;
	}
	public static final int silver_langutil_unparse__ON__silver_compiler_modification_collection_Operation = count_syn__ON__Operation++;
}
