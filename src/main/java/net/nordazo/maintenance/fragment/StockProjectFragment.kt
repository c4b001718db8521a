/*
 * Shows a paged, searchable list of products of one type and lets the user pick a spec and
 * quantity for one of them. Refresh and load-more both call getProductList with the shared page
 * counter, and the productList observer reads that counter to decide whether to replace or append
 * to the list held in all. Tapping a row stores its name and requests the product's specs. On
 * success it opens a bottom popup through showAdd. Confirming there writes the quantity into the
 * chosen spec and passes the spec to updateProduct.
 */
package net.nordazo.maintenance.fragment

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.zyyoona7.popup.EasyPopup
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PopStockAdapter
import net.nordazo.maintenance.adapter.StockProjectAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.FragmentStockProjectBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.ScreenSizeUtils

class StockProjectFragment :
    BaseFragment<FragmentStockProjectBinding, SelectStockViewModel>(R.layout.fragment_stock_project,
        5,
        true) {
    /**
     * Holds the most recent popup so that getGoodsDetail can close an open one instead of opening
     * a second.
     */
    var easyPopup: EasyPopup? = null
    /**
     * Starts at 1 until initParam replaces it with the "id" argument, and is sent with every list
     * request.
     */
    private var typeId = 1
    private lateinit var adapter: StockProjectAdapter
    /**
     * The adapter is given this same list object, so every clear or add here must be followed by
     * notifyDataSetChanged.
     */
    private val all = arrayListOf<GoodsInfo>()
    /**
     * 1-based page index, which the observer compares with 1 to tell a fresh load from a
     * load-more.
     */
    private var page = 1
    /**
     * Set on row tap before the spec request, then copied onto whichever spec is selected in the
     * popup.
     */
    private var productName: String? = null

    @SuppressLint("SetTextI18n")
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "选择产品"
        mBinding.title.activityBack.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The empty-keyword check runs before the action check, so any editor action on blank text
        // shows the toast and returns false; only a non-blank search action refreshes.
        mBinding.etSearch.setOnEditorActionListener { view, action, envent ->
            if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@setOnEditorActionListener false
            }
            if (action == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideKeyboard(mBinding.etSearch)
                refresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        mBinding.srFresh.setOnRefreshListener {
            refresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Incremented before the request so the observer sees page > 1 and appends rather than
            // replacing.
            page++
            mViewModel.getProductList(page, typeId, mBinding.etSearch.text.toString().trim())
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()

        setAdapter()
        refresh()

        // Load-more stays enabled while page * 10 < count. For example, with count 25, page 2
        // gives 20 and stays enabled, while page 3 gives 30 and disables it.
        mViewModel.productList.observe(this) { response ->
            if (page == 1) {
                all.clear()
                adapter.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (response.code == 1) {
                // The !! throws if a success response carries no data.
                val list = response.data!!
                mBinding.srFresh.setEnableLoadMore(if (page * 10 >= response.count) false else true)
                all.addAll(list)
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.show(response.msg)
            }
        }
    }

    override fun initParam() {
        super.initParam()
        // requireArguments throws when the fragment has no arguments, and getInt returns 0 when
        // "id" is absent.
        typeId = requireArguments().getInt("id")
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter =
            StockProjectAdapter(R.layout.adapter_stock_project, all)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)
        // Records the product name first, because showAdd later copies it onto the chosen spec.
        adapter.setOnItemClickListener { adapter, view, position ->
            productName = all[position].name
            getGoodsDetail(all[position].id)
        }
    }

    /**
     * Resetting page to 1 makes the next observed response replace the list.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        mViewModel.getProductList(page, typeId, mBinding.etSearch.text.toString().trim())
    }

    /**
     * number and selectedPosition are locals captured by the popup's listeners, so each popup
     * starts at quantity 1 with no spec chosen (-1).
     */
    fun showAdd(view: View, list: ArrayList<GoodsInfo>) {
        var number = 1
        var selectedPosition = -1
        easyPopup =
            EasyPopup.create()
                .setContentView(requireActivity(), R.layout.pop_product_confirm)
                .setWidth(ScreenSizeUtils.getInstance(requireActivity())!!.getScreenWidth())
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .apply()

        // The first spec's picture is shown until a spec is picked.
        if (list.isNotEmpty()) {
            Glide.with(this)
                .load("https://files.example/" + list[0].picPath)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .into(easyPopup!!.findViewById<ImageView>(R.id.iv_pic))
        }
        val rv_list: RecyclerView? = easyPopup?.findViewById(R.id.rv_list)
        rv_list?.layoutManager = LinearLayoutManager(requireActivity())
        val adapterPop = PopStockAdapter(R.layout.adapter_pop_stock, list, mViewModel.inOrOut)
        rv_list?.adapter = adapterPop
        // When inOrOut is 1, a spec with zero surplus cannot be selected.
        adapterPop.setOnItemClickListener { adapter, view, position ->
            if (mViewModel.inOrOut == 1) {
                if (list[position].countSurplus == 0) {
                    return@setOnItemClickListener
                }
                // The quantity is brought down to the newly picked spec's surplus.
                if (number > list[position].countSurplus) {
                    // Example: quantity 5, then a spec with surplus 3 is picked, so the quantity
                    // becomes 3.
                    number = list[position].countSurplus
                    easyPopup?.findViewById<TextView>(R.id.tv_number)?.text = number.toString()
                }
            }
            Glide.with(this)
                .load("https://files.example/" + list[position].picPath)
                .placeholder(R.mipmap.default_pic)
                .error(R.mipmap.default_pic)
                .into(easyPopup!!.findViewById<ImageView>(R.id.iv_pic))
            // Clears every flag before setting one, so only one spec is ever marked selected.
            for (i in list.indices) {
                list[i].selected = false
            }

            selectedPosition = position
            list[position].selected = true
            list[position].name = productName
            adapterPop.notifyDataSetChanged()
        }
        val tvNumber: TextView? = easyPopup?.findViewById(R.id.tv_number)
        tvNumber?.text = number.toString()
        val tvNext: TextView? = easyPopup?.findViewById(R.id.tv_next)
        easyPopup?.findViewById<TextView>(R.id.tv_reduce)?.setOnClickListener {
            // The quantity never goes below 1.
            if (number > 1) {
                number--
            }
            tvNumber?.text = number.toString()
        }
        easyPopup?.findViewById<TextView>(R.id.tv_plus)?.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            if (selectedPosition == -1) {
                ToastUtils.show("请选择规格！")
                return@setOnClickListener
            }
            // When inOrOut is 1, the quantity stops at the spec's surplus. For example, with
            // surplus 3 a fourth press shows the limit toast.
            if (mViewModel.inOrOut == 1) {
                if (number == list[selectedPosition].countSurplus) {
                    ToastUtils.show("最多添加" + list[selectedPosition].countSurplus + "件！")
                    return@setOnClickListener
                }
            }
            number++
            tvNumber?.text = number.toString()
        }
        tvNext?.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            if (selectedPosition == -1) {
                ToastUtils.show("请选择规格！")
                return@setOnClickListener
            }
            // The quantity is stored on the spec itself before it is handed to updateProduct.
            list[selectedPosition].number = number
            easyPopup?.dismiss()
            mViewModel.updateProduct(list[selectedPosition])
        }
        easyPopup?.findViewById<ImageView>(R.id.iv_cancel)?.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            // The null and isShowing checks keep dismiss from being called on a popup that is
            // already closed.
            if (easyPopup != null && easyPopup!!.isShowing) {
                easyPopup!!.dismiss()
            }
        }
        easyPopup?.setOnDismissListener {
            Logger.e("Dismiss")
        }
        easyPopup?.showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    private fun getGoodsDetail(productId: Int) {
        val map = mutableMapOf<String, String>()
        map["productId"] = productId.toString()

        OkHttpUtils(map, "stock/getStockSpecsList", object : HttpCallback {
            override fun onHttpSuccess(result: String) {
                // The anonymous TypeToken subclass keeps the generic type
                // HttpResponse<ArrayList<GoodsInfo>> available to Gson at runtime despite type
                // erasure.
                val response = Gson().fromJson<HttpResponse<ArrayList<GoodsInfo>>>(result,
                    object : TypeToken<HttpResponse<ArrayList<GoodsInfo>>>() {}.type)
                if (response.code == 1) {
                    // The popup work is posted through HandlerUtils.handler, while the failure
                    // branch shows its toast directly from the callback.
                    HandlerUtils.handler.post {
                        // An already open popup is only closed, no new one is shown
                        if (easyPopup != null && easyPopup!!.isShowing) {
                            easyPopup?.dismiss()
                            return@post
                        }
                        KeyboardUtils.hideKeyboard(mBinding.etSearch)
                        // The search field is passed as the anchor view for showing the popup at
                        // the bottom.
                        showAdd(mBinding.etSearch, response.data!!)
                    }
                } else {
                    ToastUtils.show(response.msg)
                }
            }
        }).post()
    }
}
