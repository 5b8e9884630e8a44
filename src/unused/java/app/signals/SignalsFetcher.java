/*
 * Fetches signals for a request as a future. It picks a source: a fixed iy1 when AdUtils rejects
 * request.v, generator.c when flag rk.v6 is on, otherwise generator.d. Then it chains a timeout of
 * rk.y4 seconds, a recovery step for any Throwable, and AdRequestTask case 0, which parses the
 * result on this fetcher's executor.
 */
package app.signals;

import android.os.Binder;

import com.google.android.gms.internal.ads.dy1;
import com.google.android.gms.internal.ads.iy1;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ny1;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.vz0;
import com.google.android.gms.internal.ads.wy0;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.xy0;
import com.google.android.gms.internal.ads.yy0;

import config.FlagRegistry;
import core.Services;
import util.AdUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class SignalsFetcher implements vx1 {
	public final Executor executor;
	public final yy0 generator;

	@Override // com.google.android.gms.internal.ads.vx1
	public final ny1 e(Object obj) {
		rz request = (rz) obj;
		yy0 generator = this.generator;
		// Throws NullPointerException here if no generator was supplied.
		generator.getClass();
		String value = request.v;
		AdUtils utils = Services.instance.utils;
		ny1 signals;
		// The isDisallowed check comes first, so a rejected value never reaches either generator
		// path.
		if (AdUtils.isDisallowed(value)) {
			signals = new iy1(new vz0(1));
		} else if (((Boolean) FlagRegistry.instance.flags.a(rk.v6)).booleanValue()) {
			signals = generator.c.x0(new wy0(generator, request));
		} else {
			signals = generator.d.b(request);
		}
		// The calling UID is read on the current thread before chaining, because
		// Binder.getCallingUid reflects only the IPC call being handled on this thread. Later
		// callbacks on other threads would not see it.
		int callingUid = Binder.getCallingUid();
		dy1 future = dy1.r(signals);
		// Time out the request, recover from any failure, then parse the result on the executor.
		return xk.n(xk.j((dy1) xk.o(future, ((Integer) FlagRegistry.instance.flags.a(rk.y4)).intValue(), TimeUnit.SECONDS, generator.a), Throwable.class, new xy0(generator, request, callingUid), generator.b), new AdRequestTask(0, request), this.executor);
	}

	public SignalsFetcher(k40 executor, yy0 generator) {
		this.executor = executor;
		this.generator = generator;
	}
}
