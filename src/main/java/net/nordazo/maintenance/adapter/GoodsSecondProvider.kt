/*
 * Renders second-level GoodsSecond nodes in a node-tree adapter and turns taps on them into
 * quantity changes or navigation. The two constructor flags choose the row mode. isEdit shows a
 * quantity stepper and a checkbox. Otherwise the row shows a read-only count, with a checkbox only
 * when isCheck is set. Reduce, number and plus taps all go through update(), which posts the new
 * quantity and changes the node's num only after the server returns code 1, then refreshes the
 * whole adapter. View holders are made non-recyclable, so listeners attached in convert stay with
 * the row that created them.
 */
package net.nordazo.maintenance.adapter

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import com.kongzue.dialogx.interfaces.OnInputDialogButtonClickListener
import com.kongzue.dialogx.util.InputInfo
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.GoodsDetailActivity
import net.nordazo.maintenance.bean.GoodsSecond
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.ModifyNumber
import net.nordazo.maintenance.utils.HandlerUtils
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class GoodsSecondProvider(private val isEdit: Boolean, private val isCheck: Boolean) : BaseNodeProvider() {

    /**
     * The node adapter sends nodes to this provider by matching this type value.
     */
    override val itemViewType: Int
        get() = 2
    override val layoutId: Int
        get() = R.layout.provider_second_goods

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        // The cast throws if any node other than GoodsSecond reaches this provider.
        val second = item as GoodsSecond
        helper.setText(R.id.tv_name, second.productName)
            .setText(R.id.tv_price, "￥" + second.price)
            .setText(R.id.tv_model, second.sku)
            .setText(R.id.tv_number, second.num.toString())
            .setText(R.id.tv_show_number, second.num.toString())
        // Batch pricing replaces the unit price once the quantity reaches batchCount. For example,
        // with batchCount 10, num 10 shows priceBatch and num 9 keeps price.
        if (second.num >= second.batchCount) {
            helper.setText(R.id.tv_price, "￥" + second.priceBatch)
        }

        if (second.isRefund == 2) {
            helper.setGone(R.id.iv_refund, false)
        } else {
            helper.setGone(R.id.iv_refund, true)
        }

        Glide.with(context)
            .load("https://files.app.example/" + second.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(helper.getView<ImageView>(R.id.iv_pic))

        // An isUp of 1 marks the item as off-shelf and shows its marker.
        if (second.isUp == 1) {
            helper.setGone(R.id.iv_off, false)
        } else {
            helper.setGone(R.id.iv_off, true)
        }

        // Edit mode shows the stepper, hides the static count, and binds the checkbox to the
        // node's check field.
        if (isEdit) {
            helper.setGone(R.id.ll_number, false)
            helper.setGone(R.id.tv_show_number, true)
            helper.setGone(R.id.cb_check, false)
            val view = helper.getView<CheckBox>(R.id.cb_check)
            // The checked state is applied before the listener below is attached, so restoring it
            // does not fire that listener.
            view.setChecked(second.check)
            view.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    (item as GoodsSecond).check = isChecked
                    // A full refresh rebinds every row so they all reflect the changed selection.
                    getAdapter()?.notifyDataSetChanged()
                }
            })
        } else {
            helper.setGone(R.id.ll_number, true)
            helper.setGone(R.id.tv_show_number, false)
            // Outside edit mode the checkbox appears only when isCheck is set.
            if (isCheck) {
                helper.setGone(R.id.cb_check, false)
                val cbCheck = helper.getView<CheckBox>(R.id.cb_check)
                // Off-shelf items are forced unchecked, and any attempt to tick them is reverted
                // with a toast.
                if (second.isUp == 1 && !isEdit) {
                    second.check = false
                    cbCheck.setOnCheckedChangeListener(object :
                        CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            (item as GoodsSecond).check = false
                            cbCheck.setChecked(false)
                            getAdapter()?.notifyDataSetChanged()
                            ToastUtils.show("此商品已下架!")
                        }
                    })
                } else {
                    helper.setGone(R.id.cb_check, false)
                    cbCheck.setChecked(second.check)
                    cbCheck.setOnCheckedChangeListener(object :
                        CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                            (item as GoodsSecond).check = isChecked
                            getAdapter()?.notifyDataSetChanged()
                        }
                    })
                }
            } else {
                helper.setGone(R.id.cb_check, true)
            }
        }

        // tv_show_number is overwritten with an "x" prefix, replacing the plain count written
        // earlier in this method.
        helper.setText(R.id.tv_number, second.num.toString())
        helper.setText(R.id.tv_show_number, "x" + second.num.toString())

        Glide.with(context)
            .load("https://files.app.example/" + second.picPath)
            .error(R.mipmap.default_pic)
            .placeholder(R.mipmap.default_pic)
            .into(helper.getView<ImageView>(R.id.iv_pic))
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Each item keeps its own holder, so listeners and visibility set in convert are never
        // carried over to another item. This costs extra memory on long lists.
        viewHolder.setIsRecyclable(false) //禁用复用
    }

    /**
     * Child taps are dispatched by view id. No branch changes num directly; each one goes through
     * update().
     */
    override fun onChildClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onChildClick(helper, view, data, position)
        val second = data as GoodsSecond
        if (view.getId() == R.id.tv_reduce) {
            // Reduce stops at 1, so the quantity never drops to zero this way.
            if (second.num > 1) {
                // A null dataId throws here.
                update(second, second.num - 1, second.dataId!!)
            }
        } else if (view.getId() == R.id.tv_number) {
            // The dialog is prefilled with the current quantity.
            InputDialog.show("提示", "请输入购买数量", "确定", "取消", second.num.toString())
                .setOkButtonClickListener(object : OnInputDialogButtonClickListener<InputDialog> {
                    override fun onClick(dialog: InputDialog?, v: View?, inputStr: String?): Boolean {
                        // Returning true keeps the dialog open so the user can correct the input.
                        if (TextUtils.isEmpty(inputStr)) {
                            ToastUtils.show("请输入购买数量！")
                            return true
                        }
                        // Text that does not parse as an Int, including values beyond Int range,
                        // counts as Int.MAX_VALUE and so as too large. For example, "250" is reset
                        // to 200 and the dialog stays open.
                        if ((inputStr!!.toIntOrNull() ?: Int.MAX_VALUE) > 200) {
                            dialog!!.inputText = "200"
                            ToastUtils.show("最多购买200件！")
                            return true
                        }
                        // An entry of "0" is reset to 1. The numeric input type does not allow a
                        // minus sign.
                        if (inputStr.toInt() < 1) {
                            dialog!!.inputText = "1"
                            return true
                        }
                        // Values from 1 to 200 are sent to the server, and returning false closes
                        // the dialog.
                        update(second, inputStr.toInt(), second.dataId!!)
                        return false
                    }

                })
                .setInputInfo(InputInfo().setInputType(InputType.TYPE_CLASS_NUMBER))
        } else if (view.getId() == R.id.tv_plus) {
            // Plus has no upper bound here, unlike the 200 limit applied in the dialog.
            update(second, second.num + 1, second.dataId!!)
        }
    }

    /**
     * A tap on the row opens the detail screen, passing productId under the "id" extra.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        super.onClick(helper, view, data, position)
        val second = data as GoodsSecond
        val intent = Intent(context, GoodsDetailActivity::class.java)
        intent.putExtra("id", second.productId)
        context.startActivity(intent)
    }

    /**
     * Sends one ModifyNumber(id, num) as a JSON array, and applies num to the node only when the
     * server returns code 1.
     */
    fun update(second: GoodsSecond, num: Int, id: Int) {
        val map = mutableMapOf<String, String>()
        val list = mutableListOf<ModifyNumber>()
        list.add(ModifyNumber(id, num))

        // Both flags together pick the cart endpoint with the "lists" form key. Any other
        // combination uses the stock endpoint with "datas".
        val url = if (isEdit && isCheck) "orderSc/updateMyShopCar" else "order/updateMyStock"
        if (isEdit && isCheck) {
            val str = Gson().toJson(list)
            map.put("lists", str)
        } else {
            val str = Gson().toJson(list)
            map.put("datas", str)
        }
        OkHttpUtils(
            map,
            url,
            object : HttpCallback {
                override fun onHttpSuccess(result: String) {
                    val response = Gson().fromJson<HttpResponse<Any>>(
                        result,
                        object : TypeToken<HttpResponse<Any>>() {}.type
                    )
                    if (response.code == 1) {
                        // The num change and the refresh are posted to HandlerUtils.handler, so
                        // they run on that handler's thread rather than in the HTTP callback.
                        HandlerUtils.handler.post(object : Runnable {
                            override fun run() {
                                second.num = num
                                getAdapter()?.notifyDataSetChanged()
                            }
                        })
                    } else {
                        // On failure only the server message is shown, and the row keeps its old
                        // quantity.
                        ToastUtils.show(response.msg)
                    }
                }
            }).post()
    }
}
