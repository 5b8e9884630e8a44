package app.garveria;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import org.koin.java.KoinJavaComponent;
import app.databinding.FragmentChatSaverBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.CreateNoteResultCallback;
import results.ContentResultCallback;


import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

import app.adapter.ChatAdapter;
import app.billing2.AppUtilsKt;
import kotlin.Lazy;

/**
 * Lists saved chats in a grid with a search field, and opens a chosen chat in CreateNoteActivity.
 */
public final class GarveRiaFragment extends Fragment implements ChatAdapter.OnChatClickListener {
    public final ActivityResultLauncher createNoteLauncher;
    public ChatAdapter chatsAdapter;
    public FragmentChatSaverBinding _binding;
    public final Lazy viewModelLazy = KoinJavaComponent.inject(TranslatorViewModel.class);

    public GarveRiaFragment() {
        super();
        // The launcher for opening existing chats is registered here, before any view exists.
        ActivityResultContracts.StartActivityForResult createNote = new ActivityResultContracts.StartActivityForResult();
        createNoteLauncher = registerForActivityResult(createNote, new CreateNoteResultCallback(2, this));
    }

    @Override
    public final void onChatSelected(GarveRia item) {
        Intent intent = new Intent(requireContext(), CreateNoteActivity.class);
        intent.putExtra("current_note", item);
        intent.putExtra("type", 2);
        this.createNoteLauncher.launch(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own cached inflater, creating it on first use.
        LayoutInflater layoutInflater = getLayoutInflater();
        if (layoutInflater == null) {
            layoutInflater = inflater;
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_saver, null, false);
        // i10 always holds the last id looked up, so the exception below names the view that is
        // missing.
        int i10 = R.id.garveria_create;
        MaterialButton garveriaCreate = (MaterialButton) ViewBindings.findChildViewById(inflate, i10);
        if (garveriaCreate != null) {
            i10 = R.id.garveria_illustration;
            LinearLayout garveriaIllustration = (LinearLayout) ViewBindings.findChildViewById(inflate, i10);
            if (garveriaIllustration != null) {
                i10 = R.id.garveria_rv;
                RecyclerView garveriaRv = (RecyclerView) ViewBindings.findChildViewById(inflate, i10);
                if (garveriaRv != null) {
                    i10 = R.id.garveria_search;
                    EditText garveriaSearch = (EditText) ViewBindings.findChildViewById(inflate, i10);
                    if (garveriaSearch != null) {
                        i10 = R.id.imageView3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, i10);
                        if (imageView3 != null) {
                            i10 = R.id.textView8;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                            if (textView8 != null) {
                                i10 = R.id.textView9;
                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, i10);
                                if (textView9 != null) {
                                    // Later reads rely on this field order: a is the root, b the
                                    // create button, c the illustration, d the list and e the
                                    // search field.
                                    this._binding = new FragmentChatSaverBinding(garveriaSearch, imageView3, garveriaIllustration, textView8, textView9, (ConstraintLayout) inflate, garveriaRv, garveriaCreate);
                                    // Logs which variant of the screen is shown.
                                    Context context;
                                    String str;
                                    String str3;
                                    if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                        context = requireContext();
                                        str = "GarveRiaFirst";
                                        str3 = "First";
                                    } else {
                                        context = requireContext();
                                        str = "GarveRiaSecond";
                                        str3 = "Second";
                                    }
                                    AppUtilsKt.logAnalyticsEvent(context, str, "GarveRiaFragment", str3);
                                    // setHasFixedSize(true) tells the list that changes in its
                                    // items do not change its own size.
                                    RecyclerView recyclerView = getBinding().garveriaRv;
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                    ChatAdapter chatAdapter = new ChatAdapter(requireContext(), this);
                                    this.chatsAdapter = chatAdapter;
                                    recyclerView.setAdapter(chatAdapter);
                                    ActivityResultContracts.StartActivityForResult getContent = new ActivityResultContracts.StartActivityForResult();
                                    // A new launcher is registered each time the view is created
                                    // and handed only to the create button's listener.
                                    ActivityResultLauncher registerForActivityResult = registerForActivityResult(getContent, new ContentResultCallback(this));
                                    getBinding().garveriaCreate.setOnClickListener(new CreateNoteClickListener(this, registerForActivityResult));
                                    getBinding().garveriaSearch.addTextChangedListener(new ChatSearchWatcher(this));
                                    ((TranslatorViewModel) this.viewModelLazy.getValue()).getAllChats().observe(this, new ChatListUpdater(this)::invoke);
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required view is missing from fragment_chat_saver.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i10)));
    }

    /**
     * Throws instead of returning null when called before x has set the binding.
     */
    public final FragmentChatSaverBinding getBinding() {
        FragmentChatSaverBinding garveria_binding = this._binding;
        if (garveria_binding != null) {
            return garveria_binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
