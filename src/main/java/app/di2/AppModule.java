package app.di2;

public final class AppModule {
	/**
	 * Built once when the class loads. ModuleSetup fills in the definitions.
	 */
	public static final ce.a_2 appModule;

	static {
		ce.a_2 appModuleInternal;
		ModuleSetup setup = ModuleSetup.INSTANCE;
		appModuleInternal = new ce.a_2(false);
		setup.g(appModuleInternal);
		appModule = appModuleInternal;
	}
}
