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

/**
 * Filters the adapter's full list, selectedChats, into its shown list, chatList, on every edit of
 * the search field.
 */
public final class ChatSearchWatcher implements TextWatcher {
    public final GarveRiaFragment fragment;

    public ChatSearchWatcher(GarveRiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i10, int i11, int i12) {
        // A null text leaves the shown list as it is.
        if (charSequence != null) {
            ChatAdapter chatAdapter = this.fragment.chatsAdapter;
            if (chatAdapter != null) {
                String string = charSequence.toString();
                Intrinsics.checkNotNullParameter(string, "query");
                ArrayList<GarveRia> arrayList = chatAdapter.chatList;
                try {
                    // The shown list is rebuilt from scratch, so each edit filters the full list
                    // rather than the previous result.
                    arrayList.clear();
                    Iterator<GarveRia> it = chatAdapter.selectedChats.iterator();
                    while (it.hasNext()) {
                        GarveRia next = it.next();
                        String title = next.getTitle();
                        boolean z10 = false;
                        if (title != null) {
                            // Both sides are lowercased with Locale.ROOT so matching does not
                            // change with the device language.
                            Locale locale = Locale.ROOT;
                            String lowerCase = title.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            String lowerCase2 = string.toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                            if (StringsKt.contains(lowerCase, lowerCase2, false)) {
                                z10 = true;
                            }
                        }
                        // The description is only checked when the title gave no match, so each
                        // chat is added at most once.
                        if (!z10) {
                            String description = next.getDescription();
                            if (description != null) {
                                Locale locale2 = Locale.ROOT;
                                String lowerCase3 = description.toLowerCase(locale2);
                                Intrinsics.checkNotNullExpressionValue(lowerCase3, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                String lowerCase4 = string.toLowerCase(locale2);
                                Intrinsics.checkNotNullExpressionValue(lowerCase4, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                                if (StringsKt.contains(lowerCase3, lowerCase4, false)) {
                                    z10 = true;
                                }
                            }
                            // A chat with a null title and a null description is never shown while
                            // this filter runs.
                            if (!z10) {
                                continue;
                            }
                        }
                        arrayList.add(next);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chatAdapter.notifyDataSetChanged();
            } else {
                // An unset adapter throws here rather than skipping the filter.
                Intrinsics.throwUninitializedPropertyAccessException("chatsAdapter");
                throw null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s10, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s10) {
    }
}
