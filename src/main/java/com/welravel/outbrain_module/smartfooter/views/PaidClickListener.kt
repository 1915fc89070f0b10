/*
 * Same shape as the organic listener: each click passes the fixed paid recommendation to the
 * optional callback, if there is one.
 */
package com.welravel.outbrain_module.smartfooter.views

import android.view.View
import com.outbrain.OBSDK.Entities.OBRecommendation

internal class PaidClickListener(private val listener: ((OBRecommendation) -> Unit)?, private val item: OBRecommendation) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener?.invoke(item)
    }

}
