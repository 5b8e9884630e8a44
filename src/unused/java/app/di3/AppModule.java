/*
 * Registers the app's context through an ApplicationProvider keyed by the Application class, and
 * also under Context and Application keys. g builds the provider, wraps it in a yd.a_2 and then an
 * ae.d_2, and hands that to the definition it receives. It then records the two extra keys on the
 * factory's f list and through moduleDefinition.b.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.internal.measurement.p9_2;

import java.util.ArrayList;
import java.util.Collection;

import jc.d_2;
import jc.j;
import jc.l_2;
import jc.y_2;

import oc.c_2;

import translation.voice.all.language.translator.photo.translate.di.Controller;

import yb.n_2;

import zb.e_2;

public final class AppModule extends l_2 implements ic.l_2 {
    public final Context context;

    /**
     * The Controller is kept as the Context that ApplicationProvider later returns.
     */
    public AppModule(Controller controller) {
        super(1);
        this.context = controller;
    }

    @Override
    public final Object g(Object obj) {
        ce.a_2 moduleDefinition = (ce.a_2) obj;
        j.f("$this$module", moduleDefinition);
        ApplicationProvider applicationProvider = new ApplicationProvider(this.context);
        d_2 applicationClass = y_2.a(Application.class);
        ee.b_2 kind = fe.b_2.c;
        yd.a_2 instanceFactory = new yd.a_2<>(kind, applicationClass, applicationProvider, 1);
        ae.d_2 singleInstance = new ae.d_2<>(instanceFactory);
        moduleDefinition.a(singleInstance);
        if (moduleDefinition.a) {
            moduleDefinition.c.add(singleInstance);
        }
        c_2[] classKeyArr = {y_2.a(Context.class), y_2.a(Application.class)};
        // The provided instance is also bound to Context and Application
        Collection secondaryTypes = (Collection) instanceFactory.f;
        j.f("<this>", secondaryTypes);
        // f is copied into a new list with room for two more entries, which then replaces f
        // instead of being appended to in place.
        ArrayList list = new ArrayList<>(secondaryTypes.size() + 2);
        list.addAll(secondaryTypes);
        list.addAll((Collection) e_2.v(classKeyArr));
        instanceFactory.f = list;
        // One call for each of the two keys in classKeyArr, each with true as the last argument.
        for (int i = 0; i < 2; i++) {
            moduleDefinition.b(p9_2.j(classKeyArr[i], instanceFactory.c, instanceFactory.a_5), singleInstance, true);
        }
        return n_2.a;
    }
}
