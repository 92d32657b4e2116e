package unnamed

import app.totality.Album
import app.totality.Asset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Album and asset titles in the chosen language: 0 is simplified Chinese, 1 English, any other value
 * traditional Chinese. An empty translation falls back to the traditional name.
 */
class LocalizedStrings(@JvmField val language: Int) {
    fun albumTitle(album: Album): CharSequence = pick(album.name, album.nameCn, album.nameEn)

    fun assetTitle(asset: Asset): CharSequence = pick(asset.name, asset.nameCN, asset.nameEN)

    private fun pick(name: String, nameCn: String, nameEn: String) = when (language) {
        0 -> nameCn
        1 -> nameEn
        else -> name
    }.ifEmpty { name }
}

/**
 * Holds the state the player screen reads: the strings of the chosen language.
 */
open class PlayerStateHolder(@JvmField val stringsState: ReadOnlyState<LocalizedStrings>)

// The user's settings in the preferences store, starting with the language the titles are shown in.
class FavoriteSync(private val settings: AppStorage, private val scope: CoroutineScope) : PlayerStateHolder(
    ReadOnlyState(
        settings.data()
            .map { LocalizedStrings((it[LANGUAGE] ?: 0L).toInt()) }
            .stateIn(scope, SharingStarted.Eagerly, LocalizedStrings((settings.data().value[LANGUAGE] ?: 0L).toInt())),
    ),
) {
    /** Keeps the chosen language in the store; the strings follow once it is written. */
    fun setLanguage(language: Int) {
        scope.launch(Dispatchers.IO) { settings.edit { it[LANGUAGE] = language.toLong() } }
    }

    companion object {
        val LANGUAGE = PreferenceKey<Long>("Language")
    }
}
