/*
 * Hosts a navigation graph for choosing products and returns the chosen products to the caller.
 * The view model's selected LiveData drives the count badge. The cart area navigates with
 * action_select. Confirm puts getAllProduct() into the result intent under "list" and finishes.
 */
package net.nordazo.maintenance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import net.nordazo.maintenance.R
import net.nordazo.maintenance.databinding.ActivitySelectProductBinding
import net.nordazo.maintenance.model.SelectProductViewModel
import net.nordazo.maintenance.utils.BaseActivity

class SelectProductActivity : BaseActivity<ActivitySelectProductBinding, SelectProductViewModel>
    (R.layout.activity_select_product, 5) {
    override fun initViewObservable() {
        super.initViewObservable()

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment
        val navController = navHostFragment.navController


        mBinding.flCart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                navController.navigate(R.id.action_select)
            }

        })

        // The cast to Serializable throws at run time unless the collection returned by
        // getAllProduct() implements it.
        mBinding.tvConfirm.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent()
                intent.putExtra("list", mViewModel.getAllProduct() as Serializable)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })
    }

    override fun initData() {
        super.initData()
        // The badge shows the number of selected items and is hidden when that number is zero.
        mViewModel.selected.observe(this, Observer {

            if (it.size > 0) {
                mBinding.tvPoint.visibility = View.VISIBLE
                mBinding.tvPoint.text = it.size.toString()
            } else {
                mBinding.tvPoint.visibility = View.GONE
            }
        })
    }

    /**
     * Up navigation goes through the nav controller, so inner destinations are popped before the
     * activity is left.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.host_fragment).navigateUp()
    }

}
