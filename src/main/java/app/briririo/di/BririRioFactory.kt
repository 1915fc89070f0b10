package app.briririo.di

import app.article.ArticleParser
import app.briririo.util.BririRioFormatter
import app.briririo.util.BririRioMapper
import app.briririo.util.BririRioThemeUtil
import com.welravel.features.live_event_tile.network.BririRioArticleDeserializer
import com.welravel.ui.DeviceType

/**
 * Factory for creating live event tile components.
 */
internal class BririRioFactory {

    fun createArticleDeserializer(): BririRioArticleDeserializer {
        // Each call builds a new deserializer with its own ArticleParser, so no parser instance is
        // shared between callers.
        return BririRioArticleDeserializer(
            articleLogicDeserializer = ArticleParser(),
        )
    }

    fun createFormatter(): BririRioFormatter {
        return BririRioFormatter()
    }

    fun createThemeUtil(): BririRioThemeUtil {
        return BririRioThemeUtil()
    }

    /**
     * findTheme lookups go through the theme util passed here; DeviceType is passed as the
     * object itself.
     */
    fun createMapper(bririRioThemeUtil: BririRioThemeUtil): BririRioMapper {
        return BririRioMapper(
            universalUtils = DeviceType,
            themeUtil = bririRioThemeUtil,
        )
    }
}
