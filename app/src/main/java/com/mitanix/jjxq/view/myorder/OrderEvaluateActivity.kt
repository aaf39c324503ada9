/*
 * Lets the user review one ordered product with three star ratings, free text, several images and
 * at most one video, then submits the review through the view model. Picked images come back in
 * onActivityResult and are each compressed, then uploaded; picked videos are uploaded directly.
 * Every upload answer arrives through the localUploadBean observer, which adds the thumbnail and
 * the returned server URL. selecteType is set just before a picker opens and decides how both the
 * picker result and later upload answers are read. Submitting packs the product ids, stars, text
 * and collected URLs into one map for addReview.
 */
package com.mitanix.jjxq.view.myorder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.mitanix.jjxq.adapter.PictureSelectorItemAdapter
import com.mitanix.jjxq.adapter.PictureSelectorItemAdapter.OnOpenPictureClickListener
import com.mitanix.jjxq.base.MyBaseActivity
import com.mitanix.jjxq.custormview.FullyGridLayoutManager
import com.mitanix.jjxq.custormview.GlideEngine
import com.mitanix.jjxq.data.constans.Constants
import com.mitanix.jjxq.databinding.ActivityOrderEvaluateBinding
import com.mitanix.jjxq.network.base.BaseRequestBody
import com.mitanix.jjxq.network.bean.OrderProductBean
import com.mitanix.jjxq.network.response.LocalUploadResponse
import com.mitanix.jjxq.utils.CommonUtil
import com.mitanix.jjxq.utils.ImgPathSplitUtils
import com.mitanix.jjxq.utils.LubanUtils
import com.mitanix.jjxq.utils.PictureSelectorUtils
import com.mitanix.jjxq.utils.SpannableHelper
import com.mitanix.jjxq.utils.ext.observer
import com.blankj.utilcode.util.LogUtils
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import top.zibin.luban.OnCompressListener

class OrderEvaluateActivity :
    MyBaseActivity<ActivityOrderEvaluateBinding, OrderEvaluateVM>(), View.OnClickListener {
    /**
     * Filled from the launching intent in initParam; submitting reads sku_id, order_id, product_id
     * and sku_num from it with !!, so the bean and those four fields must be set by then.
     */
    private var productBean: OrderProductBean? = null
    private var selecteType = 0 //0 图片  1 视频
    /**
     * Holds the mode that was active before a picker opened, so a cancelled pick can put
     * selecteType back and later upload answers are read in the right mode.
     */
    private var prevSelecteType = 0
    private val mediaList: MutableList<LocalMedia> = ArrayList()
    /**
     * Built lazily around mediaList, so the adapter and the activity share the same list instance.
     */
    private val mAdapter: PictureSelectorItemAdapter by lazy {
        PictureSelectorItemAdapter(this, mediaList)
    }
    /**
     * Each star field starts at 5 to match the setStar(5f) calls in initData, and the rating
     * listeners overwrite it with the star truncated to an Int, e.g. 3.5 becomes 3.
     */
    private var goodsStar = 5
    private var storeServeStar = 5
    private var logisticsServeStar = 5
    /**
     * Overwritten from the bean's review_status; the request gets is_append only when this is
     * exactly "1".
     */
    private var isAppend = "0"
    /**
     * Holds the media from the latest video pick, replaced on each pick; it supplies the thumbnail
     * source and the preview list.
     */
    private val videoList: MutableList<LocalMedia> = ArrayList()
    /**
     * Server URLs of uploaded images in the order their answers arrived, joined with commas on
     * submit.
     */
    private val picPathList: MutableList<String> = ArrayList()
    /**
     * Holds at most one URL, because setVieoImg clears it before adding.
     */
    private val videoPathList: MutableList<String> = ArrayList()
    /**
     * Only ever appended to here. For example, after a first batch of 3 images a second batch of 2
     * is uploaded with indices 3 and 4.
     */
    private val tempMediaList: MutableList<LocalMedia> = ArrayList()
    /**
     * Lazy because it dereferences mContext, which must be non-null by the time setTextCount first
     * runs.
     */
    private val spHelper by lazy {
        SpannableHelper(mContext!!)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_order_evaluate
    }

    override fun initVariableId(): Int {
        return 36
    }

    override fun initParam() {
        super.initParam()
        if (intent != null) {
            productBean =
                intent.getSerializableExtra("order_product_bean_key") as OrderProductBean
        }
    }

    override fun initData() {
        super.initData()
        binding.ivBack.setOnClickListener { finish() }
        initRecycler()
        // The stars are set before setStarListener registers the listeners, so these initial
        // values come from the field defaults rather than from a listener.
        binding.ratingbar.setStar(5f)
        binding.rbStoreServe.setStar(5f)
        binding.rbLogisticsServe.setStar(5f)
        binding.ivDelete.setOnClickListener(this)
        binding.rlVideo.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        setGoodsData()
        setStarListener()
        setContentStyle()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Fires once per finished upload, so thumbnails and URLs appear one file at a time.
        observer(viewModel.localUploadBean) { localUploadResponse ->
            onUploadData(localUploadResponse)
        }

    }
    /**
     * 图片或者视频上传没一张就返回一次 不能等到全部上传完成再添加
     */
    private fun onUploadData(bean: LocalUploadResponse?) {
        // A null answer is ignored.
        bean?.let {
            // The mode is read when the answer arrives, not when the upload began. In video mode
            // the first returned URL is paired with the only picked video.
            if (selecteType == 1) {
                setVieoImg(videoList[0], it.image_url[0])
            } else {
                val list = ArrayList<LocalMedia>()
                // position is the index that was passed to localUpload. It points into
                // tempMediaList, which keeps every batch picked.
                list.add(tempMediaList[it.position])
                // Passes a one-element list, so each answer contributes exactly one thumbnail.
                mAdapter.setPicData(list)
                picPathList.addAll(it.image_url)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled; a non-OK result restores the previous mode.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                val selectedPics: List<LocalMedia> = PictureSelector.obtainMultipleResult(data!!)
                if (selecteType == 0) {
                    // Taken before appending, so each new image's index into tempMediaList is
                    // offset plus its place in the batch.
                    val offset = tempMediaList.size
                    tempMediaList.addAll(selectedPics)
                    selectedPics.forEachIndexed { index, localMedia ->
                        val path: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            localMedia.androidQToPath
                        } else {
                            localMedia.path
                        }
                        startCompressImg(offset + index,path)
                    }
                } else {
                    // A new video replaces the old one entirely and is uploaded at index 0 with no
                    // compression step.
                    videoList.clear()
                    videoList.addAll(selectedPics)
                    val p: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        selectedPics[0].androidQToPath
                    } else {
                        selectedPics[0].path
                    }
                    viewModel.localUpload(0,p,true)
                }
            } else {
                // Undoes the mode switch made before the picker opened.
                selecteType = prevSelecteType
            }
        }
    }

    /**
     * Shows the local file as the thumbnail while storing the server URL; a null media only hides
     * the delete button.
     */
    private fun setVieoImg(media: LocalMedia?, videoPath: String) {
        if (media != null) {
            videoPathList.clear()
            videoPathList.add(videoPath)
            Glide.with(mContext!!).load(media.path).into(binding.ivVideo)
            binding.ivDelete.visibility = View.VISIBLE
        } else binding.ivDelete.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_delete -> {
                // Clears only the stored URL and the thumbnail. Because rl_video checks
                // videoPathList, the next tap opens the picker instead of the preview.
                videoPathList.removeAt(0)
                binding.ivDelete.visibility = View.GONE
                binding.ivVideo.setImageResource(R.mipmap.icon_add_img)
            }
            R.id.rl_video -> {
                // The mode switch happens before the picker opens so the result is read as video.
                prevSelecteType = selecteType
                selecteType = 1
                // With no uploaded video the tap opens the picker; otherwise it previews
                // videoList.
                if (videoPathList.size == 0) {
                    PictureSelectorUtils.createSelector(
                        this,
                        PictureMimeType.ofVideo()
                    )
                } else {
                    //预览视频
                    PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofVideo())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(0, videoList)

                }
            }
            // Text, stars and URLs are read at tap time; an empty URL list joins to an empty
            // string.
            R.id.tv_submit -> {
                val requestBody = BaseRequestBody().anyMap
                requestBody["sku_id"] = productBean!!.sku_id!!
                requestBody["order_id"] = productBean!!.order_id!!
                requestBody["product_id"] = productBean!!.product_id!!
                requestBody["sku_num"] = productBean!!.sku_num!!
                requestBody["sku_star"] = goodsStar
                requestBody["service_star"] = storeServeStar
                requestBody["logistic_star"] = logisticsServeStar
                requestBody["raw_content"] = binding.etContent.text.toString()
                requestBody["images"] = picPathList.joinToString(",")
                requestBody["video"] = videoPathList.joinToString(",")
                if ("1" == isAppend) {
                    requestBody["is_append"] = isAppend
                }
                viewModel.addReview(requestBody)
            }
        }
    }

    private fun initRecycler() {
        // The linear manager is replaced a few lines later by a 5-column grid manager.
        binding.recyclerViewImg.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerViewImg.adapter = mAdapter
        val manager =
            FullyGridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false)
        binding.recyclerViewImg.layoutManager = manager
        // Turning off change animations stops a changed item from cross-fading when the adapter
        // updates it.
        val itemDecoration = binding.recyclerViewImg.itemAnimator
        if (itemDecoration != null) {
            (itemDecoration as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Uses the same span count as the grid manager (5), with 8dp gaps and no outer edge
        // spacing.
        binding.recyclerViewImg.addItemDecoration(
            GridSpacingItemDecoration(
                5,
                CommonUtil.dp2px(this, 8f),
                false
            )
        )
        binding.recyclerViewImg.adapter = mAdapter
        mAdapter.setOpenPictureListener(object : OnOpenPictureClickListener {
            // Previews the adapter's current pictures, starting at the tapped one.
            override fun onItemClick(v: View, position: Int) {
                PictureSelector.create(this@OrderEvaluateActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, mAdapter.getPicData())

            }

            override fun openPicture() {
                // Switches to image mode before the picker opens so onActivityResult and the
                // upload answers treat the result as images.
                prevSelecteType = selecteType
                selecteType = 0
                PictureSelectorUtils.createSelector(
                    this@OrderEvaluateActivity,
                    PictureMimeType.ofImage()
                )
            }

            override fun onItemDeleteClick(position: Int) {
                // Removes the same index from the adapter and from picPathList, which relies on
                // the two lists staying in the same order.
                mAdapter.delete(position)
                picPathList.removeAt(position)
            }
        })
    }

    private fun setGoodsData() {
        productBean?.apply {
            if (review_status != null) {
                // A non-null review_status replaces the default "0".
                isAppend = review_status!!
            }
            binding.tvGoodsName.text = this.product_name  //商品名称
            val product_attr_desc = this.product_attr_desc!!
            // Shows only the part before the first "|", e.g. "红色|XL" shows "红色".
            if (product_attr_desc.contains("|")) {
                val strings = product_attr_desc.split("|")
                binding.tvSpecs.text = strings[0]
            } else
                binding.tvSpecs.text = this.product_attr_desc
            // The image URL is passed through ImgPathSplitUtils.getCompressImgPath before loading.
            Glide
                .with(mContext!!)
                .load(ImgPathSplitUtils.getCompressImgPath(this.product_img))
                .into(binding.ivGoodsPic)
        }
    }

    private fun setContentStyle() {
        // Shows the count as 0 before any typing.
        setTextCount("0")

        binding.etContent.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Counts UTF-16 chars of the whole text, e.g. "好评" gives 2; an emoji may count as
                // 2.
                if (s.toString().isNotEmpty()) {
                    setTextCount(s.toString().length.toString())
                } else setTextCount("0")
            }
        })
    }

    private fun setTextCount(text: String) {
        // Builds three spans, with grey text around a red count, all at size 11.
        val spannableStringBuilder = spHelper
            .start("已写", Color.parseColor("#333333"), 11)
            .next(text, Color.parseColor("#FF0000"), 11)
            .next("个字", Color.parseColor("#333333"), 11)
            .build()
        binding.tvTextCount.text = spannableStringBuilder
    }

    @SuppressLint("SetTextI18n")
    private fun setStarListener() {
        // Each listener updates both the stored star value and its tip label.
        binding.ratingbar.setOnRatingChangeListener { star ->
            this.goodsStar = star.toInt()
            setStarTips(star, binding.tvGoodsEvaluateTips)
        }
        binding.rbStoreServe.setOnRatingChangeListener { star ->
            this.storeServeStar = star.toInt()
            setStarTips(star, binding.tvStoreServeTips)
        }
        binding.rbLogisticsServe.setOnRatingChangeListener { star ->
            this.logisticsServeStar = star.toInt()
            setStarTips(star, binding.tvLogisticsServeTips)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setStarTips(star: Float, view: TextView) {
        // Values outside 1 to 5 leave the label unchanged, e.g. a rating of 0.5 truncates to 0 and
        // changes nothing.
        when (star.toInt()) {
            1 -> view.text = "非常差"
            2 -> view.text = "差"
            3 -> view.text = "一般"
            4 -> view.text = "好"
            5 -> view.text = "非常好"
        }
    }

    private fun startCompressImg(position: Int,path: String) {
        // The target folder is created when missing, before compression writes into it.
        val outputFile = File(Constants.AllKeyString.USER_LOGO_CROP_FOLDER)
        if (!outputFile.exists()) {
            outputFile.mkdirs()
        }
        // Compression runs through LubanUtils with an ignoreBy threshold of 600. The position is
        // carried through so the upload answer can find its entry in tempMediaList.
        LubanUtils.with(this@OrderEvaluateActivity)
            .ignoreBy(600)
            .setTargetDir(Constants.AllKeyString.USER_LOGO_CROP_FOLDER)
            .load(path)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //  压缩开始前调用，可以在方法内启动 loading UI
                    LogUtils.v("图片压缩", "开始压缩 文件大小：" + File(path).length() + "   文件地址：" + path )
                }

                override fun onSuccess(file: File) {
                    // 压缩成功后调用，返回压缩后的图片文件 已压缩到指定目录
                    LogUtils.v(
                        "图片压缩",
                        "压缩成功 已压缩到指定目录===文件大小：${file.length()}"
                    )
                    // Uploads the compressed file with the same position that was passed in.
                    viewModel.localUpload(position,file.absolutePath,false)
                }

                // When compression fails, the original file is uploaded instead.
                override fun onError(e: Throwable) {
                    // 当压缩过程出现问题时调用
                    e.printStackTrace()
                    LogUtils.eTag("图片压缩","压缩失败：${e.message}")
                    viewModel.localUpload(position,path,false)
                }
            }).launch()
    }
}
