/*
 * Lets the user add, edit or delete one bank card, where a card passed in the "info" extra with a
 * nonzero id means edit mode and an id of 0 means a new card. The two UI hooks both branch on that
 * id. initViewObservable sets the title, shows or hides delete and wires the buttons. initData
 * fills the fields and observes the view model's delete and bank results. The selected bank's code
 * is kept in `code` and sent with add or update.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.view.View
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.BankInfo
import net.nordazo.maintenance.databinding.ActivityBankAddBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.MySearchParam

class BankAddActivity : BaseActivity<ActivityBankAddBinding, BankViewModel>(R.layout.activity_bank_add, 5) {
    /**
     * Stays the default instance unless an extra is supplied, and an id of 0 is treated as a new
     * card.
     */
    private var info: BankInfo = BankInfo()

    override fun initParam() {
        super.initParam()
        if(null != intent.getSerializableExtra("info")){
            info = intent.getSerializableExtra("info") as BankInfo
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A new card has nothing to delete, so the delete button is hidden.
        if(info.id == 0){
            mBinding.title.activityTitle.text = "新增银行卡"
            mBinding.tvDelete.visibility = View.GONE
        }else{
            mBinding.title.activityTitle.text = "编辑银行卡"
            mBinding.tvDelete.visibility = View.VISIBLE
        }
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvBank.setOnClickListener {
            // The bank list comes back through the mViewModel.bank observer in initData, which
            // opens the picker menu.
            mViewModel.getBank_2()
        }
        mBinding.tvDelete.setOnClickListener {
            mViewModel.delete(info.id.toString())
        }

        mBinding.tvSubmit.setOnClickListener {
            // The bank is checked before the card number, and the first failure shows a toast and
            // stops the submit.
            if(mBinding.tvBank.text.toString().isEmpty()){
                ToastUtils.show("请选择银行！")
                return@setOnClickListener
            }
            if(mBinding.etCard.text.toString().isEmpty()){
                ToastUtils.show("请输入银行号！")
                return@setOnClickListener
            }
            // The card number is trimmed, while the bank name is sent as displayed together with
            // the stored code.
            if(info.id == 0){
                mViewModel.add(code, mBinding.tvBank.text.toString(),
                    mBinding.etCard.text.toString().trim())
            }else{
                mViewModel.update(info.id.toString(), code, mBinding.tvBank.text.toString(),
                    mBinding.etCard.text.toString().trim())
            }
        }
    }

    /**
     * Stays empty until edit mode loads it from info or a bank is picked from the menu.
     */
    var code = ""
    override fun initData() {
        super.initData()
        if(info.id != 0){
            mBinding.tvBank.text = info.name
            code = info.code!!
            mBinding.etCard.setText(info.cardNo)
        }
        var name = "姓名：${MySearchParam.userInfo.tname}"
        mBinding.tvName.text = name
        // Any emission is taken as a finished delete and returns RESULT_OK to the caller.
        mViewModel.delete.observe(this, {
            setResult(Activity.RESULT_OK)
            finish()
        })
        mViewModel.bank.observe(this, {
            // Menu labels are each item's mark in list order, so the clicked index maps back into
            // the same list `it` to read the code.
            val list = ArrayList<CharSequence>()
             it.forEach { item ->
                 list.add(item.mark)
             }
            BottomMenu.show("选择银行卡", list, object : OnMenuItemClickListener<BottomMenu> {
                override fun onClick(dialog: BottomMenu?, text: CharSequence?, index: Int): Boolean {
                    code = it[index].value!!
                    mBinding.tvBank.text = text
                    return false
                }
            })
        })
    }
}
