/*
 * Lazily supplies TranslatorViewModel: invoke asks Koin's scope for the given Android component
 * for that class, with no qualifier and no parameters. HistoryActivity passes itself as owner and
 * wraps this in a synchronized lazy, so the lookup runs on first use.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final ComponentCallbacks owner;

    public ViewModelResolver(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(TranslatorViewModel.class), null, null);
    }
}
