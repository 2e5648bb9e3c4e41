package com.dratefen.magnifyingglass.bean

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * A help question; its one child holds the answer. Starts collapsed.
 */
class RootNode(override val childNode: MutableList<BaseNode>?, val title: String) : BaseExpandNode() {
    init {
        isExpanded = false
    }
}
