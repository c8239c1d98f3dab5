package silver.compiler.extension.convenience;

/** Stand-in for the Init of silver:compiler:extension:convenience (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
