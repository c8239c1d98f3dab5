package silver.compiler.modification.list;

/** Stand-in for the Init of silver:compiler:modification:list (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
