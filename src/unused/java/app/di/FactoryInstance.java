/*
 * b passes the context straight to a on every call and keeps nothing, so each resolution calls a
 * afresh, unlike SingleInstance.
 */
package app.di;

import app.di.c_2;

import io.ktor.client.engine.cio.l_2;

public final class FactoryInstance<T> extends c_2<T> {
    public FactoryInstance(yd.a_2<T> definition) {
        super(definition);
    }

    @Override
    public final T b(ResolutionContext resolutionContext) throws l_2 {
        return a(resolutionContext);
    }
}
