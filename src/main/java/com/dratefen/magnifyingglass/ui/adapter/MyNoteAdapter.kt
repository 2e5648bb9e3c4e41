/*
 * Binds memo entries into a list whose rows show a check icon, a thumbnail loaded from the local
 * path in imgPath, the title, and a line joining time, address and bei with three spaces between
 * them. Whether the check icon is shown is one flag for the whole adapter, switched by
 * setCheckBoxVisible. Each item's own isCheck picks the filled or the empty icon.
 */
package com.dratefen.magnifyingglass.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.MyNoteBean
import java.io.File

/**
 * 我的备忘录列表适配器
 *  */
class MyNoteAdapter(data: MutableList<MyNoteBean>?) :
    BaseQuickAdapter<MyNoteBean, BaseViewHolder>(R.layout.adapter_mynote, data) {

    /**  CheckBox框是否显示  */
    private var isCheckBoxVisible = false

    override fun convert(holder: BaseViewHolder, item: MyNoteBean) {
        // 设置Checkbox框是可见的还是隐藏的
        holder.setGone(R.id.iv_item_check, !isCheckBoxVisible)
        // 设置Checkbox框默认的状态
        val ivCheck = holder.getView<AppCompatImageView>(R.id.iv_item_check)
        // Both branches set an image so that a recycled row never keeps the previous item's check
        // state.
        if (item.isCheck) {
            ivCheck.setImageResource(R.mipmap.ap_checkbox_opt)
        } else {
            ivCheck.setImageResource(R.mipmap.ap_checkbox)
        }
        // 头像
        val ivHead = holder.getView<ShapeableImageView>(R.id.iv_item_head)
        Glide.with(context).load(File(item.imgPath)).into(ivHead)
        // 设置名字、内容
        holder.setText(R.id.tv_item_name, item.titleName)
            .setText(
                R.id.tv_item_content,
                item.time + "   " + item.address + "   " + item.bei
            )
    }

    /**
     * 设置CheckBox框显示还是隐藏
     *
     * @param isCheckBoxVisible
     */
    fun setCheckBoxVisible(isCheckBoxVisible: Boolean) {
        this.isCheckBoxVisible = isCheckBoxVisible
        // The flag affects every row, so the whole list is rebound rather than a single item.
        notifyDataSetChanged()
    }
}
