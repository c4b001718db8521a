/*
 * Shows the recommended goods received from the view model in a three-column grid, replacing the
 * adapter on every update and opening a new detail screen for a tapped item.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.GoodsRecommendAdapter
import net.nordazo.maintenance.bean.GoodsInfo

class GoodsRecommendObserver(private val activity: GoodsDetailActivity) :
    Observer<ArrayList<GoodsInfo>> {

    override fun onChanged(list:  ArrayList<GoodsInfo>) {

        activity.mBinding.rvList.layoutManager = GridLayoutManager(activity, 3)
        val adapter = GoodsRecommendAdapter(R.layout.adapter_goods_recommend, list)
        activity.mBinding.rvList.adapter = adapter
        // When the list is empty the adapter shows the empty layout instead.
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, GoodsDetailActivity::class.java)
            // The position indexes the same list the adapter was built from.
            intent.putExtra("id", list[position].id)
            activity.startActivity(intent)
        }

    }
}
