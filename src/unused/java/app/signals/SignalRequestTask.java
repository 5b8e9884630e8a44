/*
 * Runs one of two asynchronous steps, picked by the case index given to the constructor. Case 0
 * takes a Uri and calls the owner's custom-rendered click signals function, then applies
 * ClickSignalsFunction with that Uri on the owner's executor. Every other index ignores its
 * argument and builds eleven signal sources from a ua0 component graph. It then runs them over an
 * empty JSONObject. That branch mirrors the default branch of AdRequestTask with three
 * differences: pc1 starts the source list, slot 2 is an oe1 built from settings.v, and request
 * settings come from params.a.
 */
package app.signals;

import android.content.Context;
import android.net.Uri;

import androidx.datastore.preferences.protobuf.l1_2;

import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.bf1;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.gv1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.ny1;
import com.google.android.gms.internal.ads.oe1;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.pc1;
import com.google.android.gms.internal.ads.pe1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.ua0;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.uy;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.xi2;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.ye1;

import config.FlagRegistry;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public final class SignalRequestTask implements vx1 {
	public final int caseIndex;
	public final Object input;

	@Override // com.google.android.gms.internal.ads.vx1
	public final ny1 e(Object obj) {
		int i = this.caseIndex;
		Object target = this.input;
		switch (i) {
			case 0:
				SignalGeneratorService service = (SignalGeneratorService) target;
				Uri uri = (Uri) obj;
				return xk.m(service.invokeFunction("google.afma.nativeAds.getPublisherCustomRenderedClickSignals"), new ClickSignalsFunction(uri), service.executor);
			// Covers every index except 0 and expects a ua0 as input.
			default:
				ua0 component = (ua0) target;
				// The argument carries no data, so it must be null or a Void.
				Void unused = (Void) obj;
				xa0 graph = component.b;
				Context s = (Context) graph.b.s;
				l1_2.j(s);
				k40 executor = l40.a;
				l1_2.j(executor);
				pe1 params = component.a;
				l1_2.j(params.a.t);
				xi2 schedulers = graph.k;
				uc1 plainSource = new uc1(new pc1(), 0L, (ScheduledExecutorService) schedulers.b());
				ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) schedulers.b();
				u90 appContext = graph.b;
				l1_2.j((Context) appContext.s);
				mf1 timeoutSignal = new mf1(timeoutScheduler);
				ScheduledExecutorService delayScheduler = (ScheduledExecutorService) schedulers.b();
				// The same rk.t3 flag sets the delay in AdRequestTask, so both builders wait
				// equally long.
				long delay = (Long) FlagRegistry.instance.flags.a(rk.t3);
				uc1 delayedSource = new uc1(timeoutSignal, delay, delayScheduler);
				c30 collector = new c30();
				Context context = (Context) appContext.s;
				l1_2.j(context);
				uy settings = params.a;
				ke1 deviceSignal = new ke1(collector, context, (ScheduledExecutorService) schedulers.b(), executor, params.b, settings.A, settings.z);
				uc1 deviceSource = new uc1(deviceSignal, 0L, (ScheduledExecutorService) schedulers.b());
				uc1 executorSource = new uc1(new cg1(executor), 0L, (ScheduledExecutorService) schedulers.b());
				l1_2.j((Context) appContext.s);
				l1_2.j(settings.t);
				qe1 baseSource = new qe1(executor);
				ae1[] sources = new ae1[6];
				l1_2.j((Context) appContext.s);
				sources[0] = new bf1(executor);
				List list = settings.y;
				l1_2.j(list);
				sources[1] = new jf1(executor, list);
				// This string feeds slot 2, where AdRequestTask uses component.a() instead.
				String value = settings.v;
				l1_2.j(value);
				sources[2] = new oe1(executor, value);
				l1_2.j((Context) appContext.s);
				xi2 caches = graph.Y;
				k30 cache = (k30) caches.b();
				ScheduledExecutorService cacheScheduler = (ScheduledExecutorService) schedulers.b();
				l1_2.j(settings.t);
				sources[3] = new ye1(cache, cacheScheduler, executor);
				sources[4] = (ae1) graph.y0.b();
				l1_2.j(settings.t);
				sources[5] = new te1((k30) caches.b(), (ScheduledExecutorService) schedulers.b(), executor);
				gv1 signalSources = gv1.u(plainSource, delayedSource, deviceSource, executorSource, baseSource, sources);
				// There is no Bundle here, so the sources run over an empty JSONObject.
				return new ce1(s, executor, signalSources, (om1) component.c.b(), (wv0) graph.R.b()).a(new JSONObject());
		}
	}

	public SignalRequestTask(int i, Object obj) {
		this.caseIndex = i;
		this.input = obj;
	}
}
