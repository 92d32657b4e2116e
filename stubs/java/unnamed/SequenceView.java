// Stands in for kotlin.sequences.ConstrainedOnceSequence; hands on to kotlin's constrainOnce.
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceView implements Sequence {
    private final Sequence sequence;

    public SequenceView(Sequence sequence) {
        this.sequence = SequencesKt.constrainOnce(sequence);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
