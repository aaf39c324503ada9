/*
 * Shows one shop's storefront: a header with name, logo, banner background, star rating and follow
 * button, a list of product groups, and a two-column product grid. initParam reads the shop id
 * from the arguments, and initData then builds the lists, subscribes to RxBus follow and stock
 * events and asks the view model for products, groups and shop detail. initViewObservable sends
 * each view-model result into the header or the matching adapter. The follow button reads its
 * current state from viewModel.shopDetailData, which both the detail response and follow events
 * update. Both RxBus subscriptions live until onDestroyView disposes them.
 */
package com.mitanix.jjxq.view.mainshop

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.ClassificationGoodsAdapter
import com.mitanix.jjxq.adapter.ShopGoodsClassfiyItemAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.ShopCollectEvent
import com.mitanix.jjxq.data.event.StockEvent
import com.mitanix.jjxq.databinding.FragmentShopGoodsClassfiyBinding
import com.mitanix.jjxq.network.bean.ClassificationGoodsBean
import com.mitanix.jjxq.network.response.ShopBaseResponse
import com.mitanix.jjxq.network.response.ShopClassfiyResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.ext.observer
import com.mitanix.jjxq.view.dialog.OpenCityDialog
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import me.goldze.mvvmhabit.bus.RxBus

class ShopGoodsClassfiyFragment : MyBaseFragment<FragmentShopGoodsClassfiyBinding, ShopGoodsClassfiyViewModel>(),
        View.OnClickListener{

    /**
     * Subscription to follow-change events; created in initData and disposed in onDestroyView.
     */
    private var mSubscription: Disposable? = null
    /**
     * Subscription that keeps stockData in step with StockEvent; it has the same lifecycle as
     * mSubscription.
     */
    private var mStockSubscription: Disposable? = null
    private val mAdapter: ClassificationGoodsAdapter by lazy {
        ClassificationGoodsAdapter()
    }

    /**
     * Lazy, because requireContext needs the fragment attached; it is first touched in
     * initRecycler.
     */
    private val mClassfiyAdapter : ShopGoodsClassfiyItemAdapter by lazy {
        ShopGoodsClassfiyItemAdapter(requireContext())
    }


    companion object {
        /**
         * Stores the id under the same key that initParam reads back.
         */
        fun getInstance(shoreId: String): ShopGoodsClassfiyFragment {
            val instance = ShopGoodsClassfiyFragment()
            val bundle = bundleOf(
                    "shop_id_key" to shoreId,
            )

            instance.arguments = bundle
            return instance
        }
    }

    /**
     * Filled by initParam; initData dereferences it with !! and only requests data when it is
     * non-empty.
     */
    private var shopId: String? = null
    /**
     * Sort key passed with every product-list request; nothing in this class changes it.
     */
    private var sortBy: String = "SR"
    /**
     * Holds only the groups that have products; it is cleared and refilled on each classfiyData
     * emission, and the same instance is handed to the adapter.
     */
    private var  classDatas: MutableList<ShopClassfiyResponse> = ArrayList()
    /**
     * Replaced in place by each StockEvent, so the object keeps its identity; it stays empty until
     * the first event arrives.
     */
    private  var stockData: MutableList<String> = ArrayList()
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_shop_goods_classfiy
    }

    override fun initVariableId(): Int {
        return 63
    }

    override fun initData() {
        super.initData()
        // The adapters are attached before any request is made, so results that arrive later have
        // somewhere to go.
        initRecycler()
        mSubscription = RxBus.getDefault().toObservable(ShopCollectEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                val isWish = event.isWish
                // Follow changes made elsewhere arrive here. The next tap acts on their state; they
                // restyle the button and update the count, which is hidden when it drops to zero.
                viewModel.shopDetailData.value = viewModel.shopDetailData.value?.copy(isWish = isWish!!, subscriptionCount = event.subscriptionCount)
                setCollectStyle(isWish!!)
                if (event.subscriptionCount > 0) {
                    binding.tvCollectNum.visibility = View.VISIBLE
                    binding.tvCollectNum.text = event.subscriptionCount.toString() + "人关注"
                } else {
                    binding.tvCollectNum.visibility = View.GONE
                }
            }

        mStockSubscription = RxBus.getDefault().toObservable(StockEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event ->
                stockData.clear()
                stockData.addAll(event.data)
            }

        binding.lcCollect.setOnClickListener(this)
        binding.tvCity.setOnClickListener(this)

        // Three independent requests: products in the current sort order, product groups, and the
        // shop header detail.
        if (shopId!!.isNotEmpty()) {
            viewModel.getShopProductList(shopId!!,sortBy)
            viewModel.getFirstGroupListWithProduct(shopId!!)
            viewModel.getShopDetail(shopId!!)
        }
    }

    private fun initRecycler() {
        val mLayoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewClassfiy.layoutManager = mLayoutManager
        binding.recyclerViewClassfiy.adapter = mClassfiyAdapter
        // A child-view tap on a group row opens the shop search results filtered to that group's
        // _id, with an empty keyword.
        mClassfiyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bundle = Bundle()
            bundle.putString("shop_id_key", shopId)
            bundle.putString("search_keyword_key", "")
            bundle.putString("shop_groud_id_key", mClassfiyAdapter.getItem(position)._id)
            startActivity(ShopGoodsSearcResulthActivity::class.java, bundle)
        }
        binding.recyclerViewDefault.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerViewDefault.adapter = mAdapter
        // Spacing of 10dp in both directions, converted to pixels for the decoration.
        binding.recyclerViewDefault.addItemDecoration(CustomGridDividerItemDecoration(CommonUtil.dp2px(binding.recyclerViewDefault.context, 10f), CommonUtil.dp2px(binding.recyclerViewDefault.context, 10f)))

        // Inflated with no parent; the adapter appends it after the product items.
        val view = layoutInflater.inflate(R.layout.item_rv_foot_view, null)
        mAdapter.addFooterView(view)
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val goodsInfo: ClassificationGoodsBean = adapter.getItem(position) as  ClassificationGoodsBean
            // The detail screen is opened with the product id as a string and an empty second
            // argument.
            GoodsDetailActivity.newInstance(requireContext(), goodsInfo.id.toString(),"")
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each non-null detail value redraws the whole header.
        viewModel.shopDetailData.listen { it?.run { onGoodsDeatailChanged(this) } }
        viewModel.goodsList.observer(this){
            // setList replaces the grid's contents with the response's data list.
            mAdapter.setList(it!!.data)
        }
       viewModel.classfiyData.observer(this){ list ->
           classDatas.clear()
           // Only keep groups that contain products
           list!!.forEach {
               if (it.product.size!=0){
                   classDatas.add(it)
               }
           }
           mClassfiyAdapter.setList(classDatas)
       }
    }

    override fun onDestroyView() {
        // Disposing here stops event handlers from touching the binding after the view is gone.
        mSubscription?.dispose()
        mStockSubscription?.dispose()
        super.onDestroyView()
    }

    override fun initParam() {
        super.initParam()
        if (this.arguments != null) {
            // If the key is missing, "0" is used; shopId stays null only when there are no
            // arguments.
            shopId = this.arguments?.getString("shop_id_key", "0")
        }
    }

    private  fun  onGoodsDeatailChanged(it:ShopBaseResponse){
        binding.tvShopName.text=it.shopName
        // Unlike the event handler in initData, this path sets the count label without changing
        // its visibility.
        binding.tvCollectNum.text=it.subscriptionCount.toString()+"人关注"
        ImgPathSplitUtils.getCompressImgPath(it.shopLogoPath)
        Glide.with(requireContext()).load(ImgPathSplitUtils.getCompressImgPath(it.shopLogoPath))
                .centerInside()
                .placeholder(R.mipmap.ic_album_default)
                .into(binding.ivShopPic)
        // A null or empty banner falls back to a bundled background image; otherwise the image
        // loads asynchronously.
        if (it.shopBannerPath.isNullOrEmpty()){
            binding.nScrollView.setBackgroundResource(R.mipmap.icon_test_bg)
        }else {
            Glide.with(requireContext()).load(ImgPathSplitUtils.getCompressImgPath(it.shopBannerPath)).into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    // The scroll view's background is set only once the drawable is ready.
                    binding.nScrollView.background = resource
                }
                // Left empty, so the background already set stays in place when Glide clears the
                // target.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
        }
        // Applied after the images are requested, so the rating and follow style don't wait for
        // the network.
        binding.ratingbar.setStar(it.rating)
        setCollectStyle(it.isWish)

    }


    /**
     * true gives the followed style (star hidden, outlined background); false gives the follow
     * style (star shown, red background).
     */
    private fun setCollectStyle(it: Boolean) {
        if (it) {
            binding.ivCollectStar.visibility = View.GONE
            binding.tvCollect.text = "已关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_ffffff_18dp_line_bg)
        } else {
            binding.ivCollectStar.visibility = View.VISIBLE
            binding.tvCollect.text = "关注"
            binding.lcCollect.setBackgroundResource(R.drawable.shape_red_18dp_bg)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.lc_collect -> {
                // Taps are ignored until the shop detail has loaded. This handler doesn't restyle
                // the button itself; it changes when shopDetailData or a ShopCollectEvent updates
                // it.
                if (viewModel.shopDetailData.value != null) {
                    if (viewModel.shopDetailData.value!!.isWish) {
                        // Action 2 is sent when the shop is currently followed, and 1 when it is
                        // not.
                        viewModel.setShopFollow(viewModel.shopDetailData.value!!.sellerId, 2)
                    } else {
                        viewModel.setShopFollow(viewModel.shopDetailData.value!!.sellerId, 1)
                    }
                }
            }
            R.id.tv_city -> {
                // The dialog gets whatever stockData holds at tap time, which is an empty list if
                // no StockEvent has arrived yet.
                val dialog=OpenCityDialog(stockData)
                dialog.show(childFragmentManager,"OpenCityDialog")
            }
        }
    }


}
