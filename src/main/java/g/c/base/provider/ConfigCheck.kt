/*
 * A single check run against a Config for an activity, returning false when it fails.
 */
package g.c.base.provider

import android.app.Activity
import com.daldelia.apps.network.config.Config

interface ConfigCheck {
  fun check(config: Config, activity: Activity): Boolean
}
