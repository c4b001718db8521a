/*
 * Binds one date group of stock records: a header with the time and total amount, then a nested
 * row per record, inflated from the stock_in layout into ll_list. The type given at construction
 * picks the field set. With 0, the group uses inTime, inPrice and inTimeList; any other value uses
 * the out counterparts. Tapping a nested row opens StockDetailActivity with that type and the
 * row's id, so the detail screen gets the same direction the list used.
 */
package net.nordazo.maintenance.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.StockDetailActivity
import net.nordazo.maintenance.bean.StockInListInfo

class StockInListAdapter(layoutResId: Int, data: MutableList<StockInListInfo>, private val type: Int) :
    BaseQuickAdapter<StockInListInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: StockInListInfo) {
        if (type == 0) {
            holder.setText(R.id.tv_time, item.inTime)
                .setText(R.id.tv_money, "¥" + item.inPrice)
            val llList = holder.getView<LinearLayout>(R.id.ll_list)
            // Recycled holders keep the previous group's rows, so the container is cleared before
            // the loop refills it. Without this, rows would accumulate as the list scrolls.
            llList.removeAllViews()
            for (i in 0 until item.inTimeList.size) {
                val view = LayoutInflater.from(context).inflate(R.layout.stock_in, null)
                val tvType = view.findViewById<TextView>(R.id.tv_type)
                tvType.text = item.inTimeList[i].typeName
                val tvMoney = view.findViewById<TextView>(R.id.tv_money)
                tvMoney.text = "¥" + item.inTimeList[i].inPrice

                // The lambda captures this pass's i and item, so each row opens the detail for its
                // own record id rather than the group's last one.
                view.setOnClickListener{
                    val intent = Intent(context, StockDetailActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("id", item.inTimeList[i].id)
                    context.startActivity(intent)
                }

                llList.addView(view)
            }
        } else {
            holder.setText(R.id.tv_time, item.outTime)
                .setText(R.id.tv_money, "¥" + item.outPrice)
            val llList = holder.getView<LinearLayout>(R.id.ll_list)
            // Same clearing as in the in branch, applied to the out rows.
            llList.removeAllViews()
            for (i in 0 until item.outTimeList.size) {
                val view = LayoutInflater.from(context).inflate(R.layout.stock_in, null)
                val tvType = view.findViewById<TextView>(R.id.tv_type)
                tvType.text = item.outTimeList[i].typeName
                val tvMoney = view.findViewById<TextView>(R.id.tv_money)
                tvMoney.text = "¥" + item.outTimeList[i].outPrice

                view.setOnClickListener{
                    val intent = Intent(context, StockDetailActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("id", item.outTimeList[i].id)
                    context.startActivity(intent)
                }

                llList.addView(view)
            }
        }
    }
}
