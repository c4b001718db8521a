/*
 * Builds the profile form for a supplier or service provider: the user picks an address, enters
 * branch and contact details, and adds two photo sets, then submits. onCreate registers an address
 * picker whose result fills the address fields and the coordinates. initViewObservable reads the
 * launch extras and wires the click handlers and both photo grids. initData may prefill the form
 * from the view model. On submit, each photo set is uploaded in turn, and submit posts the
 * resulting URL lists with the text fields.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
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
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivitySupplierInformationBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.UpFileUtils

/**
 * The layout and the number given to BaseActivity choose the binding and the view model that the
 * base class provides as mBinding and mViewModel.
 */
class SupplierInformationActivity :
    BaseActivity<ActivitySupplierInformationBinding, UserViewModel>(
        R.layout.activity_supplier_information,
        5
    ) {

    /**
     * Set from launch extras in initViewObservable and read in initData, so they must be set
     * before initData runs.
     */
    private var isFirst = false
    private var roleId = 0
    private var reject = false
    /**
     * select and select2 mirror photoLayout and photoLayout2 index by index; the delete and
     * exchange handlers below keep that alignment.
     */
    var select = ArrayList<LocalMedia>()
    var select2 = ArrayList<LocalMedia>()
    /**
     * Start empty and are replaced by the address picker result or the loaded profile; submit
     * sends them as "lat" and "lon".
     */
    private var lat: String? = ""
    private var lng: String? = ""

    /**
     * Registered in onCreate, because the Activity Result API requires registration before the
     * activity is started.
     */
    private lateinit var getAddress: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAddress =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // On RESULT_OK the picker must return data with "lat" and "lng"; "address"
                    // fills the detail field and "title" fills the region text.
                    val address = result.data!!.getStringExtra("address")
                    val title = result.data!!.getStringExtra("title")
                    lat = result.data!!.getStringExtra("lat")!!
                    lng = result.data!!.getStringExtra("lng")!!
                    mBinding.etAddress.setText(address)
                    mBinding.tvAddress.text = title
                }
            }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        isFirst = intent.getBooleanExtra("isFirst", false)
        roleId = intent.getIntExtra("roleId", 0)
        reject = intent.getBooleanExtra("reject", false)
        // A "type" extra of 1 shows the skip button, which closes the screen without submitting.
        if (intent.getIntExtra("type", 0) == 1) {
            mBinding.tvSkip.visibility = View.VISIBLE
        }
        mBinding.title.activityTitle.text = "完善资料"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvAddress.setOnClickListener {
            getAddress.launch(Intent(this, SelectAddressActivity::class.java))
        }
        mBinding.tvSkip.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Validation runs in field order; the first empty field or empty photo grid shows a
            // toast and stops, so no upload starts.
            KeyboardUtils.hideKeyboard(mBinding.etName)
            if (mBinding.etBranch.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入网点名称！")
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
            if (mBinding.etName.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入法人姓名！")
                return@setOnClickListener
            }
            if (mBinding.etPhone.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入联系方式！")
                return@setOnClickListener
            }

            if (mBinding.photoLayout.data.size == 0) {
                ToastUtils.show("请添加营业执照照片！")
                return@setOnClickListener
            }
            if (mBinding.photoLayout2.data.size == 0) {
                ToastUtils.show("请添加网点照片！")
                return@setOnClickListener
            }
            // Shown here and not closed in this handler.
            WaitDialog.show("提交中...")
            // Upload the licence photos first, then the branch photos, then submit both URL lists
            UpFileUtils(mBinding.photoLayout.data, object : UpFileUtils.UpCallBackListener {
                override fun successful(upUrl1: ArrayList<String>) {
                    // The second upload starts only inside the first one's success callback, so
                    // upUrl1 and upUrl2 both exist when submit runs.
                    UpFileUtils(
                        mBinding.photoLayout2.data,
                        object : UpFileUtils.UpCallBackListener {
                            override fun successful(upUrl2: ArrayList<String>) {
                                submit(upUrl1, upUrl2)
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
                models: java.util.ArrayList<String>
            ) {
                // Opens the selector with the current select list; on success the grid paths and
                // select are both replaced wholesale, so the two lists stay the same length.
                ImageSelectorUtils(this@SupplierInformationActivity, 3, select,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePath: ArrayList<String>?,
                            list: ArrayList<LocalMedia>?
                        ) {
                            mBinding.photoLayout.data = filePath
                            select = list!!
                        }
                    })
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: java.util.ArrayList<String>
            ) {
                // The same index is removed from the grid and from select to keep them aligned.
                mBinding.photoLayout.removeItem(position)
                select.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: java.util.ArrayList<String>
            ) {
                // Opens the viewer at the tapped item over the grid's current paths, locked to
                // portrait.
                MNImageBrowser.with(this@SupplierInformationActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout.data)
                    .show(mBinding.photoLayout)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: java.util.ArrayList<String>
            ) {
                // removeAt returns the moved item, which is reinserted at the target. For [a, b,
                // c] moved from 0 to 2: removing gives [b, c], and inserting at 2 gives [b, c, a].
                select.add(toPosition, select.removeAt(fromPosition))
            }
        })
        // The second grid follows the same rules as the first, paired with select2 instead of
        // select.
        mBinding.photoLayout2.setDelegate(object : BGASortableNinePhotoLayout.Delegate {
            override fun onClickAddNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                models: java.util.ArrayList<String>
            ) {
                // On success, the second grid's paths and select2 are replaced together.
                ImageSelectorUtils(this@SupplierInformationActivity, 3, select2,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePath: ArrayList<String>?,
                            list: ArrayList<LocalMedia>?
                        ) {
                            mBinding.photoLayout2.data = filePath
                            select2 = list!!
                        }
                    })
            }

            override fun onClickDeleteNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: java.util.ArrayList<String>
            ) {
                // Keeps select2 aligned with photoLayout2 after a delete.
                mBinding.photoLayout2.removeItem(position)
                select2.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: java.util.ArrayList<String>
            ) {
                MNImageBrowser.with(this@SupplierInformationActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout2.data)
                    .show(mBinding.photoLayout2)
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: java.util.ArrayList<String>
            ) {
                // Same reorder as in the first grid, applied to select2.
                select2.add(toPosition, select2.removeAt(fromPosition))
            }
        })
    }

    override fun initData() {
        super.initData()
        // A roleId of 5 shows "供应商" (supplier); any other value, including the default 0, shows
        // "服务商" (service provider).
        if (roleId == 5) {
            mBinding.tvType.text = "供应商"
        } else {
            mBinding.tvType.text = "服务商"
        }
        // Prefilling happens only when isFirst is false; reject chooses between getReject and
        // getInfo, and both results are read through liveData below.
        if (!isFirst) {
            if (reject) {
                mViewModel.getReject()
            } else {
                mViewModel.getInfo()
            }
            // Each emission overwrites the text fields and coordinates; the coordinate comes from
            // the response field "lon" and is stored in lng.
            mViewModel.liveData.observe(this, {
                lat = it.lat
                lng = it.lon
                mBinding.etName.setText(it.tname)
                mBinding.etBranch.setText(it.wdName)
                mBinding.tvAddress.text = it.address
                mBinding.etAddress.setText(it.detailAddress)
                mBinding.etPhone.setText(it.wdTel)
                val list = ArrayList<String>()
                // Each stored path gets the same fixed base URL for display and is also wrapped in
                // a LocalMedia. This keeps select the same length as the grid, as the delete and
                // exchange handlers expect. The items are appended to the existing select
                // contents.
                for (i in it.yyzzPath.indices) {
                    list.add("https://files.example/" + it.yyzzPath[i])
                    select.add(
                        LocalMedia(
                            "https://files.example/" + it.yyzzPath[i],
                            1,
                            1,
                            "1"
                        )
                    )
                }
                // Setting the grid data replaces what it showed before.
                mBinding.photoLayout.data = list
                val list2 = ArrayList<String>()
                for (i in it.wdtpPath.indices) {
                    list2.add("https://files.example/" + it.wdtpPath[i])
                    select2.add(
                        LocalMedia(
                            "https://files.example/" + it.wdtpPath[i],
                            1,
                            1,
                            "1"
                        )
                    )
                }
                // Prefills the branch photo grid the same way, with select2 built alongside it.
                mBinding.photoLayout2.data = list2
            })
        }
    }

    fun submit(upUrl1: ArrayList<String>, upUrl2: ArrayList<String>) {
        // LinkedHashMap keeps the parameters in insertion order when passed to OkHttpUtils.
        val map: MutableMap<String, String> = LinkedHashMap()
        map["tname"] = mBinding.etName.text.toString().trim()
        map["wdName"] = mBinding.etBranch.text.toString().trim()
        // The role sent is the roleId from the launch extra, not anything the user chose.
        map["userRole"] = roleId.toString()
        map["wdTel"] = mBinding.etPhone.text.toString().trim()
        // Uploaded URLs are sent as one comma-joined string. For example, ["a.jpg", "b.jpg"]
        // becomes "a.jpg,b.jpg".
        map["yyzzPath"] = TextUtils.join(",", upUrl1)
        map["wdPicPath"] = TextUtils.join(",", upUrl2)
        map["address"] = mBinding.tvAddress.text.toString().trim()
        map["detailAddress"] = mBinding.etAddress.text.toString().trim()
        map["lat"] = lat!!
        map["lon"] = lng!!
        // Posts the map to the "updateUserInfo" endpoint; only the success callback is handled
        // here.
        OkHttpUtils(map, "updateUserInfo", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response = Gson().fromJson<HttpResponse<Any>>(
                    json,
                    object : TypeToken<HttpResponse<Any?>?>() {}.type
                )
                // Only a response code of 1 reports RESULT_OK to the caller and closes the screen;
                // the server message is shown as a toast in every case.
                if (response.code == 1) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }
}
