package translation.voice.all.language.translator.photo.translate.views.ui;

import ic.a_2;

import jc.l_2;

import yb.n_2;

/**
 * Passed to AdManager.showAd from onBackPressed; b() finishes the given BoardingActivity.
 */
public final class BoardingFinishAction
extends l_2
implements a_2 {
    public final BoardingActivity activity;

    public BoardingFinishAction(BoardingActivity boardingActivity) {
        super(0);
        this.activity = boardingActivity;
    }

    @Override
    public final Object b() {
        this.activity.finish();
        return n_2.a;
    }
}
