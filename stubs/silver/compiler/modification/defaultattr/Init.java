package silver.compiler.modification.defaultattr;

/** Stand-in for the Init of silver:compiler:modification:defaultattr (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
