package com.welravel.outbrain_module.smartfooter.views

import android.view.View
import outbrain.sdk.entities.model.AdItem

/**
 * With a null listener clicks do nothing; the item is fixed at bind time.
 */
internal class PaidClickListener(private val listener: ((AdItem) -> Unit)?, private val item: AdItem) : View.OnClickListener {

    override fun onClick(view: View?) {
        listener?.invoke(item)
    }

}
