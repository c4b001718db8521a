/*
 * Lists delivery addresses, showing the name, the detail address and a phone number passed through
 * Common.replacePhone. For the default address, a badge image is appended after the phone number.
 */
package net.nordazo.maintenance.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.DeliveryAddressInfo
import net.nordazo.maintenance.utils.Common

/**
 *描述:收货地址列表适配器
 */
class DeliveryAddressAdapter(layoutResId: Int, data: MutableList<DeliveryAddressInfo>) :
    BaseQuickAdapter<DeliveryAddressInfo, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: DeliveryAddressInfo) {
        // userPhone is force-unwrapped, so a null phone throws when the row binds.
        val phone = Common.replacePhone(item.userPhone!!)
        // Only an isDefault value of exactly 1 gets the badge; every other value shows the plain
        // phone text.
        if (item.isDefault == 1) {
            // Placeholder character after the phone number is replaced by the "default" badge image
            val span = ImageSpan(context, R.mipmap.address_default, ImageSpan.ALIGN_BASELINE)
            // For a phone string of length 11, the span covers indices 11 to 12, which is exactly
            // the one appended character.
            val spannable = SpannableString(phone + "1")
            spannable.setSpan(span, phone.length, phone.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.setText(R.id.tv_phone, spannable)
        } else {
            holder.setText(R.id.tv_phone, phone)
        }
        holder.setText(R.id.tv_name, item.userName)
            .setText(R.id.tv_address, item.detailAddress)
    }
}
