package app.databinding;

import android.widget.TextView;

public final class TitleBinding {
    public final TextView detailText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Takes its arguments in the order title, subtitle, detail, unlike the field declaration
     * order.
     */
    public TitleBinding(TextView titleText, TextView subtitleText, TextView detailText) {
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
