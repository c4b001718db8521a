/*
 * Shows one questionnaire, loaded by the id from the launching intent, and lets the user submit
 * answers when its status is 1. initData requests the detail and, on each emitted detail, fills
 * the title, the question list and an optional work-order block. The question items are kept in
 * listMap and passed as the same list to QuestionAdapter. The submit button reads the answers back
 * from listMap, so it needs a detail to have arrived first. A successful update closes the screen
 * with RESULT_OK.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.QuestionAdapter
import net.nordazo.maintenance.bean.QuestionInfo
import net.nordazo.maintenance.bean.UpAnswer
import net.nordazo.maintenance.databinding.ActivityQuestionnaireDetailBinding
import net.nordazo.maintenance.model.QuestionnaireViewModel
import net.nordazo.maintenance.utils.BaseActivity

class QuestionnaireDetailActivity : BaseActivity<ActivityQuestionnaireDetailBinding, QuestionnaireViewModel>(R.layout.activity_questionnaire_detail, 5) {

    private var id = 0
    private var visitId = 0
    private var listMap = ArrayList<QuestionInfo>()

    override fun initParam() {
        super.initParam()
        // Defaults to 0 when the extra is absent, and that value is then used for both getDetail
        // and update.
        id = intent.getIntExtra("id", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "详情"
        mBinding.title.activityBack.setOnClickListener { finish() }

        mBinding.tvSubmit.setOnClickListener {
            val upAnswer = ArrayList<UpAnswer>()
            // Stops at the first question whose answer is empty and names its title in a toast, so
            // nothing is sent until every item is answered. With an empty list the loop is skipped
            // and an empty JSON array is submitted.
            for (index in 0 until listMap.size) {
                if (listMap[index].answer.length == 0) {
                    ToastUtils.show(listMap[index].title + "未选择/填写答案")
                    return@setOnClickListener
                }
                upAnswer.add(UpAnswer(listMap[index].subjectId, listMap[index].answer))
            }
            WaitDialog.show("提交中...")
            mViewModel.update(id, Gson().toJson(upAnswer))
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getDetail(id)
        mViewModel.detail.observe(this, Observer {
            visitId = it.id
            mBinding.tvTitle.text = it.title
            listMap = it.subjectListMap
            val status = it.status
            // Status 1 is the only value that shows submit and is passed to QuestionAdapter as
            // true.
            if (status == 1) {
                mBinding.tvSubmit.visibility = View.VISIBLE
            } else {
                mBinding.tvSubmit.visibility = View.GONE
            }
            mBinding.rvList.layoutManager =
                LinearLayoutManager(this@QuestionnaireDetailActivity)
            val adapter =
                QuestionAdapter(it.subjectListMap, status == 1)
            mBinding.rvList.adapter = adapter

            // A missing work order and a workOrderId of 0 are treated alike: the block is hidden.
            if (it.workOrderMap == null || it.workOrderMap!!.workOrderId == 0) {
                mBinding.llWork.visibility = View.GONE
            } else {
                mBinding.llWork.visibility = View.VISIBLE
                mBinding.tvName.text = it.workOrderMap!!.productName
                mBinding.tvStatus.text = it.workOrderMap!!.orderTypeName
                mBinding.tvAddress.text = it.workOrderMap!!.address
                mBinding.tvQuestion.text = it.workOrderMap!!.title
            }
        })

        mViewModel.update.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

}
