/*
 * Bottom dialog listing red packets for the order page, with a line that shows either the selected
 * packet's amount or how many packets are available. The caller supplies the list and a
 * SelectRedPacketListener. Tapping an unselected packet only notifies the listener. The selection
 * changes only when the caller later calls notifyData or notifyDataNoSelete, which rewrite the
 * select flags, refresh the list and set tipsPosition for showTips. showTips does nothing until
 * initSet has found the text view, and initSet calls it once more.
 */
package com.mitanix.jjxq.custormview

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.RedPacketSelectAdapter
import com.mitanix.jjxq.app.AppApplication
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.network.response.RedPacketResponse
import com.mitanix.jjxq.utils.SpannableHelper

/**
 * 确认订单页的红包选择弹框。点一个未选中的红包只回调 onRedSelect，
 * 服务端确认使用后由页面调用 notifyData 标记选中；notifyDataNoSelete 清除选中。
 */
class RedPacketDialog(context: Context = AppApplication.appContext) : BaseFragmentDialog() {

    private var mRecyclerView: RecyclerView? = null
    private var mIvClose: ImageView? = null
    private var mTips: TextView? = null

    /**
     * The adapter is created on first use, so data can be set before the dialog's view exists.
     */
    private val mAdapter: RedPacketSelectAdapter by lazy { RedPacketSelectAdapter() }
    private val spHelper: SpannableHelper by lazy { SpannableHelper(context) }
    private val mContext: Context = context
    private var listener: SelectRedPacketListener? = null

    /** setTipsText 可能在视图创建前调用，先记下位置 */
    private var tipsPosition = -1

    override fun bindDialogLayout(): Int {
        return R.layout.dialog_red_packet
    }

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        // The dialog takes the full screen width and its content's height.
        lp!!.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.width = ScreenUtils.getScreenWidth()
    }

    override fun dialogType(): Int {
        return 5
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system restores after a rotation or a process restart has lost the data
        // and listeners its caller set, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The base dialog calls this with the inflated layout; the view fields are null until then.
     */
    override fun initSet(itemView: View?) {
        val view = itemView!!
        setGravity(Gravity.BOTTOM)
        setAnimations(R.style.BottomDialogAnimShow)
        mIvClose = view.findViewById(R.id.iv_close)
        mTips = view.findViewById(R.id.tv_tips)
        mRecyclerView = view.findViewById(R.id.recyclerView)
        mIvClose!!.setOnClickListener { dismiss() }
        mRecyclerView!!.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView!!.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // 已选中的红包再点不处理
            if (!bean.select) {
                listener?.onRedSelect(bean)
            }
        }
        showTips()
    }

    /**
     * 列表直接使用传入的集合，调用方之后在原集合上的改动会在下次刷新时显示。
     */
    fun setRedPacketData(data: MutableList<RedPacketResponse>) {
        mAdapter.setNewInstance(data)
    }

    /** 选中红包的位置，没有选中时为 -1 */
    fun getSeletePosition(): Int {
        // The result comes from the select flags, not from tipsPosition; if several are flagged,
        // the first one is returned.
        return mAdapter.data.indexOfFirst { it.select }
    }

    fun setTipsText(position: Int) {
        tipsPosition = position
        showTips()
    }

    /** 标记服务端已确认使用的红包 */
    fun notifyData(selected: RedPacketResponse) {
        for (bean in mAdapter.data) {
            // Entries are matched by ID, not by object, and every other entry is cleared.
            bean.select = bean.ID == selected.ID
        }
        mAdapter.notifyDataSetChanged()
        // The tips use the position the flags produce, so an ID missing from the list shows the
        // available count.
        setTipsText(getSeletePosition())
    }

    /** 清除选中（改用积分等情况） */
    fun notifyDataNoSelete() {
        for (bean in mAdapter.data) {
            bean.select = false
        }
        mAdapter.notifyDataSetChanged()
        setTipsText(-1)
    }

    fun setOnSelectRedPacketListener(listener: SelectRedPacketListener) {
        this.listener = listener
    }

    private fun showTips() {
        val tips = mTips ?: return
        val data = mAdapter.data
        // Any position outside the list, including -1 or an index left over after the list shrank,
        // falls back to the count text. With tipsPosition 2 and three entries, the third packet's
        // amount is shown.
        if (tipsPosition in data.indices) {
            tips.text = spHelper.start("已选1个红包，共抵扣", Color.parseColor("#333333"), 12)
                .next("¥", Color.parseColor("#FF0000"), 12)
                .next(data[tipsPosition].redPacketAmount.toString(), Color.parseColor("#FF0000"), 12)
                .build()
        } else {
            tips.text = "共${data.size}个可用红包，请选择"
        }
    }

    interface SelectRedPacketListener {
        fun onRedSelect(bean: RedPacketResponse?)
    }
}
