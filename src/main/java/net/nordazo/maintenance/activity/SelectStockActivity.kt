/*
 * Lets the user pick products for a stock operation and hands them back to the calling screen.
 * initData copies the inOrOut extra, which defaults to 0, into SelectStockViewModel and keeps the
 * cart badge in step with selectedGoods. initViewObservable makes the cart button navigate inside
 * host_fragment and the confirm button return getAllProduct() with RESULT_OK.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivitySelectStockBinding
import net.nordazo.maintenance.model.SelectStockViewModel
import net.nordazo.maintenance.utils.BaseActivity
import net.nordazo.maintenance.widget.NavHostFragment

class SelectStockActivity :
    BaseActivity<ActivitySelectStockBinding, SelectStockViewModel>(R.layout.activity_select_stock, 5) {

    override fun initData() {
        super.initData()

        val inOrOut = intent.getIntExtra("inOrOut", 0)
        mViewModel.inOrOut = inOrOut

        // The badge is hidden for a null or empty selection; otherwise it shows the count, so
        // three selected goods display "3".
        mViewModel.selectedGoods.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                mBinding.tvPoint.visibility = View.GONE
            } else {
                mBinding.tvPoint.visibility = View.VISIBLE
                mBinding.tvPoint.text = "${it.size}"
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This requires host_fragment to be the project's NavHostFragment type; any other fragment
        // type makes the cast throw.
        val navController =
            (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment).navController
        mBinding.flCart.setOnClickListener {
            navController.navigate(R.id.action_select)
        }
        mBinding.tvConfirm.setOnClickListener {
            // Confirm is blocked while nothing is selected. The returned extra comes from
            // getAllProduct, not directly from selectedGoods.
            if (mViewModel.selectedGoods.value.isNullOrEmpty()) {
                ToastUtils.show("请选择产品！")
                return@setOnClickListener
            }
            val intent = Intent()
            intent.putExtra("list", mViewModel.getAllProduct())
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The toolbar Up action pops the nav graph back stack, and it returns false when already at
     * the start destination.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.host_fragment).navigateUp()
    }
}
