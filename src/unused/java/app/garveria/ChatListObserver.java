/*
 * Wraps a ChatListUpdater as both x_2 and f_2: b passes each value to the updater's g, a returns
 * the updater, and equality compares updaters through j.b.
 */
package app.garveria;

import androidx.lifecycle.x_2;

import ic.l_2;

import jc.f_2;
import jc.j;

public final class ChatListObserver implements x_2, f_2 {
    public final l_2 updater;

    public ChatListObserver(ChatListUpdater chatListUpdater) {
        this.updater = chatListUpdater;
    }

    @Override
    public final l_2 a() {
        return this.updater;
    }

    @Override
    public final void b(Object obj) {
        this.updater.g(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both x_2 and f_2 can compare equal, not only another
        // ChatListObserver.
        if ((obj instanceof x_2) && (obj instanceof f_2)) {
            return j.b(this.updater, ((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.updater.hashCode();
    }
}
