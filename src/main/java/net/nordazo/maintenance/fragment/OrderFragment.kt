/*
 * Shows an order screen whose content depends on the role id in the shared HomeViewModel: role 3
 * gets a two-tab pager, role 4 a paged list of service orders, and role 5 a paged list of sales
 * with freight and delivery actions. Pull-to-refresh resets the single `page` counter to 1, and
 * load-more raises it. Either way the view model is asked for that page, and an observer appends
 * the result to the list that backs the adapter. Detail screens open through the getFresh
 * launcher, and an OK result reloads page 1 for roles 4 and 5. A badge shows the message count,
 * capped at 99.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.flyco.tablayout.listener.OnTabSelectListener
import com.hjq.toast.ToastUtils
import com.kongzue.dialogx.dialogs.InputDialog
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.DeliveryInfoActivity
import net.nordazo.maintenance.activity.MessageActivity
import net.nordazo.maintenance.activity.MySalesDetailActivity
import net.nordazo.maintenance.activity.OrderDetailActivity
import net.nordazo.maintenance.adapter.MySalesAdapter
import net.nordazo.maintenance.adapter.OrderWorkAdapter
import net.nordazo.maintenance.bean.OrderInfo
import net.nordazo.maintenance.bean.SalesInfo
import net.nordazo.maintenance.databinding.FragmentOrderBinding
import net.nordazo.maintenance.model.HomeViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.widget.InnerPagerAdapter

class OrderFragment : BaseFragment<FragmentOrderBinding, HomeViewModel>
    (R.layout.fragment_order, 5, true) {


    /**
     * Sales adapter, built only in setAdapter for role 5; for other roles it stays null and the
     * `?.` calls on it do nothing.
     */
    private var adapter : MySalesAdapter? = null
    /**
     * Backing list for serviceAdapter; the adapter holds this same list, so it is changed in place
     * and then notified.
     */
    private val serviceAll = ArrayList<OrderInfo>()
    private var serviceAdapter : OrderWorkAdapter? = null
    /**
     * Shared by both paged roles. A value of 1 means a refresh, and higher values mean load-more;
     * observers read it to pick finishRefresh or finishLoadMore.
     */
    private var page = 1
    /**
     * Backing list for the sales adapter; item clicks index it by adapter position.
     */
    val all = ArrayList<SalesInfo>()
    private var getFresh: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because result launchers must be registered before the fragment
        // starts. Role 3 has no branch, so its results are ignored.
        getFresh = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                when(mViewModel.roleId.value) {
                    4 -> {
                        refreshService()
                    }
                    5 -> {
                        refresh()
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.flMessage.setOnClickListener {
            startActivity(Intent(requireActivity(), MessageActivity::class.java))
        }
        // No branch for role 3, since setWorker hides srFresh.
        mBinding.srFresh.setOnRefreshListener {
            when(mViewModel.roleId.value) {
                4 -> {
                    refreshService()
                }
                5 -> {
                    refresh()
                }
            }
        }
        mBinding.srFresh.setOnLoadMoreListener {
            // Raised before the request, so the observer sees page > 1 and calls finishLoadMore
            // instead of clearing.
            page ++
            when(mViewModel.roleId.value) {
                4 -> {
                    mViewModel.getServiceOrder(page)
                }
                5 -> {
                    mViewModel.getSalesList(page)
                }
            }

        }
    }

    override fun initData() {
        super.initData()

        mViewModel.redPoint.observe(this) {
            // A count of 150 shows "99"; zero or less hides the badge.
            if (it.messageCount > 0) {
                if (it.messageCount > 99) {
                    mBinding.tvPoint.text = "99"
                } else {
                    mBinding.tvPoint.text = it.messageCount.toString()
                }
                mBinding.tvPoint.visibility = View.VISIBLE
            } else {
                mBinding.tvPoint.visibility = View.GONE
            }
        }

        // Tied to the view lifecycle; each role value rebuilds the screen through setRole.
        mViewModel.roleId.observe(viewLifecycleOwner) {
            setRole()
        }

        // Does not clear `all` on page 1, because refresh() empties it before the request; this
        // observer only appends.
        mViewModel.salesList.observe(this) {
            if (page == 1) {
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val loads = it.data as ArrayList<SalesInfo>
                // Load-more stays on while the rows requested so far are below the total. With
                // count 25, page 2 gives 20 < 25, so it stays on; page 3 gives 30 < 25, so it
                // turns off.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count!!)
                all.addAll(loads)
                adapter?.notifyDataSetChanged()
            } else {
                ToastUtils.show(it.msg)
            }
        }

        // Any emission reloads page 1 of the sales list, whatever the current role.
        mViewModel.refresh.observe(this) {
            refresh()
        }

    }

    /**
     * Roles other than 3, 4 and 5 leave the layout untouched.
     */
    private fun setRole() {

        when (mViewModel.roleId.value) {
            3 -> {
                setWorker()
            }
            4 -> {
                setService()
            }
            5 -> {
                setSupplier()
            }
        }
    }

    /**
     * Hides the refresh list and shows the pager; the two listeners below keep the tab strip and
     * the pager pointing at the same index in both directions.
     */
    private fun setWorker() {
        mBinding.srFresh.visibility = View.GONE
        mBinding.tabLayout.visibility = View.VISIBLE
        mBinding.viewPager.visibility = View.VISIBLE

        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })

        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
        // Titles are matched to pages by index, so this order must follow the order of frs.
        val titles = arrayOf("工单", "配送单")
        val frs = ArrayList<Fragment>()
        frs.add(OrderWorkFragment())
        frs.add(ReceiveSendFragment())
        mBinding.tabLayout.setTabData(titles)
        val pageAdapter = InnerPagerAdapter(requireActivity(), frs)
        mBinding.viewPager.adapter = pageAdapter
    }

    private fun setService() {
        mBinding.srFresh.visibility = View.VISIBLE
        mBinding.tabLayout.visibility = View.GONE
        mBinding.viewPager.visibility = View.GONE
        setServiceAdapter()
        refreshService()
        // This observer clears serviceAll itself on page 1, because refreshService only resets the
        // page and does not empty the list first.
        mViewModel.serviceOrder.observe(this) {
            if (page == 1) {
                serviceAll.clear()
                serviceAdapter!!.notifyDataSetChanged()
                mBinding.srFresh.finishRefresh()
            } else {
                mBinding.srFresh.finishLoadMore()
            }
            if (it.code == 1) {
                val loads = it.data as ArrayList<OrderInfo>
                // Uses the same rule as the sales list: load-more stays on while page * 10 is
                // below the reported count.
                mBinding.srFresh.setEnableLoadMore(page * 10 < it.count!!)
                serviceAll.addAll(loads)
                serviceAdapter?.notifyDataSetChanged()
            } else {
                ToastUtils.show(it.msg)
            }
        }
    }

    private fun setSupplier() {
        mBinding.srFresh.visibility = View.VISIBLE
        mBinding.tabLayout.visibility = View.GONE
        mBinding.viewPager.visibility = View.GONE
        setAdapter()
        refresh()
    }

    private fun setServiceAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        // Passes serviceAll itself, so clears and appends in the observer show up once the adapter
        // is notified.
        serviceAdapter = OrderWorkAdapter(R.layout.adapter_order_work, serviceAll)
        mBinding.rvList.adapter = serviceAdapter
        serviceAdapter!!.setEmptyView(R.layout.ui_empty)
        serviceAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(requireActivity(), OrderDetailActivity::class.java)
                // The order id from the tapped row goes to the detail screen; a RESULT_OK on
                // return reloads the list through getFresh.
                intent.putExtra("id", serviceAll[position].orderId)
                getFresh?.launch(intent)
            }
        })
    }

    /**
     * Resets to the first page; the serviceOrder observer then clears and refills serviceAll.
     */
    private fun refreshService() {
        page = 1
        mViewModel.getServiceOrder(page)
    }

    private fun setAdapter() {
        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        adapter = MySalesAdapter(R.layout.adapter_my_sales, all)
        mBinding.rvList.adapter = adapter
        adapter?.setEmptyView(R.layout.ui_empty)
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val intent = Intent(activity, MySalesDetailActivity::class.java)
                intent.putExtra("id", all[position].orderId)
                getFresh?.launch(intent)
            }
        })
        // Child views must be registered as clickable here before onItemChildClick receives their
        // taps.
        adapter?.addChildClickViewIds(R.id.tv_freight_tip, R.id.tv_post)
        adapter?.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id) {
                    R.id.tv_freight_tip -> {
                        InputDialog.show("提交运费", "请输入运费金额", "确定", "取消")
                            .setOkButtonClickListener { dialog, v, inputStr ->
                                if (TextUtils.isEmpty(inputStr)) {
                                    ToastUtils.show("请输入运费金额！")
                                    true
                                } else {
                                    // inputStr is known to be non-empty in this branch, which is
                                    // what the `!!` relies on.
                                    mViewModel.confirmPostPrice(all[position].orderId, inputStr!!)
                                    false
                                }
                            }
                    }
                    R.id.tv_post -> {
                        // Opens the delivery screen with startActivity rather than getFresh, so
                        // returning from it does not reload the list.
                        val intent = Intent(activity, DeliveryInfoActivity::class.java)
                        intent.putExtra("id", all[position].orderId)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Clears and notifies before requesting, so the old rows vanish at once, and the appending
     * observer starts from an empty list when page 1 arrives.
     */
    private fun refresh() {
        all.clear()
        adapter?.notifyDataSetChanged()
        page = 1
        mViewModel.getSalesList(page)
    }

}
