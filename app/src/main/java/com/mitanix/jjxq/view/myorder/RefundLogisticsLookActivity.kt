/*
 * Shows the return shipment of one after-sale request. It reads the request id and order number
 * from the launching intent, asks the view model for the shipment record, and fills in the
 * courier, tracking number, remark and photos when the record arrives. initParam must run before
 * initData, because the request is sent with the id that initParam stores. The observer also keeps
 * the package id, which the tracking button needs before it can open the tracking screen.
 */
package com.mitanix.jjxq.view.myorder

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.RefundImgAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.databinding.ActivityRefundLogisticsLookBinding
import com.mitanix.jjxq.utils.ext.observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * <p>退款详情-查看物流</p>
 *
 */
class RefundLogisticsLookActivity :
    MyBaseActivity<ActivityRefundLogisticsLookBinding, RefundLogisticsLookVM>() {
    private var afterSaleId: String? = null
    private var orderNumber:String?=null
    private var packageId:String?=null
    /**
     * Rebuilt from the record's image URLs and handed to the adapter. The preview later reads the
     * adapter's data, not this list.
     */
    private val mediaList = mutableListOf<LocalMedia>()
    private val mAdapter by lazy {
        RefundImgAdapter(this)
    }


    override fun initParam() {
        super.initParam()
        if (intent != null) {
            afterSaleId = intent!!.getStringExtra("after_sale_id_key")
            orderNumber = intent!!.getStringExtra("order_number_key")
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Reacts to each posted record. A null record changes nothing on screen.
        viewModel.expressData.observer(this) {
            if (it != null) {
                initRecycler()
                // Kept for the tracking button, which stays inert until this is set.
                packageId=it.package_id
                binding.tvLogisticsCompany.text = it.expressage_company
                binding.tvNumber.text = it.expressage_num
                // The remark row is shown only when the explanation text is non-empty.
                if (it.explain.isNotEmpty()) {
                    binding.rlRemark.visibility = View.VISIBLE
                    binding.tvRemark.text = it.explain
                } else {
                    binding.rlRemark.visibility = View.GONE
                }
                //照片
                if (it.imgs.size > 0) {
                    mediaList.clear()
                    for (i in 0 until it.imgs.size) {
                        val localMedia = LocalMedia()
                        localMedia.path = it.imgs[i]
                        mediaList.add(localMedia)
                    }
                    mAdapter.setList(mediaList)
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        // Starts the fetch. The result comes back through the expressData observer set up in
        // initViewObservable.
        viewModel.getExpressItem(afterSaleId!!)
        binding.ivBack.setOnClickListener {
            finish()
        }
        //复制快递单号
        binding.tvCopy.setOnClickListener {
            // Copies whatever tracking number is shown at the moment, which is empty text if no
            // record has arrived yet.
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip =
                ClipData.newPlainText("Label", binding.tvNumber.text.toString())
            clipboard.setPrimaryClip(clip)
            showToast("复制成功")
        }
        //查看物流
        binding.tvLook.setOnClickListener {
            // Ignores the tap until a record has supplied a package id.
            val id = packageId ?: return@setOnClickListener
            TrackingInfoActivity.newInstance(this,orderNumber!!,id)

        }
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.recyclerViewImg.layoutManager = layoutManager
        binding.recyclerViewImg.adapter = mAdapter
        // A tap opens a full-screen preview of all adapter images, starting at the tapped
        // position.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            //预览照片
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, mAdapter.data)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_refund_logistics_look
    }

    override fun initVariableId(): Int {
        return 53
    }

}
