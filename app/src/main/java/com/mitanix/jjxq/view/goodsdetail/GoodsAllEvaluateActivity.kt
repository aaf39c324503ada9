/*
 * Shows a product's reviews as a paged list, with a horizontal row of filter chips above it. The
 * goods id and favorable rate come from intent extras in initParam. initData wires the refresh
 * layout and both lists, then asks the view model for the first page. Each goodsEvaluateList
 * result rebuilds the chips with their counts and feeds the review adapter. Picking a chip,
 * pulling down, or a successful like all go through refreshData, which resets the load-more state
 * and refetches with the current filterType.
 */
package com.mitanix.jjxq.view.goodsdetail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.GoodsEvaluateFilterTypeAdapter
import com.mitanix.jjxq.adapter.GoodsEvaluateItemDetailAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.databinding.ActivityGoodsAllEvaluateBinding
import com.mitanix.jjxq.network.bean.EvaluateFilterTypeBean
import com.mitanix.jjxq.network.bean.ProductReviewBean
import com.mitanix.jjxq.network.response.ProductReviewResponseData
import com.mitanix.jjxq.utils.ext.observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class GoodsAllEvaluateActivity :
    MyBaseActivity<ActivityGoodsAllEvaluateBinding, GoodsAllEvaluateVM>() {
    private var goodsId = ""
    /**
     * Holds one of the chip ids built in initHeadTitleData (0, 1, 3, 4, 5; there is no 2) and is
     * sent with every fetch and load-more.
     */
    private var filterType //评论筛选类型
            = 0
    private val mHeadAdapter by lazy { GoodsEvaluateFilterTypeAdapter() }
    private val mGoodsAdapter by lazy { GoodsEvaluateItemDetailAdapter(this) }
    /**
     * Scratch list rebuilt on each result; the adapter receives a copy of it, so the next clear()
     * does not empty the shown chips.
     */
    private val headdList: MutableList<EvaluateFilterTypeBean> = ArrayList()
    private var favorableRate = ""

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_goods_all_evaluate
    }

    override fun initVariableId(): Int {
        return 18
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            // Both extras must be present: getStringExtra returns null for a missing key, and the
            // cast then throws.
            goodsId = intent.getStringExtra("goods_id_key") as String
            favorableRate = intent.getStringExtra("goods_favorable_rate_key") as String
        }
    }

    //初始化刷新控件
    private fun initRefresh() {
        val smartRefreshLayout = binding!!.smartRefreshLayout
        smartRefreshLayout.setEnableRefresh(true)
        smartRefreshLayout.setEnableAutoLoadMore(true)
        smartRefreshLayout.setEnableLoadMore(true)
        // Lets a short first page that does not fill the screen still trigger load-more.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        //经典footer：上拉加载Footer
        smartRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // 经典header：下拉刷新Header
        smartRefreshLayout.setRefreshHeader(ClassicsHeader(this))
        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener({ viewModel!!.loadMoreGoods(goodsId, filterType) })
        //下拉刷新
        smartRefreshLayout.setOnRefreshListener({ refreshData() })
    }

    /**
     * With null, the labels carry no counts and "全部" is selected. Otherwise each label carries its
     * count and select follows filterType, so the chosen chip stays highlighted after the rebuild;
     * e.g. filterType 3 with praise 12 gives a selected "好评(12)".
     */
    private fun initHeadTitleData(it: ProductReviewResponseData<ProductReviewBean>?) {
        headdList.clear()
        if (it == null) {
            headdList.add(EvaluateFilterTypeBean(0, "全部", true))
            headdList.add(EvaluateFilterTypeBean(1, "图/视频", false))
            headdList.add(EvaluateFilterTypeBean(3, "好评", false))
            headdList.add(EvaluateFilterTypeBean(4, "中评", false))
            headdList.add(EvaluateFilterTypeBean(5, "差评", false))
        } else {
            headdList.add(EvaluateFilterTypeBean(0, "全部", filterType == 0))
            headdList.add(
                EvaluateFilterTypeBean(
                    1, "图/视频(${it.pic_and_video})",
                    1 == filterType
                )
            )
            headdList.add(EvaluateFilterTypeBean(3, "好评(${it.praise})", 3 == filterType))
            headdList.add(EvaluateFilterTypeBean(4, "中评(${it.middle})", 4 == filterType))
            headdList.add(
                EvaluateFilterTypeBean(
                    5,
                    "差评(${it.negative})", 5 == filterType
                )
            )
        }
        mHeadAdapter.setNewInstance(ArrayList(headdList))
    }

    private fun initRecycler() {
        val recyclerViewHead = binding!!.recyclerViewHead
        recyclerViewHead.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        recyclerViewHead.setAdapter(mHeadAdapter)
        // Deselects every chip, marks the tapped one, and stores its filterType before refetching.
        // The next result rebuilds these chips anyway, keeping the same selection.
        mHeadAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            var i = 0
            val moduleSize = mHeadAdapter.data.size
            while (i < moduleSize) {
                mHeadAdapter.data[i].select = false
                i++
            }
            mHeadAdapter.data[position].select = true
            mHeadAdapter.notifyDataSetChanged()
            filterType = mHeadAdapter.data[position].filterType
            refreshData()
        }

        //评价列表
        val recyclerViewGoods = binding!!.recyclerViewGoods
        recyclerViewGoods.setLayoutManager(LinearLayoutManager(this))
        recyclerViewGoods.setAdapter(mGoodsAdapter)
        mGoodsAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = mGoodsAdapter.data[position]
            // Wraps the review's single video in a LocalMedia, using file_url as both path and
            // compressed path, and opens PictureSelector's preview at index 0. This requires
            // bean.videos to be non-null.
            if (view.id == R.id.ri_video) {
                videoList.clear()
                val media = LocalMedia()
                media.setPath(bean.videos!!.file_url)
                media.setCompressPath(bean.videos!!.file_url)
                media.setMimeType(PictureMimeType.ofMP4())
                videoList.add(media)
                PictureSelector.create(this@GoodsAllEvaluateActivity)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, videoList)
            } else if (view.id == R.id.iv_zan) {
                // Sends the like; on success the zanSuccess observer shows zanMsg and reloads the
                // list.
                viewModel!!.clickReviewPro(bean.review_id)
            }
        }
    }

    // 视频
    private val videoList: MutableList<LocalMedia> = ArrayList()

    // 图片
    private val imgList: MutableList<LocalMedia> = ArrayList()
    override fun initData() {
        super.initData()
        binding!!.ivBack.setOnClickListener { finish() }
        // initRefresh and initRecycler run before refreshData, so listeners and adapters exist
        // when the first result arrives.
        filterType = 0
        initRefresh()
        initRecycler()
        refreshData()
        binding!!.tvApplauseRate.setText("商品好评率${favorableRate}%")
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(this, viewModel!!.goodsEvaluateList) { it: ProductReviewResponseData<ProductReviewBean> ->
            setGoodsData(it)
        }

        // The toast text is read from zanMsg at the moment zanSuccess fires.
        observer(this, viewModel!!.zanSuccess) {
            showToast("${viewModel!!.zanMsg.value}")
            refreshData()
        }
    }

    private fun setGoodsData(it: ProductReviewResponseData<ProductReviewBean>) {
        // Both spinners are stopped before the data is applied; finishLoadMore also decides the
        // end-of-list footer from hasMore.
        finishRefresh()
        finishLoadMore()
        initHeadTitleData(it)
        // On a first-page load, an empty result hides the whole refresh layout and shows llNoData
        // instead, leaving the adapter's previous items in place but hidden.
        if (viewModel!!.isRefresh) {
            if (it.data.size > 0) {
                binding!!.smartRefreshLayout.setVisibility(View.VISIBLE)
                binding!!.llNoData.setVisibility(View.GONE)
                mGoodsAdapter.setNewInstance(it.data)
            } else {
                binding!!.smartRefreshLayout.setVisibility(View.GONE)
                binding!!.llNoData.setVisibility(View.VISIBLE)
            }
        } else {
            // On load-more, the result's list is handed to setList without any empty check.
            mGoodsAdapter.setList(it.data)
        }
    }

    //刷新数据
    private fun refreshData() {
        // Undoes what finishLoadMore may have done at the end of the list: it drops the
        // end-of-list footer and turns load-more back on before fetching from the start.
        mGoodsAdapter.removeAllFooterView()
        binding!!.smartRefreshLayout.setEnableRefresh(true)
        binding!!.smartRefreshLayout.setEnableAutoLoadMore(true)
        binding!!.smartRefreshLayout.setEnableLoadMore(true)
        viewModel!!.getProductReviewList(goodsId, filterType)
    }

    private fun finishLoadMore() {
        val smartRefreshLayout = binding!!.smartRefreshLayout
        // Acts only while a load-more is running. When hasMore is false, it appends
        // item_rv_foot_view and disables further load-more until the next refreshData.
        if (smartRefreshLayout.isLoading) {
            smartRefreshLayout.finishLoadMore()
            if (!viewModel!!.hasMore) {
                mGoodsAdapter.removeAllFooterView()
                val footer = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
                mGoodsAdapter.addFooterView(footer)
            }
            smartRefreshLayout.setEnableLoadMore(viewModel!!.hasMore)
        }
    }

    private fun finishRefresh() {
        // Stops the pull-down spinner only if a refresh gesture started this load.
        if (binding!!.smartRefreshLayout.isRefreshing) {
            binding!!.smartRefreshLayout.finishRefresh()
        }
    }
}
