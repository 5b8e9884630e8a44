/*
 * On each b call, passes the TranslatorViewModel class through y_2.a and returns what the object
 * from b6.a_2.g, given the stored component callbacks, yields for it.
 */
package app.checklist.ui;

import android.content.ComponentCallbacks;

import jc.l_2;
import jc.y_2;

import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;

public final class ChecklistFragment$ViewModelInitializer extends l_2 implements ic.a_2 {
    public final ComponentCallbacks fragment;

    public ChecklistFragment$ViewModelInitializer(ComponentCallbacks componentCallbacks) {
        super(0);
        this.fragment = componentCallbacks;
    }

    @Override
    public final Object b() {
        return b6.a_2.g(this.fragment).a(null, y_2.a(TranslatorViewModel.class), null);
    }
}
