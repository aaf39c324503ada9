/*
 * Backs the home screen: it exposes the product-class tab list, the hot search word and the page
 * config as LiveData, and swaps tab fragments inside one container. Requests go through the
 * repository model, bound to the lifecycle provider, and post their results to LiveData. Tab
 * switching needs indicatorList to already hold a value. It finds the tab's fragment by tag or
 * builds it through HomeFragmentFactory, then hides the others and shows it.
 */
package com.mitanix.jjxq.view.home

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.response.ProductClassResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.utils.ext.subscribeAutoThrow
import com.mitanix.jjxq.view.personalcenter.TeamManagerActivity
import com.mitanix.jjxq.view.personalcenter.VipCenterActivity
import me.goldze.mvvmhabit.utils.RxUtils

class HomeFragmentViewModel(mApplication: Application, mRepository: MyRepository) : MyFragmentBaseViewModel(mApplication, mRepository){
    val indicatorList: MutableLiveData<List<ProductClassResponse>> by lazy { model.getProductClassList() }
    private val measureFragmentFactory: HomeFragmentFactory by lazy { HomeFragmentFactory.factory }

    val hotKeyWord = MutableLiveData<String>()
    val configData = MutableLiveData<HomePageConfigBean>()

    fun getIndicator(){
        model.getProductClass()
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .doOnSubscribe { }
                .subscribeAutoThrow {
                }
    }

    @Throws(
        IllegalArgumentException::class
    )
    private fun getFragmentTagByIndex(position: Int):String{
        // Tags are "home_<index>"; with 5 tabs, index 4 passes and 5 throws
        // IllegalArgumentException.
        require(position <= indicatorList.value!!.size - 1) { "your index[$position] out bounds [${indicatorList.value!!.size}]" }
        return "home_$position"
    }

    private fun findTargetFragment(fragmentManager: FragmentManager, position: Int):Fragment? = fragmentManager.findFragmentByTag(getFragmentTagByIndex(position))

    fun showTabFragmentIfNullCreate(context: Context, position: Int, fragmentManager: FragmentManager, containerId: Int) {
        // Before the tab list has loaded, and when it is empty, nothing is shown.
        if (indicatorList.value == null){
            return
        }

        if (indicatorList.value!!.size > 0){
            var p = position
            indicatorList.value!![p].run {
                // These two tabs open an activity instead, so the container falls back to showing
                // tab 0.
                when(id){
                    "team_center" -> {
                        //团队管理
                        startActivity(TeamManagerActivity::class.java)
                        p = 0
                    }
                    "vip_center" -> {
                        // vip中心
                        startActivity(VipCenterActivity::class.java)
                        p = 0
                    }
                }
            }
            var transaction: FragmentTransaction
            // Reusing the fragment found by tag keeps its state across tab switches; a new one is
            // created only on the first visit.
            var targetFragment = findTargetFragment(fragmentManager, p)
            if (targetFragment == null){
                targetFragment = measureFragmentFactory.create(indicatorList.value!![p].id)
            }
            transaction =  fragmentManager.beginTransaction()
            // Hides every other visible fragment in this manager, not only tab fragments.
            for (fragment in fragmentManager.fragments){
                if (fragment != targetFragment && !fragment.isHidden){
                    transaction.hide(fragment)
                }
            }
            // Adding with the tag is what lets findTargetFragment locate this fragment on later
            // switches.
            if (!targetFragment.isAdded){
                transaction.add(containerId, targetFragment, getFragmentTagByIndex(p))
            }
            transaction.show(targetFragment)
            // Runs the transaction immediately and does not throw if the state has already been
            // saved.
            transaction.commitNowAllowingStateLoss()
        }
    }

    fun getHotSearch(){
        model.getSearchHotWords("")
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe({
                    // Posts the first hot keyword, or the fixed fallback word when the list is
                    // empty.
                    if (it.data.size>0) hotKeyWord.postValue(it.data[0].keyWords) else hotKeyWord.postValue("白酒")

                },{ it.handleNetworkResponse()},{

                })
    }

    fun getHomePageConfig(){
        val body = BaseRequestBody().anyMap
        model.getHomePageConfig(body)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .subscribe({
                    // Responses with any other code leave configData unchanged.
                    if (it.code == 200){
                        configData.postValue(it.data)
                    }
                },{it.handleNetworkResponse()},{

                })
    }
}
