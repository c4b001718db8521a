/*
 * Shows a selectable list of fields of expertise loaded through UserViewModel, where one entry is
 * exclusive and the rest can be combined. The selection is mirrored in list (values) and nameList
 * (marks), which are rebuilt after each load and each click. On submit, type 1 returns both as
 * comma-joined extras to the caller. Any other type saves the values through updateGoodAt and
 * closes once that LiveData emits.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.GoodAtAdapter
import net.nordazo.maintenance.databinding.ActivityGoodAtBinding
import net.nordazo.maintenance.model.UserViewModel
import net.nordazo.maintenance.utils.BaseActivity

class GoodAtActivity : BaseActivity<ActivityGoodAtBinding, UserViewModel>(
    R.layout.activity_good_at,
    5
) {
    /**
     * Read from the launching intent with a default of 0; 1 means the choice is returned as an
     * activity result instead of being saved.
     */
    private var type: Int = 0

    override fun initParam() {
        super.initParam()
        type = intent.getIntExtra("type",0)
    }

    /**
     * Values and marks of the currently selected items, kept in the same order.
     */
    var list = arrayListOf<Int>()
    var nameList = arrayListOf<String>()

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "擅长领域"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        mBinding.tvSubmit.setOnClickListener {
            // Joining an empty list gives an empty string, so this rejects a submit with nothing
            // selected.
            if(TextUtils.isEmpty(TextUtils.join(",",list))){
                ToastUtils.show("请选择擅长领域!")
                return@setOnClickListener
            }
            if(type==1){
                val intent = Intent()
                intent.putExtra("name",TextUtils.join(",",nameList))
                intent.putExtra("id",TextUtils.join(",",list))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }else {
                mViewModel.updateGoodAt(TextUtils.join(",", list))
            }
        }
        // Closes the screen when the save result arrives, whatever its content.
        mViewModel.updateGoodAt.observe(this,{
            finish()
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.getGoodAt_2()
        // Each emission builds a new adapter over the emitted list, which the click handler below
        // then edits in place.
        mViewModel.goodAt.observe(this,{

            mBinding.rvList.layoutManager = LinearLayoutManager(this)
            val adapter = GoodAtAdapter(R.layout.adapter_good_at,it)
            mBinding.rvList.adapter = adapter
            adapter.setEmptyView(R.layout.ui_empty)

            // Seeds the selection from items already flagged with select 1; a selected item must
            // carry a non-null mark or the !! throws.
            list.clear()
            nameList.clear()
            for(i in 0 until it.size){
                if(it[i].select==1){
                    list.add(it[i].value)
                    nameList.add(it[i].mark!!)
                }
            }

            adapter.setOnItemClickListener { _, _, i ->
                if(it[i].value==1){//无单选，其他多选
                    if(it[i].select==0){//点击选择
                        for(m in 0 until it.size){
                            it[m].select=0
                        }
                        it[i].select=1
                    }else{
                        it[i].select=0
                    }
                }else{
                    if(it[i].select==0){//点击选择
                        for(m in 0 until it.size){
                            if(it[m].value==1){
                                it[m].select=0
                            }
                        }
                        it[i].select=1
                    }else{
                        it[i].select=0
                    }
                }
                // Rebuilds both lists from scratch rather than patching them, so they always match
                // the select flags; after the example above, list is [5].
                list.clear()
                nameList.clear()
                for(mm in 0 until it.size){
                    if(it[mm].select==1){
                        list.add(it[mm].value)
                        nameList.add(it[mm].mark!!)
                    }
                }
                // Refreshes every row because a single tap can change the select flags of several
                // items.
                adapter.notifyDataSetChanged()
            }
        })
    }
}
