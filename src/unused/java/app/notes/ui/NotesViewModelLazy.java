/*
 * Holds a ComponentCallbacks; each call to b passes it to b6.a_2.g and asks the result's a for a
 * TranslatorViewModel by class, with both other arguments null.
 */
package app.notes.ui;

import android.content.ComponentCallbacks;

import jc.l_2;
import jc.y_2;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

public final class NotesViewModelLazy extends l_2 implements ic.a_2 {
    public final ComponentCallbacks $this_viewModel;

    @Override
    public final Object b() {
        return b6.a_2.g(this.$this_viewModel).a(null, y_2.a(TranslatorViewModel.class), null);
    }

    public NotesViewModelLazy(ComponentCallbacks componentCallbacks) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }
}
