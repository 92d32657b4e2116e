package unnamed

import kotlinx.coroutines.CoroutineScope

// Background work over the settings and the index sync; it starts nothing of its own yet.
class TaskRunner(val settings: AppStorage, val index: AlbumIndexSync, val scope: CoroutineScope)
