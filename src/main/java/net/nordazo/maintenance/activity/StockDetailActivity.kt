/*
 * Shows one stock-in or stock-out record read-only. The id and type come from extras. initData
 * requests the detail, and when stockDetail emits it fills the reason and the product list.
 */
package net.nordazo.maintenance.activity

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StockDetailAdapter
import net.nordazo.maintenance.databinding.ActivityStockDetailBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity

class StockDetailActivity : BaseActivity<ActivityStockDetailBinding, SelectStockViewModel>(
    R.layout.activity_stock_detail, 5
) {
    /**
     * 0, also the default when the extra is absent, selects the stock-in wording; any other value
     * selects the stock-out wording; it is also passed to getStockDetail.
     */
    private var type = 0
    private var id = 0

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
        id = intent.getIntExtra("id", 0)
    }
    override fun initViewObservable() {
        super.initViewObservable()
        if (type == 0) {
            mBinding.title.activityTitle.text = "入库单详情"
            mBinding.tvTypeName.text = "入库原因"
        } else {
            mBinding.title.activityTitle.text = "出库单详情"
            mBinding.tvTypeName.text = "出库原因"
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // Requesting before observing does not lose the result, because LiveData delivers its
        // latest value when the observer attaches.
        mViewModel.getStockDetail(id, type)
        mViewModel.stockDetail.observe(this, Observer {
            mBinding.tvReason.text = it.typeName
            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            // Reuses the product row layout of the selection screen.
            val adapter = StockDetailAdapter(R.layout.adapter_select_project, it.productList)
            mBinding.rvList.adapter = adapter
            adapter.setEmptyView(R.layout.ui_empty)
        })
    }
}
