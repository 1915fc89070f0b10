/*
 * Supplies the list's adapter delegate. Each createAdapter call builds a fresh ArticleListFactory
 * from the same injected loader, params and date formatter, so the delegates share collaborators
 * but keep no state between calls.
 */
package app.articles.ui

import com.welravel.features.config_indexes.factory.ConfigIndexAdapterDelegate
import com.welravel.features.config_indexes.factory.ConfigIndexFactory
import com.welravel.features.config_indexes.factory.ConfigIndexParams
import com.welravel.features.live_event_tile.view.BririRioViewParams
import com.welravel.ui.ImageLoader
import com.daldelia.apps.utils.DateFormatter

class ArticleListFactoryProvider(
    private val imageLoader: ImageLoader,
    private val configIndexParams: ConfigIndexParams,
    private val belnoVikParams: BelnoVikParams,
    private val bririRioParams: BririRioViewParams,
    private val dateUtils: DateFormatter

    ) : ConfigIndexFactory() {

    /**
     * Arguments are passed in ArticleListFactory's constructor order, which differs from the order
     * of this class's own parameters.
     */
    override fun createAdapter(): ConfigIndexAdapterDelegate {
        return ArticleListFactory(
            configIndexParams,
            bririRioParams,
            belnoVikParams,
            imageLoader,
            dateUtils
        )
    }
}
