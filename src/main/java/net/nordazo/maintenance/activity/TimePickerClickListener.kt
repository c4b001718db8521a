/*
 * Opens a linked wheel picker filled from TimeData for choosing a visit time, then writes
 * startTime and endTime strings onto PlaceOrderActivity and shows the raw selection in tvTime. The
 * first column names the day and the second holds a "start-end" range. The date from DateUtils is
 * joined to each half of the range with a space.
 */
package net.nordazo.maintenance.activity

import android.view.View
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener
import net.nordazo.maintenance.bean.TimeData
import net.nordazo.maintenance.utils.DateUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger

class TimePickerClickListener : View.OnClickListener {
    private var activity: PlaceOrderActivity

    constructor(activity: PlaceOrderActivity) {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        KeyboardUtils.hideKeyboard(activity.mBinding.etName)
        // The dialog style is a global setting, so it is set before the picker is built.
        DialogConfig.setDialogStyle(1)
        val picker = LinkagePicker(activity)
        picker.setTitle("选择上门时间")
        picker.setData(TimeData())
        picker.setOnLinkagePickedListener(object : OnLinkagePickedListener {
            override fun onLinkagePicked(first: Any?, second: Any?, third: Any?) {
                // second holds a "start-end" time range
                if (first.toString() == "实时") {
                    // Splitting on "-" turns "08:00-10:00" into start = today + " 08:00" and end =
                    // today + " 10:00"; a range without "-" throws at index 1.
                    activity.startTime = DateUtils.getToday() + " " + second.toString().split("-")[0]
                    activity.endTime = DateUtils.getToday() + " " + second.toString().split("-")[1]
                } else if (first.toString() == "明天") {
                    // getTomorrow takes a day offset, 1 here and 2 in the next branch.
                    activity.startTime = DateUtils.getTomorrow(1) + " " + second.toString().split("-")[0]
                    activity.endTime = DateUtils.getTomorrow(1) + " " + second.toString().split("-")[1]
                } else if (first.toString() == "后天") {
                    activity.startTime = DateUtils.getTomorrow(2) + " " + second.toString().split("-")[0]
                    activity.endTime = DateUtils.getTomorrow(2) + " " + second.toString().split("-")[1]
                }
                // If the first value matched none of the three labels, startTime and endTime keep
                // their earlier values, yet tvTime below still shows the new pick.
                Logger.e(activity.startTime + " -" + activity.endTime)
                // The third column value is not used.
                activity.mBinding.tvTime.text = "$first $second"
            }
        })

        picker.show()
    }
}
