/*
 * Shows a bottom-sheet dialog with two share targets in a two-column grid: sharing to a WeChat
 * friend, and a QR-code dialog. Building the dialog inflates the layout, stretches it to the full
 * screen width, anchors the window to the bottom and then fills the adapter with the two entries.
 * A tap on an entry dispatches on its type, either to ShareUtil.shareToWeChat or to a new
 * ShareCodeDialog, and then dismisses. The close icon reports code 100 to callBack before
 * dismissing.
 */
package com.mitanix.jjxq.share

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.mitanix.jjxq.R
import com.mitanix.jjxq.network.bean.ShareModel
import com.mitanix.jjxq.view.dialog.ShareCodeDialog

class ShareDialog(
    context: Context,
    activity: FragmentActivity?,
    type: String,
    title: String,
    desc: String?,
    url: String?,
    pic: String?,
    codeUrl: String?,
    price: String?
) :
    Dialog(context, R.style.bottom_dialog), View.OnClickListener, OnItemClickListener {

    private val shareModels: MutableList<ShareModel> = mutableListOf()
    private val mContext: Context = context
    private val mActivity = activity
    private val title: String = title
    private var type: String = type
    private val desc: String? = desc
    private val url: String? = url//分享跳转的链接地址
    private val codeUrl: String? = codeUrl//二维码链接地址
    /**
     * Copied from url, so the mini-program path and the web link start out the same.
     */
    private val mpUrl: String? = url//分享跳转的链接地址 默认一致
    private val pic: String? = pic//分享出去的网络图片
    private val price: String? = price//商品详情数据 二维码用
    private lateinit var recyclerView: RecyclerView
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var adapter: ShareAdapter
    private var callBack: CallBack? = null
    /**
     * Nothing in this class changes it, so item 1 always takes the mini-program branch of
     * shareToWeChat.
     */
    private var isMiniProgramShare = true //是否小程序 分享

    /**
     * This runs after the property initializers above it, so shareModels and mContext are already
     * set when the layout is built.
     */
    init {
        init(context)
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A null entry returns early and leaves the dialog open.
        val model: ShareModel = adapter.data[position] as ShareModel? ?: return
        when (model.type) {
            1 -> {
                ShareUtil.shareToWeChat(
                    mContext,
                    true,
                    isMiniProgramShare,
                    title,
                    desc,
                    url,
                    mpUrl,
                    pic
                )
            }
            2 -> {
                // mActivity!! throws if the dialog was built without an activity.
                ShareCodeDialog(mActivity!!, type, title, price, codeUrl, pic).show()
            }
            else -> {

            }
        }
        // Dismisses after every type, including ones that match no branch.
        dismiss()
    }

    private fun init(context: Context) {
        setCanceledOnTouchOutside(true)
        val view = View.inflate(context, R.layout.widget_share_dialog, null)
        setContentView(view)
        // Setting the width to the screen width in pixels makes the sheet span the whole screen.
        // The cast assumes the inflated view carries margin layout params.
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.width = context.resources.displayMetrics.widthPixels
        view.layoutParams = layoutParams
        setCanceledOnTouchOutside(true)
        window!!.setGravity(Gravity.BOTTOM)
        window!!.setWindowAnimations(R.style.Animation_Bottom_Dialog)
        // A transparent window background means only the layout's own background is drawn.
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        init(view)
    }

    private fun init(view: View) {
        recyclerView = view.findViewById(R.id.recycler_view)
        view.findViewById<View>(R.id.iv_close).setOnClickListener(this)
        //初始化数据
        shareModels.add(ShareModel(R.mipmap.icon_weixin_fenxiang, "微信好友", 1))
        // List order sets the grid order: the WeChat entry is first and the QR entry second. Their
        // last arguments, 1 and 2, are the types matched in onItemClick.
        shareModels.add(ShareModel(R.mipmap.icon_share_code, "二维码", 2))
        // With two spans, both entries sit side by side in one row.
        gridLayoutManager = GridLayoutManager(mContext, 2)
        recyclerView.layoutManager = gridLayoutManager
        adapter = ShareAdapter(shareModels)
        adapter.setOnItemClickListener(this)
        recyclerView.adapter = adapter
    }


    /**
     * Only iv_close registers this listener, but the dialog dismisses whatever the id is.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.iv_close) {
            callBack?.onClickItem(100)
        }
        dismiss()
    }

    interface CallBack {
        fun onClickItem(index: Int) //100关闭界面
    }
}
