/*
 * Lets the user search products, page through results with pull-to-refresh and load-more, and
 * choose a quantity for one product in a dialog. Search, refresh and load-more all call
 * mViewModel.getInfo with the current page and the trimmed keyword. The liveData observer then
 * ends the refresh or load animation and appends the results to the shared list all, which the
 * adapter shows. The page field is shared state: refresh resets it to 1, load-more raises it, and
 * a failed response lowers it again. Tapping an item opens the quantity dialog, whose confirm
 * button passes the product to updateProduct.
 */
package net.nordazo.maintenance.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SelectProductAdapter
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.databinding.FragmentStockProjectBinding
import net.nordazo.maintenance.model.SelectProductViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.KeyboardUtils

class SelectProductFragment : BaseFragment<FragmentStockProjectBinding, SelectProductViewModel>(
    R.layout.fragment_stock_project,
    5,
    true
) {

    /**
     * Backing list passed straight to the adapter, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val all = ArrayList<ProductInfo>()

    private lateinit var adapter: SelectProductAdapter

    /**
     * One-based page of the last request; the observer reads it to choose between replacing and
     * appending.
     */
    private var page = 1

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "选择产品"

        mBinding.title.activityBack.setOnClickListener {
            requireActivity().finish()
        }

        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            val keys = mBinding.etSearch.text.toString().trim()
            // An empty keyword blocks every editor action, search included, and returns false so
            // the event is not consumed.
            if (keys.isEmpty()) {
                ToastUtils.show("请输入关键字！")
                return@setOnEditorActionListener false
            }

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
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
            // Raised before the request is sent; the observer lowers it again if the response code
            // is not 1.
            page++
            val keys = mBinding.etSearch.text.toString()
            mViewModel.getInfo(page = page, keyword = keys.trim())
        }
    }

    override fun initData() {
        super.initData()

        // Must run before refresh, because refresh calls adapter.notifyDataSetChanged and adapter
        // is lateinit.
        setAdapter()

        refresh()

        mViewModel.liveData.observe(this, Observer {
            // A first-page response clears the list again, so it replaces whatever is shown
            // instead of being appended to it.
            if (page == 1) {
                all.clear()
                adapter.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                // data is expected to be non-null when code is 1. With count 25, page 2 gives 20 <
                // 25 and load-more stays on; page 3 gives 30 and turns it off.
                val data = it.data!!

                // Pages hold 10 items; stop loading more once the total count is reached
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)

                all.addAll(data)
                adapter.notifyDataSetChanged()
            } else {
                // Undoing the increment means the next load-more asks for the same page again.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
        adapter = SelectProductAdapter(R.layout.adapter_select_product, all, 1)
        mBinding.rvList.adapter = adapter
        adapter.setEmptyView(R.layout.ui_empty)

        adapter.setOnItemClickListener { adapter, view, position ->
            if (all[position].isUp == 1) {
                ToastUtils.show("此商品已下架!")
                return@setOnItemClickListener
            }
            showNumberTips(all[position])
        }
    }

    /**
     * Clears the list and resets to the first page before requesting, so a new keyword never mixes
     * with older results.
     */
    private fun refresh() {
        all.clear()
        adapter.notifyDataSetChanged()
        page = 1
        val keys = mBinding.etSearch.text.toString()
        mViewModel.getInfo(page = page, keyword = keys.trim())
    }

    private fun showNumberTips(info: ProductInfo) {
        val layout = requireActivity().layoutInflater.inflate(R.layout.modify_project_dialog, null)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layout.layoutParams = params

        // Quantity shared by the text watcher and both buttons, and read when the dialog is
        // confirmed.
        var number = 1

        val dialog = MessageDialog.show("提示", "选择数量", "确定", "取消")
            .setCustomView(object : OnBindView<MessageDialog?>(layout) {
                override fun onBind(dialog: MessageDialog?, v: View) {
                    v.findViewById<TextView>(R.id.tv_name).text = info.productName
                    v.findViewById<TextView>(R.id.tv_model).text = "产品型号：${info.model}"
                    v.findViewById<TextView>(R.id.tv_stock).text = "库存：${info.num}"

                    val etNumber = v.findViewById<EditText>(R.id.et_number)
                    val tvReduce = v.findViewById<TextView>(R.id.tv_reduce)
                    val tvPlus = v.findViewById<TextView>(R.id.tv_plus)

                    etNumber.setText("1")

                    etNumber.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Cleared input is reset to 1. The setText call runs this watcher
                            // again with "1", which then takes the final else branch.
                            if (TextUtils.isEmpty(s.toString())) {
                                etNumber.setText("1")
                                number = 1
                                etNumber.setSelection(etNumber.text.length)
                                return
                            }

                            // Caps input at the stock. With stock 5, typing 8 sets the text to
                            // "5". The watcher then runs again with 5 and keeps it.
                            if (s.toString().toInt() > info.num) {
                                number = info.num
                                etNumber.setText("${info.num}")
                                ToastUtils.show("最多购买${info.num}件！")
                            } else if (s.toString().toInt() < 1 && info.num >= 1) {
                                etNumber.setText("1")
                                number = 1
                            } else {
                                number = s.toString().toInt()
                            }
                            // Keeps the cursor at the end after the text is rewritten.
                            etNumber.setSelection(etNumber.text.length)
                        }

                    })

                    // Stops at 1. Writing the text runs the watcher, which checks the value again.
                    tvReduce.setOnClickListener {
                        if (number > 1) {
                            number--
                        }
                        etNumber.setText("$number")
                    }
                    tvPlus.setOnClickListener {
                        // Refuses to go past the stock and shows the limit, but still rewrites the
                        // current value.
                        if (number + 1 > info.num) {
                            ToastUtils.show("最多购买${info.num}件！")
                        } else {
                            number++
                        }
                        etNumber.setText("$number")
                    }


                }

            })

        // Stores the chosen quantity on the product itself before handing it to the view model.
        dialog.setOkButtonClickListener { baseDialog, v ->
            info.selectedNumber = number
            mViewModel.updateProduct(info)
            false
        }
    }

}
