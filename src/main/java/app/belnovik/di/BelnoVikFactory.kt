/*
 * Builds a BelnoVikItemDeserializer whose article logic is parsed by a new ArticleParser on each
 * call.
 */
package app.belnovik.di

import app.article.ArticleParser
import com.welravel.features.belnovik.network.BelnoVikItemDeserializer

internal class BelnoVikFactory {
    fun createItemDeserializer(): BelnoVikItemDeserializer {
        return BelnoVikItemDeserializer(
            articleLogicDeserializer = ArticleParser(),
        )
    }
}
