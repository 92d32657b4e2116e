/*
 * Pushes favourites at most once per change, using a stored timestamp to tell whether the current
 * user's favourites are newer than the last push.
 */
package unnamed

import app.totality.PushFavoriteInput
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the signed-in user's favourites to the server when they changed since the last push.
 */
class IndexSync(
    private val settings: AppStorage,
    private val client: ApiClient,
    private val users: UserSessionManager,
    scope: CoroutineScope,
) {
    suspend fun pushFavorite() {
        users.started.join()
        val user = users.currentUser.value ?: return
        val pushed = settings.data().value[PUSHED_AT] ?: 0L
        // A missing stored timestamp reads as 0, so any positive favoriteUpdateUnixSecs pushes; an
        // equal or older one returns without a request.
        if (user.favoriteUpdateUnixSecs <= pushed) return
        val input = PushFavoriteInput(user.favoriteUpdateUnixSecs, user.favorite, user.id)
        client.pushFavorite(input)
        // The timestamp is stored only after pushFavorite returns, so a push that throws leaves it
        // unchanged and the next call tries again.
        settings.edit { it[PUSHED_AT] = user.favoriteUpdateUnixSecs }
    }

    companion object {
        val PUSHED_AT = PreferenceKey<Long>("FavoritePushedUnixSecs")
    }
}
