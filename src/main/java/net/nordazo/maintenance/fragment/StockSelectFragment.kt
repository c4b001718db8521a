/*
 * Shows the goods held in SelectStockViewModel.selectedGoods as a list and lets the user change or
 * remove entries. Each time that LiveData emits, the adapter is rebuilt. A tap on a row opens
 * showNumberTips, and a long press asks for confirmation before calling deleteProduct.
 * showNumberTips edits a local count through a text field and minus/plus buttons, limits it, and
 * copies it into the GoodsInfo and calls updateProduct only on confirm. The title bar's right
 * button calls deleteAllProduct, and its back button navigates up.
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
import net.nordazo.maintenance.adapter.SelectProjectAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.FragmentStockSelectBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseFragment

class StockSelectFragment :
    BaseFragment<FragmentStockSelectBinding, SelectStockViewModel>(R.layout.fragment_stock_select, items = 5, isShare = true) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "已选产品"
        mBinding.title.activityRight.text = "清空"
        mBinding.title.activityBack.setOnClickListener {
            // Pops this destination off the navigation back stack instead of finishing the
            // activity, unlike the back button in StockTypeFragment.
            NavHostFragment.findNavController(this).navigateUp()
        }
        mBinding.title.activityRight.setOnClickListener {
            mViewModel.deleteAllProduct()
        }
    }

    override fun initData() {
        super.initData()

        mViewModel.run {
            selectedGoods.observe(this@StockSelectFragment) {
                // Every emission replaces the layout manager and adapter, so the listeners below
                // index into the list from the latest emission.
                mBinding.rvList.layoutManager = LinearLayoutManager(requireContext())
                val adapter = SelectProjectAdapter(R.layout.adapter_select_project, it)
                mBinding.rvList.adapter = adapter
                adapter.setEmptyView(R.layout.ui_empty)
                // position indexes the same list it that was given to the adapter, so the dialog
                // edits that exact GoodsInfo.
                adapter.setOnItemClickListener { _, _, position ->
                    showNumberTips(it[position])
                }
                adapter.setOnItemLongClickListener { _, _, position ->
                    MessageDialog.show("提示", "确定删除${it[position].name}?", "确定", "取消")
                        .setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                            override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                                // Passes the row position, not the GoodsInfo itself, to the view
                                // model.
                                deleteProduct(position)
                                return false
                            }
                        })
                    // Returning true consumes the long press, so it does not also count as a tap.
                    true
                }
            }
        }
    }

    fun showNumberTips(info: GoodsInfo) {
        val view =
            requireActivity().layoutInflater.inflate(R.layout.modify_project_dialog, null)
        view.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        // Working copy shared by the watcher and button lambdas; info.number is left untouched
        // until confirm, so cancelling throws the edits away.
        var number = info.number
        MessageDialog.show("提示", "修改数量", "确定", "取消")
            .setCustomView(object : OnBindView<MessageDialog>(view) {
                override fun onBind(dialog: MessageDialog?, v: View) {
                    val tvName: TextView = v.findViewById(R.id.tv_name)
                    tvName.text = info.name
                    val tvModel: TextView = v.findViewById(R.id.tv_model)
                    tvModel.text = "产品型号：" + info.model
                    val tvStock: TextView = v.findViewById(R.id.tv_stock)
                    // Shows the stored quantity from before this dialog opened, not the value
                    // being edited.
                    tvStock.text = "数量：" + info.number
                    val text: EditText = v.findViewById(R.id.et_number)
                    text.setText(number.toString())
                    val tvReduce: TextView = v.findViewById(R.id.tv_reduce)
                    val tvPlus: TextView = v.findViewById(R.id.tv_plus)

                    // Runs after every change, including the setText calls made by the buttons and
                    // by this watcher itself; each of those re-enters here and is checked again.
                    text.addTextChangedListener(object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {
                            val input = s.toString()
                            // An emptied field is set back to 1 straight away, so number never
                            // holds a blank or zero value.
                            if (TextUtils.isEmpty(input)) {
                                text.setText("1")
                                number = 1
                                text.setSelection(text.text.length)
                                return
                            }
                            number = input.toInt()
                            // When inOrOut is not 0, the count is capped at countSurplus; with
                            // countSurplus 5, typing 8 gives number 5, the field shows "5" and a
                            // toast appears.
                            if (mViewModel.inOrOut != 0) {
                                if (s.toString().toInt() > info.countSurplus) {
                                    number = info.countSurplus
                                    text.setText(info.countSurplus.toString())
                                    ToastUtils.show("最多添加${info.countSurplus}件！")
                                }
                            }
                            // Values such as 0 are raised to 1, the same floor the minus button
                            // keeps.
                            if (s.toString().toInt() < 1) {
                                text.setText("1")
                                number = 1
                            }
                            // Moves the cursor to the end after any setText above, so further
                            // typing adds to the end of the number.
                            text.setSelection(text.text.length)
                        }

                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {
                            //DO Nothing
                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            //DO Nothing
                        }
                    })

                    tvReduce.setOnClickListener {
                        // Stops at 1; setText still runs, so the field always matches number.
                        if (number > 1)
                            number--
                        text.setText(number.toString())
                    }
                    tvPlus.setOnClickListener {
                        // With inOrOut 0 there is no upper limit; otherwise, for example, number 5
                        // with countSurplus 5 stays at 5 and the toast is shown.
                        if (mViewModel.inOrOut != 0) {
                            if (number + 1 > info.countSurplus) {
                                ToastUtils.show("最多添加${info.countSurplus}件！")
                            } else {
                                number++
                            }
                        } else {
                            number++
                        }
                        text.setText(number.toString())
                    }
                }
            }).setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
                override fun onClick(baseDialog: MessageDialog?, v: View?): Boolean {
                    // Writes the edited count into the same GoodsInfo object that the list holds,
                    // then hands it to updateProduct.
                    info.number = number
                    mViewModel.updateProduct(info)
                    return false
                }
            })
    }
}
