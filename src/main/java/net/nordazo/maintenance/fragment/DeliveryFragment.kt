/*
 * Runs a checkout page for either a whole cart or one item with a chosen quantity, picks a
 * delivery address, submits the order and then opens payment. initData reads num and cartId from
 * the arguments and asks CartViewModel for a price summary: getPayCart when num is 0, otherwise
 * getPaySpecs. The payCart2 observer draws the address, total, freight note and goods list from
 * that summary. Picking an address through AddressActivity repeats the same request with the new
 * addressId. The pay button submits payCart2's psNo, and the submitOrder observer opens
 * PayActivity and finishes the host activity.
 */
package net.nordazo.maintenance.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import net.nordazo.maintenance.R
import net.nordazo.maintenance.activity.AddressActivity
import net.nordazo.maintenance.activity.PayActivity
import net.nordazo.maintenance.adapter.MyStoreGoodsAdapter
import net.nordazo.maintenance.bean.PayCartInfo
import net.nordazo.maintenance.databinding.FragmentDeliveryBinding
import net.nordazo.maintenance.model.CartViewModel
import net.nordazo.maintenance.utils.BaseFragment
import net.nordazo.maintenance.utils.Common

class DeliveryFragment :
    BaseFragment<FragmentDeliveryBinding, CartViewModel>(R.layout.fragment_delivery, 5) {

    /**
     * Zero means no address yet, and the pay button refuses while it is zero; it is set either by
     * the picker result or by the address the server returns in payCart2.
     */
    private var addressId: Int = 0
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started.
     */
    private lateinit var addressResult: ActivityResultLauncher<Intent>
    /**
     * Zero selects the cart request; any other value is sent as the quantity of a single item.
     */
    private var num: Int = 0
    private var cartId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                // A result without an "id" extra leaves addressId at 0, so paying stays blocked.
                addressId = it.data!!.getIntExtra("id", 0)
                // Repeats initData's request with the chosen address; the payCart2 observer then
                // redraws the whole page.
                if (cartId != null) {
                    if (num == 0) {
                        mViewModel.getPayCart(2, addressId, cartId!!)
                    } else {
                        // Here cartId must parse as an Int, otherwise toInt throws
                        // NumberFormatException.
                        mViewModel.getPaySpecs(2, addressId, cartId!!.toInt(), num)
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        mBinding.llAddress.visibility = View.VISIBLE
        mBinding.flAddress.setOnClickListener {
            val intent = Intent(activity, AddressActivity::class.java)
            intent.putExtra("selectAddress", true)
            addressResult.launch(intent)
        }

        mBinding.tvPhone.setOnClickListener {

        }

        mBinding.tvPay.setOnClickListener {
            if (addressId == 0) {
                ToastUtils.show("请选择收货地址！")
                return@setOnClickListener
            }
            // Uses the psNo of the last loaded summary; if none has loaded yet or psNo is null,
            // the click does nothing.
            mViewModel.submitOrder(mViewModel.payCart2.value?.psNo ?: return@setOnClickListener)
        }
    }

    override fun initData() {
        super.initData()
        // Needs an arguments bundle, otherwise the !! throws; a missing "num" key reads as 0 and
        // selects the cart path.
        num = arguments?.getInt("num", 0)!!
        cartId = arguments?.getString("cartId")

        mViewModel.submitOrder.observe(this) {
            val intent = Intent(requireActivity(), PayActivity::class.java)
            // The order number comes from payCart2 again, not from the submitOrder value.
            intent.putExtra("orderNo", mViewModel.payCart2.value?.psNo.toString())
            intent.putExtra("type", 1)
            startActivity(intent)
            // The host activity finishes with RESULT_OK right after payment is started.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }

        if (cartId != null) {
            if (num == 0) {
                mViewModel.getPayCart(2, addressId, cartId!!)
            } else {
                mViewModel.getPaySpecs(2, addressId, cartId!!.toInt(), num)
            }
        }
        mViewModel.payCart2.observe(this) {
            if (it.receiveAddress != null) {
                mBinding.tvSelect.visibility = View.GONE
                mBinding.llName.visibility = View.VISIBLE
                mBinding.tvAddress.visibility = View.VISIBLE
                it.receiveAddress?.let {
                    // A server-side address fills addressId too, so the user can pay without
                    // opening the picker.
                    addressId = it.receiveAddressId
                    mBinding.tvName.text = "收货人:" + it.userName
                    // Numbers longer than 7 characters are masked by Common.replacePhone, so an
                    // 11-digit number is masked and a 7-digit one is shown as is.
                    if (it.userPhone.isNotEmpty() && it.userPhone.length > 7) {
                        mBinding.tvPhone.text = Common.replacePhone(it.userPhone)
                    } else {
                        mBinding.tvPhone.text = it.userPhone
                    }
                    mBinding.tvAddress.text = "收货地址:" + it.detailAddress
                }
            } else {
                mBinding.tvSelect.visibility = View.VISIBLE
                mBinding.llName.visibility = View.GONE
                mBinding.tvAddress.visibility = View.GONE
            }
            mBinding.tvTotal.text = "￥${it.actTotal}"

            // b becomes true if any child product in any detail has psType 1. The break only
            // leaves the inner loop, which does not change the result.
            var b = false
            for (i in it.detailList.indices) {
                for (j in it.detailList[i].childProduct.indices) {
                    if (it.detailList[i].childProduct[j].psType == 1) {
                        b = true
                        break
                    }
                }
            }
            if (b) {
                mBinding.tvFreight.text = "(运费待商家确认)"
            } else {
                mBinding.tvFreight.text = "(商家配送)"
            }

            // A new layout manager and adapter are built on every emission instead of updating the
            // old ones.
            mBinding.rvList.layoutManager = LinearLayoutManager(activity)
            val mAdapter =
                MyStoreGoodsAdapter(R.layout.adapter_my_store_goods, it.detailList, 2)
            mBinding.rvList.adapter = mAdapter
        }
    }
}
