/*
 * Collects a repair result and photos for one order, uploads the photos, then posts the result to
 * the server. The order number and the send and settleFlag flags come from the launching intent.
 * Submit first checks the text and photos, then UpFileUtils uploads the photos and its callback
 * passes the joined URLs to repair(). If the server returns anything other than "0" as data, the
 * activity opens PayActivity through the refresh launcher. The activity finishes with RESULT_OK
 * either straight away or after that payment screen reports success.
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
import com.kongzue.dialogx.dialogs.WaitDialog
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityRepairBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.UpFileUtils

class RepairActivity :
    BaseActivity<ActivityRepairBinding, OrderViewModel>(R.layout.activity_repair, 5) {

    /**
     * When 1, the store section stays hidden and repair() leaves jsType out of the request.
     */
    private var send = 0
    /**
     * Only matters when send is not 1: a value of 1 shows the store section.
     */
    private var settleFlag = 0
    private var orderNo: String? = ""
    /**
     * Starts at 2 and changes only through the radio group (rb_1 gives 1, rb_2 gives 2).
     */
    private var jsType = 2
    /**
     * Media entries kept in the same order as photoLayout's paths; the delete and exchange
     * callbacks below keep the two lists in step by position.
     */
    var select = ArrayList<LocalMedia>()

    override fun initParam() {
        super.initParam()
        orderNo = intent.getStringExtra("orderNumber")
        send = intent.getIntExtra("send", 0)
        settleFlag = intent.getIntExtra("settleFlag", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "完成维修"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        // flStore shows only for send != 1 together with settleFlag == 1; every other combination
        // hides it.
        if (send == 1) {
            mBinding.flStore.visibility = View.GONE
        } else {
            if (settleFlag == 1) {
                mBinding.flStore.visibility = View.VISIBLE
            } else {
                mBinding.flStore.visibility = View.GONE
            }
        }
        mBinding.tvService.setOnClickListener {
            val intent = Intent(this, ServiceListActivity::class.java)
            startActivity(intent)
        }
        mBinding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.rb_1) {
                jsType = 1
            } else if (i == R.id.rb_2) {
                jsType = 2
            }
        }
        mBinding.tvSubmit.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etRepair)
            var result = mBinding.etRepair.text.toString()
            // Blank or whitespace-only input stops here, before any upload starts.
            if (result.trim().isEmpty()) {
                ToastUtils.show("请输入维修结果！")
                return@setOnClickListener
            }
            if (mBinding.photoLayout.data.size == 0) {
                ToastUtils.show("请添加图片！")
                return@setOnClickListener
            }
            WaitDialog.show("提交中...")
            // Uploads the layout's current paths; the callback receives the remote URLs and joins
            // them with commas, e.g. ["a","b"] becomes "a,b".
            UpFileUtils(mBinding.photoLayout.data, object : UpFileUtils.UpCallBackListener {
                override fun successful(upUrl: java.util.ArrayList<String>) {
                    val results = TextUtils.join(",", upUrl)
                    repair(results)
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
                // Opens the picker with a limit of 9 and the current selection; the callback
                // replaces both the shown paths and select with what was picked.
                ImageSelectorUtils(
                    this@RepairActivity,
                    9, select, object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(
                            filePath: ArrayList<String>?,
                            list: ArrayList<LocalMedia>?
                        ) {
                            mBinding.photoLayout.setData(filePath)
                            select = list!!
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
                mBinding.photoLayout.removeItem(position)
                // Removes the same index from select so it still lines up with photoLayout.
                select.removeAt(position)
            }

            override fun onClickNinePhotoItem(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                view: View,
                position: Int,
                model: String,
                models: ArrayList<String>
            ) {
                MNImageBrowser.with(this@RepairActivity)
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
                models: ArrayList<String>
            ) {
                // Moves the entry to match the new order, e.g. [A,B,C] from 0 to 2: removeAt(0)
                // returns A, leaving [B,C], then add(2, A) gives [B,C,A].
                select.add(toPosition, select.removeAt(fromPosition))
            }

        })
    }

    /**
     * Posts the trimmed result, the comma-joined photo URLs and the order number to
     * order/fillWxOrder as form parameters.
     */
    fun repair(wxPicPath: String) {
        val params: MutableMap<String, String> =
            LinkedHashMap()
        params["wxResult"] = mBinding.etRepair.text.toString().trim()
        params["wxPicPath"] = wxPicPath
        params["orderNo"] = orderNo!!
        if (send != 1) {
            params["jsType"] = jsType.toString()
        }
        OkHttpUtils(params, "order/fillWxOrder", object : HttpCallback {
            override fun onHttpSuccess(json: String) {
                val response = Gson().fromJson<HttpResponse<String>>(
                    json,
                    object : TypeToken<HttpResponse<String>>() {}.type)
                // A code of 1 with data "0" closes this screen right away; any other data value is
                // passed to PayActivity as its orderNo, with type 5. The server message is shown
                // as a toast in every case.
                if (response.code == 1) {
                    if (response.data == "0") {
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        val intent = Intent(this@RepairActivity, PayActivity::class.java)
                        intent.putExtra("orderNo", response.data)
                        intent.putExtra("type", 5)
                        refresh?.launch(intent)
                    }
                }
                ToastUtils.show(response.msg)
            }
        }).post()
    }

    /**
     * Set in onCreate; repair() calls it with ?. so the call is skipped if it is still null.
     */
    private var refresh: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires launchers to be registered before the
        // activity reaches STARTED. A RESULT_OK from the payment screen is passed back to this
        // activity's caller.
        refresh = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
