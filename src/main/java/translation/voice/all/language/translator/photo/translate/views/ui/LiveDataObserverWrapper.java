/*
 * Adapts a Kotlin Function1 list updater to the LiveData Observer interface, forwarding each
 * onChanged value to invoke. Equality and hash code follow the wrapped function, so two wrappers
 * around the same updater count as one observer in LiveData's observer map.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataObserverWrapper implements Observer, FunctionAdapter {
    public final Function1 listUpdater;

    public LiveDataObserverWrapper(HistoryListUpdater historyListUpdater) {
        this.listUpdater = historyListUpdater;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.listUpdater;
    }

    @Override
    public final void onChanged(Object obj) {
        this.listUpdater.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.listUpdater, ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return this.listUpdater.hashCode();
    }
}
