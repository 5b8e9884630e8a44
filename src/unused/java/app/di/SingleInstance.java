/*
 * Keeps the first value resolved through the inherited a and returns it on every later b call. b
 * creates the value while holding the lock on this object, so two threads cannot both create it.
 * It then reads the field outside the lock and throws IllegalStateException if creation gave null.
 */
package app.di;

import app.di.c_2;

import io.ktor.client.engine.cio.l_2;

import jc.j;

import yb.n_2;

public final class SingleInstance<T> extends c_2<T> {
    /**
     * Null until the first successful b. A null result from creation leaves it null, so the next b
     * tries again.
     */
    public T singleInstance;

    public SingleInstance(yd.a_2<T> definition) {
        super(definition);
    }

    @Override
    public final T a(ResolutionContext resolutionContext) throws l_2 {
        j.f("context", resolutionContext);
        // a returns the cached value when there is one; otherwise it resolves a new one without
        // storing it, because only b stores.
        T bdInstance = this.singleInstance;
        if (bdInstance == null) {
            bdInstance = super.a(resolutionContext);
        } else if (bdInstance == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return (T) bdInstance;
    }

    @Override
    public final T b(ResolutionContext resolutionContext) throws l_2 {
        synchronized (this) {
            boolean hasInstance = this.singleInstance != null;
            if (!hasInstance) {
                this.singleInstance = this.a(resolutionContext);
            }
            n_2 unit = n_2.a;
        }
        T t = this.singleInstance;
        if (t == null) {
            throw new IllegalStateException("Single instance created couldn't return value".toString());
        }
        return t;
    }
}
