/*
 * Wraps a NotesListHandler as one object of both types x_2 and f_2: b forwards each value to the
 * held function's g, and a returns that function. equals accepts only objects of both types and
 * passes both functions to j.b. hashCode is the function's hash.
 */
package app.notes.ui;

import androidx.lifecycle.x_2;

import jc.f_2;
import jc.j;

public final class FunctionObserver implements x_2, f_2 {
    public final ic.l_2 function;

    @Override
    public final ic.l_2 a() {
        return this.function;
    }

    public FunctionObserver(NotesListHandler notesListHandler) {
        this.function = notesListHandler;
    }

    @Override
    public final void b(Object obj) {
        this.function.g(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof x_2) && (obj instanceof f_2)) {
            return j.b(this.function, ((f_2) obj).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
