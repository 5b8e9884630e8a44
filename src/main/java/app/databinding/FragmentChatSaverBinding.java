/*
 * Holds the chat saver tab's views: the search box, the list, the create button and an
 * illustration group made of an image and two texts. The constructor only stores what the fragment
 * passes in.
 */
package app.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_chat_saver (the chat saver tab). GarveRiaFragment looks the views up.
 */
public final class FragmentChatSaverBinding {
    public final ConstraintLayout root;
    public final MaterialButton garveriaCreate;
    public final LinearLayout garveriaIllustration;
    public final RecyclerView garveriaRv;
    public final EditText garveriaSearch;
    public final ImageView imageView3;
    public final TextView textView8;
    public final TextView textView9;

    /**
     * The parameters come in a different order from the fields above, with search first and root
     * sixth, so callers must follow this signature. textView8 and textView9 share a type and can
     * be swapped without a compile error.
     */
    public FragmentChatSaverBinding(EditText garveriaSearch, ImageView imageView3, LinearLayout garveriaIllustration,
                                    TextView textView8, TextView textView9, ConstraintLayout root,
                                    RecyclerView garveriaRv, MaterialButton garveriaCreate) {
        this.garveriaSearch = garveriaSearch;
        this.imageView3 = imageView3;
        this.garveriaIllustration = garveriaIllustration;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.root = root;
        this.garveriaRv = garveriaRv;
        this.garveriaCreate = garveriaCreate;
    }
}
