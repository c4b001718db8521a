/*
 * Shows a service dashboard whose entries each open another screen: the bill-handling list, the
 * worker list, the work dashboard, or a web page loaded in WebViewActivity. The two web links are
 * built when tapped from Common and MySearchParam, so they carry whatever token and user info are
 * current at that moment. initData hides the service row for role 3 and shows it for every other
 * role.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.View
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivityKanbanBinding
import net.nordazo.maintenance.model.KnabanViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.MySearchParam

class KanbanActivity : BaseActivity<ActivityKanbanBinding, KnabanViewModel>(R.layout.activity_kanban, 5) {
    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "服务看板"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }
        //服务单
        mBinding.tvList.setOnClickListener {
            val intent =
                Intent(this, BillHandingActivity::class.java)
            startActivity(intent)
        }
        //服务客户
        mBinding.tvCustom.setOnClickListener {
            // For role 3, fwsId is left empty and the user's userId goes into jgId; for any other
            // role, fwsId takes wdId and jgId is left empty.
            var url: String
            if (Common.roleId == 3) {
                // Because the token and jgId come after '#', they sit in the URL fragment, which
                // the browser keeps for the page's script and does not send in the HTTP request.
                url =
                    "https://cloud.maint.example/maint/about/fwkb.html?fwsId=#token=" + Common.token + "&jgId=" + MySearchParam.userInfo.userId
            } else {
                url =
                    "https://cloud.maint.example/maint/about/fwkb.html?fwsId=" + MySearchParam.userInfo.wdId + "#token=" + Common.token + "&jgId=";
            }
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
        mBinding.tvStatistic.setOnClickListener {
            val url =
                "https://cloud.maint.example/maint/about/fwtj.html?fwsId=" + MySearchParam.userInfo.wdId + "#token=" + Common.token
            val intent = Intent(this, WebViewActivity::class.java)
            intent.putExtra("url", url)
            startActivity(intent)
        }
        mBinding.tvService.setOnClickListener {
            val intent = Intent(this, WorkerListActivity::class.java)
            // WorkerListActivity receives "type" set to 1 from this entry.
            intent.putExtra("type", 1)
            startActivity(intent)
        }
        mBinding.tvWork.setOnClickListener {
            val intent = Intent(this, WorkKanbanActivity::class.java)
            startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        // Visibility is set in both branches, so the row's state never depends on the layout's
        // default.
        if (Common.roleId == 3) {
            mBinding.llService.visibility = View.GONE
        } else {
            mBinding.llService.visibility = View.VISIBLE
        }
    }
}
