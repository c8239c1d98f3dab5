package silver.compiler.modification.copper;

/** Stand-in for the Init of silver:compiler:modification:copper (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
