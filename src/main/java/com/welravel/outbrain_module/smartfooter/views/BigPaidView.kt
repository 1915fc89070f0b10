/*
 * PaidView variant that only swaps in a larger layout, while binding and clicks stay in PaidView.
 */
package com.welravel.outbrain_module.smartfooter.views

import android.content.Context
import android.util.AttributeSet
import outbrain.footer.resources.LayoutIds

class BigPaidView @JvmOverloads constructor(context: Context,
                                            attributeSet: AttributeSet? = null,
                                            defStyle : Int = 0) : PaidView(context, attributeSet, defStyle){
    /**
     * Read during PaidView's init, so it returns a constant.
     */
    override val layout: Int
        get() = LayoutIds.UI_BIG_PAID_RECOMMENDATION

}
