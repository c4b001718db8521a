/*
 * Lists recommended goods grouped under parent entries and lets the user tick child items and
 * delete them. A single list is shared by three flows: the carry observer replaces its contents,
 * the adapter displays it, and the delete and select-all handlers read and write the check flags
 * on its child items. A successful delete posts to the delete LiveData, which requests the list
 * again and so passes back through the carry observer. Switching edit mode on or off rebuilds the
 * adapter, because the edit flag is only passed to GoodsAdapter through its constructor.
 */
package net.nordazo.maintenance.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.GoodsAdapter
import net.nordazo.maintenance.bean.GoodsFirst
import net.nordazo.maintenance.databinding.ActivityMyCarryBinding
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger

class MyCarryActivity : BaseActivity<ActivityMyCarryBinding, CartViewModel>(
    R.layout.activity_my_carry,
    5
) {
    /**
     * Read only when setAdapter builds a new GoodsAdapter; changing this flag alone does not
     * change rows that are already shown.
     */
    private var isEdit = false
    private var list = ArrayList<GoodsFirst>()
    private lateinit var goodsAdapter: GoodsAdapter
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "我的推荐商品"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvModify.setOnClickListener {
            isEdit = true
            mBinding.tvAll.visibility = View.VISIBLE
            mBinding.tvComplete.visibility = View.VISIBLE
            mBinding.tvDelete.visibility = View.VISIBLE
            mBinding.tvModify.visibility = View.GONE
            setAdapter()
        }
        mBinding.tvAll.setOnClickListener {
            setCheck()
        }
        mBinding.tvComplete.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.tvComplete)
            isEdit = false
            mBinding.tvAll.visibility = View.GONE
            mBinding.tvComplete.visibility = View.GONE
            mBinding.tvDelete.visibility = View.GONE
            mBinding.tvModify.visibility = View.VISIBLE
            setAdapter()
        }
        mBinding.tvDelete.setOnClickListener {
            val ids = ArrayList<Int>()
            var check = false
            // Every child of every group is scanned. The dataId of each checked child is
            // collected, so ids 3 and 7 are sent as "3,7".
            for (i in list.indices) {
                for (j in list[i].child.indices) {
                    if (list[i].child[j].check) {
                        ids.add(list[i].child[j].dataId)
                        check = true
                    }
                }
            }
            if (!check) {
                ToastUtils.show("请选择需要删除的商品！")
                return@setOnClickListener
            }
            mViewModel.deleteCarry(TextUtils.join(",", ids))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        mViewModel.getCarry_2()
        mViewModel.carry.observe(this) {
            list.clear()
            list.addAll(it)
            // Each new result builds a fresh adapter with the current edit flag instead of
            // notifying the old one.
            setAdapter()
        }
        mViewModel.delete.observe(this) {
            mViewModel.getCarry_2()
        }
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(this)
        goodsAdapter = GoodsAdapter(isEdit, false)
        mBinding.rvList.adapter = goodsAdapter
        goodsAdapter.setEmptyView(R.layout.ui_empty)
        goodsAdapter.setList(list)
        // The observer is registered on each new adapter. Whenever the adapter reports a full
        // change, such as the notify call in setCheck, it compares the check flags and sets the
        // select-all icon. With no items isAll stays true, so the selected icon is shown.
        goodsAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                var isAll = true
                for (i in list.indices) {
                    for (j in list[i].child.indices) {
                        if (!list[i].child[j].check) {
                            isAll = false
                        }
                    }
                }
                if (isAll) {
                    mBinding.ivAll.setImageResource(R.mipmap.goods_selected)
                } else {
                    mBinding.ivAll.setImageResource(R.mipmap.goods_un)
                }
            }
        })
    }

    /**
     * Works as a toggle: if every child is checked, all are unchecked; otherwise all are checked.
     * The icon set here is then set again by the adapter observer when notifyDataSetChanged runs.
     */
    private fun setCheck() {
        var isAll = true
        for (i in list.indices) {
            for (j in list[i].child.indices) {
                if (!list[i].child[j].check) {
                    isAll = false
                }
            }
        }
        Logger.e(isAll.toString())
        for (i in list.indices) {
            for (j in list[i].child.indices) {
                list[i].child[j].check = !isAll
            }
        }
        if (isAll) {
            mBinding.ivAll.setImageResource(R.mipmap.goods_un)
        } else {
            mBinding.ivAll.setImageResource(R.mipmap.goods_selected)
        }
        goodsAdapter.notifyDataSetChanged()
    }
}
