/*
 * Supplies the result of a GENERATE_SIGNALS task, built anew on each call to b. The call reads the
 * service and the current request from their suppliers and makes a SignalsFetcher from the
 * module's generator and a shared executor. It starts the task for the request, applies the
 * fetcher and limits the wait to the number of seconds in flag rk.y4.
 */
package app.signals;

import androidx.datastore.preferences.protobuf.l1_2;

import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.kl1;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.ll1;
import com.google.android.gms.internal.ads.nl1;
import com.google.android.gms.internal.ads.oi2;
import com.google.android.gms.internal.ads.pl1;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.wi0;
import com.google.android.gms.internal.ads.xi0;
import com.google.android.gms.internal.ads.xi2;
import com.google.android.gms.internal.ads.yy0;
import com.google.android.gms.internal.ads.zy0;

import config.FlagRegistry;

import java.util.concurrent.TimeUnit;

public final class GenerateSignalsSupplier implements oi2 {
	public final xi2 configSupplier;
	public final xi2 requestSupplier;
	public final xi2 serviceSupplier;

	@Override // com.google.android.gms.internal.ads.oi2
	public final Object b() {
		ll1 service = (pl1) this.serviceSupplier.b();
		// configSupplier is cast directly rather than asked for a value, so it must be a
		// GeneratorModule or this throws ClassCastException.
		GeneratorModule module = (GeneratorModule) this.configSupplier;
		// Throws NullPointerException early if no module was supplied.
		module.getClass();
		k40 executor = l40.a;
		l1_2.j(executor);
		yy0 generator = ((zy0) module.generatorProvider).b();
		SignalsFetcher fetcher = new SignalsFetcher(executor, generator);
		wi0 request = ((xi0) this.requestSupplier).b();
		kl1 task = service.b(request.a(), nl1.GENERATE_SIGNALS).d(fetcher);
		// SignalsFetcher reads the same rk.y4 flag, so the task and the fetcher share one timeout
		// length in seconds.
		return task.e(((Integer) FlagRegistry.instance.flags.a(rk.y4)).intValue(), TimeUnit.SECONDS).a();
	}

	/**
	 * The parameter order (service, config, request) differs from the field order.
	 */
	public GenerateSignalsSupplier(xi2 serviceSupplier, xi2 configSupplier, xi0 requestSupplier) {
		this.serviceSupplier = serviceSupplier;
		this.configSupplier = configSupplier;
		this.requestSupplier = requestSupplier;
	}
}
