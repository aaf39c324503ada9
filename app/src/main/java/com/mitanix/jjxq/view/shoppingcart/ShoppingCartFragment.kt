/*
 * Shows the shopping cart as a list of shops with their goods, and forwards every checkbox,
 * quantity, delete, collect, coupon and checkout action to ShoppingCartFragmentViewModel. The view
 * model fetches the cart when a ShoppingCartRefreshEvent arrives, on pull-to-refresh, or when the
 * fragment becomes visible to the user. The cartResponse listener then redraws everything: it sets
 * the empty view, the price bar and the select-all box, then diffs the new shop list against
 * mOldShopList and hands it to storeAdapter. Both RxBus subscriptions are held in busDisposables
 * and cleared when the view is destroyed.
 */
package com.mitanix.jjxq.view.shoppingcart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.shoppingcart.GoodsCallback
import com.mitanix.jjxq.adapter.shoppingcart.StoreAdapter
import com.mitanix.jjxq.base.MyBaseFragment
import com.mitanix.jjxq.data.event.BackgroundEvent
import com.mitanix.jjxq.data.event.ShoppingCartRefreshEvent
import com.mitanix.jjxq.databinding.FragmentShoppingcartBinding
import com.mitanix.jjxq.network.bean.CheckOutBean
import com.mitanix.jjxq.network.bean.GoodsCheckedBean
import com.mitanix.jjxq.network.response.Amount
import com.mitanix.jjxq.network.response.ItemGoods
import com.mitanix.jjxq.network.response.Shop
import com.mitanix.jjxq.network.response.ShoppingCartListResponse
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.view.dialog.CouponListPopup
import com.mitanix.jjxq.view.dialog.ReduceDetailPopup
import com.mitanix.jjxq.view.goodsdetail.GoodsDetailActivity
import com.mitanix.jjxq.view.main.MainActivity
import com.mitanix.jjxq.view.mainshop.ShopMainActivity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.header.ClassicsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import me.goldze.mvvmhabit.bus.RxBus

class ShoppingCartFragment : MyBaseFragment<FragmentShoppingcartBinding, ShoppingCartFragmentViewModel>() {
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?) = R.layout.fragment_shoppingcart

    /**
     * Snapshot of the shop list last shown, used as the "old" side of the DiffUtil comparison; its
     * contents are replaced after each dispatch.
     */
    private val mOldShopList = mutableListOf<Shop>()

    /**
     * Holds the background and refresh RxBus subscriptions; clear() keeps the container usable, so
     * initData can subscribe again after the view is recreated.
     */
    private val busDisposables = CompositeDisposable()

    companion object {
        fun getInstance(): ShoppingCartFragment {
            val shoppingCartFragment = ShoppingCartFragment()
            return shoppingCartFragment
        }
    }

    override fun initVariableId(): Int = 69

    override fun initData() {
        super.initData()

        initBackgroundObserver()

        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        binding.llHead.setPadding(0, StatusBarUtil.getStatusBarHeight(context), 0, 0)

        /**
         * 刷新购物车
         */
        busDisposables.add(RxBus.getDefault().toObservable(ShoppingCartRefreshEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A ShoppingCartRefreshEvent posted from anywhere re-fetches the cart, and the
                // result arrives through cartResponse.
                viewModel.getShoppingCartList()
            })

        initListener()

        initAdapter()

        initRefresh()
    }

    /**
     *接受Event
     */
    private fun initBackgroundObserver() {
        busDisposables.add(RxBus.getDefault().toObservable(BackgroundEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{backgroundEvent ->
                    if(isAdded) {
                        // An empty url falls back to the bundled background image.
                        if (backgroundEvent.url.isNotEmpty()) {
                            Glide.with(this).load(backgroundEvent.url).into(binding.ivBg)
                        } else { binding.ivBg.setImageResource(R.mipmap.icon_bg_home_test) }
                    }
                })
    }

    override fun onDestroyView() {
        // Subscriptions are cleared before super, so no event handler touches the binding of a
        // destroyed view.
        busDisposables.clear()
        super.onDestroyView()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.cartResponse.listen {
            // The pull-to-refresh spinner is stopped for every response, including null and empty
            // ones.
            if (binding.refresh.isRefreshing) {
                binding.refresh.finishRefresh()
            }

            // A null or empty cart shows the empty view and returns early, so the price bar, the
            // select-all box and the list keep their previous contents.
            if (it == null) {
                viewModel.showEmptyView.postValue(true)
                return@listen
            }


            if (it.cart.isNullOrEmpty()) {
                //显示空view
                viewModel.showEmptyView.postValue(true)
                return@listen
            } else {
                viewModel.showEmptyView.postValue(false)
            }

            setPriceUI(it.amount)

            // The server's select_all flag overrides the optimistic toggle made in the check-all
            // click listener.
            binding.cbCheckAll.isChecked = it.select_all

            //获取处理好的集合
            val mNewShopList = viewModel.getShopSelected(it.cart)
            //获取比较结果
            val diffRet = DiffUtil.calculateDiff(ShoppingCartDiffCallBack(mOldShopList, mNewShopList), true)

            diffRet.dispatchUpdatesTo(storeAdapter)
            // The snapshot is refreshed only after dispatch, so the next response is diffed
            // against the list shown now.
            mOldShopList.clear()
            mOldShopList.addAll(mNewShopList)

            storeAdapter.setList(mNewShopList)
        }

    }

    private fun initListener() {
        binding.cbCheckAll.setOnClickListener {
            // Uses the cached response; a click does nothing if no cart has loaded yet or the cart
            // is empty.
            viewModel.cartResponse.value?.let {
                if (it.cart.size > 0) {
                    // Flips the box at once; the real state comes back with the next cartResponse.
                    binding.cbCheckAll.isChecked = !it.select_all

                    val goodsList = arrayListOf<GoodsCheckedBean>()
                    it.cart.forEach { shop ->
                        shop.items.forEach { goods ->
                            if (goods.stock_state) {
                                goodsList.add(
                                    GoodsCheckedBean(
                                        goods.product_id,
                                        goods.sku_id,
                                        goods.qty,
                                        (!it.select_all).toString(),
                                        goods.store_id
                                    )
                                )
                            }
                        }
                    }

                    // No request is made when every item in the cart is off-shelf.
                    if (goodsList.size > 0) {
                        viewModel.setMultipleProductChecked(goodsList)
                    }
                }
            }
        }

        binding.tvEdit.setOnClickListener {
            // If isEditMode has no value yet, the click is ignored.
            viewModel.isEditMode.value?.let {
                viewModel.isEditMode.postValue(!it)
            }
        }

        binding.tvDelete.setOnClickListener {
            val selectedList = viewModel.getSelectedProduct()
            // Delete needs at least one selected product; otherwise the user only gets a toast.
            if (selectedList.isNullOrEmpty()) {
                this.showToast("请勾选商品")
            } else {
                viewModel.deleteMultipleProduct(selectedList)
            }
        }

        binding.tvClearCart.setOnClickListener {
            viewModel.clearCart()
        }

        binding.tvGoHome.setOnClickListener {
            (activity as MainActivity).checkFragment(0)
        }

        binding.tvReduceDetail.setOnClickListener {
            viewModel.cartResponse.value?.let {
                // When the amount is null, the discount-detail popup is not shown.
                it.amount ?: return@let
                val pop = ReduceDetailPopup(requireContext(), it.amount)
                XPopup.Builder(context)
                    .asCustom(pop).show()
            }
        }

        binding.tvCheckout.setOnClickListener {
            gotoSettleAccounts()
        }
    }

    /**
     * Converts the selected products into CheckOutBean entries, with product, store and sku ids as
     * strings. It stops with a toast when nothing is selected.
     */
    private fun gotoSettleAccounts() {
        val checkList = arrayListOf<CheckOutBean>()
        val goods = viewModel.getSelectedProduct()
        if (goods.isNullOrEmpty()) {
            this.showToast("请勾选商品")
            return
        }

        goods.forEach {
            val checkOutGoodsBean = CheckOutBean().apply {
                productId = it.product_id.toString()
                storeId = it.store_id.toString()
                skuId = it.sku_id.toString()
                qty = it.qty
            }
            checkList.add(checkOutGoodsBean)
        }
        this.viewModel.goToCheckOut(checkList)
    }

    private fun initRefresh() {
        binding.refresh.setEnableRefresh(true)
        binding.refresh.setRefreshHeader(ClassicsHeader(requireContext()))
        binding.refresh.setOnRefreshListener {
            this.viewModel.getShoppingCartList()
        }
    }

    /**
     * Created lazily, on first use in initAdapter; it starts with an empty list that cartResponse
     * fills.
     */
    private val storeAdapter: StoreAdapter by lazy { StoreAdapter(parentFragmentManager, R.layout.item_store, arrayListOf()) }

    private fun initAdapter() {
        binding.rvShopCartList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = storeAdapter
        }

        storeAdapter.setGoodsCallback(object : GoodsCallback {
            // Requests the inverse of the item's current is_check; the checkbox is redrawn only
            // when the refreshed cart arrives.
            override fun checkedGoods(goods: ItemGoods) {
                viewModel.setSingleProductChecked(
                    arrayListOf(
                        GoodsCheckedBean(
                            goods.product_id,
                            goods.sku_id,
                            goods.qty,
                            (!goods.is_check).toString(),
                            goods.store_id
                        )
                    )
                )
            }

            override fun changeProductNums(goods: ItemGoods, newNums: Int, oldNums: Int) {
                viewModel.changeProductNums(goods, newNums, oldNums)
            }

            override fun deleteProduct(goods: ItemGoods) {
                viewModel.deleteSingleProduct(goods.product_id, goods.sku_id)
            }

            override fun moveToCollect(goods: ItemGoods) {
                viewModel.moveProductToCollect(goods.product_id, goods.sku_id)
            }

            override fun toGoodsDetail(goods: ItemGoods?) {
                GoodsDetailActivity.newInstance(requireContext(), goods!!.product_id.toString(), "")
            }
        })
        storeAdapter.setOnItemChildClickListener { adapter, view, position ->
            val clickPositionItemData = adapter.data[position] as Shop
            // The state of the shop checkbox after the click is what clickShopSelected sends as
            // the new checked value for that shop's goods.
            val cb = adapter.getViewByPosition(position, R.id.cb_shop_select) as CheckBox
            when (view.id) {
                R.id.cb_shop_select -> {
                    clickShopSelected(clickPositionItemData, cb)
                }
                R.id.rl_enter_store -> {
                    val act = Bundle().apply {
                        clickPositionItemData.storeId.let {
                            // The store id is passed to ShopMainActivity under the "shop_id_key"
                            // extra.
                            putString("shop_id_key", it.toString())
                        }
                    }
                    this.startActivity(ShopMainActivity::class.java, act)
                }
                R.id.tv_coupon -> {
                    // Starts loading the store's coupons and opens the coupon popup for the same
                    // store id.
                    this.viewModel.getCartAllCouponList(clickPositionItemData.storeId)
                    val pop = CouponListPopup(requireContext())
                    pop.setData(clickPositionItemData.storeId)
                    XPopup.Builder(requireContext()).asCustom(pop).show()
                }
            }
        }
    }

    /**
     * 选中全部商品
     */
    private fun clickShopSelected(clickPositionItemData: Shop, cb: CheckBox) {
        // Counts off-shelf and on-shelf goods. For example, a shop with 3 off-shelf items and no
        // on-shelf items gives offShelf 3 and onShelf 0, so its checkbox is reset and nothing is
        // sent. With 1 off-shelf and 2 on-shelf items, two beans are sent.
        var offShelf = 0
        var onShelf = 0
        clickPositionItemData.items.forEach {
            if (!it.stock_state) {
                offShelf += 1
            } else {
                onShelf += 1
            }
        }

        if (offShelf > 0 && onShelf == 0) {
            //如果全是下架的商品，则不能点击选择
            clickPositionItemData.storeChecked = false
            // A full redraw undoes the checkbox toggle the user just made on a shop whose goods
            // are all off-shelf.
            storeAdapter.notifyDataSetChanged()
            return
        }

        //上架中的商品集合
        val onShelfGoodsList = arrayListOf<GoodsCheckedBean>()
        clickPositionItemData.items.forEach {
            if (it.stock_state) {
                // Each bean carries cb.isChecked as "true" or "false", so every in-stock item in
                // the shop follows the shop checkbox.
                onShelfGoodsList.add(
                    GoodsCheckedBean(
                        it.product_id,
                        it.sku_id,
                        it.qty,
                        cb.isChecked.toString(),
                        it.store_id
                    )
                )
            }
        }

        if (onShelfGoodsList.size > 0) {
            viewModel.setMultipleProductChecked(onShelfGoodsList)
        }
    }


    /**
     * A null amount leaves the price labels unchanged. The discount label and the detail button
     * are shown only when totalReducePrice is above 0; with 0, both are hidden.
     */
    private fun setPriceUI(amount: Amount?) {
        amount?.let {
            binding.tvTotalPrice.text =
                getString(R.string.format_total_price, amount.payPrice.toString())

            binding.tvTotalReducePrice.visibility = if (amount.totalReducePrice > 0) View.VISIBLE else View.GONE
            binding.tvReduceDetail.visibility = if (amount.totalReducePrice > 0) View.VISIBLE else View.GONE
            if (amount.totalReducePrice > 0) {
                binding.tvTotalReducePrice.text = "优惠减：${amount.totalReducePrice}"
            }
        }

    }

    /**
     * Each time the fragment becomes visible to the user, the cart is reloaded, so changes made on
     * other screens show up.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            //当这个frag显示的时候，请求一下数据
            this.viewModel.getShoppingCartList()
        }
    }
}
