/*
 * Lets a worker choose parts for an order and submit them. Tapping select opens
 * SelectProductActivity, and the ProductInfo list it returns replaces upList and is shown in the
 * RecyclerView. Submit sends upList as JSON together with orderZdId through the view model. When
 * the add LiveData emits, the activity returns RESULT_OK and closes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.hjq.toast.ToastUtils

import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.OrderProductAdapter
import net.nordazo.maintenance.bean.DiagnoseUp
import net.nordazo.maintenance.bean.ProductInfo
import net.nordazo.maintenance.databinding.ActivityOrderProductBinding
import net.nordazo.maintenance.model.OrderViewModel
import net.nordazo.maintenance.utils.BaseActivity

/**
 * 增加配件
 */
class OrderProductActivity : BaseActivity<ActivityOrderProductBinding, OrderViewModel>(R.layout.activity_order_product, 5) {
    /**
     * Order id read from the intent; it is 0 when the extra is absent.
     */
    private var orderZdId: Int = 0
    /**
     * Parts to submit as specsId and count pairs, rebuilt on every selection result.
     */
    private var upList = ArrayList<DiagnoseUp>()
    private lateinit var getGoodsResult: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because AndroidX requires result launchers to be registered
        // before the activity reaches STARTED.
        getGoodsResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result: ActivityResult? ->
                    if (result!!.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        @Suppress("UNCHECKED_CAST")
                        val list = data!!.getSerializableExtra("list") as ArrayList<ProductInfo>

                        // Clearing first means a new pick replaces the old one; choosing two specs
                        // with counts 1 and 3 gives an upList of exactly two entries, (spec1, 1)
                        // and (spec2, 3).
                        upList.clear()
                        list.forEach {
                            upList.add(DiagnoseUp(it.specsId, it.selectedNumber))
                        }
                        // A new layout manager and adapter are set on each result, so the list
                        // shows just the latest selection.
                        mBinding.rvList.layoutManager = LinearLayoutManager(this@OrderProductActivity)
                        // 实例化适配器
                        val adapter = OrderProductAdapter(R.layout.adapter_repair, list)
                        mBinding.rvList.adapter = adapter
                    }
                })
    }

    override fun initParam() {
        super.initParam()
        orderZdId = intent.getIntExtra("orderZdId", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "增加配件"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tvSelect.setOnClickListener {
            val intent = Intent(this@OrderProductActivity, SelectProductActivity::class.java)
            getGoodsResult.launch(intent)
        }
        mBinding.tvSubmit.setOnClickListener {
            // Blocks submission until at least one part has been picked.
            if (upList.isEmpty()) {
                ToastUtils.show("请选择配件！")
                return@setOnClickListener
            }
            val gson = Gson()
            mViewModel.workerAddProduct(orderZdId, gson.toJson(upList))
        }

    }

    override fun initData() {
        super.initData()
        // Any emission on add is taken as success, and the result goes back to the caller as
        // RESULT_OK with no data.
        mViewModel.add.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
