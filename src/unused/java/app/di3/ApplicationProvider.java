/*
 * Returns the context it was built with, cast to Application, whatever two arguments invoke
 * receives. The arguments must still be of types b_2 and a_2, and the final cast throws
 * ClassCastException unless the context is an Application.
 */
package app.di3;

import android.app.Application;
import android.content.Context;

import de.a_2;

import ge.b_2;

import ic.p_2;

import jc.j;
import jc.l_2;

public final class ApplicationProvider extends l_2 implements p_2 {
    public final Context context;

    public ApplicationProvider(Context context) {
        super(2);
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        b_2 scope = (b_2) obj;
        a_2 parametersHolder = (a_2) obj2;
        j.f("$this$single", scope);
        j.f("it", parametersHolder);
        return (Application) this.context;
    }
}
