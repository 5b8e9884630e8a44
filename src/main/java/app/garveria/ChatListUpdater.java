/*
 * Handles each chat list emitted by the view model's getAllChats LiveData that GarveRiaFragment
 * observes. It sorts the chats and copies them into the adapter's selectedChats, the full set that
 * ChatSearchWatcher filters from. It then copies them into chatList, the set the grid shows.
 * Finally it redraws and switches between the empty-state illustration and the RecyclerView.
 */
package app.garveria;

import android.view.View;

import app.databinding.FragmentChatSaverBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.adapter.ChatAdapter;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;

import kotlin.Unit;

public final class ChatListUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    public final GarveRiaFragment fragment;

    public ChatListUpdater(GarveRiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        List<GarveRia> list = (List) value;
        // A null emission is ignored: neither the lists nor the views change, and Unit is still
        // returned.
        if (list != null) {
            GarveRiaFragment fragment = this.fragment;
            ChatAdapter chatsAdapter = fragment.chatsAdapter;
            // chatsAdapter is assigned in onCreateView before this updater is registered; if it
            // were still null, a Kotlin uninitialized-property exception is thrown.
            if (chatsAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
            // Newest dates come first, because
            // ChatDateComparator swaps its arguments.
            List<GarveRia> sorted = kotlin.collections.CollectionsKt.sortedWith(list, new ChatDateComparator());
            ArrayList<GarveRia> allChats = chatsAdapter.selectedChats;
            // The shown list is only refreshed when the full list was updated.
            try {
                allChats.clear();
                allChats.addAll(sorted);
                ArrayList<GarveRia> shownChats = chatsAdapter.chatList;
                shownChats.clear();
                // Copying all of selectedChats into chatList drops any earlier search filter;
                // ChatSearchWatcher applies one again only on the next text change.
                shownChats.addAll(allChats);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs even when the copy threw, so the grid shows whatever the two lists hold at that
            // point.
            chatsAdapter.notifyDataSetChanged();
            // The choice uses the incoming list, not the adapter lists, so it holds even if the
            // copy above failed.
            if (list.isEmpty()) {
                FragmentChatSaverBinding binding = fragment.getBinding();
                binding.garveriaIllustration.setVisibility(View.VISIBLE);
                binding.garveriaRv.setVisibility(View.GONE);
            } else {
                FragmentChatSaverBinding binding2 = fragment.getBinding();
                binding2.garveriaIllustration.setVisibility(View.GONE);
                binding2.garveriaRv.setVisibility(View.VISIBLE);
            }
        }
        return Unit.INSTANCE;
    }
}
