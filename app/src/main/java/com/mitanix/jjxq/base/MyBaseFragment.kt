/*
 * Base for the app's fragments. It resolves the view model from the subclass's second type
 * argument, as the activity base does, and turns the view model's toast text and showLoading flag
 * into toasts and the loading dialog.
 */
package com.mitanix.jjxq.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.app.AppViewModelFactory
import com.mitanix.jjxq.utils.ext.showCustomToast
import me.goldze.mvvmhabit.base.BaseFragment
import java.lang.reflect.ParameterizedType

abstract class MyBaseFragment<V : ViewDataBinding, VM : MyFragmentBaseViewModel> : BaseFragment<V, VM>() {


    protected fun showToast(message: String) {
        // requireContext throws if the fragment is not attached.
        requireContext().showCustomToast(message)
    }

    protected fun showToast(@StringRes messageId: Int) {
        requireContext().showCustomToast(messageId)
    }

    protected fun <T> LiveData<T>.listen(onChanged: (T) -> Unit) {
        // Observers bind to the view lifecycle, so they detach when the view is destroyed; calling
        // this before the view exists throws.
        this.observe(this@MyBaseFragment.viewLifecycleOwner, Observer {
            onChanged.invoke(it)
        })
    }

    protected fun <T> LiveData<T>.listen(observer: Observer<T>) {
        observe(this@MyBaseFragment, observer)
    }

    // The form the screens call: listen(viewModel.x) { ... }
    @JvmName("listenTo")
    protected fun <T> listen(liveData: LiveData<T>, onChanged: (T) -> Unit) = liveData.listen(onChanged)

    /**
     * The view model is scoped to this fragment, not shared with its activity.
     */
    override fun initViewModel(): VM {
        val factory = AppViewModelFactory.getInstance(AppApplication.appContext as Application)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        @Suppress("UNCHECKED_CAST")
        val c = type as Class<VM>
        return ViewModelProviders.of(this, factory).get(c)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.mToastMsg.listen {
            showToast(it)
        }
        // true shows the loading dialog with an empty message; false dismisses it.
        viewModel.showLoading.listen {
            if (it) {
                showDialog("")
            } else {
                dismissDialog()
            }
        }
    }


}
