/*
 * Redirects absolute URLs to a server chosen at run time.
 */
package unnamed

// Points the code's fixed https hosts at the server named by the system property totality.server (a base
// URL such as http://127.0.0.1:PORT); unset, the URL is left as the code wrote it.
object HostMap {
    @JvmStatic
    fun url(url: String): String {
        val base = System.getProperty("totality.server")?.trimEnd('/') ?: return url
        val pathStart = url.indexOf('/', url.indexOf("://") + 3)
        return if (pathStart < 0) base else base + url.substring(pathStart)
    }
}
