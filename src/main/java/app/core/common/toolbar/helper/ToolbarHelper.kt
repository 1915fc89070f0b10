package app.core.common.toolbar.helper

import androidx.appcompat.app.ActionBar
import java.lang.ref.WeakReference

/**
 * Sets the main screen's action bar from a screen that has no reference to it (the sport list
 * restores its element's title on resume). The main screen attaches its action bar.
 */
object ToolbarHelper {

  private var actionBar = WeakReference<ActionBar>(null)

  fun attach(bar: ActionBar?) {
    actionBar = WeakReference<ActionBar>(bar)
  }

  /**
   * An empty subtitle clears it.
   */
  fun updateToolbar(subtitle: String, title: String?, showHomeAsUp: Boolean) {
    actionBar.get()?.apply {
      this.title = title
      this.subtitle = if (subtitle.isEmpty()) null else subtitle
      setDisplayHomeAsUpEnabled(showHomeAsUp)
    }
  }
}
