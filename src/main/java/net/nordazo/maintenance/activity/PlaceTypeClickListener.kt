/*
 * Opens a bottom menu of three ordering modes and, on a choice, stores a 1-based placeType on
 * PlaceOrderActivity, shows the chosen label in tvType, and switches which extra selection rows
 * are visible.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import net.nordazo.maintenance.utils.KeyboardUtils

class PlaceTypeClickListener : View.OnClickListener {
    private var activity: PlaceOrderActivity

    constructor(activity: PlaceOrderActivity) {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        KeyboardUtils.hideKeyboard(activity.mBinding.etName)
        val list = ArrayList<CharSequence>()
        list.add("平台")
        list.add("服务商")
        list.add("技工")
        BottomMenu.show("下单方式", list).setOnMenuItemClickListener(object : OnMenuItemClickListener<BottomMenu> {
            override fun onClick(dialog: BottomMenu?, text: CharSequence?, index: Int): Boolean {
                // Menu indexes 0 to 2 map to placeType 1 to 3, so the third entry stores 3.
                activity.placeType = index + 1
                activity.mBinding.tvType.text = text
                // Index 0 hides both rows, 1 shows only llWorkerService and 2 shows only llWorker;
                // any other index leaves visibility as it was.
                when (index) {
                    0 -> {
                        activity.mBinding.llWorkerService.visibility = View.GONE
                        activity.mBinding.llWorker.visibility = View.GONE
                    }
                    1 -> {
                        activity.mBinding.llWorkerService.visibility = View.VISIBLE
                        activity.mBinding.llWorker.visibility = View.GONE
                    }
                    2 -> {
                        activity.mBinding.llWorkerService.visibility = View.GONE
                        activity.mBinding.llWorker.visibility = View.VISIBLE
                    }
                }
                return false
            }
        })
    }
}
