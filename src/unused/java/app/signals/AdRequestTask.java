/*
 * Runs one of three asynchronous steps, picked by the case index given to the constructor, so the
 * type of the stored input and of the argument to e depend on that index. Case 0 parses a JSON
 * input stream into a SignalsResponse and attaches the request's extras as JSON text. Case 1 hands
 * the argument to the stored sz0. Every other index builds eleven signal sources from the
 * component graph and runs them over the incoming Bundle converted to JSON. SignalsFetcher uses
 * case 0 as its final parsing step.
 */
package app.signals;

import android.content.Context;
import android.os.Bundle;
import android.util.JsonReader;

import androidx.datastore.preferences.protobuf.l1_2;

import com.google.android.gms.internal.ads.ae1;
import com.google.android.gms.internal.ads.bf1;
import com.google.android.gms.internal.ads.c30;
import com.google.android.gms.internal.ads.ce1;
import com.google.android.gms.internal.ads.cg1;
import com.google.android.gms.internal.ads.gf1;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.gv1;
import com.google.android.gms.internal.ads.jf1;
import com.google.android.gms.internal.ads.k30;
import com.google.android.gms.internal.ads.k40;
import com.google.android.gms.internal.ads.ke1;
import com.google.android.gms.internal.ads.l40;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.ny1;
import com.google.android.gms.internal.ads.om1;
import com.google.android.gms.internal.ads.qe1;
import com.google.android.gms.internal.ads.ra0;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.rz;
import com.google.android.gms.internal.ads.sz0;
import com.google.android.gms.internal.ads.te1;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.uc1;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.wv0;
import com.google.android.gms.internal.ads.xa0;
import com.google.android.gms.internal.ads.xi2;
import com.google.android.gms.internal.ads.xk;
import com.google.android.gms.internal.ads.ye1;

import config.Converters;
import config.FlagRegistry;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;

public final class AdRequestTask implements vx1 {
	/**
	 * Selects the branch in e; it must agree with the runtime type of input, or the casts in e
	 * throw ClassCastException.
	 */
	public final int caseIndex;
	public final Object input;

	@Override // com.google.android.gms.internal.ads.vx1
	public final ny1 e(Object obj) throws IOException, JSONException {
		int i = this.caseIndex;
		Object target = this.input;
		switch (i) {
			case 0:
				rz request = (rz) target;
				// The response is parsed from the stream before the extras are read, so a
				// malformed stream fails with IOException before any conversion is attempted.
				SignalsResponse response = new SignalsResponse(new JsonReader(new InputStreamReader((InputStream) obj)));
				Bundle s = request.s;
				try {
					// The extras come from the request held in input, not from the stream
					// argument.
					response.requestJson = Converters.instance.bundles.f(s).toString();
					return xk.k(response);
				} catch (JSONException e) {
					// Fall back to an empty JSON object when the extras can't be converted.
					response.requestJson = "{}";
					return xk.k(response);
				}
			case 1:
				return ((sz0) target).a((rz) obj);
			// Covers every index other than 0 and 1, such as 2 or -1, and expects an ra0 as input
			// and a Bundle as argument.
			default:
				ra0 component = (ra0) target;
				Bundle bundle = (Bundle) obj;
				xa0 graph = component.b;
				Context context = (Context) graph.b.s;
				l1_2.j(context);
				k40 executor = l40.a;
				l1_2.j(executor);
				gt requestInfo = component.a;
				l1_2.j(requestInfo.f());
				xi2 schedulers = graph.k;
				// This source and the other zero-delay sources start at once; only delayedSource
				// below waits.
				uc1 requestSource = new uc1(new gf1(executor), 0L, (ScheduledExecutorService) schedulers.b());
				ScheduledExecutorService timeoutScheduler = (ScheduledExecutorService) schedulers.b();
				u90 appContext = graph.b;
				l1_2.j((Context) appContext.s);
				mf1 timeoutSignal = new mf1(timeoutScheduler);
				ScheduledExecutorService delayScheduler = (ScheduledExecutorService) schedulers.b();
				// The delay length is read from flag rk.t3 on each call, so a changed flag affects
				// the next request.
				long delay = (Long) FlagRegistry.instance.flags.a(rk.t3);
				uc1 delayedSource = new uc1(timeoutSignal, delay, delayScheduler);
				c30 collector = new c30();
				Context deviceContext = (Context) appContext.s;
				l1_2.j(deviceContext);
				ke1 deviceSignal = new ke1(collector, deviceContext, (ScheduledExecutorService) schedulers.b(), executor, requestInfo.s, ((rz) requestInfo.t).D, ((rz) requestInfo.t).C);
				uc1 deviceSource = new uc1(deviceSignal, 0L, (ScheduledExecutorService) schedulers.b());
				uc1 executorSource = new uc1(new cg1(executor), 0L, (ScheduledExecutorService) schedulers.b());
				l1_2.j((Context) appContext.s);
				l1_2.j(requestInfo.f());
				qe1 baseSource = new qe1(executor);
				// The six slots are filled in index order 0 to 5 before the array is passed on,
				// and each slot is assigned.
				ae1[] sources = new ae1[6];
				l1_2.j((Context) appContext.s);
				sources[0] = new bf1(executor);
				l1_2.j(executor);
				List list = ((rz) requestInfo.t).w;
				l1_2.j(list);
				sources[1] = new jf1(executor, list);
				sources[2] = component.a();
				l1_2.j((Context) appContext.s);
				xi2 caches = graph.Y;
				k30 cache = (k30) caches.b();
				ScheduledExecutorService cacheScheduler = (ScheduledExecutorService) schedulers.b();
				l1_2.j(requestInfo.f());
				sources[3] = new ye1(cache, cacheScheduler, executor);
				sources[4] = (ae1) graph.y0.b();
				l1_2.j(requestInfo.f());
				sources[5] = new te1((k30) caches.b(), (ScheduledExecutorService) schedulers.b(), executor);
				// Five single sources plus the six-element array give eleven sources in all.
				gv1 signalSources = gv1.u(requestSource, delayedSource, deviceSource, executorSource, baseSource, sources);
				// Unlike case 0, a JSONException from converting the Bundle is not caught here and
				// propagates out of e.
				return new ce1(context, executor, signalSources, (om1) component.c.b(), (wv0) graph.R.b()).a(Converters.instance.bundles.f(bundle));
		}
	}

	/**
	 * Callers choose the branch here; for example, (0, request) makes e parse a stream for that
	 * request.
	 */
	public AdRequestTask(int i, Object obj) {
		this.caseIndex = i;
		this.input = obj;
	}
}
