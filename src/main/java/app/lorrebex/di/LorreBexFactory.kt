/*
 * Builds a LorreBexItemDeserializer from a new ArticleParser and the supplied Context, creating
 * fresh instances on every call.
 */
package app.lorrebex.di

import android.content.Context
import app.article.ArticleParser
import com.welravel.features.lorrebex.network.LorreBexItemDeserializer

internal class LorreBexFactory {
    fun createItemDeserializer(context: Context): LorreBexItemDeserializer {
        return LorreBexItemDeserializer(
            articleLogicDeserializer = ArticleParser(),
            androidContext = context,
        )
    }
}
