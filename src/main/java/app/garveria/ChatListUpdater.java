package app.garveria;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.zb_2;

import java.util.ArrayList;
import java.util.List;

import jc.j;
import jc.l_2;

import app.adapter.ChatAdapter;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;

import yb.n_2;

/**
 * Applies each chat list from the view model to the adapter and switches between the empty
 * illustration and the list.
 */
public final class ChatListUpdater extends l_2 implements ic.l_2 {
    public final GarveRiaFragment fragment;

    public ChatListUpdater(GarveRiaFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object p02) {
        List<GarveRia> list = (List) p02;
        // A null list changes nothing, neither the adapter nor the visibility.
        if (list != null) {
            GarveRiaFragment garveRiaFragment = this.fragment;
            ChatAdapter chatsAdapter = garveRiaFragment.chatsAdapter;
            if (chatsAdapter == null) {
                j.j("chatsAdapter");
                throw null;
            }
            // Newest dates come first only if si.i compares in ascending order, because
            // ChatDateComparator swaps its arguments.
            List<GarveRia> sorted = zb.l_2.Y((Iterable) list, new ChatDateComparator());
            ArrayList<GarveRia> arrayList = chatsAdapter.selectedChats;
            // The shown list is only refreshed when the full list was updated.
            try {
                arrayList.clear();
                arrayList.addAll(sorted);
                // Copying the full list into the shown list drops any search filter, though the
                // search text stays in the field.
                ArrayList<GarveRia> arrayList2 = chatsAdapter.chatList;
                arrayList2.clear();
                arrayList2.addAll(arrayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            chatsAdapter.c();
            // The choice uses the incoming list, not the adapter lists, so it holds even if the
            // copy above failed (0 visible, 8 gone).
            if (list.isEmpty()) {
                zb_2 garveriaIllustration = garveRiaFragment.getBinding();
                LinearLayout garveriaIllustration2 = (LinearLayout) garveriaIllustration.c;
                garveriaIllustration2.setVisibility(0);
                RecyclerView garveriaRv = (RecyclerView) garveriaIllustration.d;
                garveriaRv.setVisibility(8);
            } else {
                zb_2 garveriaIllustration3 = garveRiaFragment.getBinding();
                LinearLayout garveriaIllustration4 = (LinearLayout) garveriaIllustration3.c;
                garveriaIllustration4.setVisibility(8);
                RecyclerView garveriaRv2 = (RecyclerView) garveriaIllustration3.d;
                garveriaRv2.setVisibility(0);
            }
        }
        return n_2.a;
    }
}
