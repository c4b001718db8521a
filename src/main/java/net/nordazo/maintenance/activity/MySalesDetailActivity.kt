/*
 * Shows one sales order, loaded by the id passed in the launching intent, and lets the user call
 * the customer or courier, submit a freight amount, or open delivery details. initParam reads the
 * id, initViewObservable wires the title and click handlers, and initData requests the detail and
 * subscribes to three LiveData streams of MySalesViewModel. Each salesDetail emission requests the
 * appeal list and redraws the status, freight label, address, contact menu data and goods list. A
 * refresh emission marks the order as changed and fetches the detail again, so leaving through
 * either back path then returns RESULT_OK to the caller.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.View.OnClickListener

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.AppealAdapter
import net.nordazo.maintenance.adapter.MySalesGoodsAdapter
import net.nordazo.maintenance.bean.AppealInfo
import net.nordazo.maintenance.bean.SalesDetailInfo
import net.nordazo.maintenance.databinding.ActivityMySalesDetailBinding
import net.nordazo.maintenance.model.MySalesViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common

/**
 * The type arguments fix the binding and view model types that this class reaches through mBinding
 * and mViewModel.
 */
class MySalesDetailActivity :
    BaseActivity<ActivityMySalesDetailBinding, MySalesViewModel>(R.layout.activity_my_sales_detail, 5) {

    /**
     * nameList and phoneList are parallel lists: entry i of nameList is the menu label whose
     * number is phoneList[i]. Both are cleared and refilled together on each detail emission, so a
     * bottom menu index can be used directly as an index into phoneList.
     */
    val nameList = ArrayList<CharSequence>()
    val phoneList = ArrayList<CharSequence>()

    /**
     * Becomes true on the first refresh emission and is never reset, so after any refresh both
     * exit paths report RESULT_OK.
     */
    private var isChanged: Boolean = false
    /**
     * Order id from the intent extra "id", or 0 when the extra is absent. That value goes
     * unchanged to getSalesDetail, confirmPostPrice and DeliveryInfoActivity.
     */
    var detailId: Int = 0

    override fun initParam() {
        super.initParam()
        detailId = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.setText("订单详情")
        mBinding.title.activityBack.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                // A result is set only after a refresh; otherwise finish leaves the default
                // Activity result, RESULT_CANCELED.
                if (isChanged) {
                    setResult(RESULT_OK)
                }
                finish()
            }
        })

        mBinding.ivService.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {

                // The menu labels come from nameList. The clicked index selects the number at the
                // same position in phoneList, and that number is passed to Common.callPhone.
                BottomMenu.show(
                    "联系客户/配送员",
                    nameList
                ).setOnMenuItemClickListener({ dialog, text, index ->
                    Common.callPhone(this@MySalesDetailActivity, phoneList[index].toString())
                    false
                })

            }
        })


        mBinding.tvFreightTip.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                InputDialog.show("提交运费",
                    "请输入运费金额", "确定",
                    "取消").setOkButtonClickListener(object :OnInputDialogButtonClickListener<InputDialog>{
                    override fun onClick(baseDialog: InputDialog?, v: View?, inputStr: String?): Boolean {
                        // TextUtils.isEmpty is true for both null and "", so the non-null
                        // assertion below cannot throw. Blank input shows a toast and returns
                        // true, while submitted input returns false.
                        if (TextUtils.isEmpty(inputStr)){
                            ToastUtils.show("请输入运费金额！")
                            return true
                        }

                        // The raw input text is sent with the order id exactly as typed, with no
                        // numeric parsing here.
                        mViewModel.confirmPostPrice(detailId,inputStr!!)



                        return false
                    }
                })
            }
        })

        mBinding.tvPost.setOnClickListener(object :OnClickListener{
            override fun onClick(v: View?) {
                // The delivery screen receives the same order id under the same "id" key that this
                // activity reads.
                startActivity(Intent(this@MySalesDetailActivity, DeliveryInfoActivity::class.java).putExtra("id",detailId))
            }
        })
    }

    override fun initData() {
        super.initData()
        // The request is made before the observer is attached. LiveData still delivers the latest
        // value once this observer is active, so a fast response is not lost.
        mViewModel.getSalesDetail(detailId)
        mViewModel.salesDetail.observe(this, object : Observer<SalesDetailInfo> {
            override fun onChanged(t: SalesDetailInfo?) {

                var isHasExpree = false
                // The appeal list is requested on every detail emission, keyed by psNo, so each
                // refresh also reloads the appeals.
                mViewModel.getAppealList(t!!.psNo)


                // any product shipped by express means the freight is settled separately
                for (i in 0 until t.detailList.size) {
                    var product = t.detailList[i]
                    // The scan stops at the first product with productPsType 1. With an empty
                    // detailList, isHasExpree stays false and the label falls back to the
                    // non-express text.
                    if (product.productPsType == 1) {
                        isHasExpree = true
                        break
                    }
                }

                // The plain status text is set first; status 8 later overwrites it with the refund
                // amount appended.
                mBinding.tvStatus.setText(t.statusStr)
                // Each branch sets the freight label and the visibility of tvFreightTip and
                // tvPost. Each branch except 7 ends with a wlType == 1 check that overrides the
                // label, and in statuses 4, 5 and 8 to 11 also hides tvPost, so wlType 1 takes
                // precedence over isHasExpree. Branch 6 leaves both visibilities unchanged from
                // the previous emission. Status values not listed change neither the label nor
                // these visibilities.
                when (t.status) {
                    0 -> {
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.GONE
                        if (isHasExpree) {
                            mBinding.tvFreight.setText("(运费待商家确认)")
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                        }

                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                        }

                    }
                    1 -> {
                        mBinding.tvFreightTip.visibility = View.VISIBLE
                        mBinding.tvPost.visibility = View.GONE
                        if (isHasExpree) {
                            mBinding.tvFreight.setText("(运费待商家确认)")
                            // In status 1 the freight counts as submitted once wlPrice is
                            // non-empty, and the button is then disabled. For example, wlPrice
                            // "12.5" shows the extra-freight label with ¥12.5, while "0" or "0.0"
                            // shows the free-freight label. The comparison is on strings, so
                            // "0.00" would show ¥0.00.
                            if (!t.wlPrice.isNullOrEmpty()){
                                if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                    mBinding.tvFreight.setText("(需另支付运费¥"+t.wlPrice+")")
                                }else{
                                    mBinding.tvFreight.setText("(免运费)")
                                }
                                mBinding.tvFreightTip.setText("已提交")
                                mBinding.tvFreightTip.isEnabled = false
                            }else{
                                mBinding.tvFreightTip.setText("提交运费")
                                // An empty wlPrice re-enables the button, so a later refresh can
                                // flip the button between the two states in either direction.
                                mBinding.tvFreightTip.isEnabled = true
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                            mBinding.tvFreightTip.visibility = View.GONE
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                        }
                    }
                    2 -> {
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.GONE
                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                mBinding.tvFreight.setText("(需另支付运费¥"+t.wlPrice+")")
                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }

                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                        }
                    }
                    3 -> {
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.GONE
                        if (isHasExpree) {
                           if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                               // Statuses 3 to 11 use the paid-freight wording, where statuses 1
                               // and 2 say the freight still has to be paid.
                               mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                           }else{
                               mBinding.tvFreight.setText("(免运费)")
                           }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                        }
                    }
                    // Only in statuses 4, 5 and 8 to 11 can tvPost become visible, and only for
                    // express orders whose wlType is not 1.
                    4, 5 -> {
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.VISIBLE
                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                    }
                    6 -> {



                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                        }
                    }
                    7 -> {
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.GONE
                        mBinding.tvFreight.setText("")
                    }
                    8 -> {
                        // Statuses 8, 9 and 10 hide the reject reason. Only status 11 shows it, so
                        // a stale reason from an earlier emission is cleared when the status
                        // changes to one of these.
                        mBinding.tvRejectReason.visibility = View.GONE
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.VISIBLE
                        // The refund amount is appended after two spaces to the status text set
                        // above.
                        mBinding.tvStatus.setText(t.statusStr+"  退款:¥"+t.refundAmount)
                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                // A null or empty wlPrice passes both "0" inequality tests, so
                                // this inner check is what turns it into a blank label rather than
                                // a price.
                                if(t.wlPrice.isNullOrEmpty()){
                                    mBinding.tvFreight.setText("")
                                }else{
                                    mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                                }

                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                    }
                    9,10 -> {
                        mBinding.tvRejectReason.visibility = View.GONE
                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.VISIBLE
                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                if(t.wlPrice.isNullOrEmpty()){
                                    mBinding.tvFreight.setText("")
                                }else{
                                    mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                                }

                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                    }
                    11 -> {
                        var refundReason = t.refundReason


                        // With an empty refundReason, tvRejectReason keeps whatever visibility and
                        // text it had before this emission.
                        if (!refundReason.isNullOrEmpty()){
                            mBinding.tvRejectReason.setText("退款拒接原因："+t.refundReason)
                            mBinding.tvRejectReason.visibility = View.VISIBLE
                        }

                        mBinding.tvFreightTip.visibility = View.GONE
                        mBinding.tvPost.visibility = View.VISIBLE
                        if (isHasExpree) {
                            if("0"!= t.wlPrice && "0.0"!= t.wlPrice){
                                if(t.wlPrice.isNullOrEmpty()){
                                    mBinding.tvFreight.setText("")
                                }else{
                                    mBinding.tvFreight.setText("(已支付运费¥"+t.wlPrice+")")
                                }

                            }else{
                                mBinding.tvFreight.setText("(免运费)")
                            }
                        } else {
                            mBinding.tvFreight.setText("(商家配送)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                        if (t.wlType == 1){
                            mBinding.tvFreight.setText("(上门取货)")
                            mBinding.tvPost.visibility = View.GONE
                        }
                    }
                }

                // wlType 1 hides the whole address block; otherwise the recipient name, phone and
                // address are filled in.
                if (t.wlType == 1){
                    mBinding.flAddress.visibility = View.GONE
                }else{
                    mBinding.flAddress.visibility = View.VISIBLE
                    mBinding.tvName.setText("收货人：" + t.shUser)

                    if (t.shPhone != null){
                        // Numbers longer than 7 characters go through Common.replacePhone. Shorter
                        // numbers, and null, are set as they are.
                        if (t.shPhone!!.length > 7) {
                            mBinding.tvPhone.setText(Common.replacePhone(t.shPhone!!))
                        } else {
                            mBinding.tvPhone.setText(t.shPhone)
                        }
                    }else{
                        mBinding.tvPhone.setText(t.shPhone)
                    }

                    mBinding.tvAddress.setText("收货地址：" + t.shAddress)
                }



                mBinding.tvTime.setText(t.orderTime)
                mBinding.tvNumber.setText("订单编号：" + t.psNo)
                mBinding.tvMoney.setText("￥" + t.total)

                // The lists are rebuilt on every emission so that repeated refreshes do not
                // duplicate menu entries.
                nameList.clear()
                phoneList.clear()

                // The customer entry needs only a non-empty shPhone, while the courier entry needs
                // both a name and a phone. The menu therefore holds zero to two entries, with the
                // customer first when present.
                if (!t.shPhone.isNullOrEmpty()) {
                    nameList.add("客户：" + t.shUser)
                    phoneList.add(t.shPhone.toString())
                }

                if (!t.sendUser.isNullOrEmpty() && !t.sendUserPhone.isNullOrEmpty()) {
                    nameList.add("配送员：" + t.sendUser)
                    phoneList.add(t.sendUserPhone.toString())
                }

                // A new layout manager and adapter are created per emission, replacing the
                // previous goods list wholesale rather than updating it.
                mBinding.rvList.layoutManager = LinearLayoutManager(this@MySalesDetailActivity)
                val adapter = MySalesGoodsAdapter(R.layout.store_goods, t.detailList)
                mBinding.rvList.adapter = adapter


            }
        })
        mViewModel.refresh.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                // The emitted value itself is ignored; any emission marks the order as changed and
                // reloads it with the same id.
                isChanged = true
                mViewModel.getSalesDetail(detailId)
            }
        })

        mViewModel.appealList.observe(this,object :Observer<ArrayList<AppealInfo>>{
            override fun onChanged(t: ArrayList<AppealInfo>?) {
                // The appeal block is shown only for a non-empty list. A null or empty list leaves
                // flAppeal and rvAppeal as they were, so earlier appeals stay visible.
                if (!t.isNullOrEmpty()){
                    mBinding.flAppeal.visibility = View.VISIBLE
                    mBinding.rvAppeal.layoutManager = LinearLayoutManager(this@MySalesDetailActivity)
                    mBinding.rvAppeal.adapter = AppealAdapter(R.layout.adapter_appeal,t)
                }
            }
        })
    }

    override fun onBackPressed() {
        // Mirrors the title back button, so the system back key and the toolbar report a change in
        // the same way.
        if (isChanged) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }
}
