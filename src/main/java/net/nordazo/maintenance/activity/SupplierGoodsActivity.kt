/*
 * Shows one supplier's header details and a paged two-column grid of its goods, filtered by a
 * search keyword and one of four sort modes. The id from the launching intent keys both view-model
 * requests. refresh() clears the shared list, resets page to 1 and requests the first page, while
 * load-more asks for the next page with the same filters. The supplierGoods observer appends each
 * successful page to the list the adapter shows, and steps page back on failure. Each sort control
 * sets searchFlag and searchSort, then calls refresh() and resetSort() to recolor the controls.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.graphics.Color
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.StoreGoodsAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivitySupplierGoodsBinding
import net.nordazo.maintenance.model.StoreViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils

class SupplierGoodsActivity: BaseActivity<ActivitySupplierGoodsBinding, StoreViewModel>(R.layout.activity_supplier_goods, 5) {

    /**
     * The adapter holds this same list, so every clear or append here must be followed by
     * notifyDataSetChanged for the grid to match.
     */
    private val all = ArrayList<GoodsInfo>()
    private lateinit var adapter: StoreGoodsAdapter
    private var page = 1
    private var keyword = ""
    private var searchFlag = 0
    private var searchSort = 0
    private var id = 0

    override fun initParam() {
        super.initParam()
        // Falls back to 0 when the intent carries no "id" extra, and that 0 is still sent with
        // both requests.
        id = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "供应商"
        mBinding.title.activityBack.setOnClickListener{ finish() }
        mBinding.sortAll.setOnClickListener{
            searchFlag = 0
            searchSort = 0
            refresh()
            resetSort()
        }
        mBinding.sortSale.setOnClickListener()
        {
            searchFlag = 1
            searchSort = 0
            refresh()
            resetSort()
        }
        mBinding.sortNew.setOnClickListener{
            searchFlag = 2
            searchSort = 0
            refresh()
            resetSort()
        }
        mBinding.llPrice.setOnClickListener{
            // The first price tap gives 1, then taps alternate 2, 1, 2. The other sort buttons
            // reset searchSort to 0, so coming back to price starts at 1 again.
            when (searchSort) {
                //0 1 2  1  2  1
                0 -> searchSort = 1
                1 -> searchSort = 2
                2 -> searchSort = 1
            }
            searchFlag = 3
            refresh()
            resetSort()
        }

        mBinding.etSearch.setOnEditorActionListener { tv, actionID, _ ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()){
                ToastUtils.show("请输入关键字！")
                return@setOnEditorActionListener false
            }
            when (actionID) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    refresh()
                    KeyboardUtils.hideKeyboard(mBinding.etSearch)
                    return@setOnEditorActionListener true
                }
                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }


        mBinding.srFresh.setOnRefreshListener { refresh() }
        mBinding.srFresh.setOnLoadMoreListener{
            page += 1
            // Reuses the keyword saved at the last refresh rather than the field's current text,
            // so edited but unsubmitted text does not mix into later pages.
            mViewModel.getSupplierGoods(page, id, keyword, searchFlag, searchSort)
        }
    }

    override fun initData() {
        super.initData()
        setAdapter()
        refresh()
        mViewModel.getSupplierDetail(id)
        mViewModel.supplierDetail.observe(this, Observer{
            mBinding.tvName.text = it.name
            mBinding.tvSales.text = "销量:" + it.countCell
            Glide.with(this).load("https://images.example/" +it.picPath).error(R.mipmap.default_pic).placeholder(R.mipmap.default_pic).into(mBinding.ivPic)
        })
        mViewModel.supplierGoods.observe(this, Observer{
            // page tells which indicator to stop: 1 means a refresh request, anything higher means
            // a load-more.
            if (page == 1) mBinding.srFresh.finishRefresh() else mBinding.srFresh.finishLoadMore()
            if (it.code == 1) {
                val list = it.data!!
                // Assumes 10 items per page. With count 25, page 2 gives 20 < 25 and loading stays
                // on, while page 3 gives 30 and turns it off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                // Undoes the increment from the failed load-more, so the next attempt asks for the
                // same page again.
                if (page > 1) page -= 1
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter(){
        mBinding.rvList.layoutManager = GridLayoutManager(this, 2)
        // Must run before refresh() in initData, because refresh() notifies this adapter.
        adapter = StoreGoodsAdapter(R.layout.adapter_store_goods, all)

        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        adapter.setOnItemClickListener{ _, _, pos ->
            val intent = Intent(this, GoodsDetailActivity::class.java)
            // pos indexes all directly, since that list is the adapter's data.
            intent.putExtra("id", all[pos].id)
            startActivity(intent)
        }
    }

    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        // A sort tap also picks up whatever text is in the field at that moment, even if search
        // was never pressed.
        keyword = mBinding.etSearch.text.toString().trim()
        mViewModel.getSupplierGoods(page, id, keyword, searchFlag, searchSort)
    }

    /**
     * Greys all four labels and both arrows, then highlights only the one matching searchFlag. For
     * price, searchSort 1 lights the up arrow, 2 lights the down arrow, and 0 leaves both unlit.
     */
    private fun resetSort(){
        mBinding.sortAll.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortSale.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortNew.setTextColor(Color.parseColor("#B34C5170"))
        mBinding.sortPrice.setTextColor(Color.parseColor("#B34C5170"))

        mBinding.priceUp.setImageResource(R.mipmap.sort_up_un)
        mBinding.priceDown.setImageResource(R.mipmap.sort_down_un)

        when (searchFlag){
            0 -> mBinding.sortAll.setTextColor(Color.parseColor("#FF2159A3"))
            1 -> mBinding.sortSale.setTextColor(Color.parseColor("#FF2159A3"))
            2 -> mBinding.sortNew.setTextColor(Color.parseColor("#FF2159A3"))
            3 -> {
                mBinding.sortPrice.setTextColor(Color.parseColor("#FF2159A3"))
                when (searchSort){
                    1 -> {
                        mBinding.priceUp.setImageResource(R.mipmap.sort_up)
                        mBinding.priceDown.setImageResource(R.mipmap.sort_down_un)
                    }
                    2 -> {
                        mBinding.priceUp.setImageResource(R.mipmap.sort_up_un)
                        mBinding.priceDown.setImageResource(R.mipmap.sort_down)
                    }
                }
            }
        }
    }

}
