/*
 * Adds nothing to its base class; SequencesKt extends it.
 */
package app.sequences;

import androidx.lifecycle.o_2;

public class SequenceViewModel extends o_2 {
}
