/*
 * Shows a store's hot search keywords above a keyword field, and opens the search result screen
 * for the typed word. initData asks the view model for the hot words, and its hotSearchList
 * LiveData refills the wrapping keyword list built in initHotRecycler. The shop id read in
 * initParam feeds both that request and the result screen's bundle.
 */
package com.mitanix.jjxq.view.mainshop

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityShopGoodsSearchBinding
import com.mitanix.jjxq.network.response.HotSearchResponse
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.StatusBarUtil
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.util.KeyboardUtils

class ShopGoodsSearchActivity : MyBaseActivity<ActivityShopGoodsSearchBinding, ShopGoodsSearchViewModel>(),
	View.OnClickListener {
	private var shopId = ""
	private var keyWord = ""
	private val mHistoryAdapter: HotSearchAdapter by lazy { HotSearchAdapter(mutableListOf()) }

	override fun initParam() {
		super.initParam()
		if (intent != null) {
			// Expects the launching intent to carry a shop_id_key string; without it the cast to
			// String throws.
			shopId = intent.getStringExtra("shop_id_key") as String
		}
	}

	override fun initContentView(savedInstanceState: Bundle?): Int {
		return R.layout.activity_shop_goods_search
	}

	override fun initVariableId(): Int {
		return 64
	}

	override fun initData() {
		super.initData()
		StatusBarUtil.setTranslucentForImageView(this, null)
		// Sizes the top spacer to the status bar height, since the status bar was just made
		// translucent over the content.
		binding.topView.layoutParams.height = StatusBarUtil.getStatusBarHeight(this)
		initHotRecycler()
		viewModel.getHotSearch(shopId)
		binding.tvSearch.setOnClickListener(this)
		binding.ivBack.setOnClickListener {
			finish()
		}
	}

	private fun initHotRecycler() {
		binding.rvHotSearch.layoutManager =
			FlexboxLayoutManager(binding.rvHotSearch.context, FlexDirection.ROW, FlexWrap.WRAP)
		binding.rvHotSearch.adapter = mHistoryAdapter
		binding.rvHotSearch.addItemDecoration(CustomGridDividerItemDecoration(10, 10))
	}

	override fun initViewObservable() {
		super.initViewObservable()
		listen(viewModel.hotSearchList) {
			// Each posted list replaces the adapter's items rather than adding to them.
			mHistoryAdapter.setList(it)
		}
	}

	private inner class HotSearchAdapter(dataList: MutableList<HotSearchResponse>) :
		BaseQuickAdapter<HotSearchResponse, BaseViewHolder>(R.layout.item_shop_hot_search, dataList) {
		init {
			this.addChildClickViewIds(R.id.tv_text)
		}

		override fun convert(holder: BaseViewHolder, item: HotSearchResponse) {
			holder.getView<TextView>(R.id.tv_text).text = item.keyWords
		}
	}

	override fun onClick(v: View?) {
		when (v!!.id) {
			R.id.tv_search -> {
				keyWord = binding.etKeyword.text.toString()
				// Only a zero-length entry is rejected; a keyword made of spaces passes on.
				if (keyWord.isEmpty()) {
					showToast("搜索内容不能为空")
					return
				}
				binding.etKeyword.clearFocus()
				// Focus is cleared and the soft keyboard hidden before the result screen starts.
				KeyboardUtils.hideSoftInput(binding.etKeyword)
				val bundle = Bundle()
				bundle.putString("shop_id_key", shopId)
				bundle.putString("search_keyword_key", keyWord)
				// The group id is always sent empty from this screen; only the shop id and keyword
				// carry values.
				bundle.putString("shop_groud_id_key", "")
				startActivity(ShopGoodsSearcResulthActivity::class.java, bundle)
			}
		}
	}
}
