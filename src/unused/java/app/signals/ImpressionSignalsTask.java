/*
 * Takes a list, calls the owner's custom-rendered impression signals function and then applies
 * ImpressionSignalsFunction with that list on the owner's executor.
 */
package app.signals;

import com.google.android.gms.internal.ads.ny1;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.xk;

import java.util.ArrayList;

public final class ImpressionSignalsTask implements vx1 {
	public final SignalGeneratorService owner;

	@Override // com.google.android.gms.internal.ads.vx1
	public final ny1 e(Object obj) {
		// The argument must be an ArrayList; any other type throws ClassCastException.
		ArrayList list = (ArrayList) obj;
		SignalGeneratorService service = this.owner;
		return xk.m(service.invokeFunction("google.afma.nativeAds.getPublisherCustomRenderedImpressionSignals"), new ImpressionSignalsFunction(service, list), service.executor);
	}

	public ImpressionSignalsTask(SignalGeneratorService owner) {
		this.owner = owner;
	}
}
