package silver.langutil;

/** Starts the grammar silver:langutil. Its messages are plain data, so it has nothing to number or register. */
public class Init {
	private static boolean preInit = false;
	private static boolean init = false;
	private static boolean postInit = false;
	/**
	 * Each phase first starts silver:core. The flags make the repeated calls from other grammars'
	 * Init do nothing.
	 */
	public static void initAllStatics() {
		if(preInit) return;
		preInit = true;
		silver.core.Init.initAllStatics();
	}
	public static void init() {
		if(init) return;
		init = true;
		silver.core.Init.init();
	}
	public static void postInit() {
		if(postInit) return;
		postInit = true;
		silver.core.Init.postInit();
	}
}
