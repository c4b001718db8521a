/*
 * Collects one technician's diagnosis for an order and posts it: a result text, photos, a repair
 * fee, whether the repair is done by oneself, optional parts and a visit window. initParam reads
 * the order number from the launching Intent, and initViewObservable wires every view listener.
 * Parts come back from SelectProductActivity through getGoodsResult and fill both upList and the
 * list view. Photos live in photoLayout's path list and in select, and the photo delegate edits
 * both at the same positions. Submit checks the fields, uploads the photo paths through
 * UpFileUtils, and only that upload's success callback calls workerDiagnose to build and post the
 * form.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.github.gzuliyujiang.dialog.DialogConfig
import com.github.gzuliyujiang.wheelpicker.LinkagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.loper7.date_time_picker.dialog.CardDatePickerDialog
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import java.text.SimpleDateFormat
import java.util.Date
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.OrderProductAdapter
import net.nordazo.maintenance.bean.DiagnoseUp
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.bean.TimeData
import net.nordazo.maintenance.databinding.ActivityDiagnoseBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.DateUtils
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.UpFileUtils

class DiagnoseActivity :
    BaseActivity<ActivityDiagnoseBinding, OrderViewModel>(R.layout.activity_diagnose, 5) {

    /**
     * Must come from the launching Intent's "orderNumber" extra, because workerDiagnose reads it
     * with !! when building the form.
     */
    private var orderNumber: String? = null
    /**
     * Stays 0 until a radio button is chosen, then becomes 1 for rb_1 or 2 for rb_2. Submit
     * rejects 0, and only 2 requires a visit window.
     */
    private var isSelf = 0

    /**
     * Both stay null until a time is picked. workerDiagnose sends them only when both are
     * non-null.
     */
    private var firstDate: String? = null
    private var endDate: String? = null
    /**
     * Epoch milliseconds chosen in firstTime. selectTime uses it as both the default and the
     * minimum time, so the end picker cannot go below the chosen start.
     */
    private var firstDateRange: Long = 0

    /**
     * Holds one DiagnoseUp per returned product, built from its specsId and selectedNumber. It is
     * cleared on every successful return, so a new selection replaces the old one instead of
     * adding to it.
     */
    private var upList = arrayListOf<DiagnoseUp>()

    /**
     * Registered in onCreate because the Activity Result API requires registration before the
     * activity starts. It is launched from tvSelect.
     */
    private lateinit var getGoodsResult: ActivityResultLauncher<Intent>

    /**
     * Kept index-aligned with photoLayout's data and passed to ImageSelectorUtils as the current
     * selection. The delete and exchange callbacks below move entries in both lists at the same
     * positions.
     */
    var select = arrayListOf<LocalMedia>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getGoodsResult =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result: ActivityResult ->
                if (result.resultCode == RESULT_OK) {
                    val intent = result.data
                    // The result must carry a non-null data Intent whose "list" extra is an
                    // ArrayList of ProductInfo. The cast is unchecked.
                    val list = intent!!.getSerializableExtra("list") as ArrayList<ProductInfo>
                    upList.clear()
                    list.forEach {
                        upList.add(DiagnoseUp(it.specsId, it.selectedNumber))
                    }
                    // Sets a new layout manager and adapter on every return, so the visible rows
                    // always match the latest selection held in upList.
                    mBinding.rvList.layoutManager = LinearLayoutManager(this)
                    val orderProductAdapter = OrderProductAdapter(R.layout.adapter_repair, list)
                    mBinding.rvList.adapter = orderProductAdapter
                }
            }
    }

    override fun initParam() {
        super.initParam()
        orderNumber = intent.getStringExtra("orderNumber")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "诊断"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvSelect.setOnClickListener {
            val intent: Intent = Intent(this, SelectProductActivity::class.java)
            getGoodsResult.launch(intent)
        }
        // Choosing rb_2 reveals flWorker, and choosing rb_1 hides it again. Neither choice clears
        // a window that was already picked.
        mBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.rb_1) {
                isSelf = 1
                mBinding.flWorker.visibility = View.GONE
            } else if (checkedId == R.id.rb_2) {
                isSelf = 2
                mBinding.flWorker.visibility = View.VISIBLE
            }
        }
        mBinding.tvGoTime.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                DialogConfig.setDialogStyle(1)
                val picker = LinkagePicker(this@DiagnoseActivity)
                picker.setTitle("选择上门时间")
                picker.setData(TimeData())
                // The first column is matched against three labels: the first uses
                // DateUtils.getToday(), and the other two use getTomorrow(1) and getTomorrow(2).
                // The second column is split on "-", so a value A-B gives firstDate = date + " A"
                // and endDate = date + " B". A first value matching no label leaves the dates as
                // they were.
                picker.setOnLinkagePickedListener { first, second, third ->
                    if (first.toString() == "实时") {
                        firstDate =
                            DateUtils.getToday() + " " + second.toString().split("-")[0]
                        endDate = DateUtils.getToday() + " " + second.toString().split("-")[1]
                    } else if (first.toString() == "明天") {
                        firstDate =
                            DateUtils.getTomorrow(1) + " " + second.toString().split("-")[0]
                        endDate = DateUtils.getTomorrow(1) + " " + second.toString().split("-")[1]
                    } else if (first.toString() == "后天") {
                        firstDate =
                            DateUtils.getTomorrow(2) + " " + second.toString().split("-")[0]
                        endDate = DateUtils.getTomorrow(2) + " " + second.toString().split("-")[1]
                    }
                    Logger.e("$firstDate -$endDate")
                    // Shows the raw picker texts, not the computed firstDate and endDate.
                    mBinding.tvGoTime.setText("$first $second")
                }
                picker.show()
            }
        })
        mBinding.tvService.setOnClickListener {
            val intent = Intent(this, ServiceListActivity::class.java)
            startActivity(intent)
        }
        mBinding.tvSubmit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                KeyboardUtils.hideKeyboard(mBinding.etDiagnose)
                // Checks run in order, and the first one that fails shows a toast and returns, so
                // no upload starts.
                if (mBinding.etDiagnose.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入诊断结果！")
                    return
                }
                if (mBinding.photoLayout.data.size == 0) {
                    ToastUtils.show("请添加图片！")
                    return
                }
                if (mBinding.etRepairMoney.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入维修费用！")
                    return
                }
                if (isSelf == 0) {
                    ToastUtils.show("请选择是否自行维修！")
                    return
                }
                // A visit window is required only when a technician visits (isSelf 2).
                if (isSelf == 2) {
                    if (firstDate.isNullOrEmpty()) {
                        ToastUtils.show("请选择技工上门时间！")
                        return
                    }
                    if (endDate.isNullOrEmpty()) {
                        ToastUtils.show("请选择技工上门时间！")
                        return
                    }
                }
                WaitDialog.show("提交中...")
                //上传图片
                val imgUpList: ArrayList<String> = mBinding.photoLayout.data
                // Photos are uploaded first, and the form is sent only from the success callback,
                // using the uploaded URLs rather than the local paths.
                UpFileUtils(imgUpList, object : UpFileUtils.UpCallBackListener {
                    override fun successful(upUrl: ArrayList<String>) {
                        workerDiagnose(upUrl)
                    }
                }).start()

            }
        })
        mBinding.photoLayout.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                models: ArrayList<String>
            ) {
                // Allows at most 9 images and starts from the current select. The callback
                // replaces the whole photo grid with the returned paths and replaces select with
                // the returned media, which must be non-null.
                ImageSelectorUtils(
                    this@DiagnoseActivity,
                    9,
                    select,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePathList: ArrayList<String>?,
                            selectList: ArrayList<LocalMedia>?
                        ) {
                            mBinding.photoLayout.setData(filePathList)
                            select = selectList!!
                        }
                    })
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                // Removes the same position from the grid and from select so the two lists stay
                // aligned.
                mBinding.photoLayout.removeItem(position)
                select.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                // Opens a portrait browser over all current photo paths, starting at the tapped
                // item and loading images through GlideEngine.
                MNImageBrowser.with(this@DiagnoseActivity)
                    .setCurrentPosition(position)
                    //设置屏幕方向
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    //设置图片加载管理
                    .setImageEngine(GlideEngine())
                    //设置数据源
                    .setImageList(mBinding.photoLayout.data)
                    .show(mBinding.photoLayout)

            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>
            ) {
                // removeAt returns the moved element, which is then inserted at toPosition. For
                // example, [a,b,c] moving from 0 to 2 becomes [b,c] and then [b,c,a], matching the
                // grid's new order.
                select.add(toPosition, select.removeAt(fromPosition))
            }
        })
    }

    /**
     * Builds the form map from the current fields and posts it to "order/jgZdOrder". It is called
     * only after the photos have uploaded.
     */
    fun workerDiagnose(upUrl: ArrayList<String>) {
        val map = mutableMapOf<String, String>()
        map["orderNo"] = orderNumber!!
        map["zdResult"] = mBinding.etDiagnose.text.toString().trim()
        // Uploaded URLs are joined with commas, so ["x.jpg","y.jpg"] becomes "x.jpg,y.jpg".
        map["zdPic"] = TextUtils.join(",", upUrl) //链接为英文逗号隔开 xxx.jpg,xxxx.jpg
        map["zdPrice"] = mBinding.etRepairMoney.text.toString().trim()
        map["isSelf"] = isSelf.toString()
        //配件列表
        if (upList.isNotEmpty()) {
            // Serialized as a JSON array with one object per DiagnoseUp. The key is left out
            // entirely when no parts were chosen.
            val orderProductString = Gson().toJson(upList)
            map["orderProductString"] = orderProductString
        }
        // Sent whenever both values are set, whatever isSelf is at submit time.
        if (firstDate != null && endDate != null) {
            map["ctStartStr"] = firstDate!!
            map["ctEndStr"] = endDate!!
        }
        val okHttpUtils = OkHttpUtils(map, "order/jgZdOrder", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The TypeToken keeps the generic HttpResponse type for Gson. The message is
                // always shown, but only code 1 returns RESULT_OK and closes the screen, so any
                // other code leaves the form open for another submit.
                val response: HttpResponse<Any> = Gson().fromJson(
                    it, object :
                        TypeToken<HttpResponse<Any>>() {}.type
                )
                ToastUtils.show(response.msg)
                if (response.code == 1) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
        okHttpUtils.post()
    }

    /**
     * Shows a year-to-minute picker that starts at the current time. On confirm it stores the
     * chosen milliseconds and a "yyyy-MM-dd HH:mm" start, then opens selectTime for the end time.
     */
    private fun firstTime() {
        // picker columns, matching the labels 年/月/日/时/分
        val type: MutableList<Int> = arrayListOf(0, 1, 2, 3, 4)
        CardDatePickerDialog.builder(this)
            .setTitle("选择时间")                            //标题
            .setDisplayType(type)
            .setBackGroundModel(1)  // 设置背景是否层叠效果
            .showBackNow(false)                              //显示后面的item
            .showFocusDateInfo(false)                        //是否显示中间选中item的日期信息
            .setDefaultTime(System.currentTimeMillis())      //设置默认显示时间
            .setMinTime(System.currentTimeMillis())          //设置最小显示时间
            .setThemeColor(Color.parseColor("#FF4C5170"))
            .showDateLabel(true)                              //是否显示末尾单位标签
            .setLabelText("年", "月", "日", "时", "分")  //设置显示的单位
            .setOnChoose("确定") { millisecond ->                          //设置点击确定按钮回调
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm")
                firstDateRange = millisecond
                firstDate = sdf.format(Date(millisecond))
                selectTime()
            }
            .build()
            .show()
    }

    /**
     * Shows a picker limited to the hour and minute columns, whose default and minimum are the
     * chosen start. The end time reuses the start's date.
     */
    private fun selectTime() {
        // only the hour and minute columns
        val type: MutableList<Int> = arrayListOf(3, 4)
        CardDatePickerDialog.builder(this)
            .setTitle("选择时间")                            //标题
            .setDisplayType(type)                            //显示类型设置显示
            .setBackGroundModel(1)  // 设置背景是否层叠效果
            .showBackNow(false)                              //显示后面的item
            .showFocusDateInfo(false)                        //是否显示中间选中item的日期信息
            .setDefaultTime(firstDateRange)      //设置默认显示时间
            .setMinTime(firstDateRange)          //设置最小显示时间
            .showDateLabel(true)                              //是否显示末尾单位标签
            .setThemeColor(Color.parseColor("#FF4C5170"))
            .setLabelText("年", "月", "日", "时", "分")  //设置显示的单位
            .setOnChoose(
                "确定"
            ) { millisecond ->                          //设置点击确定按钮回调
                val sdf = SimpleDateFormat("HH:mm")
                val secondDate = sdf.format(Date(millisecond))
                // The first 11 characters of "yyyy-MM-dd HH:mm" are the date plus its space. So a
                // start of "yyyy-MM-dd 09:30" with 11:00 picked gives endDate "yyyy-MM-dd 11:00".
                endDate = firstDate?.substring(0, 11) + secondDate
                // The label shows the full start and only the end's HH:mm, for example "yyyy-MM-dd
                // 09:30-11:00".
                val str = "$firstDate-$secondDate"
                mBinding.tvGoTime.text = str
            }
            .build()
            .show()
    }
}
