package net.nordazo.maintenance.utils

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Sets the layout through data binding, creates the view model of type VM, binds it to the
 * variable [variableId], then runs initParam, initViewModel, initViewObservable and initData.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : ViewModel>(
    private val layoutId: Int,
    private val variableId: Int
) : AppCompatActivity() {

    lateinit var mBinding: B
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId)
        mBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(viewModelClass(javaClass, BaseActivity::class.java))
        mBinding.setVariable(variableId, mViewModel)
        initParam()
        initViewModel()
        initViewObservable()
        initData()
    }

    open fun initParam() {}

    open fun initViewModel() {}

    open fun initViewObservable() {}

    open fun initData() {}
}
