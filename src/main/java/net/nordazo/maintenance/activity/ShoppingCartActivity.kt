/*
 * Shows the user's cart as groups of goods, lets them pick items for checkout or, in edit mode,
 * for deletion, and keeps a running total. Cart data from the view model fills `list`, and
 * `setAdapter` rebuilds the list view from it. Selection lives only in each child's `check` flag,
 * which the adapter and this activity both change. Paying opens `StorePayActivity` with the
 * selected ids, and the cart reloads on a successful result. Deleting calls `deleteCart`, and its
 * observer reloads the cart. Outside edit mode, children whose `isUp()` is 1 are forced unchecked
 * wherever flags are read.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.GoodsAdapter
import net.nordazo.maintenance.bean.GoodsFirst
import net.nordazo.maintenance.databinding.ActivityShoppingCartBinding
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.KeyboardUtils

class ShoppingCartActivity : BaseActivity<ActivityShoppingCartBinding, CartViewModel>(R.layout.activity_shopping_cart,
    5) {

    private lateinit var goodsAdapter: GoodsAdapter

    private var list = ArrayList<GoodsFirst>()

    /**
     * In edit mode the adapter is built for editing, the delete button replaces pay, and `isUp()`
     * children may stay checked.
     */
    private var isEdit = false

    private var getFresh: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in `onCreate` because result launchers must exist before the activity reaches
        // STARTED.
        getFresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                // A successful payment changes the cart, so it is fetched again.
                mViewModel.getCart_2()
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "购物车"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tvModify.setOnClickListener {
            isEdit = true
            mBinding.tvComplete.visibility = View.VISIBLE
            mBinding.tvDelete.visibility = View.VISIBLE
            mBinding.tvModify.visibility = View.GONE
            mBinding.tvPay.visibility = View.GONE
            setAdapter()
        }

        mBinding.tvAll.setOnClickListener { setCheck() }

        mBinding.tvComplete.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.tvComplete)
            isEdit = false
            mBinding.tvComplete.visibility = View.GONE
            mBinding.tvDelete.visibility = View.GONE
            mBinding.tvModify.visibility = View.VISIBLE
            mBinding.tvPay.visibility = View.VISIBLE
            setAdapter()
        }

        mBinding.tvPay.setOnClickListener {
            // Gathers the `dataId` of every checked child across all groups, with groups in list
            // order.
            val ids: MutableList<Int> = ArrayList()
            var check = false
            for (i in list.indices) {
                for (j in list[i].child.indices) {
                    if (list[i].child[j].check) {
                        check = true
                        ids.add(list[i].child[j].dataId)
                    }
                }
            }
            if (!check) {
                ToastUtils.show("请选择需要结算的商品！")
                return@setOnClickListener
            }
            val intent = Intent(this, StorePayActivity::class.java)
            // Ids are joined with commas, so ids 12 and 7 are sent as "12,7".
            intent.putExtra("cartId", TextUtils.join(",", ids))
            getFresh?.launch(intent)
        }

        mBinding.tvDelete.setOnClickListener {
            val ids: MutableList<Int> = ArrayList()
            var check = false
            for (i in list.indices) {
                for (j in list[i].child.indices) {
                    if (list[i].child[j].check) {
                        check = true
                        ids.add(list[i].child[j].dataId)
                    }
                }
            }
            if (!check) {
                ToastUtils.show("请选择需要删除的商品！")
                return@setOnClickListener
            }
            // The cart is not changed here; the `deleteCart` observer reloads it once the call
            // reports back.
            mViewModel.deleteCart(TextUtils.join(",", ids))
        }

    }

    override fun initData() {
        super.initData()
        mViewModel.getCart_2()

        // Each new cart replaces `list`, resets the select-all icon and rebuilds the adapter.
        mViewModel.cart.observe(this, {
            mBinding.ivAll.setImageResource(R.mipmap.goods_un)
            this.list.clear()
            this.list.addAll(it)
            setAdapter()
        })

        mViewModel.deleteCart.observe(this, {
            mViewModel.getCart_2()
        })

    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        // A fresh adapter is built on every mode switch and every reload, because the edit flag is
        // passed in at construction.
        goodsAdapter = GoodsAdapter(isEdit, true)
        goodsAdapter.setEmptyView(R.layout.ui_empty)
        mBinding.rvList.adapter = goodsAdapter
        goodsAdapter.setEmptyView(R.layout.ui_empty)
        goodsAdapter.setList(list)
        setPrice()
        // `onChanged` runs on full data-set notifications such as `notifyDataSetChanged`. Per-item
        // notifications go to other callbacks and do not reach this code.
        goodsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                var checkAll = true
                for (i in list.indices) {
                    for (j in list[i].child.indices) {
                        // Here an `isUp()` child is cleared and then counted as unchecked, so any
                        // such child outside edit mode keeps the select-all icon off.
                        if (list[i].child[j].isUp() == 1 && !isEdit) {
                            list[i].child[j].check = false
                        }
                        if (!list[i].child[j].check) {
                            checkAll = false
                        }
                    }
                }
                if (checkAll) {
                    mBinding.ivAll.setImageResource(R.mipmap.goods_selected)
                } else {
                    mBinding.ivAll.setImageResource(R.mipmap.goods_un)
                }
                // `setPrice` runs after the icon is set, and it can switch the icon back to
                // unselected.
                setPrice()
            }
        })
    }

    /**
     * Toggles every child. If all counted children are checked, all become unchecked; otherwise
     * all become checked. For example, with children A checked and B unchecked, checkAll is false
     * and both end up checked.
     */
    private fun setCheck() {
        var checkAll = true
        for (i in list.indices) {
            for (j in list[i].child.indices) {
                if (list[i].child[j].isUp() == 1 && !isEdit) {
                    list[i].child[j].check = false
                    // Outside edit mode, `isUp()` children do not count toward checkAll, but the
                    // second loop still sets them. The following `setPrice` then clears them
                    // again.
                    continue
                }
                if (!list[i].child[j].check) {
                    checkAll = false
                }
            }
        }
        for (i in list.indices) {
            for (j in list[i].child.indices) {
                list[i].child[j].check = !checkAll
            }
        }
        if (checkAll) {
            mBinding.ivAll.setImageResource(R.mipmap.goods_un)
        } else {
            mBinding.ivAll.setImageResource(R.mipmap.goods_selected)
        }
        setPrice()
        goodsAdapter.notifyDataSetChanged()
    }

    private fun setPrice() {
        var totalPrice = 0.0
        for (i in list.indices) {
            for (j in list[i].child.indices) {

                // The select-all icon is also reset here, so it shows unselected whenever such a
                // child exists outside edit mode.
                if (list[i].child[j].isUp() == 1 && !isEdit) {
                    list[i].child[j].check = false
                    mBinding.ivAll.setImageResource(R.mipmap.goods_un)
                }

                if (list[i].child[j].check) {
                    // batch price applies once the quantity reaches the batch count
                    if (list[i].child[j].num >= list[i].child[j].batchCount) {
                        // With num 5 and batchCount 3, the line adds 5 × `priceBatch`. With num 2,
                        // it adds 2 × `price`.
                        totalPrice += Common.mul(list[i].child[j].num.toString(), list[i].child[j].priceBatch)
                            .toDouble()
                    } else {
                        totalPrice += Common.mul(list[i].child[j].num.toString(), list[i].child[j].price)
                            .toDouble()
                    }
                }
            }
        }
        // The summed double is rounded to two places for display.
        mBinding.tvTotal.text = "￥" + Common.round(totalPrice.toString(), 2)
    }

}
