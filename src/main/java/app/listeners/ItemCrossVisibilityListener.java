package app.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ItemCrossVisibilityListener implements View.OnFocusChangeListener {
    public final ImageView cross;

    public ItemCrossVisibilityListener(ImageView imageView) {
        this.cross = imageView;
    }

    // The cross is only shown while the item has focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.cross.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
