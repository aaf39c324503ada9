/*
 * MainActivity hosts the app's four tab fragments in a non-swipeable ViewPager driven by a bottom
 * navigation view, and reacts to RxBus events that switch tabs or refresh the home config. On
 * startup it asks MainViewModel for the app version and the home page config, then observes both
 * LiveData results. A config result becomes a BackgroundEvent posted on RxBus. A version result
 * may open an update dialog. Versions the user dismisses are kept in mVersionData and stored in
 * shared preferences as a JSON string list, so a dismissed optional update is not shown again.
 * RxBus subscriptions live in mDisposables until onDestroy.
 */
package com.mitanix.jjxq.view.main

import android.Manifest
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.MainTabEvent
import com.mitanix.jjxq.data.event.RecommendEvent
import com.mitanix.jjxq.data.event.SearchResultEvent
import com.mitanix.jjxq.databinding.ActivityMainBinding
import com.mitanix.jjxq.network.bean.UpdateVersionBean
import com.mitanix.jjxq.utils.LocationUtils
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.home.HomeFragment
import com.mitanix.jjxq.view.newproduct.NewProductFragment
import com.mitanix.jjxq.view.personalcenter.PersonalCenterFragment
import com.mitanix.jjxq.view.shoppingcart.ShoppingCartFragment
import com.mitanix.listener.OnBtnClickListener
import com.mitanix.listener.OnInitUiListener
import com.mitanix.model.UiConfig
import com.mitanix.model.UpdateConfig
import com.mitanix.update.UpdateAppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils

class MainActivity : MyBaseActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Time of the last back press that showed the exit toast. Starting at zero means the first
     * press always lands in the toast branch.
     */
    private var exitTime: Long = 0

    /**
     * Ignored version strings. updataVersion reloads them from preferences, and the cancel button
     * appends to them and writes them back.
     */
    private val mVersionData = mutableListOf<String>()

    /**
     * Holds both RxBus subscriptions so onDestroy can drop them together.
     */
    private val mDisposables = CompositeDisposable()

    /**
     * List order sets the tab positions 0 to 3 that checkFragment and MainTabEvent.index refer to,
     * through setupWithViewPager.
     */
    val fragmentList: ArrayList<Fragment> by lazy {
        val list: ArrayList<Fragment> = ArrayList()
        list.add(HomeFragment.getInstance())
        list.add(NewProductFragment.instance)
        list.add(ShoppingCartFragment.getInstance())
        list.add(PersonalCenterFragment.getInstance())
        list
    }

    /**
     * Returns the shared instances from fragmentList rather than creating new fragments per
     * position.
     */
    private val mainVPAdapter by lazy {
        object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getCount(): Int {
                return fragmentList.size
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun initVariableId(): Int {
        return 26
    }

    override fun initData() {
        super.initData()
        // A RecommendEvent with index 0 re-fetches the home config, and the configData observer
        // then posts a fresh BackgroundEvent.
        mDisposables.add(RxBus.getDefault().toObservable(RecommendEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if (it.index == 0) {
                        viewModel.getHomePageConfig()
                    }
                }
            ))
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null)
        // Any component can switch tabs by posting a MainTabEvent carrying the tab position.
        mDisposables.add(RxBus.getDefault().toObservable(MainTabEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : Consumer<MainTabEvent> {
                    override fun accept(event: MainTabEvent) {
                        checkFragment(event.index)
                    }
                }
            ))
        viewModel.getAppVersion()
        viewModel.getHomePageConfig()
        SharedPrefsUtil.putValue(AppApplication.appContext, "location_city_key", "")
        applyLocation()
        binding.bntv.setItemIconTintList(null)
        binding.bntv.enableAnimation(false)
        binding.bntv.enableShiftingMode(false)
        binding.bntv.enableItemShiftingMode(false)
        binding.vpMain.adapter = mainVPAdapter
        binding.vpMain.setCanSwipe(false)
        // With the limit equal to the tab count (4), the pager keeps every fragment alive instead
        // of destroying off-screen ones.
        binding.vpMain.offscreenPageLimit = fragmentList.size
        binding.bntv.setupWithViewPager(binding.vpMain)
        // Matches on the item title, not the id. The new-product tab posts SearchResultEvent index
        // 1, the home tab posts index 0, and other tabs post nothing. Returning true accepts the
        // selection in every case.
        binding.bntv.setOnNavigationItemSelectedListener {
            when (it.title) {
                "新品" -> {
                    val searchResultEvent = SearchResultEvent()
                    searchResultEvent.index = 1
                    RxBus.getDefault().post(searchResultEvent)
                }
                "首页" -> {
                    val searchResultEvent = SearchResultEvent()
                    searchResultEvent.index = 0
                    RxBus.getDefault().post(searchResultEvent)
                }
                else -> {
                }
            }
            true
        }
    }

    /**
     * Starts LocationUtils at once if fine location is already granted, otherwise only after the
     * user grants it. A denial just shows a toast and location never starts.
     */
    private fun applyLocation() {
        val permissions = RxPermissions(this)
        if (!permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissions
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted ->
                    if (granted) {
                        val instance = LocationUtils.getInstance()
                        instance.init()
                        instance.startLocation()
                    } else {
                        ToastUtils.showShort("请在设置里开启定位权限!")
                    }
                }
        } else {
            val instance = LocationUtils.getInstance()
            instance.init()
            instance.startLocation()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // isAcviticy is true, with url set, only when the config and its backgroundImage are
        // non-null and the image is non-empty. A null config or a missing or empty image posts
        // isAcviticy false.
        observer(viewModel.configData, { it ->
            val event = BackgroundEvent()
            if (it != null) {
                val image = it.backgroundImage
                if (image != null && image.isNotEmpty()) {
                    event.isAcviticy = true
                    event.url = image
                } else {
                    event.isAcviticy = false
                }
            } else {
                event.isAcviticy = false
            }
            RxBus.getDefault().post(event)
        })
        observer(viewModel.versionData, {
            updataVersion(it)
        })
    }

    /**
     * A null bean does nothing. A forced upgrade always shows the dialog. An optional one shows
     * only if popupStatus is set and the version is not in the ignore list.
     */
    private fun updataVersion(data: UpdateVersionBean?) {
        if (data != null) {
            UpdateAppUtils.init(this)
            if (data.upgradeVersionStatus.not()) {
                // Versions the user has already dismissed
                val value = SharedPrefsUtil.getValue(
                    AppApplication.appContext,
                    "local_ignore_version_key",
                    ""
                )
                mVersionData.clear()
                if (value.isNotEmpty()) {
                    val mutableListType = object : TypeToken<MutableList<String>>() {

                    }.type
                    // The stored value is a JSON array of strings written by the cancel handler,
                    // and it is parsed back through a TypeToken.
                    mVersionData.addAll(Gson().fromJson(value, mutableListType))
                }
                if (data.popupStatus) {
                    // Example: the stored list is ["1.2"] and the server offers "1.3". The list is
                    // non-empty but lacks "1.3", so the dialog opens. If "1.2" were offered again,
                    // it would stay hidden.
                    if (mVersionData.size == 0 || (mVersionData.size > 0 && mVersionData.contains(
                            data.version
                        ).not())
                    ) {
                        showUpdateDialog(data)
                    }
                }
            } else {
                // 强制升级
                showUpdateDialog(data)
            }
        }
    }

    private fun showUpdateDialog(data: UpdateVersionBean) {
        val updateConfig = UpdateConfig()
        // force follows upgradeVersionStatus, so the same dialog serves both forced and optional
        // updates.
        updateConfig.force = data.upgradeVersionStatus
        updateConfig.checkWifi = true
        updateConfig.showNotification = true
        updateConfig.notifyImgRes = R.mipmap.app_logo
        updateConfig.apkSavePath = Environment.getExternalStorageDirectory().absolutePath + "/epro"
        updateConfig.apkSaveName = "epro"
        UpdateAppUtils.getInstance().apkUrl(data.downUrl)
            .uiConfig(UiConfig("CUSTOM", R.layout.view_update_dialog_custom))
            .updateConfig(updateConfig)
            .updateTitle("发现新版本V${data.version}")
            .updateContent(data.versionHtml)
            .setOnInitUiListener(object : OnInitUiListener {
                override fun onInitUpdateUi(v: View?, updateConfig1: UpdateConfig?, uiConfig: UiConfig?) {
                    // The custom layout's logo shows the server icon through Glide when iconUrl is
                    // non-empty, and falls back to a bundled logo otherwise.
                    val ivLogo = v?.findViewById<ImageView>(R.id.iv_update_logo)
                    if (data.iconUrl.isNotEmpty()) {
                        Glide.with(this@MainActivity)
                            .load(data.iconUrl)
                            .into(ivLogo!!)
                    } else {
                        ivLogo!!.setImageResource(R.mipmap.icon_red_logo)
                    }
                }
            }).setCancelBtnClickListener(object : OnBtnClickListener {
                override fun onClick(): Boolean {
                    // Adds the version only when absent, so the list has no duplicates. The whole
                    // list is then saved as JSON for the next updataVersion call.
                    if ((mVersionData.size == 0 || mVersionData.contains(data.version).not())) {
                        mVersionData.add(data.version)
                        SharedPrefsUtil.putValue(
                            AppApplication.appContext,
                            "local_ignore_version_key",
                            Gson().toJson(mVersionData)
                        )
                    }
                    return false
                }
            })
            .update()
    }

    fun checkFragment(position: Int) {
        binding.bntv.currentItem = position
    }

    override fun onDestroy() {
        mDisposables.clear()
        super.onDestroy()
    }

    /**
     * Only a first, non-repeated back press counts. Example: a press at t shows the toast and sets
     * exitTime to t. A second press at t+1500 gives a 1500 ms gap, which is not over 2000, so the
     * app exits. A press at t+2500 would show the toast again.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if (System.currentTimeMillis() - exitTime > 2 * 1000) {
                ToastUtils.showShort("再按一次返回退出酱酒星球")
                exitTime = System.currentTimeMillis()
            } else {
                AppManager.getAppManager().AppExit()
            }
        }
        return false
    }
}
