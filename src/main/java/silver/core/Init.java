package silver.core;

/** Starts the silver:core grammar. Its values here are plain data, so it has no attributes to number and nothing to register. */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * There is nothing to set up. The flags still make each phase run once, however many grammars
	 * call it.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
	}
	public static void init() {
		if(init) return;
		init = true;
	}
	public static void postInit() {
		if(postInit) return;
		postInit = true;
	}
}
