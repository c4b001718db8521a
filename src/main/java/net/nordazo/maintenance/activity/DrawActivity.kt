/*
 * Drives a cash-withdrawal screen. Tapping the card area asks BankViewModel for approved bank
 * cards. The observed list either opens a picker popup or, when it is empty, a dialog offering to
 * add a card. The picker stores the chosen card's code and name in bankCode and bankName, which
 * the withdraw button checks before opening a password-grid popup. Completing the password sends
 * the amount, card and password to mViewModel.draw, and an emission on the draw LiveData sets
 * RESULT_OK and closes the screen.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hjq.toast.ToastUtils
import com.jungly.gridpasswordview.GridPasswordView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.zyyoona7.popup.EasyPopup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.PopBankAdapter
import net.nordazo.maintenance.bean.BankInfo
import net.nordazo.maintenance.databinding.ActivityDrawBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.ScreenSizeUtils

class DrawActivity:BaseActivity<ActivityDrawBinding,BankViewModel>(R.layout.activity_draw, 5) {
    /**
     * Set only by a pick in showBankList; while null or empty it blocks the withdraw button.
     */
    var bankCode:String? =null
    var bankName:String? =null
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text ="提现"
        mBinding.title.activityBack.setOnClickListener {
            this@DrawActivity.finish()
        }
        mBinding.flCard.setOnClickListener {
            mViewModel.getApprovedBank()
        }
        mBinding.tvDraw.setOnClickListener {
            val userInfo = MySearchParam.userInfo
            // A tradePwdFlag of 0 goes to the set-password dialog before any card or amount check,
            // so nothing is validated until a trade password exists.
            if (userInfo.tradePwdFlag == 0) {
                showPayPwdTips()
            }else {
                if (bankCode.isNullOrEmpty()) {
                    ToastUtils.show("请选择银行卡！")
                    return@setOnClickListener
                }
                val money = mBinding.etMoney.text.toString()
                // Only emptiness is checked; the trimmed text is passed on as a string in
                // onInputFinish, without parsing.
                if (money.trim().isEmpty()) {
                    ToastUtils.show("请输入提现金额！")
                    return@setOnClickListener
                }
                // Hides the amount field's keyboard before the password popup, whose grid requests
                // focus shortly after.
                KeyboardUtils.hideKeyboard(mBinding.etMoney)
                showPassword(mBinding.tvDraw)
            }
        }
    }
    override fun initData() {
        super.initData()
        // The balance is requested before its observer is added; LiveData still hands the latest
        // value to an observer that becomes active later.
        mViewModel.getBalance_2()
        mViewModel.balance.observe(this, Observer {
            val blance = "余额：¥" + it + "元"
            mBinding.tvBalance.text = blance
        })

        // Fed by getApprovedBank from the card area tap; a null or empty list shows the add-card
        // prompt instead of the picker.
        mViewModel.liveData.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                showTips()
            }else {
                showBankList(mBinding.flCard,it)
            }
        })

        // Any emission counts as success; the value itself is not read.
        mViewModel.draw.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })


    }

    private fun showBankList(anchor: View, data:ArrayList<BankInfo>) {
        lateinit var popupWindow: EasyPopup
        popupWindow = EasyPopup.create()
                .setContentView(this, R.layout.pop_bank)
                .setWidth(ScreenSizeUtils.getInstance(this)!!.screenWidth)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setDimView(mBinding.llPop)
                .apply()

        val rvList: RecyclerView =popupWindow.findViewById(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapter = PopBankAdapter(R.layout.adapter_pop_bank, data)
        rvList.adapter = adapter
        // A pick hides the placeholder, shows the selected-card row as holder name, four spaces,
        // then bank name, and records code and name for the request; for example, position 1 sets
        // bankCode to data[1].code.
        adapter.setOnItemClickListener { _, _, position ->
            mBinding.tvSelect.visibility =View.GONE
            mBinding.llSelected.visibility =View.VISIBLE
            val name = MySearchParam.userInfo.tname + "    " + data.get(position).name
            mBinding.tvName.text = name
            mBinding.tvCard.text = data.get(position).cardNo
            bankCode = data.get(position).code
            bankName = data.get(position).name
            popupWindow.dismiss()
        }
        popupWindow.showAtAnchorView(anchor, 2, 0)

    }

    private fun showPassword(anchor: View) {
        lateinit var popupWindow: EasyPopup
        // Unlike the bank picker, outside touches do not dismiss this popup, so it closes through
        // the cancel icon or a completed password.
        popupWindow = EasyPopup.create()
            .setContentView(this, R.layout.pop_password)
            .setWidth(ScreenSizeUtils.getInstance(this)!!.screenWidth)
            .setFocusAndOutsideEnable(false)
            .setBackgroundDimEnable(true)
            .apply()

        val tvForgot: TextView =popupWindow.findViewById(R.id.tv_forgot)
        val et: GridPasswordView = popupWindow.findViewById(R.id.et_pwd)
        val ivCancel: ImageView = popupWindow.findViewById(R.id.iv_cancel)

        et.setOnPasswordChangedListener(object : GridPasswordView.OnPasswordChangedListener {
            override fun onTextChanged(passWord: String) {

            }

            // Fires when the grid is full; the card number is read back from tvCard, which
            // showBankList filled, and the popup is dismissed after the request is sent.
            override fun onInputFinish(passWord: String) {
                KeyboardUtils.hideKeyboard(et)
                val money = mBinding.etMoney.text.toString()
                mViewModel.draw(money.trim(),bankCode!!,bankName!!,mBinding.tvCard.text.toString(),passWord)
                popupWindow.dismiss()
            }
        })

        // Opens the same screen with type 1 that the set-password dialog opens.
        tvForgot.setOnClickListener {
            val modify = Intent(this@DrawActivity,ModifyPhone1Activity::class.java)
            modify.putExtra("type",1)
            startActivity(modify)
        }
        ivCancel.setOnClickListener {
            popupWindow.dismiss()
            KeyboardUtils.hideKeyboard(et)
        }
        // Delaying 100 ms lets the popup be shown on the line below before the grid takes focus.
        et.postDelayed(Runnable {
            et.requestFocus()
            et.requestFocusFromTouch()
        }, 100)
        popupWindow.showAtAnchorView(anchor, 2, 0)

    }
    private fun showTips() {
        val mParmas = MessageDialog.show("提示", "还未添加银行卡，是否前往添加？", "确定","取消")
        mParmas.setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(baseDialog: MessageDialog, v: View): Boolean {
                val bank = Intent(this@DrawActivity,BankAddActivity::class.java)
                startActivity(bank)
                return false
            }
        })

    }

    private fun showPayPwdTips() {
        val mParmas = MessageDialog.show("提示", "还未设置交易密码，是否前往设置？", "确定","取消")
        mParmas.setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog> {
            override fun onClick(baseDialog: MessageDialog, v: View): Boolean {
                val modify = Intent(this@DrawActivity,ModifyPhone1Activity::class.java)
                modify.putExtra("type",1)
                startActivity(modify)
                return false
            }
        })

    }
}
