package app.config

/**
 * Where the app's servers are. The app's hosts are placeholders (*.example); the setting
 * `sportnews.server` (a system property, e.g. http://127.0.0.1:8080/) points all of them at one
 * server, which finds each document under the original host name as the first path segment.
 */
object ServerSettings {
  private const val CONFIG_URL = "https://api.sportsapp.example/api/config"
  private val exampleHost = Regex("^https?://([a-z0-9.-]+\\.example)(?::\\d+)?/?")

  val configUrl: String
    get() = rewrite(CONFIG_URL)

  @JvmStatic
  fun rewrite(url: String): String {
    val server = System.getProperty("sportnews.server") ?: return url
    val match = exampleHost.find(url) ?: return url
    return server.trimEnd('/') + "/" + match.groupValues[1] + "/" + url.substring(match.range.last + 1)
  }
}
