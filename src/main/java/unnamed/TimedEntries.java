/*
 * Pairs an array of metadata entries with a presentation time in microseconds, where
 * SessionPlayer.C_TIME_UNSET means no time is set. append and concat return a new instance with
 * the combined array and this instance's time, or return this when there is nothing to add.
 * equals, hashCode and toString all use both the entries and the time.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class TimedEntries {
    public final MetadataEntry[] entries;
    public final long timeUs;

    /**
     * The varargs array is stored as given, without a copy.
     */
    public TimedEntries(long presentationTimeUs, MetadataEntry... entries) {
        this.timeUs = presentationTimeUs;
        this.entries = entries;
    }

    public TimedEntries(List<? extends MetadataEntry> entries) {
        // Copies the list into a fresh array and leaves the time unset.
        this(SessionPlayer.C_TIME_UNSET, (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
    }

    public TimedEntries(MetadataEntry... entries) {
        this(SessionPlayer.C_TIME_UNSET, entries);
    }

    public final TimedEntries concat(TimedEntries other) {
        // The other instance's time is dropped; the result keeps this instance's timeUs.
        return other == null ? this : append(other.entries);
    }

    public final TimedEntries append(MetadataEntry... entriesToAppend) {
        if (entriesToAppend.length == 0) {
            return this;
        }
        String str = Platform.deviceInfo;
        MetadataEntry[] current = this.entries;
        // For example, 2 current entries plus 3 appended give a 5-slot copy, with the new entries
        // at indexes 2 to 4.
        MetadataEntry[] combined = (MetadataEntry[]) Arrays.copyOf(current, current.length + entriesToAppend.length);
        System.arraycopy(entriesToAppend, 0, combined, current.length, entriesToAppend.length);
        return new TimedEntries(this.timeUs, combined);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || TimedEntries.class != other.getClass()) {
            return false;
        }
        TimedEntries timedEntries = (TimedEntries) other;
        return Arrays.equals(this.entries, timedEntries.entries) && this.timeUs == timedEntries.timeUs;
    }

    @Override
    public final int hashCode() {
        return Hashing.hashLong(this.timeUs) + (Arrays.hashCode(this.entries) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("entries=");
        sb.append(Arrays.toString(this.entries));
        // The time is printed only when it is set, e.g. entries=[a], presentationTimeUs=1000.
        return sb.append(this.timeUs == SessionPlayer.C_TIME_UNSET ? "" : ", presentationTimeUs=" + this.timeUs).toString();
    }
}
