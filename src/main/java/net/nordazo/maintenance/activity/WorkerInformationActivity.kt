/*
 * Collects a worker's profile (name, sex, ID number, two photo sets, service network, specialties,
 * work type, vehicle and remark) and posts it to the server. initViewObservable reads the launch
 * flags and wires the click handlers. initData then, unless the "isFirst" flag is set, loads
 * either the rejected record or the current profile and fills the form. Work-type and vehicle
 * choices arrive through ViewModel LiveData that opens a bottom menu. Submitting checks the fields
 * in order, uploads the first photo grid, then the second, and only then sends the form with both
 * lists of uploaded URLs.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityWorkerInformationBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.UpFileUtils

class WorkerInformationActivity : BaseActivity<ActivityWorkerInformationBinding,UserViewModel>(R.layout.activity_worker_information,5){

    /**
     * Set from the "isFirst" extra; when true, initData loads no existing profile, specialties or
     * photos.
     */
    private var isFirst: Boolean = false
    /**
     * Set from the "isModify" extra; when true, the service-network label gets no click handler,
     * so the network shown cannot be changed.
     */
    private var isModify: Boolean = false
    /**
     * Sex code sent on submit: the bottom menu stores which + 1, so the first entry gives 1 and
     * the second gives 2, matching the values initData turns back into labels.
     */
    var sex: Int = 0
    /**
     * Vehicle option value taken from the chosen menu entry or the loaded profile, sent as text on
     * submit.
     */
    var vehicle = 0
    /**
     * Work-type option value, set the same way as vehicle.
     */
    var workType = 0
    /**
     * LocalMedia entries kept index-aligned with the first photo grid, so delete and reorder can
     * touch the same position in both.
     */
    var select = ArrayList<LocalMedia>()
    /**
     * Same role as select, for the second photo grid.
     */
    var select2 = ArrayList<LocalMedia>()
    /**
     * Service-network id sent as "wdId"; it stays 1 until a picker result or the loaded profile
     * replaces it.
     */
    private var networkId = 1

    private lateinit var getTypeResult: ActivityResultLauncher<Intent>
    private lateinit var getGoodAtResult: ActivityResultLauncher<Intent>

    /**
     * Comma-joined specialty ids sent as "goodAt"; it stays empty if nothing is picked and nothing
     * is loaded.
     */
    private var goodAt : String = ""

    /**
     * Chooses which loader initData calls: getReject when true, getInfo otherwise.
     */
    private var reject = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Result launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity is started.
        getTypeResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK){
                // The !! throws if a picker returns RESULT_OK with no Intent, unlike the specialty
                // handler below, which checks for null.
                val intent = it.data!!
                // A missing "id" extra leaves networkId at 0.
                networkId = intent.getIntExtra("id", 0)
                val type = intent.getStringExtra("name")
                mBinding.tvType.text = type
            }
        }
        getGoodAtResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if (it.resultCode == RESULT_OK){
                val intent = it.data
                if (intent != null) {
                    // The !! throws if the specialty picker returns data without an "id" extra.
                    goodAt = intent.getStringExtra("id")!!
                    val goodName = intent.getStringExtra("name")
                    mBinding.tvGood.text = goodName
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        isFirst = intent.getBooleanExtra("isFirst", false)
        isModify = intent.getBooleanExtra("isModify", false)
        //  被拒绝
        reject = intent.getBooleanExtra("reject", false)

        // A "type" extra of 1 reveals the skip button, which only closes the screen.
        if (intent.getIntExtra("type", 0) == 1){
            mBinding.tvSkip.visibility = View.VISIBLE
        }
        mBinding.title.activityTitle.text = "完善资料"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        mBinding.tvSex.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val menuList = mutableListOf<CharSequence>()
            menuList.add("男")
            menuList.add("女")
            // The shown label and the stored code are set together, so the submit check, which
            // reads the label, matches the sex value that is sent.
            BottomMenu.show(menuList, OnMenuItemClickListener { dialog, text, which ->
                sex = which + 1
                mBinding.tvSex.text = text
                false
            })
        }
        // 是否可以修改网点
        if (!isModify){
            mBinding.tvType.setOnClickListener {
                KeyboardUtils.hideKeyboard(mBinding.etName)
                val intent = Intent(this, SelectServiceNetworkActivity::class.java)
                intent.putExtra("type", 1)
                getTypeResult.launch(intent)
            }
        }

        mBinding.tvGood.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, GoodAtActivity::class.java)
            intent.putExtra("type", 1)
            getGoodAtResult.launch(intent)
        }

        mBinding.tvWorkType.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            // The ViewModel answers through its workType LiveData; the observer in initData builds
            // and shows the menu, so this click only starts the request.
            mViewModel.getWorkType_2()
        }
        mBinding.tvVehicle.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            mViewModel.getVehicle_2()
        }
        mBinding.tvSkip.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            finish()
        }
        // Checks run in order and stop at the first failure with a toast. Sex, network, work type
        // and vehicle are checked by their label text, so values filled in from a loaded profile
        // pass without being picked again.
        mBinding.tvSubmit.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val name = mBinding.etName.text.toString().trim()
            if (name.isEmpty()){
                ToastUtils.show("请输入姓名！")
                return@setOnClickListener
            }

            val sex = mBinding.tvSex.text.toString().trim()
            if (sex.isEmpty()){
                ToastUtils.show("请选择性别！")
                return@setOnClickListener
            }
            val idc = mBinding.etIdc.text.toString().trim()
            if (idc.isEmpty()){
                ToastUtils.show("请输入身份证号！")
                return@setOnClickListener
            }
            // The photo checks read the grid data, not select/select2, so URLs loaded from a saved
            // profile count as present.
            if (mBinding.photoLayout.data.size == 0) {
                ToastUtils.show("请添加身份证件照片！")
                return@setOnClickListener
            }
            if (mBinding.photoLayout2.data.size == 0) {
                ToastUtils.show("请添加行业证件照片！")
                return@setOnClickListener
            }
            if (mBinding.tvType.text.toString().trim().isEmpty()){
                ToastUtils.show("请选择服务网点！")
                return@setOnClickListener
            }
            val workType = mBinding.tvWorkType.text.toString().trim()
            if (workType.isEmpty()){
                ToastUtils.show("请选择工种！")
                return@setOnClickListener
            }
            val vehicle = mBinding.tvVehicle.text.toString().trim()
            if (vehicle.isEmpty()){
                ToastUtils.show("请选择交通工具！")
                return@setOnClickListener
            }
            // Uploads are chained: the second grid starts uploading only after the first reports
            // success, and submit runs only inside the second callback, receiving both URL lists.
            WaitDialog.show("提交中...")
            UpFileUtils(mBinding.photoLayout.data, object : UpFileUtils.UpCallBackListener {
                override fun successful(upUrl: ArrayList<String>) {
                    UpFileUtils(
                        mBinding.photoLayout2.data,
                        object : UpFileUtils.UpCallBackListener {
                            override fun successful(upUrl2: ArrayList<String>) {
                                submit(upUrl, upUrl2)
                            }
                        }).start()
                }
            }).start()
        }

        mBinding.photoLayout.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                models: ArrayList<String>
            ) {

                //  选择图片
                ImageSelectorUtils(
                    this@WorkerInformationActivity,
                    2,
                    select,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePath: ArrayList<String>?,
                            select: ArrayList<LocalMedia>?
                        ) {
                            // The picker's result replaces the whole grid and the whole select
                            // list, which keeps the two aligned by index.
                            mBinding.photoLayout.setData(filePath)
                            this@WorkerInformationActivity.select = select!!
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
                // The same position is removed from the grid and from select, so later indices
                // still match between them.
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
                // The browser opens on the tapped position, over this grid's current list of
                // paths.
                MNImageBrowser.with(this@WorkerInformationActivity)
                    .setCurrentPosition(position)//当前位置
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//屏幕方向
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout.data)
                    .show(mBinding.photoLayout)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>
            ) {
                // Moves the entry the same way the grid did: with [a,b,c], from 0 to 2,
                // removeAt(0) returns a and leaves [b,c], then add(2, a) gives [b,c,a].
                select.add(toPosition, select.removeAt(fromPosition))
            }
        })


        mBinding.photoLayout2.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                models: ArrayList<String>
            ) {

                //  选择图片
                ImageSelectorUtils(
                    this@WorkerInformationActivity,
                    3,
                    select2,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePath: ArrayList<String>?,
                            select: ArrayList<LocalMedia>?
                        ) {
                            // Unlike the first grid's handler, select2 is replaced before the grid
                            // data, but the result is the same: both end up with the picker's
                            // list.
                            select2 = select!!
                            mBinding.photoLayout2.setData(filePath)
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
                mBinding.photoLayout2.removeItem(position)
                // Keeps select2 index-aligned with the second grid, as for the first.
                select2.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                MNImageBrowser.with(this@WorkerInformationActivity)
                    .setCurrentPosition(position)//当前位置
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)//屏幕方向
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout2.data)
                    .show(mBinding.photoLayout2)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>
            ) {
                select2.add(toPosition, select2.removeAt(fromPosition))
            }
        })
    }

    override fun initData() {
        super.initData()
        // A first-time fill skips loading, so the form starts empty with networkId 1 and sex,
        // vehicle and work type at 0.
        if (!isFirst){
            if (reject){
                mViewModel.getReject()
            }else{
                mViewModel.getInfo()
            }
            // Each profile emission fills every field, including networkId, workType and vehicle,
            // so a submit without changes sends back the loaded values.
            mViewModel.liveData.observe(this) {
                mBinding.etName.setText(it.tname)
                // Only codes 1 and 2 set a label; any other code leaves the label empty, so submit
                // is blocked until a sex is chosen, even though the field already holds that code.
                if (it.sex == 1) {
                    mBinding.tvSex.text = "男"
                } else if (it.sex == 2) {
                    mBinding.tvSex.text = "女"
                }
                sex = it.sex
                mBinding.etIdc.setText(it.cardNo)
                mBinding.etRemark.setText(it.mark)
                networkId = it.wdId
                mBinding.tvType.text = it.wdName
                if (!it.workType.isNullOrEmpty()){
                    // The stored string is parsed with toInt, which throws if it is not a whole
                    // number; an empty or null value keeps the previous workType.
                    workType = it.workType!!.toInt()
                }
                mBinding.tvWorkType.text = it.workTypeName
                if (!it.vehicle.isNullOrEmpty()){
                    vehicle = it.vehicle!!.toInt()
                }
                mBinding.tvVehicle.text = it.vehicleStr

                // Each stored relative path is prefixed with the media host for display, and a
                // matching LocalMedia is appended to select so the grid and list keep the same
                // length and order.
                val list10 = ArrayList<String>()
                for (i in 0 until it.cardPath.size) {
                    list10.add("https://media.example/" + it.cardPath[i])

                    // Appends to select, not replaces, so the list grows on each profile emission.
                    select.add(
                        LocalMedia(
                            "https://media.example/" + it.cardPath[i],
                            1, 1, "1"
                        )
                    )
                }
                mBinding.photoLayout.setData(list10)

                // Same prefixing for the second photo set, kept aligned with select2.
                val l2 = ArrayList<String>()
                for (i in 0 until it.hyzjPath.size) {
                    l2.add("https://media.example/" + it.hyzjPath[i])

                    select2.add(
                        LocalMedia(
                            "https://media.example/" + it.hyzjPath[i],
                            1, 1, "1"
                        )
                    )
                }
                mBinding.photoLayout2.setData(l2)
            }

            mViewModel.getGoodAt_2()
            // Keeps only entries with select == 1: for values 3, 5 and 7 where only 3 and 7 are
            // selected, goodAt becomes "3,7" and the label shows their two names joined by commas.
            mViewModel.goodAt.observe(this){
                val list = ArrayList<String>()
                val goodList = ArrayList<Int>()
                for (goodAt in it) {
                    if (goodAt.select == 1){
                        list.add(goodAt.mark!!)
                        goodList.add(goodAt.value)
                    }
                }
                goodAt = TextUtils.join(",", goodList)
                mBinding.tvGood.text = TextUtils.join(",", list)
            }
        }
        // Registered whatever the value of isFirst, so the work-type and vehicle menus still work
        // on a first-time fill.
        mViewModel.workType.observe(this){
            val menuList = mutableListOf<CharSequence>()
            // Labels are built in list order, so the menu index which picks the same element's
            // value.
            for (i in it.indices) {
                menuList.add(it[i].mark.toString())
            }
            // Both the value and the label are taken from the same index, keeping them consistent.
            BottomMenu.show(menuList, OnMenuItemClickListener { dialog, text, which ->
                workType = it[which].value
                mBinding.tvWorkType.text = text
                false
            })
        }

        // Mirrors the work-type observer for vehicle options.
        mViewModel.vehicle.observe(this){
            val menuList = mutableListOf<CharSequence>()
            for (i in it.indices) {
                menuList.add(it[i].mark.toString())
            }
            BottomMenu.show(menuList, OnMenuItemClickListener { dialog, text, which ->
                vehicle = it[which].value
                mBinding.tvVehicle.text = text
                false
            })
        }
    }

    /**
     * Builds the form from the current field state and the uploaded URLs; photo paths are sent
     * comma-joined in the order the upload callbacks return them.
     */
    fun submit(upUrl1: ArrayList<String>, upUrl2: ArrayList<String>) {
        val objectMap = mutableMapOf<String, String>()
        objectMap["tname"] = mBinding.etName.text.toString().trim()
        objectMap["cardNo"] = mBinding.etIdc.text.toString().trim()
        // The role is always sent as the fixed value "3".
        objectMap["userRole"] = "3"
        // Uses the sex field, not the local label text checked during validation.
        objectMap["sex"] = sex.toString()
        objectMap["wdId"] = networkId.toString()
        objectMap["cardPath"] = TextUtils.join(",", upUrl1)
        objectMap["hyzjPath"] = TextUtils.join(",", upUrl2)
        objectMap["goodAt"] = goodAt
        objectMap["workType"] = workType.toString()
        objectMap["vehicle"] = vehicle.toString()
        objectMap["mark"] = mBinding.etRemark.text.toString().trim()
        // The reply is parsed as a generic HttpResponse. Only code 1 sets RESULT_OK and closes the
        // screen, while the server's message is shown as a toast in every case.
        OkHttpUtils(objectMap, "updateUserInfo", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val response: HttpResponse<Any> =
                    Gson().fromJson(it, object : TypeToken<HttpResponse<Any>>() {}.type)
                if (response.code == 1) {
                    setResult(RESULT_OK)
                    finish()
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
}
