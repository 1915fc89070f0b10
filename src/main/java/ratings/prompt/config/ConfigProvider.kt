package ratings.prompt.config

/**
 * Provides the configuration used by the ratings prompt
 */
interface ConfigProvider {

    /**
     * Called when the app returns to the foreground.
     */
    fun refresh()
}
