/*
 * Lists the products chosen so far and lets the user edit them. Each emission of the view model's
 * selected list rebuilds the adapter. A tap opens a quantity dialog, a confirmed long press
 * removes that row, and the title's right action clears everything. In the quantity dialog, a
 * local count is kept between 1 and the product's num by the text watcher and the minus and plus
 * buttons. Only the OK button writes that count into the product and calls updateProduct, so
 * cancelling leaves the product unchanged. The back button navigates up in the nav graph.
 */
package net.nordazo.maintenance.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SelectProductAdapter
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.databinding.FragmentStockSelectBinding
import net.nordazo.maintenance.model.SelectProductViewModel
import net.nordazo.maintenance.utils.BaseFragment

class ProductSelectedFragment : BaseFragment<FragmentStockSelectBinding, SelectProductViewModel>(R.layout.fragment_stock_select,
    5,
    true
) {

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "已选产品"
        mBinding.title.activityRight.text = "清空"

        mBinding.title.activityBack.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigateUp()
        }

        mBinding.title.activityRight.setOnClickListener {
             // Clears every selected product through the view model, which is expected to emit a
             // new selected list.
             mViewModel.deleteAllProduct()
        }
    }

    override fun initData() {
        super.initData()

        mViewModel.selected.observe(this, { selected ->
            mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
            val adapter = SelectProductAdapter(R.layout.adapter_select_product, selected, 2)
            mBinding.rvList.adapter = adapter
            adapter.setEmptyView(R.layout.ui_empty)
            // The click handlers index into the list captured from this emission. Because the
            // adapter is rebuilt on each emission, positions match what is on screen.
            adapter.setOnItemClickListener { adapter, view, position ->
                showNumberTips(selected[position])
            }
            adapter.setOnItemLongClickListener { adapter, view, position ->
                MessageDialog.show("提示", "确定删除" + selected[position].productName + "?", "确定", "取消")
                    .setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                        override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                            // Removal is by position in the current list, not by product identity.
                            mViewModel.deleteProduct(position)
                            // In DialogX, returning false lets the dialog close after the click.
                            return false
                        }
                    })
                // Returning true consumes the long press, so no item click follows it.
                true
            }
        })
    }

    fun showNumberTips(info: ProductInfo) {
        val root = requireActivity().layoutInflater.inflate(R.layout.modify_project_dialog, null)
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        root.layoutParams = layoutParams
        // number is shared by the watcher, both buttons and the OK listener, and it starts from
        // the product's current selection.
        var number = info.selectedNumber
        val dialog = MessageDialog.show("提示", "选择数量", "确定", "取消")
            .setCustomView(object : OnBindView<MessageDialog>(root) {
                override fun onBind(dialog: MessageDialog?, v: View) {
                    v.findViewById<TextView>(R.id.tv_name).text = info.productName
                    v.findViewById<TextView>(R.id.tv_model).text = "产品型号：" + info.model
                    // This label shows the value from when the dialog opened and does not track
                    // edits.
                    v.findViewById<TextView>(R.id.tv_stock).text = "数量：" + info.selectedNumber
                    val et_number = v.findViewById<EditText>(R.id.et_number)
                    // The text is set before the watcher is attached, so the starting value is not
                    // clamped.
                    et_number.setText(number.toString())
                    var tv_reduce = v.findViewById<TextView>(R.id.tv_reduce)
                    var tv_plus = v.findViewById<TextView>(R.id.tv_plus)
                    et_number.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun onTextChanged(
                            charSequence: CharSequence?,
                            i: Int,
                            i1: Int,
                            i2: Int
                        ) {
                        }

                        override fun afterTextChanged(editable: Editable?) {
                            // An empty field becomes "1". The setText call here runs the watcher
                            // again, and that second pass sees "1".
                            if (TextUtils.isEmpty(editable.toString())) {
                                et_number.setText("1")
                                number = "1".toInt()
                                et_number.setSelection(
                                    et_number.text.length
                                )
                                return
                            }
                            // Example with info.num = 5. Typing "8" sets number to 5, replaces the
                            // text with "5" and shows the limit toast. The re-entered watcher then
                            // keeps 5. Typing "0" becomes "1".
                            if (editable.toString().toInt() > info.num) {
                                number = info.num
                                et_number.setText(info.num.toString())
                                ToastUtils.show("最多购买" + info.num + "件！")
                            } else if (editable.toString().toInt() < 1 && info.num >= 1) {
                                et_number.setText("1")
                                number = 1
                            } else {
                                number = editable.toString().toInt()
                            }
                            // The cursor moves to the end after any replacement, so further typing
                            // appends.
                            et_number.setSelection(
                                et_number.text.length
                            )
                        }
                    })
                    // Minus never takes the count below 1. The setText call goes through the
                    // watcher, which derives number again.
                    tv_reduce.setOnClickListener {
                        if (number > 1) {
                            number--
                        }
                        et_number.setText(number.toString())
                    }
                    tv_plus.setOnClickListener {
                        // Plus stops at info.num and shows the limit toast instead of going
                        // higher. The text is still rewritten.
                        if (number + 1 > info.num) {
                            ToastUtils.show("最多购买" + info.num + "件！")
                        } else {
                            number++
                        }
                        et_number.setText(number.toString())
                    }
                }
            })
        dialog.setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                // The edited count is written into the product only here, before the view model is
                // told to update it.
                info.selectedNumber = number
                mViewModel.updateProduct(info)
                return false
            }
        })
    }

}
