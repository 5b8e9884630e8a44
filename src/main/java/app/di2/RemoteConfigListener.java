package app.di2;

import kotlin.Intrinsics;

import remoteconfig.RemoteConfigFetchListener;
import remoteconfig.RemoteConfigHelper;

import s9.f_2;

import translation.voice.all.language.translator.photo.translate.di.Controller;

import u6.i_2;
import u6.l_2;

public final class RemoteConfigListener implements u6.d_2 {
	public final f_2 remoteConfig;
	public final Controller controller;

	@Override
	public final void onComplete(i_2 task) {
		// Unused here. Only the remote config values are read.
		Controller.AppPreferences shared = Controller.shared;
		f_2 remoteConfig = this.remoteConfig;
		Intrinsics.f("$firebaseRemoteConfig", remoteConfig);
		Controller controller = this.controller;
		Intrinsics.f("this$0", controller);
		Intrinsics.f("it", task);
		// Values are copied only when task.n() is true. Otherwise the Controller fields keep their
		// previous values.
		if (task.n()) {
			// The "inter_counter_start" value goes to firstLaunchTime and "inter_counter_gap" goes
			// to lastLaunchTime.
			Controller.firstLaunchTime = remoteConfig.c("inter_counter_start");
			Controller.lastLaunchTime = remoteConfig.c("inter_counter_gap");

			try {
				RemoteConfigHelper remoteConfigHelper = new RemoteConfigHelper();
				f_2 firebaseRemoteConfig = remoteConfigHelper.getRemoteConfig();
				if (firebaseRemoteConfig != null) {
					s9.d_2 remoteConfigCall = new s9.d_2(0, firebaseRemoteConfig);
					l_2.c(remoteConfigCall, firebaseRemoteConfig.b);
				}

				f_2 firebaseRemoteConfig2 = remoteConfigHelper.getRemoteConfig();
				if (firebaseRemoteConfig2 != null) {
					i_2<Boolean> fetchTask = firebaseRemoteConfig2.a();
					if (fetchTask != null) {
						fetchTask.c(new RemoteConfigFetchListener(remoteConfigHelper));
					}

				}
			} catch (RuntimeException runtimeException) {
				runtimeException.printStackTrace();
			}
		}
	}

	public RemoteConfigListener(f_2 remoteConfig, Controller controller) {
		this.remoteConfig = remoteConfig;
		this.controller = controller;
	}
}
