/*
 * Shows picked images in a RecyclerView, followed by an add tile while fewer than selectMax images
 * are held. The adapter works on its own copy of the media list. getItemCount and getItemViewType
 * decide when the last position is the add tile. onBindViewHolder loads each image's effective
 * path and routes add, item and delete taps to OnOpenPictureClickListener. A delete tap only
 * reports its position, so the listener must call delete or remove itself.
 */
package com.mitanix.jjxq.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.mitanix.jjxq.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * 单品图片的加载
 */

class PictureSelectorItemAdapter(context: Context, medias: List<LocalMedia>) :
    RecyclerView.Adapter<PictureSelectorItemAdapter.ViewHolder>() {
    /**
     * This list is filled from medias in init; all later edits change only this copy.
     */
    private val mediaList: MutableList<LocalMedia> = ArrayList()
    private var mContext: Context = context

    /**
     * 选择的最大值
     */
    var selectMax: Int = 5
    private var mOpenPictureListener: OnOpenPictureClickListener? = null

    /**
     * 添加图片点击接口
     */
    interface OnOpenPictureClickListener {
        fun openPicture()

        fun onItemClick(v: View, position: Int)

        fun onItemDeleteClick(position: Int)
    }


    init {
        mediaList.addAll(medias)
    }

    override fun getItemCount(): Int {
        // With 3 images and selectMax 5 this returns 4, the extra slot being the add tile; with 5
        // images it returns 5 and the tile disappears.
        return if (mediaList.size < selectMax) mediaList.size + 1 else mediaList.size
    }

    /**
     * 是否显示添加item
     */
    private fun isShowAddItem(position: Int): Boolean {
        //如果该值等于数据源的长度，则显示，否则则隐藏，因为他是最后一个type
        return position == mediaList.size
    }

    /**
     * Only position mediaList.size maps to TYPE_CAMERA, and that position exists only when
     * getItemCount added the extra slot.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isShowAddItem(position)) {
            TYPE_CAMERA
        } else {
            TYPE_PICTURE
        }
    }

    /**
     * 获得图片数据集
     */
    fun getPicData(): List<LocalMedia> {
        return mediaList
    }

    /**
     * 追加图片数据集
     */
    fun setPicData(data: List<LocalMedia>) {
        // This appends instead of replacing, and selectMax is not checked here.
        mediaList.addAll(data)
        this.notifyDataSetChanged()
    }

    /**
     * 替换图片数据集
     */
    fun addAllPicData(data: List<LocalMedia>) {
        mediaList.clear()
        mediaList.addAll(data)
        this.notifyDataSetChanged()
    }

    /**
     * 删除指定位置的图片，不刷新列表
     */
    fun remove(position: Int) {
        // Out-of-range positions are ignored, and the caller must notify the adapter itself.
        if (position < mediaList.size) {
            mediaList.removeAt(position)
        }
    }

    /**
     * 删除指定位置的图片并刷新列表
     */
    fun delete(position: Int) {
        mediaList.removeAt(position)
        notifyItemRemoved(position)
        // This rebinds the rows that shifted up, so their click handlers see current positions.
        notifyItemRangeChanged(position, mediaList.size)
    }

    /**
     * 设置item点击事件
     */
    fun setOpenPictureListener(l: OnOpenPictureClickListener?) {
        mOpenPictureListener = l
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(mContext)
                .inflate(
                    R.layout.item_picture_selector, parent,
                    false
                )
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val viewType: Int = getItemViewType(holder.layoutPosition)

        if (viewType == TYPE_CAMERA) {
            holder.ivPic.setImageResource(R.mipmap.icon_add_img)
            holder.ivPic.setOnClickListener {
                mOpenPictureListener?.openPicture()
            }
            // INVISIBLE rather than GONE keeps the delete icon's space in the add tile.
            holder.ivDelete.visibility = View.INVISIBLE
        } else {
            holder.ivDelete.visibility = View.VISIBLE
            val media: LocalMedia = mediaList[position]

            //itemView 的点击事件
            if (mOpenPictureListener != null) {
                holder.itemView.setOnClickListener {
                    // The position is read at click time, so a tap made after a deletion reports
                    // the current index.
                    val position: Int = holder.absoluteAdapterPosition
                    mOpenPictureListener!!.onItemClick(it, position)
                }
            }
            holder.ivDelete.setOnClickListener {
                val position: Int = holder.absoluteAdapterPosition
                // Taps on a row that is being removed, or on a stale index past the end of the
                // list, are dropped.
                if (position == RecyclerView.NO_POSITION || mediaList.size <= position) {
                    return@setOnClickListener
                }
                mOpenPictureListener?.onItemDeleteClick(position)
            }

            // A cut, uncompressed image uses cutPath, an image that is neither cut nor compressed
            // uses path, and any compressed image uses compressPath.
            val path: String = if (media.isCut && !media.isCompressed) { // 裁剪过
                media.cutPath
            } else if (media.isCut.not() && media.isCompressed.not()) {
                media.path
            } else { // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                media.compressPath
            }

            Glide.with(mContext)
                .load(path)
                .into(holder.ivPic)
        }
    }

    /**
     * These values only need to differ: getItemViewType returns them, and both types inflate the
     * same layout.
     */
    private val TYPE_CAMERA: Int = 1
    private val TYPE_PICTURE: Int = 2

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivPic: ImageView = view.findViewById(R.id.iv_goods_pic)
        var ivDelete: ImageView = view.findViewById(R.id.iv_delete)
    }

}
