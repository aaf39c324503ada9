/*
 * A home tab fragment that shows a two-column grid of goods for the category id it receives in its
 * arguments. The id is read in initParam, and initData then uses it to ask OtherFragmentViewModel
 * for page 1. Pull-up load-more requests the following pages, and each result arrives through the
 * observed goodsList LiveData. RxBus events can reload page 1 or swap the header background.
 * Scroll offsets from the nested scroll view are turned into margins, a width and an alpha for the
 * parent HomeFragment's top bar. The RxBus subscriptions are held until onDestroyView clears them.
 */
package com.mitanix.jjxq.view.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.custormview.AnimationNestedScrollView
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.HomeEvent
import com.mitanix.jjxq.data.event.RecommendEvent
import com.mitanix.jjxq.databinding.FragmentOtherBinding
import com.mitanix.jjxq.network.base.BasePageResponseData
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.ext.observer
import com.scwang.smart.refresh.footer.ClassicsFooter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.goldze.mvvmhabit.bus.RxBus

class OtherFragment :
    MyBaseFragment<FragmentOtherBinding, OtherFragmentViewModel>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the category id; initParam reads it back into
         * id.
         */
        val KEY_FRAGMENT_TYPE = "key_fragment_type"

        fun newInstance(id: String): OtherFragment {
            val args = bundleOf(
                KEY_FRAGMENT_TYPE to id
            )
            val fragment = OtherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scroll animation bounds, all from dp2px and computed on first use, because context is only
     * available once the fragment is attached; the search bar moves from its MAX toward its MIN
     * top margin and width as the view scrolls.
     */
    private val LL_SEARCH_MIN_TOP_MARGIN by lazy { CommonUtil.dp2px(context, 4.5f).toFloat() }
    private val LL_SEARCH_MAX_TOP_MARGIN by lazy { CommonUtil.dp2px(context, 50f).toFloat() }
    private val LL_SEARCH_MAX_WIDTH by lazy {
        (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 20f)).toFloat()
    }
    private val LL_SEARCH_MIN_WIDTH by lazy {
        (CommonUtil.getScreenWidth(context) - CommonUtil.dp2px(context, 30f)).toFloat()
    }
    private val TV_TITLE_MAX_TOP_MARGIN by lazy { CommonUtil.dp2px(context, 5f).toFloat() }
    private val goodsListAdapter by lazy {
        ClassificationGoodsAdapter()
    }

    /**
     * Category id sent with every page request; it stays empty when no argument was given, because
     * getString falls back to "".
     */
    var id: String = ""

    private val disposables = CompositeDisposable()

    /**
     * Must run before initData, which sends id in its first request.
     */
    override fun initParam() {
        super.initParam()
        arguments?.let { bundle ->
            bundle.getString(KEY_FRAGMENT_TYPE, "").also {
                id = it
            }
        }
    }

    override fun initData() {
        super.initData()
        // A RecommendEvent with index 0 is ignored, and any higher index reloads page 1.
        disposables.add(RxBus.getDefault()
            .toObservable(RecommendEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it.index > 0) {
                    refreshData()
                }
            })
        disposables.add(RxBus.getDefault()
            .toObservable(BackgroundEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The flag picks between a flat header colour and a shape with rounded top
                // corners.
                if (it.isAcviticy) {
                    binding.clHead.setBackgroundResource(R.color.color_f4f4f4)
                } else {
                    binding.clHead.setBackgroundResource(R.drawable.shape_f4f4f4_top_10dp_bg)
                }
            })
        initScrollAnimation()
        initRefresh()

        // First page request; the grid receives its items later, through the goodsList observer.
        viewModel.apply {
            getGoodsList(id)
        }
        binding.rvGoods.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = goodsListAdapter
            addItemDecoration(
                CustomGridDividerItemDecoration(
                    CommonUtil.dp2px(context, 10f),
                    CommonUtil.dp2px(context, 10f)
                )
            )
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        observer(viewModel.goodsList, ::onGoodsListChanged)
    }

    private fun initScrollAnimation() {
        binding.ansView.setOnAnimationScrollListener(object :
            AnimationNestedScrollView.OnAnimationScrollChangeListener {
            // The search bar's top margin drops by changex and its width by 1.3 times changex,
            // each held at its minimum. The title margin drops at half rate and sets the title
            // alpha. For example, if dp2px(5f) is 10, changex 4 gives a title margin of 8 and
            // alpha 255*8/10 = 204, and changex 20 gives margin 0 and alpha 0.
            override fun onScrollChanged(changex: Float) {
                var llSearchTopMargin = LL_SEARCH_MAX_TOP_MARGIN
                llSearchTopMargin -= changex
                var llSearchWidth = LL_SEARCH_MAX_WIDTH
                llSearchWidth -= 1.3f * changex
                var tvTitleNewTopMargin =
                    (TV_TITLE_MAX_TOP_MARGIN - changex * 0.5).toFloat()
                if (llSearchWidth < LL_SEARCH_MIN_WIDTH) {
                    llSearchWidth = LL_SEARCH_MIN_WIDTH
                }
                if (llSearchTopMargin < LL_SEARCH_MIN_TOP_MARGIN) {
                    llSearchTopMargin = LL_SEARCH_MIN_TOP_MARGIN
                }
                if (llSearchWidth < LL_SEARCH_MIN_WIDTH) {
                    llSearchWidth = LL_SEARCH_MIN_WIDTH
                }
                // The logo shows once the search bar is at its narrowest width; these casts
                // require the parent fragment to be a HomeFragment.
                if (llSearchWidth <= LL_SEARCH_MIN_WIDTH) {
                    (parentFragment as HomeFragment).setLogoVisibility(true)
                } else {
                    (parentFragment as HomeFragment).setLogoVisibility(false)
                }
                var alpha = 255 * tvTitleNewTopMargin / TV_TITLE_MAX_TOP_MARGIN
                if (alpha < 0) {
                    alpha = 0f
                }
                (parentFragment as HomeFragment).setTopUI(
                    alpha.toInt(),
                    tvTitleNewTopMargin.toInt(),
                    llSearchTopMargin.toInt(),
                    llSearchWidth.toInt()
                )
            }
        })
    }

    /**
     * Runs for every goodsList value, including the value posted again after a failed request. It
     * posts HomeEvent and closes any running refresh or load-more. A null value empties the grid
     * and leaves the no-data label as it was.
     */
    private fun onGoodsListChanged(goodsList: BasePageResponseData<ClassificationGoodsBean>?) {
        RxBus.getDefault().post(HomeEvent())
        finishRefresh()
        finishLoadMore()
        if (goodsList != null) {
            if (goodsList.data.isEmpty())
                binding.tvTextHaveNoData.visibility = View.VISIBLE
            else
                binding.tvTextHaveNoData.visibility = View.GONE
            goodsListAdapter.setList(goodsList.data)
        } else {
            goodsListAdapter.setList(mutableListOf())
        }
    }

    /*
    * load more
    * */
    private fun initRefresh() {
        // Only pull-up load-more is enabled, and each load-more asks the view model for its next
        // page of the same id.
        binding.smartRefreshLayout.apply {
            setEnableRefresh(false) //是否启用下拉刷新功能
            setEnableAutoLoadMore(true)//是否启用列表惯性滑动到底部时自动加载更多
            setEnableLoadMore(true) //是否启用上拉加载功能
            setEnableLoadMoreWhenContentNotFull(true)//在内容不满一页的时候，是否可以上拉加载
            setRefreshFooter(ClassicsFooter(requireContext())) //设置自定义的 Footer
            setOnLoadMoreListener { refreshLayout ->
                viewModel.loadMoreGoods(this@OtherFragment.id)
            }
        }
    }

    private fun refreshData() {
        viewModel.getGoodsList(
            id
        )
    }

    /**
     * After each result, load-more stays enabled only while the last response reported more pages,
     * so the footer stops once the end is reached.
     */
    private fun finishLoadMore() {
        binding.smartRefreshLayout.apply {
            if (isLoading) finishLoadMore()
            setEnableLoadMore(viewModel.hasMore)
        }
    }

    private fun finishRefresh() {
        if (binding.smartRefreshLayout.isRefreshing) {
            binding.smartRefreshLayout.finishRefresh()
        }
    }

    /**
     * Clearing drops the RxBus subscriptions before the view goes, since their handlers touch
     * binding.
     */
    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_other
    }

    override fun initVariableId(): Int {
        return 40
    }
}
