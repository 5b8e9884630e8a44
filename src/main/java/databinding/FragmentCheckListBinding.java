/*
 * Groups the checklist tab's views into one object built from references the fragment has already
 * found. It performs no inflation or lookup, so each field holds whatever was passed to the
 * constructor.
 */
package databinding;

import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of fragment_check_list (the checklist tab). ChecklistFragment looks the views up.
 */
public final class FragmentCheckListBinding {
    public final EditText checklistSearch;
    public final LinearLayout checklistIllustration;
    public final ConstraintLayout root;
    public final RecyclerView checklistRv;
    public final MaterialButton checklistCreate;

    /**
     * The root is the third argument, not the first, so callers must pass the views in exactly
     * this order.
     */
    public FragmentCheckListBinding(EditText checklistSearch, LinearLayout checklistIllustration, ConstraintLayout root,
                                    RecyclerView checklistRv, MaterialButton checklistCreate) {
        this.checklistSearch = checklistSearch;
        this.checklistIllustration = checklistIllustration;
        this.root = root;
        this.checklistRv = checklistRv;
        this.checklistCreate = checklistCreate;
    }
}
