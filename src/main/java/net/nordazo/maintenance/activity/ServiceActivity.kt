/*
 * Builds one list page per role in initData and puts them behind a tab strip. The tabs and the
 * pager follow each other both ways, and every edit of the search box goes out as a sticky
 * ServiceSearch event that the list pages can pick up whenever they subscribe. Calls need a login:
 * initData takes the shared TRTCCalling and then asks the view model for a signature. Each
 * signature the view model publishes ends the current session and logs in again with the current
 * user's id. onDestroy logs out.
 */
package net.nordazo.maintenance.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.viewpager2.widget.ViewPager2
import com.flyco.tablayout.listener.OnTabSelectListener
import com.tencent.liteav.basic.UserModelManager
import com.tencent.liteav.trtccalling.model.TRTCCalling
import net.nordazo.maintenance.R
import net.nordazo.maintenance.bean.ServiceSearch
import net.nordazo.maintenance.databinding.ActivityServiceBinding
import net.nordazo.maintenance.fragment.ServiceListFragment
import net.nordazo.maintenance.model.ServiceViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.utils.Logger
import net.nordazo.maintenance.widget.InnerPagerAdapter
import org.greenrobot.eventbus.EventBus

/**
 * Home of role 10 (customer service): one ServiceListFragment per user role (3 worker, 4 service
 * network, 5 supplier), searched by name through the sticky ServiceSearch event, with calls made
 * on the TRTC session that the signature from getTecUserSig opens.
 */
class ServiceActivity :
    BaseActivity<ActivityServiceBinding, ServiceViewModel>(R.layout.activity_service, 5) {

    /**
     * This stays null until initData runs. The ?. calls do nothing while it is null.
     */
    private var mTRTCCalling: TRTCCalling? = null

    /**
     * The same callback serves login and logout, and it only writes the outcome to the log.
     */
    private val callBack: TRTCCalling.ActionCallBack = object : TRTCCalling.ActionCallBack {
        override fun onError(code: Int, msg: String) {
            Logger.e("code: $code msg:$msg")
        }

        override fun onSuccess() {
            Logger.e("IM登录成功！")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        mBinding.title.activityTitle.text = "客服"
        mBinding.title.activityBack.setOnClickListener { finish() }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A sticky post replaces the last ServiceSearch, so a page created later still
                // receives the latest text. Typing "  pump " posts "pump".
                EventBus.getDefault().postSticky(ServiceSearch().apply {
                    searchString = s.toString().trim()
                })
            }
        })
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Tapping a tab moves the pager, and swiping the pager moves the tab strip, so the
                // two always show the same position.
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.tabLayout.currentTab = position
            }
        })
        mViewModel.tencentSignature.observe(this) {
            // Logging out first means that a second signature replaces the session instead of
            // logging in over an open one.
            mTRTCCalling?.logout(callBack)
            mTRTCCalling?.login(0, UserModelManager.getInstance().userModel.userId, it, callBack)
        }
    }

    override fun initData() {
        super.initData()
        // A search left over from an earlier visit must not filter the new lists.
        EventBus.getDefault().removeStickyEvent(ServiceSearch::class.java)
        val fragments: ArrayList<ServiceListFragment> = arrayListOf()
        // The fragment order matches the tab titles: position 0 gets type 3, 1 gets 4 and 2 gets
        // 5.
        for (role in intArrayOf(3, 4, 5)) {
            fragments.add(ServiceListFragment().apply {
                arguments = Bundle().apply { putInt("type", role) }
            })
        }
        mBinding.tabLayout.setTabData(arrayOf("工人", "服务网点", "供应商"))
        mBinding.viewPager.adapter = InnerPagerAdapter(this, fragments)
        // The instance is taken before the signature is requested, so the observer finds it set
        // when the answer arrives.
        mTRTCCalling = TRTCCalling.sharedInstance(this)
        mViewModel.getTecUserSig()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the call session together with the screen.
        mTRTCCalling?.logout(callBack)
    }
}
