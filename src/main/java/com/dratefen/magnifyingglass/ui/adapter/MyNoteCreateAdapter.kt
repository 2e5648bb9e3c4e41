/*
 * Shows the pictures of a memo being created or edited as a strip of thumbnails, each loaded by
 * Glide from the local path in picture. A picture whose isCheck is set is drawn larger and with a
 * border. The caller marks the chosen picture by flipping isCheck and rebinding.
 */
package com.dratefen.magnifyingglass.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.PictureBean
import java.io.File

/**
 * 创建或修改我的备忘录图片列表适配器
 *  */
class MyNoteCreateAdapter(data: MutableList<PictureBean>?) : BaseQuickAdapter<PictureBean, BaseViewHolder>(R.layout.adapter_mynote_create, data) {
    override fun convert(holder: BaseViewHolder, item: PictureBean) {
        val ivItem = holder.getView<ShapeableImageView>(R.id.iv_item)
        Glide.with(context).load(File(item.picture)).into(ivItem)
        if (item.isCheck) {
            // A checked item grows from 60dp to 65dp square and gets a 5dp stroke. The unchecked
            // branch resets both values, because a recycled view otherwise keeps the previous
            // row's size and stroke.
            ivItem.layoutParams = LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(65f), SizeUtils.dp2px(65f))
            ivItem.strokeWidth = SizeUtils.dp2px(5f).toFloat()
        } else {
            ivItem.layoutParams = LinearLayoutCompat.LayoutParams(SizeUtils.dp2px(60f), SizeUtils.dp2px(60f))
            ivItem.strokeWidth = SizeUtils.dp2px(0f).toFloat()
        }
    }
}
