/*
 * Binds album pictures into thumbnails, each loaded from the local file path in picture, with a
 * check icon on every row. The icon is visible only while the adapter-wide flag is on.
 * setCheckBoxVisible changes that flag and rebinds all rows, and each item's isCheck chooses the
 * selected or the empty icon.
 */
package com.dratefen.magnifyingglass.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.PictureBean
import java.io.File

/**
 * 我的相册-图片列表适配器
 *  */
class MyPhotoImgAdapter(data: MutableList<PictureBean>?) : BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.adapter_myphoto_img, data) {

    /**
     * Starts hidden, and only setCheckBoxVisible changes it.
     */
    private var mIsCheckBoxVisible = false

    override fun convert(holder: BaseViewHolder, item: PictureBean) {
        // setGone with true removes the icon from the layout, so outside selection mode it takes
        // no space.
        holder.setGone(R.id.iv_item_check, !mIsCheckBoxVisible)
        val ivCheckBox = holder.getView<AppCompatImageView>(R.id.iv_item_check)
        // Both branches set an image so that a reused row cannot show a stale selection.
        if (item.isCheck) {
            ivCheckBox.setImageResource(R.mipmap.ap_checkbox_opt)
        } else {
            ivCheckBox.setImageResource(R.mipmap.ap_checkbox)
        }
        // 设置图片
        val ivImg = holder.getView<ShapeableImageView>(R.id.iv_item_img)
        println("item.picture-- ${item.picture}")
        Glide.with(context).load(File(item.picture)).into(ivImg)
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
