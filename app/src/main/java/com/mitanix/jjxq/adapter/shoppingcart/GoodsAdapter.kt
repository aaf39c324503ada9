/*
 * Binds each shopping-cart product row. convert switches the row between two layouts: an in-stock
 * one with coupon, price, check and quantity controls, and an out-of-stock one that shows
 * item.error_message. Prices go through setPirceStyle, which formats with the shared df and styles
 * the whole and fraction parts separately. The plus, minus and quantity-dialog paths all write the
 * new count into item.qty first. Only then do they report it, with the previous count, through the
 * OnGoodsNumChangeListener given to setOnGoodsNumChangeListener. The only range check here is the
 * minus button's lower bound; other limits are left to that listener.
 */
package com.mitanix.jjxq.adapter.shoppingcart

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.response.ItemGoods
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.view.dialog.GoodsQuantityAffirmDialog

import java.text.DecimalFormat

class GoodsAdapter(manager: FragmentManager, layoutResId: Int, data: MutableList<ItemGoods>) : BaseQuickAdapter<ItemGoods, BaseViewHolder>(layoutResId, data) {
    /**
     * Host manager handed to dialog.show when the quantity text is tapped.
     */
    private val mManager = manager

    init {
        // Registers these child ids so BaseQuickAdapter forwards their taps to the item child
        // click listener. The plus, minus and quantity-text views are not in this list; they get
        // their own click listeners in convert.
        addChildClickViewIds(R.id.tv_check_goods, R.id.cl_goods, R.id.tv_shopping_cart_delete, R.id.tv_goods_delete,R.id.tv_shopping_cart_collect)
    }

    /**
     * Always gives two decimal places with no grouping: 12.5 becomes "12.50" and 3 becomes "3.00".
     * setPirceStyle relies on the output holding exactly one decimal separator.
     */
    private val df = DecimalFormat("#####0.00")
    override fun convert(helper: BaseViewHolder, item: ItemGoods) {
        val tvCouponKeyword = helper.getView<TextView>(R.id.tv_coupon_keyword)
        val rlCouponKeyword = helper.getView<RelativeLayout>(R.id.rl_coupon_keyword)
        val tvCouponName = helper.getView<TextView>(R.id.tv_coupon_name)
        val tvCouponPrice = helper.getView<TextView>(R.id.tv_coupon_price)
        val tvOldPrice = helper.getView<TextView>(R.id.tv_old_price)
        val tvSkuPrice = helper.getView<TextView>(R.id.tv_sku_price)
        val tvEstimatedHandPrice = helper.getView<TextView>(R.id.tv_estimated_hand_price)
        val btnSkuQuantityPlus = helper.getView<ImageButton>(R.id.btn_sku_quantity_plus)
        val btnSkuQuantityMinus = helper.getView<ImageButton>(R.id.btn_sku_quantity_minus)
        val tvSkuQuantityInput = helper.getView<TextView>(R.id.tv_sku_quantity_input)
        val tvGoodsStatus = helper.getView<TextView>(R.id.tv_goods_status)
        val llLoseEfficacy = helper.getView<LinearLayout>(R.id.ll_lose_efficacy)
        val llSkuQuantity = helper.getView<LinearLayout>(R.id.ll_sku_quantity)
        val tvCheckGoods = helper.getView<TextView>(R.id.tv_check_goods)
        val clGoods = helper.getView<ConstraintLayout>(R.id.cl_goods)
        val line = helper.getView<View>(R.id.line)
        // The divider shows on every row, the last one included, whenever the list has more than
        // one product.
        if(data.size > 1){
            line.visibility = View.VISIBLE
        }else{
            line.visibility = View.GONE
        }
        // Rows are recycled, so views shown in one branch are hidden again explicitly in the
        // other.
        if (item.stock_state) {
            llLoseEfficacy.visibility = View.GONE
            llSkuQuantity.visibility = View.VISIBLE
            tvCheckGoods.visibility = View.VISIBLE
            tvSkuPrice.visibility = View.VISIBLE
            clGoods.setBackgroundResource(R.color.white)
            if (!item.coupon_keyword.isNullOrEmpty()) {
                rlCouponKeyword.visibility = View.VISIBLE
                tvCouponKeyword.text = item.coupon_keyword
            } else {
                rlCouponKeyword.visibility = View.GONE
            }

            //优惠券名称
            if (!item.coupon_name.isNullOrEmpty()) {
                tvCouponName.visibility = View.VISIBLE
                tvCouponName.text = item.coupon_name
            } else {
                tvCouponName.visibility = View.GONE
            }

            // Coupon price and estimated price appear only with a positive coupon_id.
            // estimate_coupon_price is concatenated as-is, while estimated_hand_price goes through
            // df to two decimals.
            if (item.coupon_id > 0) {
                tvCouponPrice.visibility = View.VISIBLE
                tvCouponPrice.text = context.getString(R.string.format_estimate_coupon_price, "" + item.estimate_coupon_price)
                tvEstimatedHandPrice.visibility = View.VISIBLE
                tvEstimatedHandPrice.text = "预估到手价¥${df.format(item.estimated_hand_price)}"
            } else {
                tvCouponPrice.visibility = View.GONE
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                tvEstimatedHandPrice.visibility = View.INVISIBLE
            }

            // The struck-through original price shows only when it exists and is higher. For
            // example, price 80.0 with old_price 99.0 shows both prices, while equal prices hide
            // it.
            if (item.old_price > 0.0 && item.price < item.old_price) {
                tvOldPrice.visibility = View.VISIBLE
                setPirceStyle(tvOldPrice, item.old_price, "#999999", true)
            } else {
                tvOldPrice.visibility = View.GONE
            }

        } else {
            llLoseEfficacy.visibility = View.VISIBLE
            llSkuQuantity.visibility = View.GONE
            tvCheckGoods.visibility = View.GONE
            tvSkuPrice.visibility = View.GONE
            tvOldPrice.visibility = View.GONE
            tvCouponPrice.visibility = View.GONE
            tvEstimatedHandPrice.visibility = View.GONE
            // Out-of-stock rows hide quantity, check and all prices, and show the reason text from
            // error_message.
            clGoods.setBackgroundResource(R.drawable.shape_f200000_5dp_bg)
            tvGoodsStatus.text = item.error_message
        }
        // Runs for both stock states. The quantity text set here is what updateGoodsCount later
        // reads as the current count.
        helper.setText(R.id.tv_sku_name, item.product_title)
                .setText(R.id.tv_sku_attributes, item.getSkuDesc())
                .setText(R.id.tv_sku_quantity_input, "" + item.qty)

        val ivSkuLogo = helper.getView<ImageView>(R.id.iv_sku_logo)
        Glide.with(context).load(ImgPathSplitUtils.getCompressImgPath(item.product_img)).centerInside().into(ivSkuLogo)

        //商品价格
        setPirceStyle(tvSkuPrice, item.price, "#FF0000", false)

        tvCheckGoods.isSelected = item.is_check // 是否选中商品

        // Listeners are replaced on each bind, so a recycled row always acts on the item it
        // currently shows.
        btnSkuQuantityPlus.setOnClickListener {
            //加
            updateGoodsCount(tvSkuQuantityInput, item, true, 1)
        }

        btnSkuQuantityMinus.setOnClickListener {
            //减
            updateGoodsCount(tvSkuQuantityInput, item, true, 2)

        }

        // Opens the dialog seeded with item.qty. The chosen count goes into item.qty with no check
        // and is passed on with the previous value, so range checks fall to mListener.
        tvSkuQuantityInput.setOnClickListener {
            //编辑
            val dialog = GoodsQuantityAffirmDialog(item.qty)
            dialog.show(mManager, "GoodsQuantityAffirmDialog")
            dialog.setOnGoodsCountListener(object : GoodsQuantityAffirmDialog.OnGoodsCountListener {
                override fun onGoodsCount(count: Int) {
                    val oldQty = item.qty
                    item.qty = count
                    mListener?.updateNum(item,oldQty)
                }
            })

        }

    }

    /**
     * Reads the current count from the TextView, not from item.qty. Example: text "3" with type 1
     * sets item.qty to 4 and reports oldQuantity 3. The TextView is not changed here, so it shows
     * 4 only after the row is bound again. Any other type decrements, unless item.qty is already 1
     * or less; in that case nothing is written or reported.
     */
    private fun updateGoodsCount(view: TextView, item: ItemGoods, isAddAinus: Boolean, type: Int) {
        if (view.text.toString().isNotEmpty()) {
            // toInt throws NumberFormatException if the text is not a plain integer.
            val oldQuantity = view.text.toString().toInt()
            if (isAddAinus) {
                if (1 == type) {
                    item.qty = view.text.toString().toInt() + 1
                    mListener?.updateNum(item,oldQuantity)
                } else {
                    if (item.qty <= 1) return
                    item.qty = view.text.toString().toInt() - 1
                    mListener?.updateNum(item,oldQuantity)
                }

            } else {
                item.qty = view.text.toString().toInt()
                mListener?.updateNum(item,oldQuantity)
            }

        } else {
            // Empty text resets the count to 1, shows it, and reports 1 as both the old and the
            // new count.
            item.qty = 1
            view.text = item.qty.toString()
            mListener?.updateNum(item,1)
        }

    }

    /**
     * Null until set. Each call uses ?., so without a listener item.qty still changes but nothing
     * else reacts.
     */
    private var mListener: OnGoodsNumChangeListener? = null
    fun setOnGoodsNumChangeListener(listener: OnGoodsNumChangeListener) {
        this.mListener = listener
    }

    interface OnGoodsNumChangeListener {
        fun updateNum(goodsBean: ItemGoods,oldQty : Int)
    }

    //设置价格样式
    private fun setPirceStyle(view: TextView, price: Double, color: String, isCrossing: Boolean) {
        // Example: 12.5 formats to "12.50" and splits into "12" and "50". It then renders as "¥",
        // "12." and "50" at sizes 11, 13 and 10. Splitting on df's own separator keeps the split
        // matching the formatted text in any default locale.
        val s1 = df.format(price)
        val list = s1.split(df.decimalFormatSymbols.decimalSeparator)
        view.text = SpannableHelper(context).start("¥", Color.parseColor(color), 11)
                .next(list[0] + ".", Color.parseColor(color), 13)
                .next(list[1], Color.parseColor(color), 10).build()

        if (isCrossing) {
            // Overwrites all paint flags with strike-through plus anti-alias.
            view.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }
    }

}
