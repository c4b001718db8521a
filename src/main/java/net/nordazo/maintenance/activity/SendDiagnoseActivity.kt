/*
 * Collects a repair diagnosis for one order and submits it: a diagnosis text, at least one photo,
 * a repair fee and, optionally, spare parts picked in SendProductActivity. Picked parts go into
 * two parallel lists, one shown in the RecyclerView and one sent to the server. Photos live in
 * photoLayout, and the select list of LocalMedia is kept index-aligned with them through picks,
 * deletes and reorders. Submitting checks the inputs, uploads the photos with UpFileUtils, then
 * workerDiagnose posts the form to order/fwsZdOrder and, on code 1, finishes with RESULT_OK.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.luck.picture.lib.entity.LocalMedia
import com.maning.imagebrowserlibrary.MNImageBrowser
import com.maning.imagebrowserlibrary.model.ImageBrowserConfig

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.OrderProductAdapter
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.bean.SendDiagnoseUp
import net.nordazo.maintenance.databinding.ActivitySendDiagnoseBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.GlideEngine
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.ImageSelectorUtils
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.OkHttpUtils
import net.nordazo.maintenance.utils.UpFileUtils

class SendDiagnoseActivity : BaseActivity<ActivitySendDiagnoseBinding, OrderViewModel>(R.layout.activity_send_diagnose, 5) {

    /**
     * Read from the "orderNumber" extra in initParam; workerDiagnose dereferences it with !!, so
     * the caller must supply it.
     */
    private var orderNumber: String? = null
    /**
     * Passed back into ImageSelectorUtils so the picker reopens with the earlier choices; entry i
     * must match photo i in photoLayout.
     */
    var select = ArrayList<LocalMedia>()

    /**
     * Parallel to list: index i here is the upload form of product i there, so any removal must
     * hit the same position in both.
     */
    private var upList = ArrayList<SendDiagnoseUp>()
    private var list = ArrayList<ProductInfo>()

    private lateinit var getGoodsResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because the Activity Result API requires registration before the
        // activity is started.
        getGoodsResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Assumes the picker always returns an Intent carrying a Serializable ProductInfo
                // under "info"; a missing intent throws here.
                val data = result.data!!
                val info = data.getSerializableExtra("info") as ProductInfo
                list.add(info)

                // productName, model and price must be non-null or the !! throws before the
                // product reaches the form.
                upList.add(SendDiagnoseUp(info.productName!!, info.model!!, info.price!!, info.selectedNumber))

                // The layout manager, adapter and click listener are rebuilt on every returned
                // product, so the list always shows the full current list.
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                val adapter = OrderProductAdapter(R.layout.adapter_repair, list)
                mBinding.rvList.adapter = adapter
                // A tap asks for confirmation, then removes the tapped position from the adapter
                // and from upList so both lists stay aligned.
                adapter.setOnItemClickListener { _, _, position ->
                    MessageDialog.show("提示", "确定删除此配件？", "确定", "取消")
                        .setOkButtonClickListener(object : OnDialogButtonClickListener<MessageDialog?> {
                            override fun onClick(dialog: MessageDialog?, v: View): Boolean {
                                adapter.removeAt(position)
                                upList.removeAt(position)
                                return false
                            }
                        })
                }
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
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tvSelect.setOnClickListener {
            val intent = Intent(this, SendProductActivity::class.java)
            getGoodsResult.launch(intent)
        }

        // Checks run in a fixed order (diagnosis text, at least one photo, fee), and the first
        // failure shows a toast and stops the submit.
        mBinding.tvSubmit.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etDiagnose)
            if (mBinding.etDiagnose.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入诊断结果！")
                return@setOnClickListener
            }
            if (mBinding.photoLayout.data.size == 0) {
                ToastUtils.show("请添加图片！")
                return@setOnClickListener
            }
            if (mBinding.etRepairMoney.text.toString().trim().isEmpty()) {
                ToastUtils.show("请输入维修费用！")
                return@setOnClickListener
            }
            WaitDialog.show("提交中...")
            // Uploads the local photo paths and hands the resulting URL list to workerDiagnose
            // only on success.
            UpFileUtils(mBinding.photoLayout.data,
                object : UpFileUtils.UpCallBackListener {
                    override fun successful(upUrl: ArrayList<String>) {
                        workerDiagnose(upUrl)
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
                // Caps the selection at 9; the callback replaces the whole photo set and the
                // LocalMedia selection together.
                ImageSelectorUtils(
                    this@SendDiagnoseActivity,
                    9,
                    select,
                    object : ImageSelectorUtils.ImageCallBackListener {
                        override fun successful(list: ArrayList<String>?, select2: ArrayList<LocalMedia>?) {
                            mBinding.photoLayout.setData(list)
                            select = select2!!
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
                // Removing the same index from select keeps it aligned with the remaining photos.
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
                // Opens the full-screen browser at the tapped photo, with every current photo
                // available for paging.
                MNImageBrowser.with(this@SendDiagnoseActivity)
                    .setCurrentPosition(position)
                    .setScreenOrientationType(ImageBrowserConfig.ScreenOrientationType.ScreenOrientation_Portrait)
                    .setImageEngine(GlideEngine())
                    .setImageList(mBinding.photoLayout.data)
                    .show(mBinding.photoLayout);
            }

            override fun onNinePhotoItemExchanged(
                sortableNinePhotoLayout: BGASortableNinePhotoLayout,
                fromPosition: Int,
                toPosition: Int,
                models: ArrayList<String>
            ) {
                // Moves the selection entry the same way the layout moved the photo, e.g. [a,b,c]
                // from 0 to 2 gives [b,c] then [b,c,a].
                select.add(toPosition, select.removeAt(fromPosition))
            }
        })
    }

    /**
     * Builds the form fields in insertion order and posts them once the photo URLs are known.
     */
    fun workerDiagnose(upUrl: ArrayList<String>) {
        val hashMap = LinkedHashMap<String, String>()
        hashMap["orderNo"] = orderNumber!!
        // Role 3 sends wxType "1" and role 4 sends "2"; any other role sends no wxType field.
        if (Common.roleId == 3) {
            hashMap["wxType"] = "1"
        } else if (Common.roleId == 4) {
            hashMap["wxType"] = "2"
        }
        hashMap["zdResult"] = mBinding.etDiagnose.text.toString().trim()
        // Uploaded URLs are joined with commas, so ["u1","u2"] becomes "u1,u2".
        hashMap["zdPic"] = TextUtils.join(",", upUrl)
        hashMap["zdPrice"] = mBinding.etRepairMoney.text.toString().trim()
        // The parts field is sent only when at least one part was picked, as the JSON array of
        // upList.
        if (upList.isNotEmpty()) {
            val upListJson = Gson().toJson(upList)
            hashMap["orderProductString"] = upListJson
        }
        OkHttpUtils(
            hashMap,
            "order/fwsZdOrder",
            object : HttpCallback {
                // The server message is always shown; only code 1 reports success to the caller
                // and closes the screen.
                override fun onHttpSuccess(json: String) {
                    val response: HttpResponse<Any> =
                        Gson().fromJson(json, object : TypeToken<HttpResponse<Any>>() {}.type)
                    ToastUtils.show(response.msg)
                    if (response.code == 1) {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
            }).post()
    }
}
