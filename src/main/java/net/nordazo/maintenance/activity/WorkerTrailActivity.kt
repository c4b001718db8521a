/*
 * Shows one worker's movement trail on a Tencent map and lets the user look up single days from a
 * calendar dialog. Every request sends the worker id taken from the launching intent. The three
 * range tabs restyle themselves and ask the view model for a trail of 1, 3 or 7 days. The
 * workerTrail observer then clears the map, draws each segment with start and end markers, and
 * fits the camera to all the points. The calendar dialog requests marked dates month by month, and
 * only a tap on a marked date requests that day's text, which workerDay shows in a message dialog.
 * The activity lifecycle callbacks are passed on to the map view.
 */
package net.nordazo.maintenance.activity

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory
import com.tencent.tencentmap.mapsdk.maps.model.LatLng
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions
import java.util.Date
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityWorkerTrailBinding
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.DateUtils
import net.nordazo.maintenance.widget.CalendarView

class WorkerTrailActivity : BaseActivity<ActivityWorkerTrailBinding, KnabanViewModel>(
    R.layout.activity_worker_trail, 5
) {

    /**
     * Worker id sent with every trail, month and day request; it stays 0 when the intent has no
     * "id" extra.
     */
    private var id: Int = 0
    /**
     * Holds every start and arrival point of the latest trail result so the camera bounds can
     * cover them all; it is rebuilt on each emission.
     */
    private val latLngList = ArrayList<LatLng>()

    override fun initParam() {
        super.initParam()
        id = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "人员轨迹"
        mBinding.title.activityBack.setOnClickListener { finish() }
        // Each range tab highlights itself with the blue stroke, resets the other two tabs to
        // black on white, then requests its own number of days.
        mBinding.tvToday.setOnClickListener {
            mBinding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
            mBinding.tvToday.setBackgroundResource(R.drawable.stroke_15_blue)
            mBinding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvThree.setBackgroundResource(R.color.white)
            mBinding.tvSeven.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvSeven.setBackgroundResource(R.color.white)
            mViewModel.getWorkerTrail(id, 1)
        }
        mBinding.tvThree.setOnClickListener {
            mBinding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvToday.setBackgroundResource(R.color.white)
            mBinding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
            mBinding.tvThree.setBackgroundResource(R.drawable.stroke_15_blue)
            mBinding.tvSeven.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvSeven.setBackgroundResource(R.color.white)
            mViewModel.getWorkerTrail(id, 3)
        }
        mBinding.tvSeven.setOnClickListener {
            mBinding.tvToday.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvToday.setBackgroundResource(R.color.white)
            mBinding.tvThree.setTextColor(ContextCompat.getColor(this, R.color.text_black))
            mBinding.tvThree.setBackgroundResource(R.color.white)
            mBinding.tvSeven.setTextColor(ContextCompat.getColor(this, R.color.text_blue))
            mBinding.tvSeven.setBackgroundResource(R.drawable.stroke_15_blue)
            mViewModel.getWorkerTrail(id, 7)
        }
        mBinding.ivCalendar.setOnClickListener {
            showCalendar()
        }
    }

    override fun initData() {
        super.initData()
        // Loads a one-day range when the screen opens, which is the same request the today tab
        // sends.
        mViewModel.getWorkerTrail(id, 1)
        mViewModel.workerTrail.observe(this, { list ->
            latLngList.clear()
            // Clears the field list and the map before anything else, so overlays from the
            // previous range never stay on screen, even when the new result is empty.
            mBinding.mapView.map.clearAllOverlays()
            // An empty or null result returns before the camera move, so the map stays blank at
            // its last position.
            if (list == null || list.isEmpty()) {
                ToastUtils.show("暂无人员轨迹信息！")
                return@observe
            }
            // Each entry is one segment from its start to its arrival, drawn as its own two-point
            // polyline. Consecutive segments are therefore not joined, and each one gets a start
            // marker and an end marker.
            for (i in list.indices) {
                val startLat = list[i].startLat
                val startLon = list[i].startLon
                val endLat = list[i].arriveLat
                val endLon = list[i].arriveLon
                // This local list shadows the field of the same name, which is why the field is
                // reached through this. below.
                val latLngList = ArrayList<LatLng>()
                latLngList.add(
                    LatLng(
                        startLat.toDouble(),
                        startLon.toDouble()
                    )
                )
                latLngList.add(
                    LatLng(
                        endLat.toDouble(),
                        endLon.toDouble()
                    )
                )
                val polylineOptions = PolylineOptions()
                    .addAll(latLngList)
                    .lineCap(true)
                    .color(-5937914)
                    .width(25f)
                    .borderColor(Color.TRANSPARENT)
                    .borderWidth(5f)
                mBinding.mapView.map.addPolyline(polylineOptions)
                // Adds two points per segment, so three segments put six points into the bounds.
                this.latLngList.addAll(latLngList)
                mBinding.mapView.map.addMarker(
                    MarkerOptions(
                        LatLng(
                            startLat.toDouble(),
                            startLon.toDouble()
                        )
                    )
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_start))
                )
                mBinding.mapView.map.addMarker(
                    MarkerOptions(LatLng(endLat.toDouble(), endLon.toDouble()))
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.marker_end))
                )
            }
            // Fits the camera to the bounds of every collected point with a padding of 100.
            mBinding.mapView.map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(
                    LatLngBounds.Builder().include(this.latLngList).build(),
                    100
                )
            )
        })
        // Each workerDay value, produced by a tap on a marked calendar date, is shown as the
        // message of a dialog with a single button.
        mViewModel.workerDay.observe(this, { track ->
            MessageDialog.show(
                "提示",
                track,
                "确定"
            ).setOkButtonClickListener { baseDialog, v -> false }
        })
    }

    /**
     * Builds a full-screen calendar dialog. Its bind callback wires the calendar to the month and
     * day requests.
     */
    private fun showCalendar() {
        CustomDialog.build()
            .setCustomView(object : OnBindView<CustomDialog>(R.layout.pop_calendar) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    // Requests the marked dates for the current month as soon as the dialog view
                    // is bound.
                    mViewModel.getWorkerMonth(
                        id, DateUtils.getMonth(
                            Date()
                        )
                    )
                    val calendarView =
                        v.findViewById<CalendarView>(R.id.calendar)
                    val tvMonth = v.findViewById<TextView>(R.id.tv_month)
                    val ivCancel = v.findViewById<ImageView>(R.id.iv_cancel)
                    ivCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    calendarView.setInitDate(DateUtils.getDayPoint(Date()))
                        .init()
                    val ivLeft = v.findViewById<ImageView>(R.id.iv_left)
                    ivLeft.setOnClickListener {
                        calendarView.lastMonth()
                    }
                    val ivRight = v.findViewById<ImageView>(R.id.iv_right)
                    ivRight.setOnClickListener {
                        calendarView.nextMonth()
                    }
                    // Shared by the month observer, which fills it, and the day click, which
                    // checks it. It belongs to this dialog instance only.
                    val markedDates = ArrayList<String>()
                    // When the calendar pages, the month is zero-padded: month 3 becomes "03".
                    // That gives a request ending in "-03" and a title ending in "/03".
                    calendarView.setOnPagerChangeListener { yearMonth ->
                        var month = yearMonth[1].toString()
                        if (yearMonth[1] < 10) {
                            month = "0${yearMonth[1]}"
                        }
                        mViewModel.getWorkerMonth(
                            id,
                            yearMonth[0].toString() + "-" + month
                        )
                        tvMonth.text = "${yearMonth[0]}/$month"
                    }
                    // Builds a dotted key and a dashed query from the chosen day: month 7 and day
                    // 5 give ".07.05" and "-07-05". The day request is sent only when the dotted
                    // key is among the marked dates.
                    calendarView.setOnSingleChooseListener { view, bean ->
                        var month = bean.solar[1].toString()
                        if (bean.solar[1] < 10) {
                            month = "0${bean.solar[1]}"
                        }
                        var day = bean.solar[2].toString()
                        if (bean.solar[2] < 10) {
                            day = "0${bean.solar[2]}"
                        }
                        if (markedDates.contains("${bean.solar[0]}.$month.$day")) {
                            mViewModel.getWorkerDay(
                                id, "${bean.solar[0]}-$month-$day"
                            )
                        }
                    }
                    // Each dialog opening creates a new calendar and a new marked list. All
                    // earlier workerMonth observers of this activity are removed first, so that
                    // old dialogs no longer receive month results.
                    mViewModel.workerMonth.removeObservers(this@WorkerTrailActivity)
                    mViewModel.workerMonth.observe(
                        this@WorkerTrailActivity,
                        Observer { times ->
                            markedDates.clear()
                            if (times != null && times.isNotEmpty()) {
                                for (i in times.indices) {
                                    // Each entry is passed through DateUtils.replaceDayPoint
                                    // before it is stored, and the stored form is what the day
                                    // click compares its dotted key against.
                                    markedDates.add(
                                        DateUtils.replaceDayPoint(
                                            times[i]
                                        )
                                    )
                                }
                            }
                            // Hands the whole list to the calendar so those dates are drawn as
                            // marked.
                            calendarView.setMultiDate(
                                markedDates
                            )
                        })
                }
            })
            .setFullScreen(true)
            .setMaskColor(Color.parseColor("#4D000000"))
            .show()
    }

    /**
     * The map view does not follow the activity lifecycle by itself, so each callback forwards the
     * matching call after the superclass.
     */
    override fun onStart() {
        super.onStart()
        mBinding.mapView.onStart()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onStop() {
        super.onStop()
        mBinding.mapView.onStop()
    }

    /**
     * Forwarding onDestroy lets the map view release its resources together with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding.mapView.onDestroy()
    }
}
