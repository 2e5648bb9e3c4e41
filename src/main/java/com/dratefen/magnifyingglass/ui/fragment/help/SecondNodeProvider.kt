package com.dratefen.magnifyingglass.ui.fragment.help

import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.bean.ItemNode

/**
 * Type 1: the answer of a help question.
 */
class SecondNodeProvider : BaseNodeProvider() {
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_section_content

    override fun convert(helper: BaseViewHolder, item: BaseNode) {
        (helper.itemView as TextView).text = (item as ItemNode).info
    }
}
