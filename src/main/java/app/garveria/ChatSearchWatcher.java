/*
 * Filters the chat grid as the search text changes. On each change it rebuilds the adapter's
 * chatList from selectedChats, keeping chats whose title or description contains the query,
 * ignoring case, and then redraws. selectedChats is filled by ChatListUpdater and is not changed
 * here. Each keystroke therefore filters from the full set again rather than narrowing the
 * previous result.
 */
package app.garveria;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import app.adapter.ChatAdapter;
import translation.voice.all.language.translator.photo.translate.model.GarveRia;

public final class ChatSearchWatcher implements TextWatcher {
    public final GarveRiaFragment fragment;

    public ChatSearchWatcher(GarveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // A null text does nothing. An empty query keeps every chat with a non-null title or
        // description, since every string contains the empty string.
        if (charSequence != null) {
            ChatAdapter chatsAdapter = this.fragment.chatsAdapter;
            if (chatsAdapter != null) {
                String query = charSequence.toString();
                Intrinsics.checkNotNullParameter(query, "query");
                ArrayList<GarveRia> shownChats = chatsAdapter.chatList;
                try {
                    shownChats.clear();
                    Iterator<GarveRia> it = chatsAdapter.selectedChats.iterator();
                    while (it.hasNext()) {
                        GarveRia chat = it.next();
                        String title = chat.getTitle();
                        boolean matches = false;
                        if (title != null) {
                            // Lowercasing with Locale.ROOT keeps matching independent of the
                            // device language, for example the Turkish dotless i.
                            Locale locale = Locale.ROOT;
                            String lowerTitle = title.toLowerCase(locale);
                            String lowerQuery = query.toLowerCase(locale);
                            // Both sides are lowercased because the last argument makes the test
                            // case-sensitive; e.g. query "Trip" becomes "trip" and matches the
                            // title "Paris trip".
                            if (StringsKt.contains(lowerTitle, lowerQuery, false)) {
                                matches = true;
                            }
                        }
                        // The description is checked only when the title did not match, so each
                        // chat is added at most once.
                        if (!matches) {
                            String description = chat.getDescription();
                            if (description != null) {
                                Locale locale2 = Locale.ROOT;
                                String lowerDescription = description.toLowerCase(locale2);
                                String lowerQuery2 = query.toLowerCase(locale2);
                                if (StringsKt.contains(lowerDescription, lowerQuery2, false)) {
                                    matches = true;
                                }
                            }
                            if (!matches) {
                                continue;
                            }
                        }
                        shownChats.add(chat);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chatsAdapter.notifyDataSetChanged();
            } else {
                // Reached only if text changes before onCreateView assigns chatsAdapter; the
                // watcher is added after that assignment.
                Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
        }
    }

    /**
     * Only onTextChanged filters; this callback and afterTextChanged are required by TextWatcher
     * and do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
