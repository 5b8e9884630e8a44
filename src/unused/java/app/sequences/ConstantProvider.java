/*
 * Wraps one value fixed at construction, and every invoke returns that same object, including null
 * if null was passed in.
 */
package app.sequences;

import app.functions.Provider;
import app.runtime.LambdaBase;

public final class ConstantProvider extends LambdaBase<Object> implements Provider<Object> {
    public final Object value;

    public ConstantProvider(Object obj) {
        super(0);
        this.value = obj;
    }

    @Override // app.functions.Provider
    public final Object invoke() {
        return this.value;
    }
}
