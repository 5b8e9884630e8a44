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
import androidx.fragment.app.o_2;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.q70;
import com.google.android.gms.internal.ads.zb_2;
import com.google.android.gms.internal.measurement.p9_2;
import com.google.android.material.button.MaterialButton;

import jc.j;

import o4.q_2;

import t8.p0_2;

import translation.voice.all.language.translator.photo.translate.R;
import translation.voice.all.language.translator.photo.translate.di.Controller;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.model.TranslatorViewModel;
import translation.voice.all.language.translator.photo.translate.views.module.note.CreateNoteActivity;

import app.adapter.ChatAdapter;
import app.billing2.AppUtilsKt;
import yb.e_2;

/**
 * Lists saved chats in a grid with a search field, and opens a chosen chat in CreateNoteActivity.
 */
public final class GarveRiaFragment extends o_2 implements ChatAdapter.OnChatClickListener {
    public final r_2 createNoteLauncher;
    public ChatAdapter chatsAdapter;
    public zb_2 _binding;
    public final e_2 viewModelLazy = q70.g(1, new TranslatorViewModelLazy(this));

    public GarveRiaFragment() {
        super();
        // The launcher for opening existing chats is registered here, before any view exists.
        i.c_2 createNote = new i.c_2();
        createNoteLauncher = (r_2) M(new q_2(this), createNote);
    }

    @Override
    public final void onChatSelected(GarveRia item) {
        Intent intent = new Intent(O(), CreateNoteActivity.class);
        intent.putExtra("current_note", item);
        intent.putExtra("type", 2);
        this.createNoteLauncher.a(intent);
    }

    @Override
    public final View x(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.f("inflater", inflater);
        // Inflates with the fragment's own cached inflater, creating it on first use.
        LayoutInflater layoutInflater = this.c0;
        if (layoutInflater == null) {
            layoutInflater = B(null);
            this.c0 = layoutInflater;
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_chat_saver, null, false);
        // i10 always holds the last id looked up, so the exception below names the view that is
        // missing.
        int i10 = R.id.garveria_create;
        MaterialButton garveriaCreate = (MaterialButton) p9_2.g(inflate, i10);
        if (garveriaCreate != null) {
            i10 = R.id.garveria_illustration;
            LinearLayout garveriaIllustration = (LinearLayout) p9_2.g(inflate, i10);
            if (garveriaIllustration != null) {
                i10 = R.id.garveria_rv;
                RecyclerView garveriaRv = (RecyclerView) p9_2.g(inflate, i10);
                if (garveriaRv != null) {
                    i10 = R.id.garveria_search;
                    EditText garveriaSearch = (EditText) p9_2.g(inflate, i10);
                    if (garveriaSearch != null) {
                        i10 = R.id.imageView3;
                        ImageView imageView3 = (ImageView) p9_2.g(inflate, i10);
                        if (imageView3 != null) {
                            i10 = R.id.textView8;
                            TextView textView8 = (TextView) p9_2.g(inflate, i10);
                            if (textView8 != null) {
                                i10 = R.id.textView9;
                                TextView textView9 = (TextView) p9_2.g(inflate, i10);
                                if (textView9 != null) {
                                    // Later reads rely on this field order: a is the root, b the
                                    // create button, c the illustration, d the list and e the
                                    // search field.
                                    this._binding = new zb_2(garveriaSearch, imageView3, garveriaIllustration, textView8, textView9, (ConstraintLayout) inflate, garveriaRv, garveriaCreate);
                                    // Logs which variant of the screen is shown.
                                    Context context;
                                    String str;
                                    String str3;
                                    if (Controller.Companion.getPrefHolder().isFirstVariant()) {
                                        context = O();
                                        str = "GarveRiaFirst";
                                        str3 = "First";
                                    } else {
                                        context = O();
                                        str = "GarveRiaSecond";
                                        str3 = "Second";
                                    }
                                    AppUtilsKt.logAnalyticsEvent(context, str, "GarveRiaFragment", str3);
                                    // setHasFixedSize(true) tells the list that changes in its
                                    // items do not change its own size.
                                    RecyclerView recyclerView = (RecyclerView) getBinding().d;
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager());
                                    ChatAdapter chatAdapter = new ChatAdapter(O(), this);
                                    this.chatsAdapter = chatAdapter;
                                    recyclerView.setAdapter(chatAdapter);
                                    i.c_2 getContent = new i.c_2();
                                    // A new launcher is registered each time the view is created
                                    // and handed only to the create button's listener.
                                    h.c_2 registerForActivityResult = M(new p0_2(this), getContent);
                                    ((MaterialButton) getBinding().b).setOnClickListener(new CreateNoteClickListener(this, (r_2) registerForActivityResult));
                                    ((EditText) getBinding().e).addTextChangedListener(new ChatSearchWatcher(this));
                                    ((TranslatorViewModel) this.viewModelLazy.getValue()).getAllChats().d(this, new ChatListObserver(new ChatListUpdater(this)));
                                    return (ConstraintLayout) getBinding().a;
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
    public final zb_2 getBinding() {
        zb_2 garveria_binding = this._binding;
        if (garveria_binding != null) {
            return garveria_binding;
        }
        j.j("binding");
        throw null;
    }
}
