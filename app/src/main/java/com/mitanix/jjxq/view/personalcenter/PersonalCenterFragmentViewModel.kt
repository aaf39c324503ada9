/*
 * Backs the personal center screen. It builds the list of function buttons, and it fetches order
 * counts, account amounts, customer info, a switch state, online service data and homepage config
 * through MyRepository. Each request is bound to the lifecycle provider and publishes its result
 * with postValue into a matching LiveData field, while errors go to handleNetworkResponse.
 * getCustomerInfo also stores distributionStatus in the private status field, and initFunctionList
 * reads that field. The customer info must therefore arrive before the list is built for the team
 * management entry to be hidden when that status is 3.
 */
package com.mitanix.jjxq.view.personalcenter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.HomePageConfigBean
import com.mitanix.jjxq.network.bean.OnlineCallBean
import com.mitanix.jjxq.network.bean.UserBean
import com.mitanix.jjxq.network.bean.copyData
import com.mitanix.jjxq.network.response.AccountAmountResponse
import com.mitanix.jjxq.network.response.CustomerInfoResponse
import com.mitanix.jjxq.network.response.MyOrderStatusNumResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import me.goldze.mvvmhabit.utils.RxUtils

class PersonalCenterFragmentViewModel(mApplication: Application, mRepository: MyRepository) :
    MyFragmentBaseViewModel(mApplication, mRepository) {
    /**
     * Rebuilt in place by initFunctionList, and observers of functionList are told when it is
     * ready.
     */
    var functionButtonList: MutableList<FunctionButton> = mutableListOf()

    /**
     * @describe: 功能列表是否加载完毕
     */
    var functionList = MutableLiveData<Boolean>()

    /**
     * @describe: 订单各状态数量
     */
    var orderModel = MutableLiveData<MyOrderStatusNumResponse>()

    /**
     * @describe: 账户金额
     */
    var accountModel = MutableLiveData<AccountAmountResponse>()
    var customerModel = MutableLiveData<CustomerInfoResponse>()

    /**
     * Holds the last distributionStatus from getCustomerInfo; it stays -1 until that call
     * succeeds, so before then the team management entry is always shown.
     */
    private var status = -1

    /**
     * @describe: 开关状态
     */
    var switchData = MutableLiveData<Int>()

    /**
     * @describe: 初始化item标题
     */
    fun initFunctionList() {
        // Cleared first so that repeated calls, such as a rebuild after status changes, don't
        // append duplicate buttons.
        functionButtonList.clear()
        // With status 3 the team management entry is left out, so the list starts with the address
        // entry and every later index shifts down by one.
        if (status != 3) {
            functionButtonList.add(
                FunctionButton(
                    getString(R.string.text_tdgl),
                    R.mipmap.icon_my_tuanduiguanli,
                    1
                )
            )
        }
        functionButtonList.add(
            FunctionButton(
                getString(R.string.text_dzgl),
                R.mipmap.icon_my_dizhiguanli,
                2
            )
        )
        functionButtonList.add(
            FunctionButton(
                getString(R.string.text_my_collection),
                R.mipmap.icon_my_wodeshoucang,
                3
            )
        )
        functionButtonList.add(
            FunctionButton(
                getString(R.string.text_history),
                R.mipmap.icon_my_liulanlishi,
                4
            )
        )
        functionButtonList.add(
            FunctionButton(
                getString(R.string.text_account_safe),
                R.mipmap.icon_my_wanshanziliao,
                5
            )
        )
        functionButtonList.add(
            FunctionButton(
                getString(R.string.text_online_service),
                R.mipmap.icon_my_zaixiankefu,
                6
            )
        )
        // position runs 1 to 6 and then 8 and 9; it is an id carried with each button, not the
        // button's index in the list.
        functionButtonList.add(FunctionButton(getString(R.string.text_about_us), R.mipmap.icon_my_about_us, 8))
        functionButtonList.add(FunctionButton("客户服务", R.mipmap.icon_my_kehufuwu, 9))
        if (functionButtonList.size >= 1) {
            functionList.postValue(true)
        } else {
            functionList.postValue(false)
        }
    }

    /**
     * @describe: 查询订单各状态数量
     */
    fun getMyOrderStatusNum() {
        (model as MyRepository).let {
            // bindToLifecycle ties the subscription to lifecycleProvider, and postValue lets the
            // result arrive on any thread and still be delivered to observers on the main thread.
            it.getMyOrderStatusNum()
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    { orderModel.postValue(it) },
                    { handleNetworkResponse(it) }, {}
                )
        }
    }

    /**
     * @describe: 查询账户金额
     */
    fun getAccountByCustomerId() {
        (model as MyRepository).let {
            it.getAccountByCustomerId()
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    { accountModel.postValue(it) },
                    { handleNetworkResponse(it) }, {}
                )
        }
    }

    /**
     * @describe: 查询当前登录的用户信息 (查询用户信息)
     */
    fun getCustomerInfo() {
        // Read before the request so that the stored login user can be merged with the fresh
        // response and written back under the same key.
        val bean = AppApplication.mmkv.decodeParcelable("login_user", UserBean::class.java)
        (model as MyRepository).let {
            it.getCustomerInfo()
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { }
                .subscribe(
                    {
                        // Saved for initFunctionList; the list is not rebuilt here, so
                        // initFunctionList has to be called again to apply the new status.
                        status = it.distributionStatus
                        customerModel.postValue(it)
                        // With no stored user nothing is written, so this response alone never
                        // creates a login record.
                        if (bean != null)
                            AppApplication.mmkv.encode("login_user", bean.copyData(it))
                    },
                    { handleNetworkResponse(it) }, {}
                )
        }
    }

    /**
     * @describe: 获取开关状态
     */
    fun getSwitchStatus() {
        (model as MyRepository).let {
            it.getSwitchStatus()
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    { switchData.postValue(it.data) },
                    { handleNetworkResponse(it) }, {}
                )
        }
    }

    /**
     * @describe: 加载在线客服数据
     */
    val serviceData = MutableLiveData<OnlineCallBean>()
    fun getOnlineCall() {
        val request = BaseRequestBody().anyMap
        (model as MyRepository).let {
            // Unlike the other requests this one shows a loading dialog on subscribe, so both the
            // success callback and the error callback must dismiss it.
            it.getOnlineCall(request)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .doOnSubscribe { showDialog() }
                .subscribe(
                    {
                        dismissDialog()
                        // A response with any other code is dropped silently: serviceData keeps
                        // its previous value and no error handler runs.
                        if (it.code == 200) {
                            serviceData.postValue(it.data)
                        }
                    },
                    {
                        dismissDialog()
                        handleNetworkResponse(it)
                    })
        }
    }

    /**
     * @describe: 首页配置信息
     */
    val configData = MutableLiveData<HomePageConfigBean>()
    fun getHomePageConfig() {
        val request = BaseRequestBody().anyMap
        (model as MyRepository).let {
            it.getHomePageConfig(request)
                .compose(RxUtils.bindToLifecycle(lifecycleProvider))
                .subscribe(
                    {
                        // As in getOnlineCall, only code 200 publishes data; any other code leaves
                        // configData unchanged.
                        if (it.code == 200) {
                            configData.postValue(it.data)
                        }
                    },
                    { handleNetworkResponse(it) }, {}
                )
        }
    }

    /**
     * title and img hold a string and a drawable resource id; position is the id assigned in
     * initFunctionList.
     */
    data class FunctionButton(val title: String, val img: Int, val position: Int)
}
