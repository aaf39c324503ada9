/*
 * Holds the shopping-cart screen's state and sends each cart action to the repository `model`.
 * Every request is bound to the lifecycle provider and shows the loading indicator until it
 * finishes. Results go into LiveData for the view to observe: the refreshed cart into
 * `cartResponse` and a store's coupons into `AllCouponList`. `getSelectedProduct` and
 * `getShopSelected` work on that cart data in memory and do not make requests.
 */
package com.mitanix.jjxq.view.shoppingcart

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.mitanix.jjxq.base.MyFragmentBaseViewModel
import com.mitanix.jjxq.data.MyRepository
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.CheckOutBean
import com.mitanix.jjxq.network.bean.GoodsCheckedBean
import com.mitanix.jjxq.network.response.CartCouponResponse
import com.mitanix.jjxq.network.response.ItemGoods
import com.mitanix.jjxq.network.response.Shop
import com.mitanix.jjxq.network.response.ShoppingCartListResponse
import com.mitanix.jjxq.utils.ext.handleNetworkResponse
import com.mitanix.jjxq.view.myorder.OrderConfirmActivity
import com.google.gson.Gson

import me.goldze.mvvmhabit.utils.RxUtils

import okhttp3.MediaType
import okhttp3.RequestBody

class ShoppingCartFragmentViewModel(
    mApplication: Application,
    mRepository: MyRepository
) : MyFragmentBaseViewModel(mApplication, mRepository) {

    /**
     * Latest cart from the server. It is null after a failed load and after `clearCart`, so
     * observers see those two cases the same way.
     */
    val cartResponse = MutableLiveData<ShoppingCartListResponse?>()

    /**
     * Starts false, and every successful full reload sets it back to false.
     */
    val isEditMode = MutableLiveData(false)

    val showEmptyView = MutableLiveData(false)

    /**
     * Null when the coupon request fails or returns a non-200 code, so observers can clear the
     * coupon display.
     */
    val AllCouponList = MutableLiveData<CartCouponResponse?>()

    fun getShoppingCartList() {
        model.getShoppingCartList().compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
            }
            .subscribe({
                // Leaves edit mode before posting the new cart, so a reload never keeps stale edit
                // selections on screen.
                isEditMode.postValue(false)
                cartResponse.postValue(it)
            }, {
                handleNetworkResponse(it)
                cartResponse.postValue(null)
            })
    }

    /**
     * `oldQty` is the quantity shown before the change and is used only when the server rejects
     * it.
     */
    fun changeProductNums(item: ItemGoods, qty: Int, oldQty: Int) {
        model.changeProductNums(item.product_id, item.store_id, item.sku_id, qty)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    // On success, the server's response carries the whole updated cart, which
                    // replaces the current one.
                    cartResponse.postValue(it.data)
                } else {
                    // Restore the previous quantity when the server rejects the change
                    cartResponse.value?.let {
                        // Sets `item.qty` back to `oldQty` only if an item with the same
                        // `product_id` exists in the current cart. Nothing is re-posted, so
                        // observers are not notified of this change.
                        it.cart.forEach { s ->
                            s.items.forEach { sI ->
                                if (item.product_id == sI.product_id) {
                                    item.qty = oldQty
                                }
                            }
                        }
                    }
                    showToast(it.message)
                }
            }, {
                hideLoading()
                handleNetworkResponse(it)
            }, {

            })
    }

    fun changeProductChecked(data: ArrayList<GoodsCheckedBean>) {
        model.changeProductChecked(data)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()

            }
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    cartResponse.postValue(it.data)
                } else {
                    showToast(it.message)
                }

            }, {
                hideLoading()
                handleNetworkResponse(it)
            })
    }


    /**
     *  删除商品
     */
    fun deleteProduct(skuInfo: String) {
        model.deleteProduct(skuInfo)
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({
                hideLoading()
                // The delete response is posted as the cart directly, with no response-code check.
                cartResponse.postValue(it)
            }, {
                hideLoading()
                handleNetworkResponse(it)
            }, {

            })
    }

    /**
     *  清空购物车
     */
    fun clearCart() {
        model.clearCart()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({
                hideLoading()
                // A cleared cart is posted as null, the same value a failed load posts.
                cartResponse.postValue(null)
            }, {
                hideLoading()
                handleNetworkResponse(it)
            }, {

            })
    }

    fun moveProductToCollect(productId: Int, skuId: Int) {
        model.moveProductToCollect(productId, skuId).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    cartResponse.postValue(it.data)
                } else {
                    showToast(it.message)
                }
            }, {
                hideLoading()
                handleNetworkResponse(it)
            })
    }

    fun getCartAllCouponList(storeId: Int) {
        model.getCartAllCouponList(storeId).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }.subscribe({
                hideLoading()
                if(it.code == 200){
                    AllCouponList.postValue(it.data)
                }else{
                    AllCouponList.postValue(null)
                }

            }, {
                hideLoading()
                AllCouponList.postValue(null)
                handleNetworkResponse(it)

            }, {

            })

    }

    fun goToCheckOut(list: List<CheckOutBean>) {
        // The body contains the base map's entries plus `data`. `data` holds the list already
        // serialized to a JSON string, so the list is nested as a string inside the outer JSON.
        val reqBodyMap = BaseRequestBody().anyMap
        val listStr = Gson().toJson(list)
        reqBodyMap["data"] = listStr
        val reqBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), Gson().toJson(reqBodyMap))
        model.goToCheckOut(reqBody).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .doOnSubscribe {
                showLoading()
            }
            .subscribe({
                hideLoading()
                if (it.code == 200) {
                    // The checkout items are not put in the bundle. The confirm screen gets only
                    // buy type "2", empty sku and leader ids, and integral use turned off.
                    val bundle = Bundle()
                    bundle.putString("order_sku_id_key", "")
                    bundle.putString("buy_operate_type_key", "2")
                    bundle.putBoolean("use_integral_key", false)
                    bundle.putString("leader_id_key", "")
                    startActivity(OrderConfirmActivity::class.java, bundle)
                } else {
                    showToast(it.message)
                }
            }, {
                hideLoading()
                handleNetworkResponse(it)
            }, {

            })
    }

    /**
     *  选中单品
     */
    fun setSingleProductChecked(list: ArrayList<GoodsCheckedBean>) {
        // Single and multiple selection both send the same request through `changeProductChecked`.
        changeProductChecked(list)
    }

    fun setMultipleProductChecked(list: ArrayList<GoodsCheckedBean>) {
        changeProductChecked(list)
    }

    /**
     *  删除单品
     */
    fun deleteSingleProduct(productId: Int, skuId: Int) {
        // Builds the "productId-skuId" form the delete call takes; for example, 12 and 5 give
        // "12-5".
        val skuInfo = "$productId-$skuId"
        deleteProduct(skuInfo)
    }

    /**
     *  删除多选商品
     */
    fun deleteMultipleProduct(list: ArrayList<ItemGoods>) {
        var skuInfo = ""
        // Joins the pairs with commas and no trailing comma; for example, (12,5) and (7,3) give
        // "12-5,7-3". An empty list sends "".
        list.forEachIndexed { index, item ->
            skuInfo += if (index != list.size - 1) {
                "${item.product_id}-${item.sku_id},"
            } else {
                "${item.product_id}-${item.sku_id}"
            }

        }
        deleteProduct(skuInfo)
    }

    /**
     * Mutates each shop's `storeChecked` in place and returns the same list.
     */
    fun getShopSelected(shopList: ArrayList<Shop>): ArrayList<Shop> {
        var shouldUnCheckedCount = 0
        var shouldCheckedCount = 0
        shopList.forEach { shop ->
            shop.items.forEach { item ->
                if (!item.stock_state) {
                    shouldUnCheckedCount += 1
                } else {
                    shouldCheckedCount += 1
                }
            }
        }
        // Classifies stock across all shops together: "1" means every item is out of stock, "2"
        // every item in stock, "3" a mix, and "0" no items at all. With "0", no shop is changed.
        val flag = if (shouldUnCheckedCount > 0 && shouldCheckedCount == 0) {
            "1"
        } else if (shouldCheckedCount > 0 && shouldUnCheckedCount == 0) {
            "2"
        } else if (shouldCheckedCount > 0 && shouldUnCheckedCount > 0) {
            "3"
        } else {
            "0"
        }
        // "2" and "3" are handled the same way. A shop ends up checked unless it has an in-stock
        // item that is unchecked, and out-of-stock items never uncheck it. For example, [in-stock
        // checked, out-of-stock] gives true, while [in-stock unchecked] gives false. A shop with
        // no items keeps its earlier value.
        shopList.forEach { shop ->
            when (flag) {
                "1" -> shop.storeChecked = false
                "2", "3" -> {
                    for (item in shop.items) {
                        if (!item.stock_state) {
                            shop.storeChecked = true
                        } else {
                            if (!item.is_check) {
                                shop.storeChecked = false
                                break
                            } else {
                                shop.storeChecked = true
                            }
                        }
                    }
                }
            }
        }
        return shopList
    }

    fun getSelectedProduct(): ArrayList<ItemGoods> {
        // Reads `.value`, which does not reflect a `postValue` that has not yet been dispatched to
        // the main thread.
        val shopList = cartResponse.value ?: return arrayListOf()
        if (shopList.cart.size <= 0) {
            return arrayListOf()
        }
        val selectedItems = arrayListOf<ItemGoods>()
        // Collects every checked item in shop order, whether it is in stock or not.
        shopList.cart.forEach {
            it.items.forEach { item ->
                if (item.is_check) {
                    selectedItems.add(item)
                }
            }
        }
        return selectedItems
    }

}
