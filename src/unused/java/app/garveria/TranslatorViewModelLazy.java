/*
 * Returns a TranslatorViewModel from b by passing the stored owner to b6.a_2.g, then calling a
 * with the key from y_2.a and null for the other two arguments.
 */
package app.garveria;

import android.content.ComponentCallbacks;

import jc.l_2;
import jc.y_2;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

/**
 * Supplies the TranslatorViewModel behind GarveRiaFragment.viewModelLazy, resolved through the
 * fragment given as owner.
 */
public final class TranslatorViewModelLazy extends l_2 implements ic.a_2 {
    public TranslatorViewModelLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.owner = componentCallbacks;
    }

    /**
     * Set once in the constructor, so each call to b resolves through the same owner.
     */
    public final ComponentCallbacks owner;

    @Override
    public final Object b() {
        return b6.a_2.g(this.owner).a(null, y_2.a(TranslatorViewModel.class), null);
    }
}
