/*
 * Supplies a value picked by the case index. Index 0 gives the lowercase form of
 * RequestParams.value, index 1 gives a new z20 on each call, and any other index gives null.
 */
package app.signals;

import androidx.datastore.preferences.protobuf.l1_2;

import com.google.android.gms.internal.ads.oi2;
import com.google.android.gms.internal.ads.z20;

import java.util.Locale;

public final class ValueSupplier implements oi2 {
	public final int caseIndex;
	public final Object input;

	@Override // com.google.android.gms.internal.ads.oi2
	public final Object b() {
		int i = this.caseIndex;
		Object obj = this.input;
		switch (i) {
			case 0:
				// Locale.ROOT makes the result the same on every device locale, so "EN-US" becomes
				// "en-us" even under a Turkish locale, where lowercasing "I" would give a dotless
				// i.
				String locale = ((RequestParams) obj).value.toLowerCase(Locale.ROOT);
				l1_2.j(locale);
				return locale;
			case 1:
				return new z20();
			// Indices other than 0 and 1 supply null.
			default:
				return null;
		}
	}

	public ValueSupplier(int i, Object obj) {
		this.caseIndex = i;
		this.input = obj;
	}
}
