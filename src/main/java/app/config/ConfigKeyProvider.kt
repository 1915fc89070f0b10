/*
 * Supplies the cache key that ConfigFetcher sends with its network request.
 */
package app.config

interface ConfigKeyProvider {
    fun getCacheKey(): String
}
