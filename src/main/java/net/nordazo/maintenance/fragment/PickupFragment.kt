/*
 * Shows the goods of one pickup order and sends it on to payment. initData reads the cart id and a
 * count from the arguments and loads the order through getPayCart or getPaySpecs. Each payCart
 * emission fills the total and the goods list. Tapping pay calls submitOrder with the cart's psNo.
 * When submitOrder emits, PayActivity opens, the host activity reports RESULT_OK and then
 * finishes.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.PayActivity
import net.nordazo.maintenance.adapter.MyStoreGoodsAdapter
import net.nordazo.maintenance.databinding.FragmentDeliveryBinding
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common

class PickupFragment : BaseFragment<FragmentDeliveryBinding, CartViewModel>(R.layout.fragment_delivery,
    5
) {

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.tvFreight.visibility = View.GONE
        mBinding.tvPay.setOnClickListener {
            // The order number comes from the cart last loaded into payCart. Before that load
            // arrives, the tap is ignored.
            mViewModel.submitOrder(mViewModel.payCart.value?.psNo ?: return@setOnClickListener)
        }
    }

    override fun initData() {
        super.initData()
        // When arguments exist, getInt falls back to 0 for a missing key. num is null only when
        // arguments is null, and cartId is then null as well, so the num!! below is reached only
        // with a real value.
        val num = arguments?.getInt("num", 0)
        val cartId = arguments?.getString("cartId")
        mViewModel.submitOrder.observe(this, {
            startActivity(Intent(requireActivity(), PayActivity::class.java).apply {
                putExtra("orderNo", mViewModel.payCart.value?.psNo.toString())
                putExtra("type", 1)
            })
            // The result is set before finish so the calling activity receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        })

        if (cartId != null) {
            // A count of 0 loads the whole cart. Any other count loads that quantity for the cart
            // id, which must parse as an Int here.
            if (num == 0) {
                mViewModel.getPayCart(1, 0, cartId)
            } else {
                mViewModel.getPaySpecs(
                    1,
                    0, cartId.toInt(), num!!
                )
            }

        }
        mViewModel.payCart.observe(this, {
            mBinding.tvTotal.text = "￥${it.actTotal}"
            // The layout manager and adapter are rebuilt on every emission, so the list always
            // shows the latest detailList.
            mBinding.rvList.layoutManager = LinearLayoutManager(activity)
            val starAdapter = MyStoreGoodsAdapter(R.layout.adapter_my_store_goods, it.detailList,3)
            mBinding.rvList.adapter = starAdapter
            starAdapter.addChildClickViewIds(R.id.tv_phone)
            starAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (it.detailList[position].lxPhone.isNotEmpty()) {
                    Common.callPhone(requireActivity(), it.detailList[position].lxPhone)
                }
            }
        })
    }

}
