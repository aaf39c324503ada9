/*
 * Shows a horizontal carousel of rights items parsed from a JSON intent extra, keeps the chosen
 * item on the list's centre line, and fills a detail panel below it for that item. initView's
 * one-shot layout listener needs the data parsed in initParam to build vipData, which is padded
 * with null slots at both ends so the first and last real items can reach the centre. After that,
 * taps, finger-driven scrolls and a delayed initial lookup end in scrollToCenter or
 * setIntroduceData. These share padded indices with the adapter's selectPosition. A separate view
 * model request supplies the background image.
 */
package com.mitanix.jjxq.view.personalcenter

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mitanix.jjxq.R
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.databinding.ActivityVipCenterListDetailBinding
import com.mitanix.jjxq.network.bean.VipRightsBean
import com.mitanix.jjxq.network.response.UserRightsTypeValue
import com.mitanix.jjxq.utils.CenterItemUtils
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.StatusBarUtil
import com.mitanix.jjxq.utils.ext.observer
import com.google.gson.Gson
import java.util.ArrayList

class VipCenterListDetailActivity :MyBaseActivity<ActivityVipCenterListDetailBinding,VipCenterListDetailVM>(){
    /**
     * Number of invisible padding slots at each end of vipData, computed once from the
     * RecyclerView width; it stays zero until the first layout.
     */
    private var childViewHalfCount = 0
    private var data: VipRightsBean? = null

    //触摸标记(recyclerview 是否触摸过了)
    private var isTouch = false
    private val vipRightsDetailAdapter by lazy { VipRightsDetailAdapter()}
    /**
     * Scratch list, cleared and reused on each settle, holding the three candidates around the
     * visible midpoint.
     */
    private val centerViewItems: ArrayList<CenterItemUtils.CenterViewItem> = ArrayList()
    /**
     * Name of the item picked by the intent's index; while it is empty, no initial selection is
     * applied.
     */
    private var mTitleName = ""
    /**
     * Rights items with childViewHalfCount null entries at the front and the back; the adapter,
     * scrollToCenter and setIntroduceData all index into this padded list.
     */
    private var vipData: ArrayList<UserRightsTypeValue?> = ArrayList()

    private val decelerateInterpolator = DecelerateInterpolator()

    override fun initData() {
        super.initData()
        StatusBarUtil.setTranslucentStatus(this)
        // The translucent status bar lets content draw behind it, so the root is padded by the
        // bar's height to keep the layout below it.
        binding.clHome.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        binding.ivBack.setOnClickListener {
            this.finish()
        }
        initView()
        viewModel.getHomePageConfig()
    }

    //    中心线到左侧的距离
    private var centerToLiftDistance = 0
    /**
     * Width-dependent values are only known after layout, so padding and adapter setup run inside
     * a listener that removes itself on its first call and therefore runs once.
     */
    private fun initView() {
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        //根据recycleView 的宽度和item 的宽度，计算得到中线距离 左侧的距离
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val width = binding.recyclerView.width
                centerToLiftDistance = binding.recyclerView.width / 2
                val dp100 = CommonUtil.dip2px(this@VipCenterListDetailActivity, CHILDVIEWSIZE)
                // Example: a 1080 px wide list, with 100 dp equal to 300 px, gives mcount 3 and
                // childViewHalfCount 2, so two empty slots sit on each side.
                val mcount = width / dp100
                childViewHalfCount = (mcount + 1) / 2
                initNewData()
                initRecycler()
            }
        })

        // After 100 ms, selects the first item whose name matches mTitleName. If the layout
        // listener has not filled vipData by then, the loop finds nothing and no initial selection
        // is made. The index i already counts the leading padding, so it goes unchanged to the
        // adapter and the detail panel.
        binding.recyclerView.postDelayed({
            val rightsBean = vipData
            rightsBean?.let {
                val listCount: Int = it.size
                for (i in 0 until listCount) {
                    val data: UserRightsTypeValue? = it[i]
                    if (mTitleName.isNotEmpty() && data != null && mTitleName.equals(data.name)) {
                        // Scrolls toward two positions past the match; unlike scrollToCenter, this
                        // does not align the item with the centre line.
                        binding.recyclerView.smoothScrollToPosition(i + 2)
                        vipRightsDetailAdapter.setSelectPosition(i)
                        setIntroduceData(i)
                        break
                    }
                }
            }
        }, 100)
    }

    /**
     * Rebuilds vipData from data, which initParam must have set, since data!! throws otherwise.
     * Example: 4 rights with childViewHalfCount 2 give 8 entries, with the real items at indices 2
     * to 5.
     */
    private fun initNewData() {
        val rightsBean = data
        vipData.clear()
        rightsBean!!.data?.let {
            for (userRightsTypeValue in it) {
                vipData.add(userRightsTypeValue)
            }
        }
        if (childViewHalfCount > 0) {
            for (i in 0 until childViewHalfCount) {
                // Each insert at index 0 shifts earlier entries right, so the loop leaves
                // childViewHalfCount leading nulls.
                vipData.add(0, null)
            }
        }
        if (childViewHalfCount > 0) {
            for (i in 0 until childViewHalfCount) {
                vipData.add(null)
            }
        }
    }


    /**
     * Item width in dp, used only to estimate how many items fit across the list.
     */
    private val CHILDVIEWSIZE = 100f //item 的宽度(dp)
    override fun initViewObservable() {
        super.initViewObservable()
        observer(this,viewModel.configData){
            val background = it.backgroundImage
            // A missing or empty background URL falls back to a bundled image.
            if (background != null && background.isNotEmpty()){
                Glide.with(this).load(background).into(binding.ivBg)
            }else{
                binding.ivBg.setBackgroundResource(R.mipmap.icon_bg_home_test)
            }
        }
    }

    private fun initRecycler() {
        binding.recyclerView.adapter = vipRightsDetailAdapter
        vipRightsDetailAdapter.setList(vipData)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // Re-centring only happens when a finger started the scroll. scrollToCenter's
                    // own smoothScrollBy also ends in SCROLL_STATE_IDLE, but with isTouch false it
                    // does not trigger another adjustment.
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        //停止滚动,滚动完毕
                        var centerPosition = 0
                        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                        val firstItem = layoutManager.findFirstVisibleItemPosition()
                        val lastItem = layoutManager.findLastVisibleItemPosition()
                        if (isTouch) {
                            isTouch = false
                            //获取中心item 的position
                            centerPosition = firstItem + (lastItem - firstItem) / 2
                            centerViewItems.clear()
                            // Position 0 skips the neighbour check and goes straight to
                            // scrollToCenter, which raises it to childViewHalfCount.
                            if (centerPosition != 0) {
                                for (i in centerPosition - 1..centerPosition + 1) {
                                    val tempView = recyclerView.layoutManager!!.findViewByPosition(i)
                                    val centerX = tempView!!.left + tempView.width / 2
                                    //计算和 中心线的距离差
                                    val distanceDiffer = Math.abs(centerToLiftDistance - centerX)
                                    val itemCenter = CenterItemUtils.CenterViewItem(i, distanceDiffer)
                                    centerViewItems.add(itemCenter)
                                }
                                // The position of the item returned by
                                // CenterItemUtils.getMinDifferItem from the three measured
                                // candidates becomes the one to centre.
                                val centerViewItem: CenterItemUtils.CenterViewItem = CenterItemUtils.getMinDifferItem(centerViewItems)
                                centerPosition = centerViewItem.position
                            }
                            scrollToCenter(centerPosition) //调整使得此item位于中心位置
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING,
                    RecyclerView.SCROLL_STATE_SETTLING -> {}
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Redraws every attached child on each scroll step.
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    child.invalidate()
                }
            }
        })
        //手指触摸的时候，设置触摸标记
        binding.recyclerView.setOnTouchListener(View.OnTouchListener { v, event ->
            isTouch = true
            // Returning false leaves the event to the RecyclerView, so dragging still works; the
            // listener only records that a touch happened.
            false
        })

        // Tapping an item centres it and shows its details through scrollToCenter.
        vipRightsDetailAdapter.setOnItemClickListener { adapter, view, position ->
            scrollToCenter(position)
        }
    }
    //将指定item 拖动到中间位置
    private fun scrollToCenter(position: Int) {
        var centerPosition = position
        // Clamps the position into the real-item range from childViewHalfCount to itemCount -
        // childViewHalfCount - 1; with 8 entries and 2 per side that is 2 to 5, so a padding slot
        // is never selected.
        if (centerPosition < childViewHalfCount) {
            centerPosition = childViewHalfCount
        }
        if (centerPosition >= vipRightsDetailAdapter.getItemCount() - childViewHalfCount - 1) {
            centerPosition = vipRightsDetailAdapter.getItemCount() - childViewHalfCount - 1
        }
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val view = layoutManager.findViewByPosition(centerPosition)
        // Only a position with an attached view can be centred; otherwise nothing scrolls, and the
        // selection and details stay unchanged.
        if (view != null) {
            //滚动使该 item 的中心与中心线对齐
            val dx: Int = view.left - centerToLiftDistance + view.width / 2
            binding.recyclerView.smoothScrollBy(dx, 0, decelerateInterpolator)
            vipRightsDetailAdapter.setSelectPosition(centerPosition)

            setIntroduceData(centerPosition)
        }
    }

    /**
     * Fills the detail panel for padded index i; a null padding entry or an empty list leaves the
     * panel as it was. A new TextNormalAdapter and layout manager are attached on every call.
     */
    private fun setIntroduceData( i: Int){
        if (vipData.size > 0) {
            vipData[i]?.let { userRightsTypeValue ->
                val textNormalAdapter = TextNormalAdapter()
                binding.tvTextBold.text = userRightsTypeValue.data.textBold
                binding.rvTextNormal.adapter = textNormalAdapter
                binding.rvTextNormal.layoutManager = LinearLayoutManager(this)
                textNormalAdapter.setList(userRightsTypeValue.data.textNormal)
                binding.tvTextCondition.text = userRightsTypeValue.data.condition
                // Status 0 replaces the detail and condition sections with the coming-soon
                // section; any other status shows them.
                if (userRightsTypeValue.status == 0) {
                    binding.llRightsDetail.visibility = View.GONE
                    binding.llRightsCondition.visibility = View.GONE
                    binding.llComingSoon.visibility = View.VISIBLE
                } else {
                    binding.llRightsDetail.visibility = View.VISIBLE
                    binding.llRightsCondition.visibility = View.VISIBLE
                    binding.llComingSoon.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Parses the "param" extra as a VipRightsBean and records the name of the item at its index; a
     * missing or empty extra leaves data null. A non-empty extra must hold a non-null list, and if
     * that list has entries, a valid index pointing to a named item, or the !! operators and get
     * throw.
     */
    override fun initParam() {
        super.initParam()
        if (intent != null) {
            val param = intent.getStringExtra("param")
            if (param != null && param.isNotEmpty()){
                data = Gson().fromJson(param, VipRightsBean::class.java)
                if (data!!.data!!.size > 0) {
                    val userRightsTypeValue = data!!.data?.get(data!!.index)
                    mTitleName = userRightsTypeValue!!.name!!
                }
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_vip_center_list_detail
    }

    override fun initVariableId(): Int {
        return 75
    }


    inner class VipRightsDetailAdapter : BaseQuickAdapter<UserRightsTypeValue?, BaseViewHolder>(
        R.layout.item_vip_rights_detail){

        /**
         * Padded index of the highlighted item; -1 highlights none.
         */
        private var selectPosition = -1

        fun setSelectPosition(cposition: Int) {
            selectPosition = cposition
            // Rebinds every item so that both the old and the new highlight update.
            notifyDataSetChanged()
        }

        override fun convert(holder: BaseViewHolder, item: UserRightsTypeValue?) {
            // Null entries are padding. INVISIBLE, unlike GONE, keeps their width in the row, so
            // the real items at the ends can still reach the centre.
            if (vipData[holder.layoutPosition] == null) {
                holder.itemView.visibility = View.INVISIBLE
            } else {
                holder.itemView.visibility = View.VISIBLE
                val tvName = holder.getView<TextView>(R.id.tv_name)
                val ivLogo = holder.getView<ImageView>(R.id.iv_logo)
                val rlBg = holder.getView<RelativeLayout>(R.id.rl_bg)
                tvName.text = item!!.name
                //getNoCompressImgPath
                val imgUrlIsNotVip = item.imgUrlIsNotVip
                // Null, empty or non-http paths go through ImgPathSplitUtils.getNoCompressImgPath;
                // only values starting with http are loaded as given.
                val path = if (imgUrlIsNotVip.isNullOrEmpty()){
                    ImgPathSplitUtils.getNoCompressImgPath(imgUrlIsNotVip)
                }else{
                    if (!imgUrlIsNotVip.startsWith("http")){
                        ImgPathSplitUtils.getNoCompressImgPath(imgUrlIsNotVip)
                    }else{
                        imgUrlIsNotVip
                    }
                }
                Glide.with(this@VipCenterListDetailActivity)
                    .load(path)
                    .into(ivLogo)
                // Compares with layoutPosition, the same padded index that setSelectPosition
                // receives.
                if (selectPosition == holder.getLayoutPosition()) {
                    tvName.setTextColor(resources.getColor(R.color.white))
                    rlBg.setBackgroundResource(R.drawable.shape_ffffff_19dp_bg)
                } else {
                    tvName.setTextColor(Color.parseColor("#80FFFFFF"))
                    rlBg.setBackgroundResource(R.drawable.shape_ccffffff_19dp_bg)
                }
            }
        }

    }

    inner class TextNormalAdapter :BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_vip_rights_detail_text_normal){

        /**
         * Shows one string per row.
         */
        override fun convert(holder: BaseViewHolder, item: String) {
            val tvTextNormal = holder.getView<TextView>(R.id.tv_text_normal)
            tvTextNormal.text = item
        }

    }
}
