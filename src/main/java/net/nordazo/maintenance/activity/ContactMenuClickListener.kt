/*
 * On click, lists the activity's nameList in a bottom menu; CallMenuListener handles the chosen
 * entry.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.BottomMenu

class ContactMenuClickListener(val activity: MyStoreDetailActivity) : View.OnClickListener {


    override fun onClick(v: View?) {
        BottomMenu.show("联系商家/配送员", activity.nameList)
            .setOnMenuItemClickListener(CallMenuListener(this))
    }


}
