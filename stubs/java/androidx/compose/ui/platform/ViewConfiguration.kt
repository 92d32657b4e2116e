// Stands in for androidx.compose.ui.platform.ViewConfiguration: the touch slop and the long-press timeout.
package androidx.compose.ui.platform

interface ViewConfiguration {
    val touchSlop: Float

    val longPressTimeoutMillis: Long
}
