package app.listeners;

import android.view.View;
import android.widget.ImageView;

public final class ItemCrossFocusListener implements View.OnFocusChangeListener {
    public final ImageView itemCross;

    public ItemCrossFocusListener(ImageView imageView) {
        this.itemCross = imageView;
    }

    // The cross is only shown while the item has focus
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.itemCross.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
