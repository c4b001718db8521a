/*
 * Click handler that lowers the quantity stored on GoodsDetailActivity by one, shows it, and, once
 * a goods model is loaded, picks the batch or discount unit price and writes price times quantity
 * as the total.
 */
package net.nordazo.maintenance.activity

import android.view.View
import android.widget.TextView

import net.nordazo.maintenance.utils.Common

class DecreaseNumberClickListener(
    activity: GoodsDetailActivity,
    number: TextView?,
    price: TextView?,
    costPrice: TextView?
) :
    View.OnClickListener {

    private val activity: GoodsDetailActivity
    private val tvNumber: TextView?
    private val tvPrice: TextView?
    private val tvTotal: TextView?

    init {
        this.activity = activity
        this.tvNumber = number
        this.tvPrice = price
        this.tvTotal = costPrice
    }

    override fun onClick(v: View?) {
        // The count never drops below 1; at 1 the click still rewrites the count, price and total.
        if (activity.number > 1) {
            activity.number -= 1
        }
        tvNumber?.setText(activity.number.toString())
        val value = activity.mViewModel.goodsModel.getValue()
        if (value != null) {
            // Example: with batchCount 10, a count of 10 shows priceBatch and a count of 9 shows
            // priceDiscount.
            if (activity.number >= value.batchCount) {
                tvPrice?.setText(value.priceBatch)
            } else {
                tvPrice?.setText(value.priceDiscount)
            }
            // The total multiplies the price text written just above, so it always follows the
            // chosen unit price, rounded to two places.
            tvTotal?.setText(Common.round(Common.mul(tvPrice?.text.toString(), activity.number.toString()).toString(), 2))
        }
    }

}
