/*
 * Binds MessageInfo items to a row whose title is the type name followed by a read-state icon
 * drawn inline, plus the date and the remark text.
 */
package net.nordazo.maintenance.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.MessageInfo

class MessageAdapter(layoutResId: Int, data: MutableList<MessageInfo>) :
    BaseQuickAdapter<MessageInfo, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: MessageInfo) {
        var span: ImageSpan
        // A status of 2 picks the message_has icon; every other status picks message_un.
        if (item.status == 2) {
            span = ImageSpan(context, R.mipmap.message_has)
        } else {
            span = ImageSpan(context, R.mipmap.message_un)
        }

        val mouldTypeName = item.mouldTypeName
        // One placeholder character is appended so the span has text to cover. For "Order" (length
        // 5), the span covers index 5 to 6, exactly that character.
        val string = SpannableString("$mouldTypeName" + "1")
        // A null mouldTypeName throws here.
        string.setSpan(span, mouldTypeName!!.length, mouldTypeName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        holder.setText(R.id.tv_title, string)

        holder.setText(R.id.tv_time, item.addDate)
            .setText(R.id.tv_content, item.mark)
    }
}
