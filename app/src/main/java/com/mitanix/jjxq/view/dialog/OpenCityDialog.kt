/*
 * Shows a list of city names as wrapping items in a dialog that closes from a single close icon.
 * The names are handed to the constructor and kept in mData until the base dialog calls initSet
 * with the inflated view. Only then are they pushed into the lazily created CityAdapter. The width
 * comes from setLayoutParams, and a copy restored by the system dismisses itself in onCreate.
 */
package com.mitanix.jjxq.view.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.CityAdapter
import com.mitanix.jjxq.base.BaseFragmentDialog
import com.mitanix.jjxq.utils.CustomGridDividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

class OpenCityDialog(data:List<String> = ArrayList()) : BaseFragmentDialog() {

    private var mIvClose : ImageView?= null
    private var mRecyclerView: RecyclerView?= null
    private var mData:List<String> = ArrayList()

    private val mCityAdapter:CityAdapter by lazy { CityAdapter(ArrayList()) }

    init {
        mData = data
    }

    override fun setLayoutParams(lp: WindowManager.LayoutParams?) {
        // Multiplying before dividing keeps precision in integer math: a 1080 px screen gives 1080
        // * 7 / 9 = 840, while 7 / 9 on its own would be 0.
        lp!!.width = ScreenUtils.getScreenWidth() * 7 / 9
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy that the system restores after a rotation or a process restart has lost the data
        // and listeners its caller set, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun initSet(view: View?) {
        mIvClose = view!!.findViewById(R.id.iv_close)
        mRecyclerView = view.findViewById(R.id.recyclerView)

        // Row direction with wrap places the city items left to right and starts a new line when
        // the width runs out.
        mRecyclerView!!.layoutManager = FlexboxLayoutManager(mRecyclerView!!.context,FlexDirection.ROW,FlexWrap.WRAP)
        mRecyclerView!!.adapter = mCityAdapter
        mRecyclerView!!.addItemDecoration(CustomGridDividerItemDecoration(10,20))
        mCityAdapter.setList(mData)

        mIvClose!!.setOnClickListener {
            dismiss()
        }
    }

    override fun dialogType(): Int = 5

    override fun bindDialogLayout(): Int = R.layout.dialog_open_city
}
