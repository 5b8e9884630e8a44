/*
 * Routes clicks from two unrelated places through one listener, picked by the integer action.
 * Action 0 treats receiver as a ChatAdapter and extra as its view holder: it looks up the chat at
 * the holder's current position and passes it to the adapter's listener. Any other action treats
 * receiver as MainActivity and extra as its binding: it shows the hamburger icon and opens or
 * closes the drawer. The activity's isNavigating flag is set to true here and is not cleared in
 * this class, so the drawer toggles once until other code resets it.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import app.databinding.MainBinding;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;
import translation.voice.all.language.translator.photo.translate.views.ui.MainActivity;

// class to handle clicks on items
public final class ActionClickListener implements View.OnClickListener {

    // listener state
    public final int action;
    /**
     * Its type depends on action: a ChatAdapter for action 0, otherwise a MainActivity.
     */
    public final Object receiver;
    /**
     * A ChatViewHolder for action 0, otherwise the MainBinding whose drawerLayout is toggled.
     */
    public final Object extra;

    // constructor function
    public ActionClickListener(Object receiver, int action, Object extra) {
        this.action = action;
        this.receiver = receiver;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {

            // chat clicked
            case 0: {
                ChatAdapter adapter = (ChatAdapter) receiver;
                RecyclerView.ViewHolder holder = (ChatAdapter.ChatViewHolder) extra;
                ArrayList<GarveRia> chats = adapter.chatList;

                // get chat clicked and pass it to activity to display data
                int position = holder.getLayoutPosition();
                // If the holder has no layout position, the adapter position is used instead. If
                // both are NO_POSITION (-1), the list lookup below throws
                // IndexOutOfBoundsException.
                if (position == RecyclerView.NO_POSITION) {
                    position = holder.getAdapterPosition();
                }

                GarveRia chat = chats.get(position);
                adapter.listener.onChatSelected(chat);
                return;
            }

            // menu item clicked
            default: {
                MainActivity activity = (MainActivity) receiver;
                MainBinding binding = (MainBinding) extra;
                // The icon is made visible on every click, even when the toggle below is skipped.
                activity.getBinding().toolbar.ivHambergur.setVisibility(View.VISIBLE);

                // toggle the drawer only when not already navigating
                if (!activity.isNavigating) {
                    // The flag is set before toggling, so further clicks do nothing to the drawer
                    // until it is reset elsewhere.
                    activity.isNavigating = true;

                    // show or hide drawer menu
                    DuoDrawerLayout drawer = binding.drawerLayout;
                    if (drawer.isDrawerOpen()) {
                        drawer.closeDrawer();
                    } else {
                        drawer.openDrawer();
                    }

                    activity.onDrawerToggled();
                }
                return;
            }
        }
    }
}
