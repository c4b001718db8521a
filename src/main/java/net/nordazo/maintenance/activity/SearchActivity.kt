/*
 * Keyword search screen over six kinds of records, one shown at a time, chosen by the integer type
 * that comes from the launching intent or from the bottom menu. refresh rebuilds the adapter for
 * the current type, clears its backing list, resets page to 1 and asks SearchModel for the first
 * page; load-more asks for later pages with the saved keyword. Each LiveData observer closes the
 * refresh or load-more spinner, appends results to its list and turns load-more on or off from the
 * reported total. The fields type, page and keyword are shared by all six streams, so only the
 * stream for the current type is kept in step with them.
 */
package net.nordazo.maintenance.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener
import java.io.Serializable
import net.nordazo.maintenance.R
import net.nordazo.maintenance.adapter.EquipmentListAdapter
import net.nordazo.maintenance.adapter.InformationAdapter
import net.nordazo.maintenance.adapter.KnowledgeAdapter
import net.nordazo.maintenance.adapter.NetworkAdapter
import net.nordazo.maintenance.adapter.NoticeAdapter
import net.nordazo.maintenance.adapter.ProjectListAdapter
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.EquipmentInfo
import net.nordazo.maintenance.bean.GoodsInfo
import net.nordazo.maintenance.bean.NetworkInfo
import net.nordazo.maintenance.databinding.ActivitySearchBinding
import net.nordazo.maintenance.model.SearchModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.KeyboardUtils
import net.nordazo.maintenance.utils.Logger

/**
 * Activity bound to activity_search with SearchModel as its view model; the base class calls
 * initParam, initViewObservable and initData, and the intent extra must be read in initParam
 * before initData uses type.
 */
class SearchActivity :
    BaseActivity<ActivitySearchBinding, SearchModel>(R.layout.activity_search, 5) {

    // 1 notice, 2 knowledge, 3 equipment, 4 product, 5 information, 6 network
    private var type = 0
    /**
     * Adapters stay null until setAdapter runs for their type, so every `!!` on them depends on
     * setAdapter having been called first for the current type.
     */
    private var noticeAdapter: NoticeAdapter? = null
    private var knowledgeAdapter: KnowledgeAdapter? = null
    private var equipmentAdapter: EquipmentListAdapter? = null
    private var projectAdapter: ProjectListAdapter? = null
    private var informationAdapter: InformationAdapter? = null
    private var networkAdapter: NetworkAdapter? = null

    /**
     * Backing lists handed to the adapters; each list outlives adapter rebuilds, so refresh must
     * clear it before page 1 results are appended.
     */
    private val equipmentAll = arrayListOf<EquipmentInfo>()
    private val noticeAll = arrayListOf<BannerInfo>()
    private val knowledgeAll = arrayListOf<BannerInfo>()
    private val projectAll = arrayListOf<GoodsInfo>()
    private val informationAll = arrayListOf<BannerInfo>()
    private val networkAll = arrayListOf<NetworkInfo>()
    /**
     * One-based page number shared by every type; the observers take it as the page just
     * requested.
     */
    private var page = 1
    /**
     * Keyword captured at the last refresh; load-more reuses it, so text typed after that refresh
     * does not affect later pages until a new search.
     */
    private var keyword = ""

    override fun initParam() {
        super.initParam()
        // A missing extra leaves type at 0, which matches no branch: no list, no request, and the
        // selector label stays as it is.
        type = intent.getIntExtra("type", 0)
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.title.activityTitle.text = "搜索"
        mBinding.title.activityBack.setOnClickListener {
            finish()
        }

        // Hides the keyboard before opening the type menu so the bottom sheet is not covered.
        mBinding.tvSelect.setOnClickListener {
            KeyboardUtils.hideKeyboard(mBinding.etSearch)
            select()
        }
        mBinding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // The blank check comes before the action check, so any editor action on an empty
                // field shows the toast and is not consumed.
                if (mBinding.etSearch.text.toString().trim().isEmpty()) {
                    ToastUtils.show("请输入关键字！")
                    return false
                }
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // refresh(1) keeps the typed text, so it becomes the new keyword.
                    refresh(1)
                    KeyboardUtils.hideKeyboard(mBinding.etSearch)
                    return true
                } else {
                    return false
                }
            }
        })
        mBinding.srFresh.setOnRefreshListener {
            refresh(1)
            // With type 0 refresh sends no request and no observer fires, so the spinner is closed
            // here directly.
            if (type == 0) mBinding.srFresh.finishRefresh()
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // page is raised before the request; a failed response lowers it again in the
            // observer, so the same page is retried on the next pull.
            page++
            when (type) {
                1 -> mViewModel.getNotice(page, keyword)
                2 -> mViewModel.getKnowledge(page, keyword)
                3 -> mViewModel.getEquipment(page, keyword)
                4 -> mViewModel.getTypeGoods(page, keyword)
                5 -> mViewModel.getInformation(page, keyword)
                6 -> mViewModel.getNetwork(page, keyword)
                else -> mBinding.srFresh.finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()

        when (type) {
            1 -> mBinding.tvSelect.text = "通知公告"
            2 -> mBinding.tvSelect.text = "知识库"
            3 -> mBinding.tvSelect.text = "设备"
            4 -> mBinding.tvSelect.text = "产品"
            5 -> mBinding.tvSelect.text = "资讯"
            6 -> mBinding.tvSelect.text = "网点"
        }
        // The initial load clears the search field, so the first page is requested with an empty
        // keyword.
        refresh(0)

        // Observers are attached after the first request is sent; LiveData hands the latest value
        // to an observer when it becomes active, so a response set in between is still delivered.
        mViewModel.notice.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                // Ten items per page: with count 25, page 2 gives 20 < 25 and keeps load-more on,
                // and page 3 gives 30 < 25 and turns it off. A success response with a null count
                // or data throws here.
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                noticeAll.addAll(list!!)
                noticeAdapter!!.notifyDataSetChanged()
            } else {
                // Page 1 is never lowered, so a failed first load leaves page at 1.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.knowledge.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                knowledgeAll.addAll(list!!)
                knowledgeAdapter!!.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.typeGoods.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                projectAll.addAll(list!!)
                projectAdapter!!.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.information.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                informationAll.addAll(list!!)
                informationAdapter!!.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.equipment.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                equipmentAll.addAll(list!!)
                equipmentAdapter!!.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
        mViewModel.network.observe(this, Observer {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val list = it.data
                mBinding.srFresh.isEnableLoadMore = page * 10 < it.count!!
                networkAll.addAll(list!!)
                networkAdapter!!.notifyDataSetChanged()
            } else {
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    /**
     * Builds the type menu from Common.roleId: role 3 gets four choices, role 4 three, role 5
     * four; any other role gets an empty menu.
     */
    private fun select() {
        val arr = arrayListOf<CharSequence>()
        when (Common.roleId) {
            3 -> {
                arr.add("通知公告")
                arr.add("知识库")
                arr.add("设备")
                arr.add("产品")
            }
            4 -> {
                arr.add("资讯")
                arr.add("网点")
                arr.add("设备")
            }
            5 -> {
                arr.add("资讯")
                arr.add("网点")
                arr.add("通知公告")
                arr.add("知识库")
            }
        }
        BottomMenu.show(arr, OnMenuItemClickListener<BottomMenu> { _, text, _ ->
            mBinding.tvSelect.text = text
            // Maps the chosen label back to a type number using the same labels initData shows for
            // each type; an unmatched label leaves type as it was.
            when (text) {
                "通知公告" -> type = 1
                "知识库" -> type = 2
                "设备" -> type = 3
                "产品" -> type = 4
                "资讯" -> type = 5
                "网点" -> type = 6
            }
            // Changing type clears the search field and loads page 1 of the new type with an empty
            // keyword.
            refresh(0)

            Logger.e("$type$text")
            false
        })
    }

    /**
     * Creates a new adapter for the current type on every call, bound to that type's persistent
     * list, and installs it along with a fresh layout manager, an empty-view layout and an item
     * click handler. Types outside 1..6 leave the current adapter in place.
     */
    private fun setAdapter() {
        when (type) {
            1 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                noticeAdapter = NoticeAdapter(R.layout.adapter_knowledge, noticeAll)
                mBinding.rvList.adapter = noticeAdapter
                noticeAdapter!!.setEmptyView(R.layout.ui_empty)
                // Notices, knowledge entries and information items open in WebViewActivity with
                // the record id added to the url as a query parameter.
                noticeAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, WebViewActivity::class.java)
                    val id = noticeAll[position].id
                    intent.putExtra("url", "https://cloud.service.example/maint/about/details.html?id=$id")
                    startActivity(intent)
                }
            }
            2 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                knowledgeAdapter =
                    KnowledgeAdapter(R.layout.adapter_knowledge, knowledgeAll)
                mBinding.rvList.adapter = knowledgeAdapter
                knowledgeAdapter!!.setEmptyView(R.layout.ui_empty)
                knowledgeAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, WebViewActivity::class.java)
                    val id = knowledgeAll[position].id
                    intent.putExtra("url", "https://cloud.service.example/maint/about/zskdetail.html?id=$id")
                    startActivity(intent)
                }
            }
            3 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                equipmentAdapter =
                    EquipmentListAdapter(R.layout.adapter_equipment_list, equipmentAll)
                mBinding.rvList.adapter = equipmentAdapter
                equipmentAdapter!!.setEmptyView(R.layout.ui_empty)
                // Equipment rows pass both the record id and its SN code to EquipmentActivity.
                equipmentAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, EquipmentActivity::class.java)
                    intent.putExtra("id", equipmentAll[position].id)
                    intent.putExtra("sn", equipmentAll[position].sncode)
                    startActivity(intent)
                }
            }
            4 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                projectAdapter = ProjectListAdapter(R.layout.adapter_project_list, projectAll)
                mBinding.rvList.adapter = projectAdapter
                projectAdapter!!.setEmptyView(R.layout.ui_empty)
                projectAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, ProjectDetailActivity::class.java)
                    // The whole GoodsInfo object is sent as a Serializable extra rather than by
                    // id, so ProjectDetailActivity needs no further lookup.
                    intent.putExtra("info", projectAll[position] as Serializable)
                    startActivity(intent)
                }
            }
            5 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                informationAdapter =
                    InformationAdapter(R.layout.adapter_information, informationAll)
                mBinding.rvList.adapter = informationAdapter
                informationAdapter!!.setEmptyView(R.layout.ui_empty)
                informationAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, WebViewActivity::class.java)
                    val id = informationAll[position].id
                    intent.putExtra("url", "https://cloud.service.example/maint/about/info.html?id=$id")
                    startActivity(intent)
                }
            }
            6 -> {
                mBinding.rvList.layoutManager = LinearLayoutManager(this)
                networkAdapter = NetworkAdapter(R.layout.adapter_network, networkAll)
                mBinding.rvList.adapter = networkAdapter
                networkAdapter!!.setEmptyView(R.layout.ui_empty)
                // Network rows pass only the id to ServiceNetworkActivity.
                networkAdapter!!.setOnItemClickListener { _, _, position ->
                    val intent = Intent(this, ServiceNetworkActivity::class.java)
                    intent.putExtra("id", networkAll[position].id)
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * refreshType 1 keeps the search text (keyboard search and pull-to-refresh); any other value
     * clears it first (first load and type change). setAdapter must run before the branches below,
     * because they dereference the adapter for the current type.
     */
    private fun refresh(refreshType: Int) {
        if (refreshType != 1) mBinding.etSearch.setText("")
        setAdapter()
        page = 1
        // Saved for load-more; the request below reads the field again and gets the same trimmed
        // text.
        keyword = mBinding.etSearch.text.toString().trim()
        when (type) {
            1 -> {
                noticeAll.clear()
                // The list is emptied and the adapter told at once, so the old rows disappear
                // before the first page arrives.
                noticeAdapter!!.notifyDataSetChanged()
                mViewModel.getNotice(page, mBinding.etSearch.text.toString().trim())
            }
            2 -> {
                knowledgeAll.clear()
                knowledgeAdapter!!.notifyDataSetChanged()
                mViewModel.getKnowledge(page, mBinding.etSearch.text.toString().trim())
            }
            3 -> {
                equipmentAll.clear()
                equipmentAdapter!!.notifyDataSetChanged()
                mViewModel.getEquipment(page, mBinding.etSearch.text.toString().trim())
            }
            4 -> {
                projectAll.clear()
                projectAdapter!!.notifyDataSetChanged()
                mViewModel.getTypeGoods(page, mBinding.etSearch.text.toString().trim())
            }
            5 -> {
                informationAll.clear()
                informationAdapter!!.notifyDataSetChanged()
                mViewModel.getInformation(page, mBinding.etSearch.text.toString().trim())
            }
            6 -> {
                networkAll.clear()
                networkAdapter!!.notifyDataSetChanged()
                mViewModel.getNetwork(page, mBinding.etSearch.text.toString().trim())
            }
        }
    }
}
