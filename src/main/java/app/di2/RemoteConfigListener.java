/*
 * Completion callback for a remote config fetch. On success it copies two long values into static
 * Controller fields, then resets the helper's remote config and starts a new fetchAndActivate
 * whose result goes to RemoteConfigFetchListener.
 */
package app.di2;

import remoteconfig.RemoteConfigFetchListener;
import remoteconfig.RemoteConfigHelper;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import translation.voice.all.language.translator.photo.translate.di.Controller;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class RemoteConfigListener implements OnCompleteListener<Boolean> {
	public final FirebaseRemoteConfig remoteConfig;
	public final Controller controller;

	@Override
	public final void onComplete(Task<Boolean> task) {
		// Values are copied only when task.isSuccessful() is true. Otherwise the Controller fields keep their
		// previous values.
		if (task.isSuccessful()) {
			// Both values come from the remoteConfig given to the constructor, not from the
			// helper's config used below.
			Controller.firstLaunchTime = remoteConfig.getLong("inter_counter_start");
			Controller.lastLaunchTime = remoteConfig.getLong("inter_counter_gap");

			// A RuntimeException from creating the helper, resetting or fetching is printed and
			// swallowed, so the two values already copied stay set.
			try {
				RemoteConfigHelper remoteConfigHelper = new RemoteConfigHelper();
				FirebaseRemoteConfig configToReset = remoteConfigHelper.getRemoteConfig();
				// Each getRemoteConfig result is checked separately; a null skips only that step.
				if (configToReset != null) {
					configToReset.reset();
				}

				FirebaseRemoteConfig configToFetch = remoteConfigHelper.getRemoteConfig();
				if (configToFetch != null) {
					Task<Boolean> fetchTask = configToFetch.fetchAndActivate();
					if (fetchTask != null) {
						fetchTask.addOnCompleteListener(new RemoteConfigFetchListener(remoteConfigHelper));
					}

				}
			} catch (RuntimeException runtimeException) {
				runtimeException.printStackTrace();
			}
		}
	}

	public RemoteConfigListener(FirebaseRemoteConfig remoteConfig, Controller controller) {
		this.remoteConfig = remoteConfig;
		this.controller = controller;
	}
}
