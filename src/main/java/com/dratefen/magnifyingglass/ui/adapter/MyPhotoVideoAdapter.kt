/*
 * Binds recorded videos into rows showing a check icon, the item's time text and a cover image.
 * The cover is a PNG expected next to the video with the same base name; when that file is absent,
 * a default picture is shown instead. Selection mode uses one adapter-wide flag toggled by
 * setCheckBoxVisible, while each item's isCheck chooses the icon.
 */
package com.dratefen.magnifyingglass.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.FileUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.VideoBean
import java.io.File

/**
 * 我的相册-视频列表适配器
 *  */
class MyPhotoVideoAdapter(data: MutableList<VideoBean>) : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.adapter_myphoto_video, data) {

    private var mIsCheckBoxVisible = false

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        holder.setGone(R.id.iv_item_check, !mIsCheckBoxVisible)
        val ivCheckBox = holder.getView<AppCompatImageView>(R.id.iv_item_check)
        if (item.isCheck) {
            ivCheckBox.setImageResource(R.mipmap.ap_checkbox_opt)
        } else {
            ivCheckBox.setImageResource(R.mipmap.ap_checkbox)
        }
        // 设置时间
        holder.setText(R.id.tv_item_time, item.time)
        // 设置封面
        val ivCover = holder.getView<ShapeableImageView>(R.id.iv_item_cover)
        val videoPath = item.video_path
        // The extension is cut at the last dot. For example, /rec/v1.mp4 gives /rec/v1, and the
        // cover path becomes /rec/v1.png. The video path needs at least one dot, since lastIndexOf
        // returns -1 otherwise.
        val index = videoPath.lastIndexOf(".")
        val path = videoPath.substring(0, index)
        val picturePath = "$path.png"
        // The fallback image also matters for recycling: without it, a reused row would keep the
        // previous video's cover.
        if (FileUtils.isFile(picturePath)) {
            Glide.with(context).load(File(picturePath)).into(ivCover)
        } else {
            ivCover.setImageResource(R.mipmap.ic_default_picture)
        }
    }

    /**
     * 设置CheckBox框显示还是隐藏
     *
     * @param isCheckBoxVisible
     */
    fun setCheckBoxVisible(isCheckBoxVisible: Boolean) {
        mIsCheckBoxVisible = isCheckBoxVisible
        notifyDataSetChanged()
    }
}
