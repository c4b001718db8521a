/*
 * Builds the home screen, whose sections and icon grids depend on the role id held in the view
 * model. initData seeds that role from Common.roleId, and the role observer calls setRole. setRole
 * picks setWorker, setService or setSupplier to toggle sections, fill icon grids that launch
 * activities with tab extras, and bind badge counts from redPoint. The topBanner, otherBanner and
 * information LiveData feed the banners and a paged list kept in `all`; `page` is shared by the
 * refresh and load-more listeners and the information observer. The scan button checks
 * permissions, opens a ZXing capture screen, and sends the decoded text to mViewModel.scan.
 */
package net.nordazo.maintenance.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.yzq.zxinglibrary.android.CaptureActivity
import com.yzq.zxinglibrary.bean.ZxingConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator

import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.EquipmentActivity
import net.nordazo.maintenance.activity.EquipmentListActivity
import net.nordazo.maintenance.activity.KanbanActivity
import net.nordazo.maintenance.activity.KnowledgeActivity
import net.nordazo.maintenance.activity.MessageActivity
import net.nordazo.maintenance.activity.MySalesActivity
import net.nordazo.maintenance.activity.MySendActivity
import net.nordazo.maintenance.activity.MyStoreActivity
import net.nordazo.maintenance.activity.MyWorkActivity
import net.nordazo.maintenance.activity.NoticeActivity
import net.nordazo.maintenance.activity.PlaceOrderActivity
import net.nordazo.maintenance.activity.ProjectTypeActivity
import net.nordazo.maintenance.activity.QuestionnaireActivity
import net.nordazo.maintenance.activity.SearchActivity
import net.nordazo.maintenance.activity.SelectServiceNetworkActivity
import net.nordazo.maintenance.activity.WebViewActivity
import net.nordazo.maintenance.activity.WorkerListActivity
import net.nordazo.maintenance.adapter.HomeIconAdapter
import net.nordazo.maintenance.adapter.InformationAdapter
import net.nordazo.maintenance.bean.BannerInfo
import net.nordazo.maintenance.bean.HomeIcon
import net.nordazo.maintenance.bean.HomeIconData
import net.nordazo.maintenance.databinding.FragmentHomeBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common
import net.nordazo.maintenance.utils.MyBannerAdapter
import net.nordazo.maintenance.utils.MySearchParam

class HomeFragment :
    BaseFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home, 5, true) {
    /**
     * Stays null until setAdapter runs, which happens only for roles 4 and 5. While it is null,
     * the safe calls in the information observer skip notifyDataSetChanged.
     */
    private var adapter: InformationAdapter? = null
    /**
     * Backing list passed by reference to InformationAdapter. It is cleared on page 1 and appended
     * to on later pages. The item click handler indexes into it to build the detail URL.
     */
    private val all = ArrayList<BannerInfo>()
    /**
     * 1-based page of the information list. It is reset to 1 on refresh and on role change,
     * incremented on load more, and stepped back when that page's response has a code other than
     * 1.
     */
    private var page = 1

    /**
     * The launcher is registered here because the Activity Result API requires registration before
     * the fragment reaches STARTED; startScan launches it later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        scanResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = result.data
                    // The decoded text is read from the "codedContent" extra. A null intent or
                    // empty text is ignored, so scan only ever receives non-empty content.
                    val content = data?.getStringExtra("codedContent")
                    if (!content.isNullOrEmpty()) {
                        mViewModel.scan(content)
                    }
                }
            }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Converts HEIGHT from dp to pixels; this is the scroll distance over which the toolbar
        // fades in. At density 3.0 it is 140 * 3 = 420 px.
        val scrollHeight = (HEIGHT * context?.resources?.displayMetrics?.density!!).toInt()
        val colorDrawable =
            ColorDrawable(ContextCompat.getColor(requireActivity(), R.color.main_bg))
        // toolbar background becomes opaque as the app bar scrolls away
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { view, verticalOffset ->
            if (verticalOffset > -scrollHeight) {
                // verticalOffset is 0 when the app bar is expanded and grows negative as it
                // collapses. With scrollHeight 420 and offset -210, alpha is 255 * 210 / 420 = 127
                // by integer division.
                colorDrawable.alpha = 255 * -verticalOffset / scrollHeight
            } else {
                // Once the offset passes scrollHeight, alpha is held at fully opaque instead of
                // overflowing past 255.
                colorDrawable.alpha = 255
            }
            // One ColorDrawable is reused for every offset callback rather than allocating a new
            // one per scroll event.
            mBinding.toolbar.background = colorDrawable
        })
        // Shows the city stored in MySearchParam first. The address observer replaces it when the
        // view model posts a value, falling back to a fixed default name when that value is null
        // or empty.
        mBinding.toolbar.setCity(MySearchParam.city)
        mViewModel.address.observe(this, { address ->
            if (address.isNullOrEmpty()) {
                mBinding.toolbar.setCity("蒙城县")
            } else {
                mBinding.toolbar.setCity(address)
            }
        })
        mBinding.toolbar.setScanClickListener(View.OnClickListener {
            // Scanning needs storage and camera permissions, so the click goes through
            // requestPermission, which starts the capture screen only once they are granted.
            requestPermission()
        })

        mBinding.toolbar.setSearchClickListener(View.OnClickListener {
            // Reads Common.roleId at click time, not the view model's roleId. SearchActivity gets
            // type 1 for role 3 and type 5 for any other role.
            if (Common.roleId == 3) {
                val intent = Intent(activity, SearchActivity::class.java)
                    .putExtra("type", 1)
                startActivity(intent)
            }else{
                val intent = Intent(activity, SearchActivity::class.java)
                    .putExtra("type", 5)
                startActivity(intent)
            }
        })

        mBinding.toolbar.setMessageClickListener(View.OnClickListener {
            startActivity(Intent(activity, MessageActivity::class.java))
        })

        mBinding.srFresh.setOnRefreshListener {
            // Resetting page to 1 before refreshing makes the information observer clear `all`
            // instead of appending. The spinner is also ended by that observer when the page-1
            // result arrives.
            page = 1
            mViewModel.refreshHomeData()
            mBinding.srFresh.finishRefresh(500)
        }

        mBinding.srFresh.setOnLoadMoreListener {
            // Incremented before the request so the observer sees page > 1 and appends. If the
            // response fails, the observer steps the counter back.
            page++
            mViewModel.getHomeInformation(page)
            mBinding.srFresh.finishLoadMore(500)
        }
    }

    override fun initData() {
        super.initData()
        // Setting the value before observing means the observer below receives it once it becomes
        // active, so setRole and the first refresh run without a separate call.
        mViewModel.roleId.value = Common.roleId
        // Each role change rebuilds the role sections and reloads the home data from page 1.
        mViewModel.roleId.observe(viewLifecycleOwner, {
            setRole()
            page = 1
            mViewModel.refreshHomeData()
        })
        mViewModel.scan.observe(this, { it ->
            if (it != null && it.id != 0) {
                val intent = Intent(requireActivity(), EquipmentActivity::class.java)
                intent.putExtra("id", it.id)
                intent.putExtra("sn", it.sncode)
                startActivity(intent)
            }
        })
        // The click handler reads `it[position]` from the list captured in this emission, so URLs
        // line up with the items the adapter shows. Items whose url is empty do nothing.
        mViewModel.topBanner.observe(viewLifecycleOwner, {
            mBinding.topBanner.addBannerLifecycleObserver(this)
                .setAdapter(MyBannerAdapter(it))
                .setIndicator(CircleIndicator(activity))
                .setOnBannerListener { data, position ->
                    if (!TextUtils.isEmpty(it[position].url)) {
                        val intent = Intent(requireActivity(), WebViewActivity::class.java)
                        intent.putExtra("url", it[position].url)
                        startActivity(intent)
                    }
                }
        })

        mViewModel.otherBanner.observe(viewLifecycleOwner, {

            // Role 3's layout shows the work banner frame and the other roles show the other
            // frame, so the list is bound to whichever banner is visible. Both loop every 4000 ms.
            if (Common.roleId == 3) {
                mBinding.workBanner.addBannerLifecycleObserver(this).setLoopTime(4000)
                    .setAdapter(MyBannerAdapter(it))
                    .setIndicator(RectangleIndicator(activity))
                    .setOnBannerListener { data, position ->
                        if (!TextUtils.isEmpty(it[position].url)) {
                            val intent = Intent(requireActivity(), WebViewActivity::class.java)
                            intent.putExtra("url", it[position].url)
                            startActivity(intent)
                        }
                    }
            } else {
                mBinding.otherBanner.addBannerLifecycleObserver(this).setLoopTime(4000)
                    .setAdapter(MyBannerAdapter(it))
                    .setIndicator(RectangleIndicator(activity))
                    .setOnBannerListener { data, position ->
                        if (!TextUtils.isEmpty(it[position].url)) {
                            val intent = Intent(requireActivity(), WebViewActivity::class.java)
                            intent.putExtra("url", it[position].url)
                            startActivity(intent)
                        }
                    }
            }

        })

        mViewModel.information.observe(this, {
            // Page 1 means a refresh or role change, so old items are cleared before appending.
            // Later pages only close the load-more indicator.
            if (page == 1) {
                all.clear()
                adapter?.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val data = it.data!!
                // Assumes 10 items per page. Load more stays enabled while page * 10 is below the
                // total count: with count 25, page 2 gives 20 < 25 (on) and page 3 gives 30 < 25
                // (off).
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count)
                all.addAll(data)
                adapter?.notifyDataSetChanged()
            } else {
                // On a non-success code the counter steps back, so the next load more requests the
                // same page again. A failed page 1 keeps page at 1.
                if (page > 1) page--
                ToastUtils.show(it.msg)
            }
        })
    }

    /**
     * Dispatches on the view model's role value. Role 3 builds the worker sections with load more
     * off; roles 4 and 5 also create the information list. The scan button is shown for 3 and 4
     * and hidden for 5. Any other value skips the role sections but still builds the store grid
     * below.
     */
    private fun setRole() {
        when (mViewModel.roleId.value) {
            3 -> {
                //工人
                setWorker()
                mBinding.srFresh.setEnableLoadMore(false)
                mBinding.toolbar.setScanVisibility(true)
            }
            4 -> {
                //服务网点
                setAdapter()
                setService()
                mBinding.srFresh.setEnableLoadMore(true)
                mBinding.toolbar.setScanVisibility(true)
            }
            5 -> {
                //供应商
                setAdapter()
                setSupplier()
                mBinding.srFresh.setEnableLoadMore(true)
                mBinding.toolbar.setScanVisibility(false)
            }
        }
        // The store grid is built for every role, in four columns.
        mBinding.rvStore.layoutManager = GridLayoutManager(activity, 4)
        val storeAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.storeData)
        mBinding.rvStore.adapter = storeAdapter
        storeAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    startActivity(Intent(activity, MyStoreActivity::class.java))
                }
                1 -> {
                    val intent = Intent(activity, MyStoreActivity::class.java)
                    intent.putExtra("selectPosition", 1)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(activity, MyStoreActivity::class.java)
                    intent.putExtra("selectPosition", 4)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(activity, MyStoreActivity::class.java)
                    intent.putExtra("selectPosition", 6)
                    startActivity(intent)
                }
            }
        }
        mViewModel.redPoint.observe(this, {
            // Updates the toolbar message count and the badges on store positions 1 to 3; position
            // 0 gets no badge. Items are cast to HomeIcon to set the point.
            mBinding.toolbar.setMessage(it.messageCount)
            (storeAdapter.data[1] as HomeIcon).setPoint(it.scDfkNum)
            (storeAdapter.data[2] as HomeIcon).setPoint(it.scDfhNum)
            (storeAdapter.data[3] as HomeIcon).setPoint(it.scDshNum)
            storeAdapter.notifyDataSetChanged()
        })
    }

    private fun setAdapter() {
        // The adapter is given `all` itself, so later addAll calls only need notifyDataSetChanged.
        // The empty layout shows while the list has no items.
        mBinding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        adapter = InformationAdapter(R.layout.adapter_information, all)
        mBinding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.ui_empty)
        adapter?.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, WebViewActivity::class.java)
            // Opens WebViewActivity on a fixed info page, with the clicked item's id appended as
            // the id query parameter.
            intent.putExtra("url", "https://cloud.service.example/maint/about/info.html?id=${all[position].id}")
            startActivity(intent)
        }
    }

    private fun setWorker() {
        // Worker layout: the work banner, work section and send section are shown, and the sales
        // and info sections are hidden.
        mBinding.flWorkBanner.visibility = View.VISIBLE
        mBinding.flOtherBanner.visibility = View.GONE
        mBinding.llWork.visibility = View.VISIBLE
        mBinding.llSend.visibility = View.VISIBLE
        mBinding.llSales.visibility = View.GONE
        mBinding.llInfo.visibility = View.GONE
        mBinding.rvSearch.layoutManager = GridLayoutManager(activity, 4)
        val adapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.workerSearchData)
        mBinding.rvSearch.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    startActivity(Intent(activity, ProjectTypeActivity::class.java))
                }
                1 -> {
                    startActivity(Intent(activity, EquipmentListActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(activity, KnowledgeActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, KanbanActivity::class.java))
                }
                4 -> {
                    startActivity(
                        Intent(
                            activity,
                            QuestionnaireActivity::class.java
                        )
                    )
                }
                5 -> {
                    startActivity(Intent(activity, NoticeActivity::class.java))
                }
                6 -> {
                    // Placing an order requires a user status of 2. Any other status shows a
                    // prompt toast and returns from the click handler without opening
                    // PlaceOrderActivity.
                    if (MySearchParam.userInfo.status != 2) {
                        ToastUtils.show("请完善个人资料或等待个人资料审核通过！")
                        return@setOnItemClickListener
                    }
                    startActivity(Intent(activity, PlaceOrderActivity::class.java))
                }
            }
        }
        mBinding.rvWork.layoutManager = GridLayoutManager(activity, 4)
        val workAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.workerWorkData)
        mBinding.rvWork.adapter = workAdapter
        workAdapter.setOnItemClickListener { adapter, view, position ->
            val id = when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                3 -> 8
                else -> 0
            }
            val intent = Intent(activity, MyWorkActivity::class.java)
            intent.putExtra("selectPosition", id)
            startActivity(intent)
        }

        mBinding.rvSend.layoutManager = GridLayoutManager(activity, 4)
        val sendAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.workerSendData)
        mBinding.rvSend.adapter = sendAdapter
        sendAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Position 0 opens MySendActivity without an extra. Positions 1 to 3 pass a
                // selectPosition equal to the clicked position.
                0 -> {
                    startActivity(Intent(activity, MySendActivity::class.java))
                }
                1 -> {
                    val intent = Intent(activity, MySendActivity::class.java)
                    intent.putExtra("selectPosition", 1)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(activity, MySendActivity::class.java)
                    intent.putExtra("selectPosition", 2)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(activity, MySendActivity::class.java)
                    intent.putExtra("selectPosition", 3)
                    startActivity(intent)
                }
            }
        }
        mViewModel.redPoint.observe(this, {
            // Badges the work grid at positions 1 and 2 and the send grid at positions 1 and 2,
            // and refreshes each adapter.
            mBinding.toolbar.setMessage(it.messageCount)
            (workAdapter.data[1] as HomeIcon).setPoint(it.gdDjdNum)
            (workAdapter.data[2] as HomeIcon).setPoint(it.gdFwzNum)
            workAdapter.notifyDataSetChanged()
            (sendAdapter.data[1] as HomeIcon).setPoint(it.psDsdNUm)
            (sendAdapter.data[2] as HomeIcon).setPoint(it.psDshNUm)
            sendAdapter.notifyDataSetChanged()
        })
    }

    private fun setService() {
        // Service layout: the other banner, work section and info list are shown, and the send and
        // sales sections are hidden.
        mBinding.flWorkBanner.visibility = View.GONE
        mBinding.flOtherBanner.visibility = View.VISIBLE
        mBinding.llWork.visibility = View.VISIBLE
        mBinding.llSend.visibility = View.GONE
        mBinding.llSales.visibility = View.GONE
        mBinding.llInfo.visibility = View.VISIBLE
        mBinding.rvSearch.layoutManager = GridLayoutManager(activity, 4)
        val adapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.serviceSearchData)
        mBinding.rvSearch.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                // Positions 0 and 1 pass type 2 to WorkerListActivity and
                // SelectServiceNetworkActivity.
                0 -> {
                    val intent = Intent(activity, WorkerListActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                1 -> {
                    val intent =
                        Intent(activity, SelectServiceNetworkActivity::class.java)
                    intent.putExtra("type", 2)
                    startActivity(intent)
                }
                2 -> {
                    startActivity(Intent(activity, KanbanActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, EquipmentListActivity::class.java))
                }
            }
        }
        mBinding.rvWork.layoutManager = GridLayoutManager(activity, 4)
        val workAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.workerWorkData)
        mBinding.rvWork.adapter = workAdapter
        workAdapter.setOnItemClickListener { adapter, view, position ->
            val id = when (position) {
                0 -> 0
                1 -> 1
                2 -> 2
                // This is the same icon list as the worker role, but position 3 opens tab 9
                // instead of 8: 维修完成 comes one later after role 4's 待服务商接单 tab.
                3 -> 9
                else -> 0
            }
            val intent = Intent(activity, MyWorkActivity::class.java)
            intent.putExtra("selectPosition", id)
            startActivity(intent)
        }
        mViewModel.redPoint.observe(this, {
            // In this role only work grid positions 1 and 2 get badge counts, using the same
            // fields as the worker role.
            mBinding.toolbar.setMessage(it.messageCount)
            (workAdapter.data[1] as HomeIcon).setPoint(it.gdDjdNum)
            (workAdapter.data[2] as HomeIcon).setPoint(it.gdFwzNum)
            workAdapter.notifyDataSetChanged()
        })
    }

    private fun setSupplier() {
        // Supplier layout: the other banner, sales section and info list are shown, and the work
        // and send sections are hidden.
        mBinding.flWorkBanner.visibility = View.GONE
        mBinding.flOtherBanner.visibility = View.VISIBLE
        mBinding.llWork.visibility = View.GONE
        mBinding.llSend.visibility = View.GONE
        mBinding.llSales.visibility = View.VISIBLE
        mBinding.llInfo.visibility = View.VISIBLE
        mBinding.rvSearch.layoutManager = GridLayoutManager(activity, 4)
        val searchAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.supplierSearchData)
        mBinding.rvSearch.adapter = searchAdapter
        searchAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // The network picker gets type 3 here, while the service role passes 2.
                    val intent =
                        Intent(activity, SelectServiceNetworkActivity::class.java)
                    intent.putExtra("type", 3)
                    startActivity(intent)
                }
                1 -> {
                    startActivity(Intent(activity, KnowledgeActivity::class.java))
                }
                2 -> {
                    startActivity(Intent(activity, QuestionnaireActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(activity, NoticeActivity::class.java))
                }
                4 -> {
                    // Passes id -2 to ProjectTypeActivity; the worker grid opens the same screen
                    // without an extra. This icon is badged with stockProductNum.
                    val intent = Intent(activity, ProjectTypeActivity::class.java)
                    intent.putExtra("id", -2)
                    startActivity(intent)
                }
            }
        }
        mBinding.rvSales.layoutManager = GridLayoutManager(activity, 4)
        val salesAdapter = HomeIconAdapter(R.layout.home_icon, HomeIconData.salesData)
        mBinding.rvSales.adapter = salesAdapter
        salesAdapter.setOnItemClickListener { adapter, view, position ->
            when (position) {
                0 -> {
                    // Position 0 opens MySalesActivity without an extra. Positions 1, 2 and 3 pass
                    // selectPosition 4, 5 and 7.
                    startActivity(Intent(activity, MySalesActivity::class.java))
                }
                1 -> {
                    val intent = Intent(activity, MySalesActivity::class.java)
                    intent.putExtra("selectPosition", 4)
                    startActivity(intent)
                }
                2 -> {
                    val intent = Intent(activity, MySalesActivity::class.java)
                    intent.putExtra("selectPosition", 5)
                    startActivity(intent)
                }
                3 -> {
                    val intent = Intent(activity, MySalesActivity::class.java)
                    intent.putExtra("selectPosition", 7)
                    startActivity(intent)
                }
            }
        }

        // These calls replace whichever refresh and load-more listeners were set before. Once this
        // runs, both gestures only close their indicators without changing page or requesting
        // data.
        mBinding.srFresh.setOnRefreshListener {
            mBinding.srFresh.finishRefresh()
        }

        mBinding.srFresh.setOnLoadMoreListener {
            mBinding.srFresh.finishLoadMore()
        }
        mViewModel.redPoint.observe(this, {
            // Badges search position 4 and sales positions 1 and 2, and refreshes the sales
            // adapter.
            mBinding.toolbar.setMessage(it.messageCount)
            (searchAdapter.data[4] as HomeIcon).setPoint(it.stockProductNum)
            (salesAdapter.data[1] as HomeIcon).setPoint(it.xsDjd)
            (salesAdapter.data[2] as HomeIcon).setPoint(it.xsDsd)
            salesAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Assigned in onCreate and launched only from startScan, which runs after a click, so it is
     * initialized before any use.
     */
    private lateinit var scanResult: ActivityResultLauncher<Intent>

    private fun requestPermission() {
        // When every permission in perms is already granted the scan starts directly; otherwise
        // they are requested through XXPermissions first.
        if (XXPermissions.isGranted(context, *perms)) {
            startScan()
        } else {
            XXPermissions.with(context)
                .permission(*perms)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // This `all` is the callback parameter and shadows the fragment's list
                        // field. It is true only when every requested permission was granted; a
                        // partial grant shows a toast instead of scanning.
                        if (all) {
                            startScan()
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never is true when the denial is permanent. The denied permissions are
                        // then passed to XXPermissions.startPermissionActivity instead of showing
                        // the toast.
                        if (never) {
                            XXPermissions.startPermissionActivity(context, permissions)
                        } else {
                            ToastUtils.show("请打开相关权限！")
                        }
                    }
                })
        }
    }

    private fun startScan() {
        val intent = Intent(activity, CaptureActivity::class.java)
        // Capture screen settings: beep and vibrate on success, decode barcodes too, use the
        // accent color for the frame and scan line, hide the album entry, and do not scan full
        // screen.
        val config = ZxingConfig().apply {
            isPlayBeep = true
            isShake = true
            isDecodeBarCode = true
            reactColor = R.color.colorAccent
            scanLineColor = R.color.colorAccent
            isFullScreenScan = false
            isShowAlbum = false
        }
        intent.putExtra("zxingConfig", config)
        // The capture result returns to the callback registered in onCreate.
        scanResult.launch(intent)
    }

    companion object {
        /**
         * Both storage write and camera must be granted before the capture screen is started.
         */
        private val perms = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        /**
         * Scroll distance in dp for the toolbar fade. initViewObservable multiplies it by the
         * display density.
         */
        private const val HEIGHT = 140
    }
}
