package app.ui.events;

import translation.voice.all.language.translator.photo.translate.views.module.texttranslation.TextTranslatorActivity;

public final class TranslationViewCallback extends s4.c_2 {
    public final TextTranslatorActivity activity;
    public final s4.h_2 contentView;

    public TranslationViewCallback(TextTranslatorActivity activity, s4.h_2 contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final void N() {}

    @Override
    public final void d() {}

    @Override
    public final void f(s4.l_2 error) {
        // On failure both the container and the loading view go GONE, so no empty ad space is
        // left.
        TextTranslatorActivity activity = this.activity;
        activity.getBinding().adContainer.setVisibility(8);
        activity.getBinding().adLoadingView.setVisibility(8);
    }

    @Override
    public final void h() {}

    @Override
    public final void i() {
        TextTranslatorActivity activity = this.activity;
        activity.getBinding().adLoadingView.setVisibility(8);
        // Old children are removed first, so only contentView is shown in the container.
        activity.getBinding().adContainer.removeAllViews();
        activity.getBinding().adContainer.addView(contentView);
    }

    @Override
    public final void l() {}
}
