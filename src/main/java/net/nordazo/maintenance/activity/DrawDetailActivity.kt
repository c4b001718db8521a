/*
 * Shows one withdrawal record passed in as the Serializable extra "info", filling name, card,
 * amount and time from a MoneyInfo; the title bar's back button closes the screen.
 */
package net.nordazo.maintenance.activity

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MoneyInfo
import net.nordazo.maintenance.databinding.ActivityDrawDetailBinding
import net.nordazo.maintenance.model.BankViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.MySearchParam

class DrawDetailActivity:BaseActivity<ActivityDrawDetailBinding,BankViewModel>(R.layout.activity_draw_detail,5) {

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text ="提现详情"
        mBinding.title.activityBack.setOnClickListener {
            this@DrawDetailActivity.finish()
        }
    }

    override fun initData() {
        super.initData()
        val info = intent.getSerializableExtra("info")
        // Without the extra the fields keep their layout contents; a non-null extra is cast to
        // MoneyInfo.
        if (info != null) {
            val moneyInfo = info as MoneyInfo
            // Same format as the withdraw screen's selected card: holder name, four spaces, bank
            // name.
            val name = MySearchParam.userInfo.tname + "    " + moneyInfo.bankName
            mBinding.tvName.text = name
            mBinding.tvCard.text = moneyInfo.cardNo
            val money = "¥" + moneyInfo.money
            mBinding.tvMoney.text = money
            mBinding.tvTime.text = moneyInfo.addTime
        }
    }
}
