package silver.langutil.reflect;

/** Stand-in for the Init of silver:langutil:reflect (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
