/*
 * Shows the saved-chat grid. onCreateView inflates the layout, binds its views by id, logs an
 * analytics event, and sets up a two-column staggered grid with a ChatAdapter. It then wires the
 * create button, the search box and the view model's chat LiveData. The fragment holds the state
 * that ChatListUpdater and ChatSearchWatcher read, chatsAdapter and binding, and onCreateView sets
 * both before it registers those callbacks. Tapping a chat opens CreateNoteActivity with that item
 * through createNoteLauncher, whose result goes to CreateNoteResultCallback.
 */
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

public final class GarveRiaFragment extends Fragment implements ChatAdapter.OnChatClickListener {
    /**
     * Registered in the constructor, since registerForActivityResult must be called before the
     * fragment reaches the created state; in this class it is launched only from onChatSelected.
     */
    public final ActivityResultLauncher createNoteLauncher;
    /**
     * Assigned in onCreateView; ChatListUpdater and ChatSearchWatcher throw if they run while it
     * is still null.
     */
    public ChatAdapter chatsAdapter;
    public FragmentChatSaverBinding binding;
    /**
     * Resolved through Koin on the first getValue, which happens when onCreateView observes
     * getAllChats.
     */
    public final Lazy viewModelLazy = KoinJavaComponent.inject(TranslatorViewModel.class);

    public GarveRiaFragment() {
        super();
        ActivityResultContracts.StartActivityForResult createNote = new ActivityResultContracts.StartActivityForResult();
        createNoteLauncher = registerForActivityResult(createNote, new CreateNoteResultCallback(2, this));
    }

    @Override
    public final void onChatSelected(GarveRia item) {
        Intent intent = new Intent(requireContext(), CreateNoteActivity.class);
        // The tapped item travels as the current_note extra, and type 2 is the same value
        // CreateNoteClickListener sends for a new note.
        intent.putExtra("current_note", item);
        intent.putExtra("type", 2);
        this.createNoteLauncher.launch(intent);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own cached inflater, creating it on first use.
        LayoutInflater layoutInflater = getLayoutInflater();
        // Falls back to the inflater passed in if the fragment's own one is null.
        if (layoutInflater == null) {
            layoutInflater = inflater;
        }
        // Inflated with no parent, so no container layout params apply; the root is returned and
        // attached by the fragment manager.
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_saver, null, false);
        // viewId always holds the last id looked up, so the exception below names the view that is
        // missing.
        int viewId = R.id.garveria_create;
        // Each required view is looked up in turn, and the first one missing skips straight to the
        // throw at the end of the method.
        MaterialButton garveriaCreate = (MaterialButton) ViewBindings.findChildViewById(inflate, viewId);
        if (garveriaCreate != null) {
            viewId = R.id.garveria_illustration;
            LinearLayout garveriaIllustration = (LinearLayout) ViewBindings.findChildViewById(inflate, viewId);
            if (garveriaIllustration != null) {
                viewId = R.id.garveria_rv;
                RecyclerView garveriaRv = (RecyclerView) ViewBindings.findChildViewById(inflate, viewId);
                if (garveriaRv != null) {
                    viewId = R.id.garveria_search;
                    EditText garveriaSearch = (EditText) ViewBindings.findChildViewById(inflate, viewId);
                    if (garveriaSearch != null) {
                        viewId = R.id.imageView3;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, viewId);
                        if (imageView3 != null) {
                            viewId = R.id.textView8;
                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                            if (textView8 != null) {
                                viewId = R.id.textView9;
                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, viewId);
                                if (textView9 != null) {
                                    // The binding is built only after all seven child views were
                                    // found, with the inflated ConstraintLayout as root.
                                    this.binding = new FragmentChatSaverBinding(garveriaSearch, imageView3, garveriaIllustration, textView8, textView9, (ConstraintLayout) inflate, garveriaRv, garveriaCreate);
                                    // Logs which variant of the screen is shown.
                                    Context context;
                                    String eventName;
                                    String eventLabel;
                                    // Runs on every onCreateView, so the event is logged again
                                    // each time this screen's view is recreated.
                                    if (Controller.PrefHolder.getPref().isAdFirstUser()) {
                                        context = requireContext();
                                        eventName = "GarveRiaFirst";
                                        eventLabel = "First";
                                    } else {
                                        context = requireContext();
                                        eventName = "GarveRiaSecond";
                                        eventLabel = "Second";
                                    }
                                    AppUtilsKt.logAnalyticsEvent(context, eventName, "GarveRiaFragment", eventLabel);
                                    RecyclerView recyclerView = getBinding().garveriaRv;
                                    recyclerView.setHasFixedSize(true);
                                    // Two vertical columns of staggered cards, so items of
                                    // different heights pack without gaps between rows.
                                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                                    // The fragment is passed as OnChatClickListener, so a tap on a
                                    // card reaches onChatSelected.
                                    ChatAdapter chatAdapter = new ChatAdapter(requireContext(), this);
                                    this.chatsAdapter = chatAdapter;
                                    recyclerView.setAdapter(chatAdapter);
                                    ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
                                    ActivityResultLauncher contentLauncher = registerForActivityResult(contract, new ContentResultCallback(this));
                                    // New notes from the create button go through contentLauncher,
                                    // whose results reach ContentResultCallback.
                                    getBinding().garveriaCreate.setOnClickListener(new CreateNoteClickListener(this, contentLauncher));
                                    // Added only after chatsAdapter is assigned above, so the
                                    // watcher's null check does not fire while this view exists.
                                    getBinding().garveriaSearch.addTextChangedListener(new ChatSearchWatcher(this));
                                    ((TranslatorViewModel) this.viewModelLazy.getValue()).getAllChats().observe(this, new ChatListUpdater(this)::invoke);
                                    // The root of the binding becomes the fragment's view.
                                    return getBinding().root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returned null; getResourceName turns viewId into the name
        // of that missing view, e.g. the name of garveria_rv when the grid is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }

    /**
     * Throws instead of returning null when called before onCreateView has set the binding.
     */
    public final FragmentChatSaverBinding getBinding() {
        FragmentChatSaverBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        // The helper always throws, so the throw null after it is never reached and only ends the
        // method.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
