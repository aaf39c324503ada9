/*
 * Base for the app's activities. It builds each screen's view model from the screen's own type
 * arguments and turns non-empty toast messages from the view model into toasts. Whenever a network
 * event on the bus reports no network, it shows a reusable one-button dialog. It also passes
 * activity results on to the fragments it hosts. The bus subscription made in initViewObservable
 * is held until onDestroy disposes it.
 */
package com.mitanix.jjxq.base

import android.content.Intent
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.mitanix.jjxq.app.AppViewModelFactory
import com.mitanix.jjxq.data.event.NetWorkEvent
import com.mitanix.jjxq.utils.ext.showCustomToast
import com.mitanix.jjxq.view.dialog.CommonAffirmDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.base.BaseActivity
import me.goldze.mvvmhabit.bus.RxBus
import java.lang.reflect.ParameterizedType

abstract class MyBaseActivity<V : ViewDataBinding, VM : MyBaseViewModel> : BaseActivity<V, VM>() {

    /**
     * Created on the first no-network event and reused for later ones.
     */
    private var mDialog: CommonAffirmDialog? = null

    private var mNetSubscribe: Disposable? = null

    /**
     * Reads the second type argument of the direct superclass, so a subclass must extend this
     * class directly with concrete types. For FooActivity : MyBaseActivity<FooBinding,
     * FooViewModel> the class is FooViewModel, fetched from this activity's view model store
     * through the app factory.
     */
    override fun initViewModel(): VM {
        val factory = AppViewModelFactory.getInstance(this.application)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
        @Suppress("UNCHECKED_CAST")
        val c = type as Class<VM>
        return ViewModelProviders.of(this, factory).get(c)
    }


    override fun initViewObservable() {
        super.initViewObservable()
        mNetSubscribe = RxBus.getDefault().toObservable(NetWorkEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Events with nonet false are ignored.
                if (it.nonet) {
                    if (mDialog == null) {
                        mDialog = CommonAffirmDialog()
                    }
                    mDialog!!.setMsg("网络请求失败！请检查您的网络状态！")
                    mDialog!!.setOneBt(true, "好的")
                    mDialog!!.show(supportFragmentManager, "CommonAffirmDialog")
                    mDialog!!.setCancel2Click {
                        mDialog!!.dismiss()
                    }
                }
            }

        viewModel.mToastMsg.listen {
            if (it.isNullOrEmpty()) return@listen
            showToast(it)
        }
    }

    protected fun showToast(message: String) {
        showCustomToast(message)
    }

    protected fun showToast(@StringRes messageId: Int) {
        showCustomToast(messageId)
    }

    /**
     * Observes with this activity as lifecycle owner, so updates arrive only while it is started.
     */
    protected fun <T> LiveData<T>.listen(onChanged: (T) -> Unit) {
        this.observe(this@MyBaseActivity, Observer {
            onChanged.invoke(it)
        })
    }

    protected fun <T> LiveData<T>.listen(observer: Observer<T>) {
        observe(this@MyBaseActivity, observer)
    }

    // The form the screens call: listen(viewModel.x) { ... }
    @JvmName("listenTo")
    protected fun <T> listen(liveData: LiveData<T>, onChanged: (T) -> Unit) = liveData.listen(onChanged)


    override fun onDestroy() {
        // Disposing here stops bus events from reaching the dialog of a destroyed activity.
        mNetSubscribe?.dispose()
        mNetSubscribe = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only fragments held directly by this activity's fragment manager receive the result.
        if (this.supportFragmentManager.fragments.size > 0) {
            for (fragment in this.supportFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }
}
