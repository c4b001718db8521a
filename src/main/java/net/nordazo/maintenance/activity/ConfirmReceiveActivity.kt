/*
 * Confirms receipt of the order named by the "orderNumber" extra. The user sets shType to 1 or 2,
 * and type 2 also needs a jgId chosen in DispatchActivity. That id comes back through the result
 * launcher registered in onCreate. Submit validates those choices, then posts to "order/fwsQrsh".
 * It toasts the server message and closes with RESULT_OK only when the response code is 1.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.HttpResponse
import net.nordazo.maintenance.databinding.ActivityConfirmReceiveBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.HttpCallback
import net.nordazo.maintenance.utils.OkHttpUtils

class ConfirmReceiveActivity :
        BaseActivity<ActivityConfirmReceiveBinding, OrderViewModel>
            (R.layout.activity_confirm_receive, 5) {
    private var orderNumber:String? = null
    /**
     * 0 means no choice yet and submit rejects it; tvService sets 1 and tvWorker sets 2.
     */
    private var shType:Int = 0
    /**
     * 0 means no pick has been made; the value is filled only from a DispatchActivity result.
     */
    private var jgId:Int = 0
    private var dispatch: ActivityResultLauncher<Intent>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate so that it exists before any tvSelect tap. The
        // callback ignores results other than RESULT_OK. It reads "id" (default 0) and "name" from
        // the returned intent.
        dispatch = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            object : ActivityResultCallback<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == RESULT_OK) {
                        jgId = result.data!!.getIntExtra("id", 0)
                        mBinding.tvSelect.text = result.data!!.getStringExtra("name")
                    }
                }
            })
    }

    override fun initParam() {
        super.initParam()
        orderNumber = intent.getStringExtra("orderNumber")
    }

    override fun initViewModel() {
        super.initViewModel()
        mBinding.title.activityTitle.text = "确认收货"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvService.setOnClickListener {
            // Type 1 hides the picker row and swaps the two highlights, but it leaves any earlier
            // jgId in place.
            mBinding.flWorker.visibility = View.GONE
            shType = 1
            mBinding.tvService.setBackgroundResource(R.drawable.corner_5_blue)
            mBinding.tvService.setTextColor(Color.parseColor("#FFFFFFFF"))
            mBinding.tvWorker.setBackgroundResource(R.drawable.corner_5_light)
            mBinding.tvWorker.setTextColor(Color.parseColor("#99194D99"))
        }
        mBinding.tvWorker.setOnClickListener {
            mBinding.flWorker.visibility = View.VISIBLE
            shType = 2
            mBinding.tvWorker.setBackgroundResource(R.drawable.corner_5_blue)
            mBinding.tvWorker.setTextColor(Color.parseColor("#FFFFFFFF"))
            mBinding.tvService.setBackgroundResource(R.drawable.corner_5_light)
            mBinding.tvService.setTextColor(Color.parseColor("#99194D99"))
        }
        mBinding.tvSelect.setOnClickListener {
            val intent = Intent(
                this@ConfirmReceiveActivity,
                DispatchActivity::class.java
            )
            // DispatchActivity receives the same order number, so it can list the choices for this
            // order.
            intent.putExtra("orderNumber", orderNumber)
            dispatch?.run {
                launch(intent)
            }
        }
        mBinding.tvSubmit.setOnClickListener{
            if(shType == 0){
                ToastUtils.show("请选择是否自行提交！")
                return@setOnClickListener
            }
            // Only type 2 requires a picked id. Type 1 can be submitted without one.
            if(shType == 2 && jgId == 0){
                ToastUtils.show("请选择技工！")
                return@setOnClickListener
            }
            confirmReceived()
        }
    }

    private fun confirmReceived(){
        val map = LinkedHashMap<String, String>()
        map["orderNo"] = orderNumber!!
        map["shType"] = shType.toString()
        // The id is sent whenever it is nonzero. For example, if the user picks an id and then
        // switches to type 1, shType is "1" but jgId is still included.
        if(jgId != 0) {
            map["jgId"] = jgId.toString()
        }
        OkHttpUtils(map, "order/fwsQrsh", object : HttpCallback {
            override fun onHttpSuccess(it: String) {
                // The body is parsed as HttpResponse<Any>, and its msg is shown for every
                // response, whether or not it succeeded.
                val response: HttpResponse<Any> = Gson().fromJson(it,
                    object : TypeToken<HttpResponse<Any>>() {}.type
                )
                ToastUtils.show(response.msg)
                if(response.code == 1){
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }).post()

    }
}
