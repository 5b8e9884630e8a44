/*
 * Bundles the koin, scope and parameters values passed together into resolution calls. koin and
 * scope go through j.f with their names before being stored; parameters does not.
 */
package app.di;

import jc.j;

public final class ResolutionContext {

    public final vd.a_2 koin;
    public final ge.b_2 scope;
    public final de.a_2 parameters;

    public ResolutionContext(vd.a_2 koin, ge.b_2 scope, de.a_2 parameters) {
        j.f("koin", koin);
        j.f("scope", scope);
        this.koin = koin;
        this.scope = scope;
        this.parameters = parameters;
    }
}
