/*
 * Dials the phone number at the tapped menu index in the owner activity's phoneList, so the menu
 * rows must follow that list's order.
 */
package net.nordazo.maintenance.activity

import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener

import net.nordazo.maintenance.utils.Common

class CallMenuListener(private val owner: ContactMenuClickListener) :
    OnMenuItemClickListener<BottomMenu> {
    override fun onClick(menu: BottomMenu?, text: CharSequence?, index: Int): Boolean {
        Common.callPhone(owner.activity,owner.activity.phoneList[index].toString())
        // Returning false lets the menu close after the tap.
        return false
    }
}
