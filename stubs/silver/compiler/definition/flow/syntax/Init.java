package silver.compiler.definition.flow.syntax;

/** Stand-in for the Init of silver:compiler:definition:flow:syntax (the rest of the Silver compiler): starting it numbers its attributes. */
public class Init {
	public static void initAllStatics() {}
	public static void init() {}
	public static void postInit() {}
}
