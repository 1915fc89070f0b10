package app.core.features.external.model

import com.welravel.features.config_indexes.model.ConfigIndexItem

/**
 * An item of a config index that stands for content from outside the app; the list keeps it only
 * while its content is available.
 */
open class ExternalContentItem : ConfigIndexItem()
