package com.welravel.features.config_indexes.factory

abstract class ConfigIndexFactory {

    /**
     * Creates the [ConfigIndexAdapterDelegate] for this feature.
     */
    abstract fun createAdapter(): ConfigIndexAdapterDelegate

    /**
     * Both fields are lateinit. getInstance and getCurrentParams throw
     * UninitializedPropertyAccessException until setInstance and updateParams have been called.
     */
    companion object {
        /**
         * The shared instance of the [ConfigIndexFactory].
         */
        private lateinit var CONFIG_INDEX_INSTANCE: ConfigIndexFactory

        /**
         * Params for customising the feature.
         */
        private lateinit var CONFIG_INDEX_PARAMS_INSTANCE: ConfigIndexParams

        /**
         * Retrieves the shared [ConfigIndexFactory].
         */
        fun getInstance(): ConfigIndexFactory = CONFIG_INDEX_INSTANCE

        /**
         * Retrieves the current [ConfigIndexParams] used for configuring the
         * feature.
         */
        @JvmStatic
        fun getCurrentParams() = CONFIG_INDEX_PARAMS_INSTANCE

        /**
         * Updates the shared [ConfigIndexFactory].
         */
        fun setInstance(abstractConfigIndexFactory: ConfigIndexFactory) {
            // Each call replaces the instance returned to every later getInstance caller.
            CONFIG_INDEX_INSTANCE = abstractConfigIndexFactory
        }

        /**
         * Updates the current [ConfigIndexParams] used for configuring the
         * feature.
         */
        @JvmStatic
        fun updateParams(configIndexParams: ConfigIndexParams) {
            CONFIG_INDEX_PARAMS_INSTANCE = configIndexParams
        }
    }
}
