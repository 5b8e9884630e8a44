/*
 * Packs "finish this BoardingActivity" into a no-argument Kotlin function returning Unit, so it
 * can be passed as a callback.
 */
package translation.voice.all.language.translator.photo.translate.views.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Passed to AdManager.showAd from onBackPressed; invoke() finishes the given BoardingActivity.
 */
public final class BoardingFinishAction
extends Lambda<Unit>
implements Function0<Unit> {
    public final BoardingActivity activity;

    public BoardingFinishAction(BoardingActivity boardingActivity) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.activity = boardingActivity;
    }

    @Override
    public final Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
