/*
 * Maps any input to the current value of the default provider and ignores the input itself. invoke
 * checks its argument with NullChecks before calling the provider, and it calls the provider again
 * on each call.
 */
package app.sequences;

import app.defaults.DefaultProvider;
import app.functions.Provider;
import app.functions.UnaryFunction;
import app.runtime.LambdaBase;
import app.runtime.NullChecks;

public final class ProviderMapper extends LambdaBase<Object> implements UnaryFunction<Object, Object> {
    public final Provider<Object> provider;

    public ProviderMapper() {
        super(1);
        this.provider = (Provider<Object>) (Provider) DefaultProvider.INSTANCE;
    }

    @Override // app.functions.UnaryFunction
    public final Object invoke(Object obj) {
        NullChecks.checkParameterNotNull("it", obj);
        return this.provider.invoke();
    }
}
