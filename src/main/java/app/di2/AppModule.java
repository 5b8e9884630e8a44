package app.di2;

import org.koin.core.module.Module;

public final class AppModule {
	/**
	 * Built once when the class loads. ModuleSetup fills in the definitions.
	 */
	public static final Module appModule;

	static {
		Module appModuleInternal;
		ModuleSetup setup = ModuleSetup.INSTANCE;
		appModuleInternal = new Module(false);
		setup.invoke(appModuleInternal);
		appModule = appModuleInternal;
	}
}
