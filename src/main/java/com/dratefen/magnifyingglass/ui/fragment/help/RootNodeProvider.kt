package com.dratefen.magnifyingglass.ui.fragment.help

import android.view.View
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.RootNode

/**
 * Type 0: a help question; a tap shows or hides its answer.
 */
class RootNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 0

    override val layoutId: Int = R.layout.def_section_head

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        val node = item as RootNode
        helper.setText(R.id.tv_item_title, node.title)
        helper.getView<View>(R.id.iv_item_move).rotation = if (node.isExpanded) 90f else 0f
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        getAdapter()?.expandOrCollapse(position)
    }
}
