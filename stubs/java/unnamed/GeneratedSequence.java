// Stands in for kotlin.sequences.GeneratorSequence; hands on to kotlin's generateSequence.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class GeneratedSequence implements Sequence {
    private final Sequence sequence;

    public GeneratedSequence(Function0 seed, Function1 next) {
        Function0<Integer> first = seed;
        Function1<Integer, Integer> following = next;
        this.sequence = SequencesKt.<Integer>generateSequence(first, following);
    }

    @Override
    public Iterator iterator() {
        return sequence.iterator();
    }
}
