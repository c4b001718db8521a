package net.nordazo.maintenance.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Inflates the layout through data binding and binds the view model of type VM to the variable
 * [items]; with [isShare] the view model is the host activity's, shared with its other fragments.
 * Then runs initParam, initViewModel, initViewObservable and initData.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(
    private val layoutId: Int,
    private val items: Int,
    private val isShare: Boolean = false
) : Fragment() {

    lateinit var mBinding: B
    lateinit var mViewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = if (isShare) ViewModelProvider(requireActivity()) else ViewModelProvider(this)
        mViewModel = owner.get(viewModelClass(javaClass, BaseFragment::class.java))
        mBinding.setVariable(items, mViewModel)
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

/**
 * The second type argument (the view model) that [type] gives to [base] in its declaration.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClass(type: Class<*>, base: Class<*>): Class<VM> {
    var current: Class<*> = type
    while (current.superclass != base) {
        current = current.superclass
    }
    return (current.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VM>
}
