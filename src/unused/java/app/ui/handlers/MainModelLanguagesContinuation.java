/*
 * Holds the saved state of MainActivity.getModelLanguages while it is suspended, and resumes it.
 * The suspended call keeps its progress in label and its intermediate value in result.
 * invokeSuspend writes the incoming value, marks label and calls getModelLanguages again with this
 * same object, so the call can go on from that state.
 */
package app.ui.handlers;

import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

// Continuation for MainActivity's getModelLanguages coroutine.
@dc.e_2(c = "translation.voice.all.language.translator.photo.translate.views.ui.MainActivity", f = "MainActivity.kt", l = 566, m = "getModelLanguages")
public final class MainModelLanguagesContinuation extends dc.c_2 {

    /* ===============================================================
             Properties
       =============================================================== */

    public Controller.PrefHolder controller;

    public Object result; // Result passed back into the coroutine

    public int label; // State label for coroutine continuation

    public final MainActivity activity; // MainActivity whose coroutine this continues

    /* ===============================================================
             Constructor
       =============================================================== */

    /**
     * Constructor for MainModelLanguagesContinuation class.
     *
     * @param activity MainActivity whose coroutine this continues
     * @param completion Continuation for coroutine handling
     */
    public MainModelLanguagesContinuation(MainActivity activity, bc.d_2<? super MainModelLanguagesContinuation> completion) {
        super((bc.d_2) completion);
        this.activity = activity;
    }

    /* ===============================================================
             Coroutine Continuation
       =============================================================== */

    /**
     * Resumes the getModelLanguages coroutine.
     *
     * @param result Result from previous coroutine
     * @return Object Result of continuation operation
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so a label of 1 becomes 1 | 0x80000000 =
        // -2147483647. The value stays the same however often this runs.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever getModelLanguages returns: either its final result or the suspension
        // marker if it suspends again.
        return MainActivity.getModelLanguages(this.activity, this);
    }
}
