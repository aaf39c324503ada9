/*
 * A city-picker screen that starts a location lookup, shows the located city and lists selectable
 * cities in a wrapping flex grid. Location results arrive on RxBus as LocationEvent through a
 * subscription made in initData and disposed in onDestroy. The city list comes from the view
 * model's stockData. A choice is returned by posting a LocationResultEvent on RxBus and finishing.
 * Only a tap on a listed city is also stored in shared preferences.
 */
package com.mitanix.jjxq.view.home

import android.Manifest
import android.os.Bundle

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CityAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.data.event.LocationEvent
import com.mitanix.jjxq.data.event.LocationResultEvent
import com.mitanix.jjxq.databinding.ActivitySeleteCityBinding
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.LocationUtils
import com.mitanix.jjxq.utils.SharedPrefsUtil
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.ToastUtils

class SeleteCityActivity : MyBaseActivity<ActivitySeleteCityBinding, SeleteCityViewModel>() {
    /**
     * Starts empty and is filled by the stockData observer.
     */
    private val mCityAdapter: CityAdapter by lazy {
        CityAdapter(ArrayList())
    }
    /**
     * Kept so onDestroy can dispose the RxBus subscription.
     */
    private var mLocationDisposable: Disposable? = null

    override fun initData() {
        super.initData()
        // Subscribed before checkLocation starts a lookup, so the result posted by that lookup has
        // a subscriber.
        mLocationDisposable = RxBus.getDefault().toObservable(LocationEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                if (event.city.isNotEmpty()) {
                    // An empty city is ignored, so tvCity keeps its previous text.
                    binding.tvCity.text = event.city
                }

            }

        StatusBarUtil.setTranslucentForImageView(this, null)//透明状态栏
        // The translucent status bar overlaps the layout, so topView is sized to the bar's height
        // to push the content below it.
        binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)//状态栏高度

        binding.ivBack.setOnClickListener {
            finish()
        }
        checkLocation()
        initRecycler()
        // The result arrives through stockData, observed in initViewObservable.
        viewModel.getStockList()
        binding.tvAgainLocation.setOnClickListener {
            val instance = LocationUtils.getInstance()
            // Same init-then-start order as checkLocation. Permission is not checked again here.
            instance.init()
            instance.startLocation()
        }
        binding.tvCity.setOnClickListener {//上次定位切换城市
            val city = binding.tvCity.text
            // Only non-empty text is returned. Unlike a list tap, this choice is not written to
            // shared preferences.
            if (city != null && city.isNotEmpty()) {
                val event = LocationResultEvent()
                event.city = city.toString()
                RxBus.getDefault().post(event)
                finish()
            }
        }
    }

    private fun initRecycler() {
        // Row direction with wrapping lets city names of different widths flow onto new lines.
        binding.recyclerView.layoutManager = FlexboxLayoutManager(
            binding.recyclerView.getContext(),
            FlexDirection.ROW,
            FlexWrap.WRAP
        )
        binding.recyclerView.adapter = mCityAdapter
        binding.recyclerView.addItemDecoration(
            CustomGridDividerItemDecoration(
                10,
                30
            )
        )
        mCityAdapter.setOnItemClickListener { adapter, view, position ->
            val itemBean = mCityAdapter.data[position]
            // Empty names are ignored and the screen stays open.
            if (itemBean.isNotEmpty()) {
                //永久缓存定位城市
                SharedPrefsUtil.putValue(this@SeleteCityActivity, "location_city_key", itemBean)
                val event = LocationResultEvent()
                event.city = itemBean
                RxBus.getDefault().post(event)
                finish()
            }

        }

    }

    /**
     * With permission already granted, the lookup starts at once. Otherwise it starts only if the
     * user grants the request. A denial shows a toast and no lookup runs.
     */
    private fun checkLocation() {
        val rxPermissions = RxPermissions(this)
        //申请运行权限
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe { granted: Boolean ->
                    if (granted) {
                        //请求成功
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
        observer(this, viewModel.stockData) { stockBean ->
            if (stockBean != null && stockBean.size > 0) {
                mCityAdapter.setList(stockBean)
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_selete_city
    }

    override fun initVariableId(): Int {
        return 60
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no later LocationEvent writes to the binding of a
        // destroyed screen.
        mLocationDisposable?.dispose()
        super.onDestroy()
    }

}
