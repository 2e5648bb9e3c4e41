/*
 * Shows a help screen with five category buttons and an expandable list of questions and answers.
 * The text that SystemUtil.getJson returns for help.json is parsed once in initView into a JSON
 * array of arrays. Each category index selects one inner array, whose objects with title and info
 * each become a root node with one child. Clicking a category highlights its button and replaces
 * the adapter's list, and a separate button asks a hosting MainActivity to open its drawer.
 */
package com.dratefen.magnifyingglass.ui.fragment.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.bean.ItemNode
import com.dratefen.magnifyingglass.bean.RootNode
import com.dratefen.magnifyingglass.databinding.FragmentHelpBinding
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.utils.SystemUtil
import org.json.JSONArray

/**
 * 帮助
 *  */
class MyHelpFragment : BaseFragment<FragmentHelpBinding>(), View.OnClickListener {

    private val mMyHelpAdapter by lazy { MyHelpAdapter() }
    /**
     * Assigned in initView; setItemState reads it, so setItemState must not run before initView.
     */
    private lateinit var jsonArray: JSONArray

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHelpBinding {
        return FragmentHelpBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mBinding?.let {
            it.ivItem1.setOnClickListener(this)
            it.ivItem2.setOnClickListener(this)
            it.ivItem3.setOnClickListener(this)
            it.ivItem4.setOnClickListener(this)
            it.ivItem5.setOnClickListener(this)
            it.ivDrawerOpen.setOnClickListener(this)
            it.recyclerView.adapter = mMyHelpAdapter
            it.recyclerView.scheduleLayoutAnimation()
        }
        // 获取文件数据
        val json = SystemUtil.getJson("help.json", mContext)
        jsonArray = JSONArray(json)
        // Opens on the first category.
        setItemState(0)
    }

    /**
     * 设置Item状态
     *
     * @param index 选项
     */
    private fun setItemState(index: Int) {
        mBinding?.let {
            // 设置所有的选项状态
            val childCount = it.llChoice.childCount
            // Every button is reset to green first, so that only the chosen index ends up yellow.
            // Every child of llChoice is cast to AppCompatImageView.
            for (i in 0 until childCount) {
                (it.llChoice.getChildAt(i) as AppCompatImageView).setBackgroundResource(R.mipmap.help_green_bg)
            }
            // 设置选中Item状态
            (it.llChoice.getChildAt(index) as AppCompatImageView).setBackgroundResource(R.mipmap.help_yellow_bg)
        }
        // 设置Item数据
        val list = ArrayList<BaseNode>()
        // index picks an inner array; for example, index 2 reads the third one. getJSONArray,
        // getJSONObject and getString throw JSONException when an entry is missing or has another
        // type.
        val itemArray = jsonArray.getJSONArray(index)
        val length = itemArray.length()
        for (i in 0 until length) {
            val title = itemArray.getJSONObject(i).getString("title")
            val info = itemArray.getJSONObject(i).getString("info")
            val node = ItemNode(info)
            val subItems: MutableList<BaseNode> = ArrayList()
            subItems.add(node)
            // Each question becomes a RootNode holding exactly one ItemNode with its answer, so
            // expanding a title reveals only that answer.
            list.add(RootNode(subItems, title))
        }
        // setList replaces the whole list, so switching category drops the previous nodes.
        mMyHelpAdapter.setList(list)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                R.id.iv_item_1 -> setItemState(0)
                R.id.iv_item_2 -> setItemState(1)
                R.id.iv_item_3 -> setItemState(2)
                R.id.iv_item_4 -> setItemState(3)
                R.id.iv_item_5 -> setItemState(4)
                R.id.iv_drawer_open -> {
                    // Acts only when the context is a MainActivity; in any other host this click
                    // does nothing.
                    if (mContext is MainActivity) (mContext as MainActivity).openDrawerLayout()
                }
            }
        }
    }

    override fun initData() {}

    override fun initViewModel() {}

    /**
     * Two-level node adapter: root titles are drawn by a full-span provider and answers by a
     * second provider.
     */
    class MyHelpAdapter : BaseNodeAdapter() {
        init {
            // setting up the BaseNodeProviders
            addFullSpanNodeProvider(RootNodeProvider())
            addNodeProvider(SecondNodeProvider())
        }

        /**
         * Returns 0 for RootNode and 1 for ItemNode; these must match the item types declared by
         * the two registered providers. Any other node class yields -1.
         */
        override fun getItemType(data: List<BaseNode>, position: Int): Int {
            return when (data[position]) {
                is RootNode -> 0
                is ItemNode -> 1
                else -> -1
            }
        }
    }
}
