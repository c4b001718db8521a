/*
 * Shows a customer-service bottom menu built from the store phone list: the fixed first entry
 * opens the service list screen and each later entry dials one store number.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.kongzue.dialogx.dialogs.BottomMenu
import net.nordazo.maintenance.bean.StorePhone
import net.nordazo.maintenance.utils.Common

class StorePhoneObserver(private val activity: GoodsDetailActivity) : Observer<ArrayList<StorePhone>> {

    override fun onChanged(list: ArrayList<StorePhone>) {
        val nameList = ArrayList<CharSequence>()
        // Phones in the same order as the menu entries after the first one
        val phoneList = ArrayList<String>()
        nameList.add("平台客服")
        for (i in list.indices) {
            if (list[i].phone.isNullOrEmpty()) {
                continue
            }
            // Numbers of seven characters or fewer are dropped from both lists; phones 1234567 and
            // 12345678 give a single store entry at menu index 1.
            if (list[i].phone?.length!! > 7) {
                nameList.add(list[i].name + ":" + Common.replacePhone(list[i].phone!!))
                phoneList.add(list[i].phone!!)
            }
        }
        val bottomMenu =
            BottomMenu.show("客服", nameList)
        bottomMenu.setOnMenuItemClickListener { dialog, text, index ->
            if (index == 0) {
                val intent = Intent(activity, ServiceListActivity::class.java)
                activity.startActivity(intent)
            } else {
                // Entry 0 is the fixed item, hence the minus one.
                val result = phoneList[index - 1]
                Common.callPhone(activity, result)
            }
            false
        }
    }
}
