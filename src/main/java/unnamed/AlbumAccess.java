/*
 * Decides access from a comma-separated licence string: a free album is always open, and otherwise
 * each entry, trimmed, is compared with the album's id.
 */
package unnamed;

import app.totality.Album;
import app.totality.User;

/**
 * Whether an album is open to a user (MergedUnaryLambda kind 15): a free album is; any other only when the user's
 * licences name its id.
 */
public final class AlbumAccess {
    public static Object b(User user, Album album) {
        if (album.isFree) {
            return true;
        }
        if (user == null || user.licenses.isEmpty()) {
            return false;
        }
        // Example: licences "a1, b2" split into "a1" and " b2"; trimming lets album b2 match, and
        // the exact compare means "B2" would not.
        for (String licensed : user.licenses.split(",")) {
            if (licensed.trim().equals(album.albumId)) {
                return true;
            }
        }
        return false;
    }
}
