/*
 * Wraps a function object and passes every b(obj) call on to its g method. Equality and hashCode
 * depend only on that wrapped object, so two wrappers around the same updater compare equal.
 */
package app.checklist.ui;

import androidx.lifecycle.x_2;

import ic.l_2;

import jc.f_2;
import jc.j;

public final class ChecklistFragment$ChecklistObserver implements x_2, f_2 {
    public final l_2 updater;

    public ChecklistFragment$ChecklistObserver(ChecklistUpdater checklistUpdater) {
        this.updater = checklistUpdater;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that does not implement both interfaces is unequal without checking its
        // contents.
        if (!(obj instanceof x_2) || !(obj instanceof f_2)) {
            return false;
        }
        return j.b(this.updater, ((f_2) obj).a());
    }

    @Override
    public final l_2 a() {
        return this.updater;
    }

    @Override
    public final int hashCode() {
        return this.updater.hashCode();
    }

    @Override
    public final void b(Object obj) {
        this.updater.g(obj);
    }
}
