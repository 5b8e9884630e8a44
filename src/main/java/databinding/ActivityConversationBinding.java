/*
 * Gives the conversation screen typed references to its views, each looked up once. inflate builds
 * the layout with no parent and passes its root to the private constructor, which fills every
 * field by id with findViewById; ConversationActivity then installs getRoot's view with
 * setContentView. An id absent from the layout leaves its field null, because findViewById returns
 * null instead of throwing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import translation.voice.all.language.translator.photo.translate.R;

/**
 * View binding of the conversation screen (layout activity_conversation).
 */
public final class ActivityConversationBinding {
    public final LinearLayout root;
    public final FrameLayout adContainer;
    public final View adPlaceholder;
    public final TextView back;
    public final RecyclerView list;
    public final ImageView fromFlag;
    public final TextView fromName;
    public final ImageView toFlag;
    public final TextView toName;
    public final TextView micFrom;
    public final TextView micTo;
    public final TextView swap;

    private ActivityConversationBinding(LinearLayout root) {
        this.root = root;
        this.adContainer = root.findViewById(R.id.conversation_ad_container);
        this.adPlaceholder = root.findViewById(R.id.conversation_ad_placeholder);
        this.back = root.findViewById(R.id.conversation_back);
        this.list = root.findViewById(R.id.conversation_list);
        this.fromFlag = root.findViewById(R.id.conversation_from_flag);
        this.fromName = root.findViewById(R.id.conversation_from_name);
        this.toFlag = root.findViewById(R.id.conversation_to_flag);
        this.toName = root.findViewById(R.id.conversation_to_name);
        this.micFrom = root.findViewById(R.id.conversation_mic_from);
        this.micTo = root.findViewById(R.id.conversation_mic_to);
        this.swap = root.findViewById(R.id.conversation_swap);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, inflate returns the layout's own top view.
        // The cast requires that view to be a LinearLayout, and any other type throws
        // ClassCastException here.
        return new ActivityConversationBinding((LinearLayout) inflater.inflate(R.layout.activity_conversation, null, false));
    }
}
