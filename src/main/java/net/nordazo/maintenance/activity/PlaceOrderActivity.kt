/*
 * Builds and submits a help order on behalf of a customer: the user picks a customer, product,
 * address, service provider or technician and visit time, describes the problem, and attaches
 * photos or a video plus an optional voice note. Picker screens return their choices through
 * launchers registered in onCreate, and those results land in the id fields and bound views. On
 * submit, the click handler validates the form, then a callback chain uploads the media (photos
 * via UpFileUtils or the video, then the voice file) and ends in submit, which posts every field
 * to the server. The order type chosen by the three tabs and placeType decide which fields are
 * checked and sent.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.databinding.ActivityPlaceOrderBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.utils.MySearchParam
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.RecorderUtil
import net.nordazo.maintenance.utils.UpFileUtils
import net.nordazo.maintenance.utils.VideoSelectorUtils

/**
 * Screen for placing an order for a customer; layout and view model come from the generic
 * BaseActivity parameters.
 */
class PlaceOrderActivity :
    BaseActivity<ActivityPlaceOrderBinding, UserViewModel>(R.layout.activity_place_order, 5) {

    /**
     * One launcher per picker screen, each created in onCreate before the activity starts, as the
     * result API requires.
     */
    private lateinit var getAddress: ActivityResultLauncher<Intent>
    private lateinit var getNetwork: ActivityResultLauncher<Intent>
    private lateinit var getWorkerNetwork: ActivityResultLauncher<Intent>
    private lateinit var getWorker: ActivityResultLauncher<Intent>
    private lateinit var getCustomer: ActivityResultLauncher<Intent>
    private lateinit var getProduct: ActivityResultLauncher<Intent>
    /**
     * Ids start at 0, which the submit checks read as "not chosen".
     */
    private var customerId: Int = 0
    private var workerNetworkId: Int = 0
    private var workerId: Int = 0
    /**
     * Coordinates from the address picker, sent as lon and lat in submit.
     */
    private var lat: String? = null
    private var lng: String? = null
    /**
     * Provider id sent as fwsId for order types other than 1; it starts at 1 and is replaced by
     * the provider picked in getNetwork.
     */
    private var networkId: Int = 1
    /**
     * Current photo selection, handed back to the image selector so it opens with these items
     * already chosen.
     */
    var select = ArrayList<LocalMedia>()
    private var videoPath: String? = null
    private var videoSelect = ArrayList<LocalMedia>()
    /**
     * Visit window, only read by the type 1 checks and by submit, which sends them as ctStartStr
     * and ctEndStr.
     */
    var startTime: String? = null
    var endTime: String? = null
    /**
     * Order tab: 1 for tvWork, 2 for tvSend, 3 for tvGive; resetType styles the tabs and shows
     * rows from it.
     */
    private var type = 1
    /**
     * Sent as xdfs for type 1 orders; 2 requires a provider, 3 requires a provider and a
     * technician.
     */
    var placeType = 3
    /**
     * Voice length as timeInterval times 1000, so a timeInterval of 3 gives 3000; a value above 0
     * makes upVoice upload the recording.
     */
    private var voiceSecond: Long = 0

    /**
     * Recorder shared by the record gesture, playback, delete and onDestroy; its recordFlag gates
     * each of those steps.
     */
    private var record = RecorderUtil()
    /**
     * Both permissions must be granted before requestPermission starts a recording.
     */
    private val perms = arrayOf(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.RECORD_AUDIO
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stores the picked coordinates and fills the address title and detail fields; these feed
        // the address checks and the lon/lat values in submit.
        getAddress =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    val address = it.getStringExtra("address")
                    val title = it.getStringExtra("title")
                    lat = it.getStringExtra("lat")
                    lng = it.getStringExtra("lng")
                    mBinding.etAddress.setText(address)
                    mBinding.tvAddress.text = title
                }
            }
        // A picked provider reveals the provider address row and asks the view model for its
        // detail, which the observer in initData renders.
        getNetwork =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    val info = it.getSerializableExtra("info") as NetworkInfo?
                    if (info != null) {
                        mBinding.llAddress.visibility = View.VISIBLE
                        networkId = info.id
                        mViewModel.getDetail(networkId.toString())
                    }
                }
            }

        // Sets the provider for placeType 2 and 3; the provider name in tvWorkerService is also
        // checked for placeType 2.
        getWorkerNetwork =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    val info = it.getSerializableExtra("info") as NetworkInfo?
                    if (info != null) {
                        mBinding.tvWorkerService.text = info.name
                        workerNetworkId = info.id
                    }
                }
            }

        // Sets both the technician and the technician's provider, so one pick satisfies the
        // placeType 3 checks.
        getWorker =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    workerId = it.getIntExtra("id", 0)
                    workerNetworkId = it.getIntExtra("netId", 0)
                    mBinding.tvWorker.text = it.getStringExtra("name")
                }
            }

        // A picked customer also pre-fills the contact name and phone, which stay editable.
        getCustomer =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    customerId = it.getIntExtra("id", 0)
                    mBinding.tvCustomer.text = it.getStringExtra("name")
                    mBinding.etName.setText(it.getStringExtra("name"))
                    mBinding.etPhone.setText(it.getStringExtra("phone"))
                }
            }

        // Product name and serial are sent only when these views hold text.
        getProduct =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val it = result.data!!
                    mBinding.tvSn.text = it.getStringExtra("sn")
                    mBinding.tvProduct.text = it.getStringExtra("name")
                }
            }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "协助下单"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // Each tab sets type and restyles through resetType, which switches between the time rows
        // and the provider row.
        mBinding.tvWork.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            type = 1
            resetType()
        }
        mBinding.tvSend.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            type = 2
            resetType()
        }
        mBinding.tvGive.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            type = 3
            resetType()
        }

        // A customer must be picked before products can be chosen and before submitting.
        mBinding.tvCustomer.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, SearchCustomerActivity::class.java)
            getCustomer.launch(intent)
        }

        // Tapping the thumbnail plays the selected video through PictureSelector.
        mBinding.flVideo.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            PictureSelector.create(this).externalPictureVideo(videoPath)
        }

        // Clearing the video shows the photo grid again; with flVideo gone, submitPicture uploads
        // photos instead of the video.
        mBinding.ivDeleteVideo.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            videoPath = null
            mBinding.photoLayout.visibility = View.VISIBLE
            mBinding.flVideo.visibility = View.GONE
        }

        // The idle prompt text doubles as state: while it shows, touches record (down starts, up
        // or cancel stops); once a length is shown, the listener returns false so taps reach the
        // click listener for playback.
        mBinding.llVoice.setOnTouchListener { view, motionEvent ->
            Logger.e("action:" + motionEvent.action)
            if (mBinding.tvSecond.text.toString() == "长按开始录音，松手结束") {
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    requestPermission()
                } else if (motionEvent.action == MotionEvent.ACTION_UP || motionEvent.action == MotionEvent.ACTION_CANCEL) {
                    // Only if recordFlag reads 2 after stopping is the length shown and the play
                    // and delete icons revealed.
                    record.stopRecording()
                    if (record.recordFlag == 2) {
                        voiceSecond = (record.timeInterval * 1000).toLong()
                        val time = "${record.timeInterval}s"
                        mBinding.tvSecond.text = time
                        mBinding.ivAnimation.visibility = View.VISIBLE
                        mBinding.ivVoiceDelete.visibility = View.VISIBLE
                    }
                }
                return@setOnTouchListener true
            }
            return@setOnTouchListener false
        }
        // Plays or stops the finished recording and runs the wave animation alongside it; nothing
        // happens until recordFlag is 2.
        mBinding.llVoice.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            if (record.recordFlag == 2) {
                // The cast needs ivAnimation to hold an AnimationDrawable, or it throws.
                val mAnimationDrawable: AnimationDrawable =
                    mBinding.ivAnimation.drawable as AnimationDrawable
                if (record.isPlaying) {
                    record.stopPlay()
                    mAnimationDrawable.stop()
                } else {
                    record.playPrepare()
                    record.startPlay()
                    mAnimationDrawable.start()
                }

                // Re-registered on each tap so the animation stops when playback ends by itself.
                record.setOnCompletionListener(object : RecorderUtil.OnCompletionListener {
                    override fun onComplete() {
                        mAnimationDrawable.stop()
                    }
                })
            }
        }

        // Deleting resets voiceSecond to 0, so upVoice skips the voice upload, and restores the
        // prompt text, which re-arms recording in the touch listener.
        mBinding.ivVoiceDelete.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            record.stopPlay()
            record.deleteRecordFile()
            voiceSecond = 0
            mBinding.tvSecond.text = "长按开始录音，松手结束"
            mBinding.ivAnimation.visibility = View.GONE
            mBinding.ivVoiceDelete.visibility = View.GONE
        }

        // Provider picker for order types 2 and 3; its result goes to getNetwork.
        mBinding.tvService.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, SelectServiceNetworkActivity::class.java)
            intent.putExtra("type", 1)
            getNetwork.launch(intent)
        }

        mBinding.tvTime.setOnClickListener(TimePickerClickListener(this))
        mBinding.tvAddress.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, SelectAddressActivity::class.java)
            getAddress.launch(intent)
        }

        mBinding.tvType.setOnClickListener(PlaceTypeClickListener(this))
        mBinding.tvWorkerService.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, SelectServiceNetworkActivity::class.java)
            intent.putExtra("type", 1)
            getWorkerNetwork.launch(intent)
        }

        // Technician list; its result sets workerId and workerNetworkId together.
        mBinding.tvWorker.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            val intent = Intent(this, WorkerListActivity::class.java)
            intent.putExtra("type", 4)
            intent.putExtra("netId", -1)
            getWorker.launch(intent)
        }

        // The product list is loaded for the chosen customer id, so a customer is required first.
        mBinding.tvProduct.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etName)
            if (customerId == 0) {
                ToastUtils.show("请选择客户！")
                return@setOnClickListener
            }
            val intent = Intent(this, EquipmentListActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("userId", customerId)
            getProduct.launch(intent)
        }

        // Validates in a fixed order and stops at the first failure with a toast; only a complete
        // form reaches submitPicture.
        mBinding.tvSubmit.setOnClickListener {
            if (customerId == 0) {
                ToastUtils.show("请选择客户！")
                return@setOnClickListener
            }
            if (mBinding.etAnswer.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入问题！")
                return@setOnClickListener
            }
            // Passes when there is at least one photo or a video path.
            if (mBinding.photoLayout.data == null || mBinding.photoLayout.data.isEmpty()) {
                if (videoPath.isNullOrEmpty()) {
                    ToastUtils.show("请添加图片/视频！")
                    return@setOnClickListener
                }
            }

            // Type 1 needs a visit window plus whatever placeType demands; other types need only
            // networkId.
            if (type == 1) {
                if (startTime.isNullOrEmpty()) {
                    ToastUtils.show("请选择上门时间！")
                    return@setOnClickListener
                }
                if (endTime.isNullOrEmpty()) {
                    ToastUtils.show("请选择上门时间！")
                    return@setOnClickListener
                }

                // placeType 2 needs both the provider id and its name text; placeType 3 needs the
                // provider and the technician.
                if(placeType == 2){
                    if (workerNetworkId == 0) {
                        ToastUtils.show("请选择服务商！")
                        return@setOnClickListener
                    }

                    if (mBinding.tvWorkerService.text.toString().trim().isEmpty()) {
                        ToastUtils.show("请选择服务商！")
                        return@setOnClickListener
                    }
                }else if (placeType == 3){
                    if (workerNetworkId == 0) {
                        ToastUtils.show("请选择服务商！")
                        return@setOnClickListener
                    }
                    if (workerId == 0) {
                        ToastUtils.show("请选择技工！")
                        return@setOnClickListener
                    }
                }

            } else {
                // Types 2 and 3 send networkId as the provider.
                if (networkId == 0) {
                    ToastUtils.show("请选择服务商！")
                    return@setOnClickListener
                }
            }

            if (mBinding.etName.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入联系人！")
                return@setOnClickListener
            }
            if (mBinding.etPhone.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入手机号！")
                return@setOnClickListener
            }
            if (mBinding.tvAddress.text.toString().trim().isEmpty()) {
                ToastUtils.show("请选择地址！")
                return@setOnClickListener
            }
            if (mBinding.etAddress.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入详细地址！")
                return@setOnClickListener
            }

            //都已完成
            submitPicture()
        }

        // The photo grid delegate is set after the listeners, once the binding is ready.
        setPhotoLayout()
    }

    /**
     * Opens the image selector with the current selection; on success it shows the grid with the
     * returned paths and replaces select with the returned list.
     */
    fun startPhoto() {
        KeyboardUtils.hideKeyboard(mBinding.etName)
        ImageSelectorUtils(this, 3, select, object :
            ImageSelectorUtils.ImageCallBackListener {
            override fun successful(
                filePath: ArrayList<String>?,
                list: ArrayList<LocalMedia>?
            ) {
                mBinding.photoLayout.visibility = View.VISIBLE
                mBinding.flVideo.visibility = View.GONE
                mBinding.photoLayout.data = filePath
                select = list!!
            }

        })
    }

    /**
     * An empty pick falls back to the photo grid; otherwise the first path becomes videoPath and
     * Glide shows it as a thumbnail.
     */
    fun startVideo() {
        KeyboardUtils.hideKeyboard(mBinding.etName)
        VideoSelectorUtils(this, videoSelect, object : VideoSelectorUtils.VideoCallBackListener {
            override fun successful(filePath: ArrayList<String>, list: ArrayList<LocalMedia>?) {
                if (list.isNullOrEmpty()) {
                    mBinding.photoLayout.visibility = View.VISIBLE
                    mBinding.flVideo.visibility = View.GONE
                } else {
                    mBinding.photoLayout.visibility = View.GONE
                    mBinding.flVideo.visibility = View.VISIBLE
                    videoPath = filePath[0]
                    Glide.with(this@PlaceOrderActivity)
                        .load(videoPath)
                        .placeholder(R.mipmap.default_pic)
                        .error(R.mipmap.default_pic)
                        .into(mBinding.ivVideo)
                }
            }
        })
    }

    /**
     * Prefills the technician with the signed-in user, so the default placeType 3 passes its
     * checks without opening the picker.
     */
    override fun initData() {
        super.initData()
        val info = MySearchParam.getUserInfo()
        mBinding.tvType.text = "技工"
        mBinding.tvWorker.text = info.tname
        workerNetworkId = info.wdId
        workerId = info.userId

        // Renders the provider detail requested after a provider pick: name, receiver, phone and
        // address.
        mViewModel.detail.observe(this) {
            mBinding.tvService.text = it.name
            val name = "收货人：" + it.userName
            mBinding.tvName.text = name
            val phone = it.phone
            // Phones longer than 7 characters are passed through Common.replacePhone; shorter or
            // null values are shown as they are.
            if (phone != null) {
                if (phone.length > 7) {
                    mBinding.tvPhone.text = Common.replacePhone(phone)
                } else {
                    mBinding.tvPhone.text = it.phone
                }
            } else {
                mBinding.tvPhone.text = it.phone
            }

            val address = "收货地址：" + it.addressDetail
            mBinding.tvServiceAddress.text = address
        }
    }

    /**
     * The delegate receives the grid's add and preview events.
     */
    private fun setPhotoLayout() {
        mBinding.photoLayout.setDelegate(PhotoLayoutDelegate(this))
    }

    /**
     * Starts recording at once if both permissions are held; otherwise it asks for them and starts
     * only when all are granted.
     */
    private fun requestPermission() {
        if (XXPermissions.isGranted(this, *perms)) {
            // Recording starts only from recordFlag 0, so repeated touch-downs do not restart it.
            if (record.recordFlag == 0) {
                record.startRecording()
            }
        } else {
            XXPermissions.with(this)
                .permission(*perms)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        all: Boolean
                    ) {
                        if (all) {
                            if (record.recordFlag == 0) {
                                record.startRecording()
                            }
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }

                    // Permanent denial opens the system permission page; a plain denial only shows
                    // a toast.
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(this@PlaceOrderActivity, permissions)
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }
                })
        }
    }

    /**
     * Resets all three tabs to plain style, then highlights the one matching type and swaps rows:
     * type 1 shows time and placeType, types 2 and 3 show the provider row.
     */
    private fun resetType() {
        mBinding.tvWork.setTextColor(Color.parseColor("#FF4E505A"))
        mBinding.tvWork.setBackgroundResource(R.color.white)
        mBinding.tvWork.typeface = Typeface.DEFAULT
        mBinding.tvSend.setTextColor(Color.parseColor("#FF4E505A"))
        mBinding.tvSend.setBackgroundResource(R.color.white)
        mBinding.tvSend.typeface = Typeface.DEFAULT
        mBinding.tvGive.setTextColor(Color.parseColor("#FF4E505A"))
        mBinding.tvGive.setBackgroundResource(R.color.white)
        mBinding.tvGive.typeface = Typeface.DEFAULT

        when (type) {
            1 -> {
                mBinding.tvWork.setTextColor(Color.parseColor("#FF3668AC"))
                mBinding.tvWork.setBackgroundResource(R.drawable.stroke_15_blue)
                mBinding.tvWork.typeface = Typeface.DEFAULT_BOLD

                mBinding.llTime.visibility = View.VISIBLE
                mBinding.llService.visibility = View.GONE
                mBinding.llPlaceType.visibility = View.VISIBLE

            }
            2 -> {
                mBinding.tvSend.setTextColor(Color.parseColor("#FF3668AC"))
                mBinding.tvSend.setBackgroundResource(R.drawable.stroke_15_blue)
                mBinding.tvSend.typeface = Typeface.DEFAULT_BOLD

                mBinding.llTime.visibility = View.GONE
                mBinding.llService.visibility = View.VISIBLE
                mBinding.llPlaceType.visibility = View.GONE

            }
            3 -> {
                mBinding.tvGive.setTextColor(Color.parseColor("#FF3668AC"))
                mBinding.tvGive.setBackgroundResource(R.drawable.stroke_15_blue)
                mBinding.tvGive.typeface = Typeface.DEFAULT_BOLD

                mBinding.llTime.visibility = View.GONE
                mBinding.llService.visibility = View.VISIBLE
                mBinding.llPlaceType.visibility = View.GONE
            }
        }

    }


    /**
     * A recording still running (recordFlag 1) is stopped before the recorder is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (record.recordFlag == 1) {
            record.stopRecording()
        }
        record.destroy()
    }

    /**
     * Starts the upload chain behind a wait dialog: photos go through UpFileUtils when the video
     * frame is hidden, otherwise the video goes first; both paths continue in upVoice.
     */
    private fun submitPicture() {
        WaitDialog.show("提交中...")
        if (mBinding.flVideo.visibility == View.GONE) {
            UpFileUtils(mBinding.photoLayout.data, object : UpFileUtils.UpCallBackListener {
                override fun successful(upUrl: ArrayList<String>) {
                    upVoice(upUrl, null)
                }
            }).start()
        } else {
            upVideo()
        }
    }

    /**
     * Uploads the voice file when a recording exists and passes its URL on, or goes straight to
     * submit; a response code other than 1 closes the dialog and shows the server message.
     */
    private fun upVoice(PicUrl: ArrayList<String>, videoUrl: String?) {
        Logger.e("upVoice")
        if (voiceSecond > 0) {
            val map1: MutableMap<String, String> = LinkedHashMap()
            // filePath must be set whenever voiceSecond is above 0, or the non-null assertion
            // throws.
            val file = File(record.filePath!!)
            var url: String
            OkHttpUtils(map1, "uploadFile", object : HttpCallback {
                override fun onHttpSuccess(it: String) {
                    val data = object : TypeToken<HttpResponse<String?>>() {}.type
                    val response = Gson().fromJson<HttpResponse<String>>(it, data)
                    if (response.code == 1) {
                        url = response.data
                        submit(PicUrl, videoUrl, url)
                    } else {
                        WaitDialog.dismiss()
                        ToastUtils.show(response.msg)
                    }
                }
            }).upFile(file)
        } else {
            submit(PicUrl, videoUrl, null)
        }
    }

    /**
     * Uploads the selected video and passes its URL to upVoice with an empty photo list, since
     * photos and video are exclusive here.
     */
    private fun upVideo() {
        Logger.e("upVideo")
        val map1: MutableMap<String, String> = LinkedHashMap()
        val file = File(videoPath!!)
        var url: String
        OkHttpUtils(map1, "uploadFile", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val data = object : TypeToken<HttpResponse<String?>>() {}.type
                val response = Gson().fromJson<HttpResponse<String>>(it, data)
                if (response.code == 1) {
                    url = response.data
                    upVoice(ArrayList(), url)
                } else {
                    WaitDialog.dismiss()
                    ToastUtils.show(response.msg)
                }
            }
        }).upFile(file)
    }

    /**
     * Builds the order request from the uploaded URLs and the form, then posts it; the server
     * message is shown and the screen closes only when code is 1.
     */
    private fun submit(picUrl: ArrayList<String>, videoUrl: String?, voiceUrl: String?) {
        // Fields are added only when they apply, so optional media and product keys are absent
        // rather than empty.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["userId"] = customerId.toString()
        map["orderType"] = type.toString()
        map["title"] = mBinding.etAnswer.text.toString().trim()

        // Photo URLs are sent joined by commas, so ["a", "b"] becomes "a,b".
        if (picUrl.isNotEmpty()) {
            val path = TextUtils.join(",", picUrl)
            map["picPath"] = path
        }

        if (!videoUrl.isNullOrEmpty()) {
            map["videoPath"] = videoUrl
        }

        if (!voiceUrl.isNullOrEmpty()) {
            map["voicePath"] = voiceUrl
            map["voiceSecond"] = voiceSecond.toString()
        }

        // Provider and technician ids follow the same type and placeType rules as the submit
        // checks.
        if (type == 1) {
            map["ctStartStr"] = startTime.toString()
            map["ctEndStr"] = endTime.toString()
            map["xdfs"] = placeType.toString()
            if (placeType == 2) {
                map["fwsId"] = workerNetworkId.toString()
            } else if (placeType == 3) {
                map["fwsId"] = workerNetworkId.toString()
                map["jgId"] = workerId.toString()
            }
        } else {
            map["fwsId"] = networkId.toString()
        }

        if (mBinding.tvProduct.text.toString().isNotEmpty()) {
            map["productName"] = mBinding.tvProduct.text.toString().trim()
        }
        if (mBinding.tvSn.text.toString().isNotEmpty()) {
            map["productSn"] = mBinding.tvSn.text.toString().trim()
        }

        map["userName"] = mBinding.etName.text.toString().trim()
        map["userPhone"] = mBinding.etPhone.text.toString().trim()
        map["address"] = mBinding.tvAddress.text.toString().trim()
        map["detailAddress"] = mBinding.etAddress.text.toString().trim()
        // toString on a null String? yields "null"; the address check before submit requires
        // tvAddress text, which the address picker sets along with lat and lng.
        map["lon"] = lng.toString()
        map["lat"] = lat.toString()

        // Posts the assembled map to order/insertOrderHelp and parses the reply as HttpResponse.
        OkHttpUtils(map, "order/insertOrderHelp", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                val data = object : TypeToken<HttpResponse<String?>>() {}.type
                val response = Gson().fromJson<HttpResponse<String>>(it, data)
                ToastUtils.show(response.msg)
                if (response.code == 1) {
                    finish()
                }
            }
        }).post()
    }

}
