/*
 * Collects the return-shipment details for one after-sale order and submits them: a courier
 * company picked from a drop-down list, a tracking number, a remark, and images that are
 * compressed and uploaded one at a time. Picked images go through onActivityResult, then
 * startCompressImg, then viewModel.localUpload, and the result comes back through localUploadBean,
 * which adds each image to the grid and its URLs to picPathList. On submit, onClick reads
 * mExpressCompany, the two text fields and picPathList into one map for
 * addReturnProductExpressage. In edit mode, expressData prefills every field, including
 * mExpressCompany and picPathList, so an unchanged form resends the saved values. initData reads
 * isEditExpressage and afterSaleId, so initParam must have filled them before it runs.
 */
package com.mitanix.jjxq.view.myorder

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.LogUtils
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PictureSelectorItemAdapter
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.FullyGridLayoutManager
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.data.constans.Constants
import com.mitanix.jjxq.databinding.ActivityRefundLogisticsWriteBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.ExpressCompanyBean
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.LubanUtils
import com.mitanix.jjxq.utils.PictureSelectorUtils
import com.mitanix.jjxq.utils.ext.observer
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import top.zibin.luban.OnCompressListener

/*
 * 退货物流信息页面
 * 1、退货物流信息填写
 * 2、退货物流信息修改
 */
class RefundLogisticsWriteActivity :
    MyBaseActivity<ActivityRefundLogisticsWriteBinding, RefundLogisticsWriteVM>(), View.OnClickListener {

    /**
     * Tracks whether the popup is open so one click on the company row can toggle it; the popup's
     * dismiss listener clears it too.
     */
    private var isShow: Boolean =false   //是否展开物流公司列表
    private var mPopupWindow: PopupWindow? = null  //物流公司列表

    private var orderNumber : String? = null //订单编号
    private var afterSaleId: String? = null  //售后单号id
    private val companyList: MutableList<ExpressCompanyBean> = mutableListOf()  //物流公司
    /**
     * Set from the first loaded company, from the saved record in edit mode, or from a popup pick;
     * while null, submit sends no company keys.
     */
    private var mExpressCompany: ExpressCompanyBean? = null   //选择的物流公司
    private var isEditExpressage: Boolean = false  //true 编辑公司    false 填写公司

    private val mediaList: ArrayList<LocalMedia> = ArrayList()                                        //上传的图片集合
    /**
     * Grows with every picker result and is never cleared, so upload positions keep pointing at
     * the right picked image across batches.
     */
    private val tempMediaList: ArrayList<LocalMedia> = ArrayList()                                        //本次选择的图片集合
    /**
     * Holds the server URLs of kept images, in the same order as the grid, and is sent
     * comma-joined on submit.
     */
    private val picPathList: MutableList<String> = arrayListOf()                    //上传后的图片地址
    private val mAdapter: PictureSelectorItemAdapter by lazy {                                        //图片选择器适配器
        PictureSelectorItemAdapter(this, mediaList)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
            R.layout.activity_refund_logistics_write
    override fun initVariableId(): Int = 54
    override fun initData() {
        super.initData()

        initRecycler()       //初始化recycler

        viewModel.getExpressCompany()  //获取物流公司

        // afterSaleId is force-unwrapped here, so edit mode fails if the intent carried no
        // after-sale id.
        if (isEditExpressage){  //true 编辑物流信息
            binding.tvTitle.text = "修改物流信息"
            viewModel.getExpressItem(afterSaleId!!)
        }else{
            binding.tvTitle.text = "填写物流信息"
        }
        binding.apply {
            ivBack.setOnClickListener { finish() }          //返回

            llLogisticsCpmpany.setOnClickListener(this@RefundLogisticsWriteActivity)   //物流公司列表

            tvSure.setOnClickListener(this@RefundLogisticsWriteActivity)       //提交

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        observer(viewModel.companyData) {
            // If companyData arrives after expressData, the saved company is kept; if it arrives
            // first, expressData overwrites the default afterwards.
            if(it.size>0 && mExpressCompany == null){  //默认选中第一个物流公司（修改时保留已填的公司）
                mExpressCompany = it[0]
                binding.tvLogisticsCompany.text = it[0].express_name
            }
            // The list is refilled in place because MyAdapter holds this same list object rather
            // than a copy.
            companyList.clear()
            companyList.addAll(it)
        }

        //图片上传成功返回给适配器
        observer(viewModel.localUploadBean) {
            val addList = arrayListOf<LocalMedia>()
            // it.position indexes tempMediaList, which keeps every batch picked, so each uploaded
            // image appears only after its own upload returns, in the order picked.
            with(tempMediaList[it!!.position]) {
                addList.add(this)
                mAdapter.setPicData(addList)
                picPathList.addAll(it.image_url)
            }
        }

        // Only true is acted on; on false the form stays open with its values.
        observer(viewModel.addEditData) {
            if (it){
                showToast("填写成功")
                val bundle  = Bundle()
                bundle.putString("after_sale_id_key",afterSaleId)
                bundle.putString("order_number_key",orderNumber)
                // Both ids are passed on, and the form is finished so Back does not return to a
                // submitted form.
                startActivity(RefundLogisticsLookActivity::class.java,bundle)
                finish()
            }
        }

        observer(viewModel.expressData) {
            if(it !=null){

                // the saved company is what a modification sends unless another is picked
                mExpressCompany = ExpressCompanyBean(it.expressage_company_id.toString(), it.expressage_company)
                binding.apply {
                    tvLogisticsCompany.text = it.expressage_company
                    etNumber.setText(it.expressage_num)
                    // Moves the cursor to the end of the prefilled tracking number.
                    etNumber.setSelection(it.expressage_num.length)
                    if (it.explain.isNotEmpty()) etExplain.setText(it.explain)
                }

                if (it.imgs.isNotEmpty()&&it.imgs.size>0){
                    val localMedia = arrayListOf<LocalMedia>()
                    // The saved images replace anything already shown, and each one's path is its
                    // remote URL, so a preview loads it from the server.
                    mediaList.clear()
                    picPathList.clear()
                    it.imgs.forEach { _it->
                        val media = LocalMedia()
                        media.path = _it
                        picPathList.add(_it)
                        localMedia.add(media)
                    }
                    mediaList.addAll(localMedia)
                    mAdapter.setPicData(mediaList)
                }
            }
        }
    }

    override fun initParam() {
        super.initParam()
        if (intent!=null){
            afterSaleId = intent.getStringExtra("after_sale_id_key")
            isEditExpressage = intent.getBooleanExtra("expressage_type_key",false)
            orderNumber = intent.getStringExtra("order_number_key")
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.ll_logistics_cpmpany -> {    //显示/隐藏物流公司列表
                if (isShow) {
                    mPopupWindow?.dismiss()
                    isShow = false
                } else {
                    showPopupWindow()
                    isShow = true
                }
            }

            R.id.tv_sure -> {                   //提交数据

                // afterSaleId is force-unwrapped, so submitting throws if the intent had no
                // after-sale id.
                val body = BaseRequestBody().anyMap
                body["after_sale_id"] = afterSaleId!!
                mExpressCompany?.run {   //物流公司
                    body["expressage_company_id"] = this.id
                    body["expressage_company"] = this.express_name
                }

                body["expressage_num"] = binding.etNumber.text.toString() //物流单号
                body["explain"] = binding.etExplain.text.toString()          //备注
                // For example, URLs "a" and "b" are sent as "a,b"; with no images an empty string
                // is sent.
                body["imgs"] = picPathList.joinToString(separator = ",")
                viewModel.addReturnProductExpressage(body)

            }
        }

    }

    /**
     * 初始化recycler
     */
    private fun initRecycler(){
        // The spacing decoration uses the same 5 columns as the grid layout manager so the gaps
        // line up.
        binding.apply {
            recyclerViewImg.layoutManager = LinearLayoutManager(mContext)            //添加图片显示器
            recyclerViewImg.adapter = mAdapter

            val fullyGridLayoutManager = FullyGridLayoutManager(this@RefundLogisticsWriteActivity, 5, GridLayoutManager.VERTICAL, false) //设置5列
            binding.recyclerViewImg.layoutManager = fullyGridLayoutManager
            val itemAnimator = binding.recyclerViewImg.itemAnimator
            if (itemAnimator != null) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false      //添加取消默认动画
            }
            val itemWidth = CommonUtil.dp2px(this@RefundLogisticsWriteActivity, 8f)
            binding.recyclerViewImg.addItemDecoration(GridSpacingItemDecoration(5, itemWidth, false)) //设置图片间距
            binding.recyclerViewImg.adapter = mAdapter                                       //添加图片显示器
            mAdapter.setOpenPictureListener(object : PictureSelectorItemAdapter.OnOpenPictureClickListener {  //图片添加、删除
                override fun onItemClick(v: View, position: Int) {                             //预览选中图片
                    PictureSelector.create(this@RefundLogisticsWriteActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, mAdapter.getPicData())
                }

                override fun openPicture() {                   //打开图片选择器
                    PictureSelectorUtils.createSelector(
                            this@RefundLogisticsWriteActivity,
                        PictureMimeType.ofImage()
                    )
                }

                override fun onItemDeleteClick(position: Int) {                                 //删除
                    // Removing by the same position in both lists relies on the grid order
                    // matching picPathList order.
                    mAdapter.delete(position)   //移除适配器
                    picPathList.removeAt(position)  //移除对应的图片地址
                }
            })
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each new selection is appended to tempMediaList, and its indices there become the upload
        // positions reported back through localUploadBean.
        if (requestCode == 188 &&resultCode ==Activity.RESULT_OK) {                        //PictureSelectorUtils 返回图片集合
            val localMedia = PictureSelector.obtainMultipleResult(data!!)
            // For example, a first batch of 2 images gets positions 0 and 1; a second batch of 3
            // then has offset 2 and gets positions 2, 3 and 4.
            val offset = tempMediaList.size
            tempMediaList.addAll(localMedia)
            for (i in localMedia.indices) {
                // From Android Q on, the picker's androidQToPath is used instead of path to get a
                // file path that can be read.
                val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    localMedia[i].androidQToPath
                } else {
                    localMedia[i].path
                }
                // Each image is compressed and uploaded on its own. One that fails to compress is
                // uploaded as it is.
                startCompressImg(offset + i,path)
            }
        }
    }

    /**
     * 下拉窗口显示物流公司的集合
     */
    private fun showPopupWindow() {
        // A new ListView and PopupWindow are built on each opening, so the list shows the
        // companies loaded so far.
        val inflate = ListView(this@RefundLogisticsWriteActivity)
        inflate.adapter = MyAdapter(companyList)
        inflate.dividerHeight = 0
        // The popup matches the width of the company row; its height is fixed at 500 pixels.
        mPopupWindow = PopupWindow(inflate, binding.llLogisticsCpmpany.width, 500)    //设置宽高

        // With outside touches and focus enabled, a tap elsewhere closes the popup, and the
        // dismiss listener resets isShow so the next row click opens it again.
        mPopupWindow!!.isOutsideTouchable = true
        mPopupWindow!!.isFocusable = true
        mPopupWindow!!.setOnDismissListener { isShow = false }
        mPopupWindow!!.showAsDropDown(binding.llLogisticsCpmpany, 0, 0)            //相对于父控件所在位置(正下方)

        inflate.setOnItemClickListener { adapterView, view, i, l ->
            mExpressCompany = companyList[i]
            binding.tvLogisticsCompany.text = companyList[i].express_name
            mPopupWindow!!.dismiss()
            isShow = false
        }
    }

    /**
     * 开始压缩图片准备上传
     */
    private fun startCompressImg(position: Int, localMedia: String) {

        val file = File(Constants.AllKeyString.USER_LOGO_CROP_FOLDER)  //压缩后图片的存放目录
        // The target folder is created first so the compressor has a directory to write its output
        // to.
        if (!file.exists()) {
            file.mkdirs()
        }
        LubanUtils.with(this).ignoreBy(600).setTargetDir(Constants.AllKeyString.USER_LOGO_CROP_FOLDER).load(localMedia)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    LogUtils.v("图片压缩", "开始压缩 文件大小：${File(localMedia).length()}" + "   文件地址：${localMedia}")
                }

                override fun onSuccess(file: File) {
                    LogUtils.v("图片压缩", "压缩成功 已压缩到指定目录===文件大小：${file.length()}")
                    // The position is passed through unchanged so the upload result can be matched
                    // back to its entry in tempMediaList.
                    viewModel.localUpload(position ,file.absolutePath)   //上传压缩图片
                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    LogUtils.eTag("图片压缩", "压缩失败：" + e.message)
                    // On failure the original file path goes to the same upload call with the same
                    // position.
                    viewModel.localUpload(position, localMedia)
                }
            }).launch()
    }

    /**
     * 物流列表适配器
     */
    class MyAdapter(list: List<ExpressCompanyBean>) : BaseAdapter() {

        /**
         * After init this points at the caller's list object, so later changes to that list show
         * on the next redraw.
         */
        private var mList: List<ExpressCompanyBean> = mutableListOf()
        override fun getCount(): Int {
            return mList.size
        }

        override fun getItem(i: Int): Any {
            return mList[i]
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        /**
         * Rows are reused: a new row is inflated and given a ViewHolder only when view is null,
         * otherwise the holder saved in the tag is reused.
         */
        override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {    // i：item位置  view：item控件  viewGroup：父控件
            var view = view
            var viewHolder: ViewHolder? = null

            if (view == null) {

                viewHolder = ViewHolder()
                view = View.inflate(viewGroup!!.context, R.layout.logistic_cpmpany_item_popup, null)

                viewHolder.mTextView = view!!.findViewById(R.id.tv_center)

                view.tag = viewHolder   //将viewholder保存到view

            } else {
                viewHolder = view.tag as ViewHolder
            }

            viewHolder.mTextView!!.text = mList[i].express_name
            return view
        }

        init {
            mList = list
        }
    }

    /**
     * Caches the row's TextView so findViewById runs once for each inflated row.
     */
    class ViewHolder {
        var mTextView: TextView? = null
    }
}
