/*
 * Builds the Koin module once at class load via ModuleSetup.
 */
package app.di2;

import org.koin.core.module.Module;

public final class AppModule {
	public static final Module appModule;

	static {
		appModule = new Module(false);
		ModuleSetup.INSTANCE.invoke(appModule);
	}
}
