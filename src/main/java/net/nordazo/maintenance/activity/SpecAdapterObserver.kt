/*
 * Observer of the GoodsType reply on the goods detail screen. When boolSize is set, it asks the
 * view model for the goods model matching the currently chosen model, colour and other specs. It
 * then rebuilds the colour and other spec tag lists through the activity, handing over the status,
 * count, price, total, original price and next views it was built with.
 */
package net.nordazo.maintenance.activity

import android.widget.TextView

import androidx.lifecycle.Observer

import net.nordazo.maintenance.bean.GoodsType

class SpecAdapterObserver(
    activity: GoodsDetailActivity,
    tvStatus: TextView?,
    number: TextView?,
    price: TextView?,
    costPrice: TextView?,
    marketPrice: TextView?,
    flagText: TextView?
) : Observer<GoodsType> {

    private val activity: GoodsDetailActivity
    private val tvStatus: TextView?
    private val tvNumber: TextView?
    private val tvPrice: TextView?
    private val tvTotal: TextView?
    private val tvOriginal: TextView?
    private val tvNext: TextView?

    init {
        this.activity = activity
        this.tvStatus = tvStatus
        this.tvNumber = number
        this.tvPrice = price
        this.tvTotal = costPrice
        this.tvOriginal = marketPrice
        this.tvNext = flagText
    }

    override fun onChanged(it: GoodsType?) {
        if (it != null) {
            if (it.boolSize) {
                // activity.info must already be loaded, since the non-null assertion throws
                // otherwise.
                activity.mViewModel.getGoodsModel(activity.info!!.id, activity.modelSpec, activity.colorSpec, activity.otherSpec)
            }
            var specsColourList = it.specsColourList
            // A null or empty spec list leaves the matching tag list untouched rather than
            // clearing it.
            if (!specsColourList.isNullOrEmpty()) {
                activity.setColorAdapter(specsColourList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
            }
            val specsOtherList = it.specsOtherList
            if (!specsOtherList.isNullOrEmpty()) {
                activity.setOtherAdapter(specsOtherList, tvStatus, tvNumber, tvPrice, tvTotal, tvOriginal, tvNext)
            }
        }
    }

}
