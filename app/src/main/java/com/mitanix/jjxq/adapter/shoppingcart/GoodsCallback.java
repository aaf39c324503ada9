/*
 * Receives shopping cart actions on one ItemGoods from the list; quantity changes also pass a type
 * code and number.
 */
package com.mitanix.jjxq.adapter.shoppingcart;

import com.mitanix.jjxq.network.response.ItemGoods;

public interface GoodsCallback {
    void checkedGoods(ItemGoods itemGoods);

    void toGoodsDetail(ItemGoods itemGoods);

    void deleteProduct(ItemGoods itemGoods);

    void changeProductNums(ItemGoods itemGoods, int type, int numbers);

    void moveToCollect(ItemGoods itemGoods);
}
