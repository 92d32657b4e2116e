/*
 * Small catalogue helpers: a visibility test that compares a schedule time in seconds with the
 * clock in milliseconds, a number format with thousands grouping, and an MD5 of a file read in
 * 8192-byte chunks.
 */
package unnamed

import java.io.File
import java.security.MessageDigest

// Catalogue rules: whether a scheduled item is out yet, and how numbers are shown.
object AlbumUtil {
    /**
     * An item with no schedule is visible; a scheduled one once its time has come.
     */
    fun isVisible(schedule: String, scheduleUnixSecs: Double) =
        schedule.isEmpty() || scheduleUnixSecs * 1000.0 <= System.currentTimeMillis()

    /**
     * Formats with the default locale's grouping, so 1234567 reads 1,234,567 under an English
     * locale.
     */
    fun format(value: Long): String = "%,d".format(value)
}

// The checks the index sync runs on albums and files.
object IndexChecks {
    /**
     * Example: a non-empty schedule with scheduleUnixSecs 1.5 becomes 1500 ms and is available
     * once currentTimeMillis reaches 1500. When schedule.isEmpty(), the time is not looked at.
     */
    fun isAvailable(schedule: String, scheduleUnixSecs: Double) = AlbumUtil.isVisible(schedule, scheduleUnixSecs)

    /**
     * The lowercase hex MD5 of the file's bytes.
     */
    fun md5Of(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // %02x keeps leading zeros, so each of the 16 digest bytes gives exactly two characters
        // and the result is 32 long.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
