/*
 * Shows a list of group-buy entries in a small centered dialog, each entry with a join button.
 * getInstance hands in the entries and a callback. onCreateView sets up the window and fills the
 * list from dataList. When an entry's join button is tapped, it reports that entry's id through
 * GroupBuyDialogCallback.
 */
package com.mitanix.jjxq.view.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.GroupBuyLeaderAdapter
import com.mitanix.jjxq.base.BaseDialogFragment
import com.mitanix.jjxq.network.bean.GroupBuyInfoBean
import com.mitanix.jjxq.utils.CustomRecycleViewDivider

/**
 * description ：拼团中的可参与团购的列表
 */
class GroupBuyListDialog : BaseDialogFragment() {
    companion object{
        /**
         * Sets the fields directly on the new instance rather than through arguments, so they
         * exist only on this object.
         */
        fun getInstance(data:ArrayList<GroupBuyInfoBean>,callback:GroupBuyDialogCallback):GroupBuyListDialog{
            val instance = GroupBuyListDialog()
            instance.mCallback=callback
            instance.dataList=data
            return instance
        }
    }

    var mCallback:GroupBuyDialogCallback?=null
    var dataList:ArrayList<GroupBuyInfoBean> = ArrayList()

    private val groupBuyLeaderAdapter by lazy { GroupBuyLeaderAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            it.window?.setGravity(Gravity.CENTER)
            it.setCanceledOnTouchOutside(false)
            // Removes dimming behind the dialog and shifts it 100 pixels vertically from the
            // centre set by the gravity above.
            val params = it.window?.attributes
            params?.dimAmount = 0.0f
            params?.y = 100
            it.window?.attributes = params
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Size comes from the activity's display: a 1080x1920 screen gives 810 by 576 pixels.
            // If activity is null, dm stays at zero, and so does the size.
            it.window?.setLayout((dm.widthPixels * 0.75).toInt(), (dm.heightPixels * 0.3).toInt())
        }
        val view = inflater.inflate(R.layout.dialog_group_buy_list, container)
        val rvGroupBuy = view.findViewById<RecyclerView>(R.id.rv_group_buy)
        rvGroupBuy.layoutManager = LinearLayoutManager(rvGroupBuy.context)
        rvGroupBuy.adapter = groupBuyLeaderAdapter
        rvGroupBuy.addItemDecoration(CustomRecycleViewDivider(
                rvGroupBuy.context, LinearLayoutManager.HORIZONTAL,
                1, rvGroupBuy.resources.getColor(R.color.gray), false))
        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        ivClose.setOnClickListener {
            dismiss()
        }
        // dataList is read only once, here, so entries must be set before the view is created.
        groupBuyLeaderAdapter.setList(dataList)
        // Only taps on the join button count, and the dialog stays open after reporting; bean.id
        // is passed in its string form.
        groupBuyLeaderAdapter.setOnItemChildClickListener { adapter, view, i ->
            val bean = adapter.data[i] as GroupBuyInfoBean
            if(view.id==R.id.tv_join_group){
                mCallback?.groupBuy(bean.id.toString())
            }
        }
        return view
    }

    interface GroupBuyDialogCallback{
        fun groupBuy(leaderId:String)
    }

}
