package com.dratefen.magnifyingglass.bean

import com.chad.library.adapter.base.entity.node.BaseNode

/**
 * The answer under a help question.
 */
class ItemNode(val info: String) : BaseNode() {
    override val childNode: MutableList<BaseNode>? = null
}
