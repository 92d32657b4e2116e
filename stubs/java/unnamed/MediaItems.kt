// Stands in for androidx.media3.common.MediaItem (PlaylistItem) with the parts the app builds:
// LocalConfiguration (PlaybackConfig), ClippingConfiguration, DrmConfiguration and LiveConfiguration with
// their builders, RequestMetadata, MediaMetadata (ItemMetadata, MetadataBuilder), ImmutableList.of()
// (ImmutableItems.EMPTY) and media3's Log.w (LogUtil.warn).
package unnamed

import android.net.Uri
import android.os.Bundle

class ClipSettingsBuilder

class ClipSettings(builder: ClipSettingsBuilder)

class DrmSettingsBuilder {
    @JvmField var licenseUri: Any? = null
    @JvmField var schemeId: Any? = null
}

/**
 * Keeps only the scheme; DrmConfiguration also keeps the license URI.
 */
class DrmSettings(builder: DrmSettingsBuilder) {
    @JvmField val schemeId = builder.schemeId
}

class LiveSettingsBuilder

class LiveSettings(builder: LiveSettingsBuilder)

class RequestMetadata private constructor() {
    companion object {
        @JvmField val EMPTY = RequestMetadata()
    }
}

class ImmutableItems private constructor() : AbstractList<Any?>() {
    override val size get() = 0

    override fun get(index: Int): Any? = throw IndexOutOfBoundsException("$index")

    companion object {
        @JvmField val EMPTY = ImmutableItems()
    }
}

/**
 * Keeps only the URI and the DRM settings; LocalConfiguration also keeps the MIME type, stream
 * keys, cache key, subtitles and image duration.
 */
class PlaybackConfig(
    @JvmField val uri: Uri,
    mimeType: String?,
    @JvmField val drm: DrmSettings?,
    ads: Any?,
    streamKeys: List<*>,
    cacheKey: String?,
    subtitles: List<*>,
    imageDurationMs: Long,
)

class MetadataBuilder {
    @JvmField var title: CharSequence? = null
    @JvmField var albumTitle: CharSequence? = null
    @JvmField var extras: Bundle? = null
    @JvmField var artworkUri: Uri? = null
}

class ItemMetadata(builder: MetadataBuilder) {
    @JvmField val title = builder.title
    @JvmField val albumTitle = builder.albumTitle
    @JvmField val extras = builder.extras
    @JvmField val artworkUri = builder.artworkUri
}

class PlaylistItem(
    @JvmField val mediaId: String,
    clip: ClipSettings,
    @JvmField val config: PlaybackConfig?,
    live: LiveSettings,
    @JvmField val metadata: ItemMetadata,
    request: RequestMetadata,
)

object LogUtil {
    @JvmStatic
    fun warn(tag: String, message: String) {
        android.util.Log.w(tag, message)
    }
}
