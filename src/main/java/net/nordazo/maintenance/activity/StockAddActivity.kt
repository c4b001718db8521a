/*
 * Builds a new stock-in or stock-out request. The user picks a reason from a bottom menu that is
 * filled from the view model's stock type list. The user adds products through
 * SelectStockActivity, and each returned list is merged into `all`. On submit, the spec ids and
 * quantities in `all` go to addStock as two parallel JSON arrays, along with the type and reason.
 * When addStock emits, the screen returns RESULT_OK and closes. The `type` extra chooses the
 * titles, the reason list that is requested and the inOrOut value given to the picker.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.SelectProjectAdapter
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.databinding.ActivityStockAddBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity

class StockAddActivity : BaseActivity<ActivityStockAddBinding, SelectStockViewModel>(
    R.layout.activity_stock_add, 5
) {
    /**
     * Read from the "type" extra and 0 when it is absent; 0 selects the stock-in wording and any
     * other value the stock-out wording, and the same value is passed to getStockType, addStock
     * and the picker.
     */
    private var type = 0
    /**
     * Products chosen so far; this list backs the adapter and is the only source of the submitted
     * ids and quantities.
     */
    private var all: ArrayList<GoodsInfo> = ArrayList()
    private lateinit var getResult: ActivityResultLauncher<Intent>
    /**
     * Null until a reason is chosen in the bottom menu; submit is refused while it is null or
     * empty.
     */
    var reasonId: String? = null

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate, before the activity starts, as
        // ActivityResultLauncher requires.
        getResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK && it.data != null) {
                // A missing "list" extra yields null, which leaves `all` and the list view
                // untouched.
                var list = it.data!!.getSerializableExtra("list") as ArrayList<GoodsInfo>?
                if (list != null) {
                    if (list!!.isNotEmpty()) {
                        // Replace already selected entries that share a specsId with the returned ones
                        var i = 0
                        // Earlier entries with the same specsId are dropped before the new list is
                        // appended, so a re-picked spec keeps only its newest quantity; e.g. `all`
                        // = [spec 3 ×2, spec 5 ×1] plus returned [spec 3 ×4] gives [spec 5 ×1,
                        // spec 3 ×4].
                        while (i < list!!.size) {
                            val each: MutableIterator<GoodsInfo> =
                                all.iterator()
                            while (each.hasNext()) {
                                if (list[i].specsId == each.next().specsId) {
                                    each.remove()
                                }
                            }
                            i++
                        }
                        all.addAll(list!!)
                    }
                    // The adapter is rebuilt on every non-null result, including an empty one, so
                    // the view shows the current `all` or the empty layout.
                    mBinding.rvList.layoutManager = LinearLayoutManager(this)
                    val adapter = SelectProjectAdapter(R.layout.adapter_select_project, all)
                    mBinding.rvList.adapter = adapter
                    adapter.setEmptyView(R.layout.ui_empty)
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        if (type == 0) {
            mBinding.title.activityTitle.text = "添加入库单"
            mBinding.tvTypeName.text = "入库原因"
        } else {
            mBinding.title.activityTitle.text = "添加出库单"
            mBinding.tvTypeName.text = "出库原因"
        }
        mBinding.title.activityRight.text = "提交"
        mBinding.title.activityRight.setOnClickListener {
            if (reasonId.isNullOrEmpty()) {
                ToastUtils.show("请选择" + mBinding.tvTypeName.text + "！")
                return@setOnClickListener
            }
            if (all.isEmpty()) {
                ToastUtils.show("请添加产品！")
                return@setOnClickListener
            }
            // Index i in both lists belongs to the same entry; e.g. [spec 5 ×1, spec 3 ×4] is sent
            // as "[5,3]" and "[1,4]".
            var ids: ArrayList<Int> = ArrayList()
            var numbers: ArrayList<Int> = ArrayList()
            for (i in all.indices) {
                ids.add(all[i].specsId)
                numbers.add(all[i].number)
            }
            // The reason label shown in tvReason is sent alongside its id.
            mViewModel.addStock(
                type,
                reasonId!!,
                mBinding.tvReason.text.toString(),
                Gson().toJson(ids),
                Gson().toJson(numbers),
            )
        }
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.tvReason.setOnClickListener {
            mViewModel.getStockType(type)
        }
        mBinding.tvAdd.setOnClickListener {
            var intent = Intent(this, SelectStockActivity::class.java)
            intent.putExtra("inOrOut", type)
            getResult.launch(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Each emission opens a fresh menu of every item's mark; the tapped index maps back to the
        // same item, whose value becomes reasonId and whose label fills tvReason.
        mViewModel.stockType.observe(this, Observer {
            val strList = ArrayList<CharSequence>()
            for (i in it.indices) {
                strList.add(it.get(i).mark!!)
            }
            BottomMenu.show(strList) { dialog, text, index ->
                reasonId = it[index].value
                mBinding.tvReason.text = text
                false
            }
        })
        // Any emission is treated as success and closes the screen with RESULT_OK for the caller.
        mViewModel.addStock.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }
}
