/*
 * Reads the "nas" string from a JSONObject.
 */
package app.signals;

import com.google.android.gms.internal.ads.os1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class NasExtractor implements os1 {
	/**
	 * Holds no state, so one shared instance serves all callers.
	 */
	public static final NasExtractor INSTANCE = new NasExtractor();

	@Override // com.google.android.gms.internal.ads.os1
	public final Object apply(Object obj) {
		JSONObject json = (JSONObject) obj;
		ArrayList list = SignalGeneratorService.sharedList;
		// optString returns an empty string when the key is absent, so a missing key does not
		// throw.
		return json.optString("nas");
	}
}
