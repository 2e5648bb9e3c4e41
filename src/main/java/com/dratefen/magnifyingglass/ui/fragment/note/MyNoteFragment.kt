/*
 * Shows the saved notes in a list and lets the user open one, create a new one, or enter a
 * selection mode where checkboxes appear and checked notes can be deleted. The list arrives from
 * the view model's LiveData and replaces the adapter contents. Whether selection mode is on is
 * read only from the text of btXz, which titleBarState toggles. Both the row-click handler and the
 * delete flow depend on that text. Deleting removes notes from the adapter at once, while the
 * database delete runs in the background.
 */
package com.dratefen.magnifyingglass.ui.fragment.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.databinding.FragmentMynoteBinding
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.adapter.MyNoteAdapter

class MyNoteFragment : BaseFragment<FragmentMynoteBinding>() {

    private val viewModel: MyNoteViewModel by viewModels()

    /**
     * Created with no data; the notes are supplied later through setNewInstance when the LiveData
     * emits.
     */
    private val mMyNoteAdapter: MyNoteAdapter by lazy {
        MyNoteAdapter(null)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMynoteBinding {
        return FragmentMynoteBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mBinding?.apply {
            recyclerView.adapter = mMyNoteAdapter
            // Registers the checkbox view so the child-click listener set below receives taps on
            // it.
            mMyNoteAdapter.addChildClickViewIds(R.id.iv_item_check)
            ivDrawerOpen.setOnClickListener {
                // The drawer only opens when the host context is MainActivity; otherwise the tap
                // does nothing.
                if (mContext is MainActivity) {
                    (mContext as MainActivity).openDrawerLayout()
                }
            }
            //新建按钮
            btXj.setOnClickListener {
                findNavController().navigate(R.id.action_nav_bj_to_nav_bj_detail)
            }
            //选择按钮
            btXz.setOnClickListener {
                titleBarState()
            }
            //全选按钮
            btQx.setOnClickListener {
                // Marks every loaded note, then a full refresh redraws all the checkboxes.
                mMyNoteAdapter.data.forEach {
                    it.isCheck = true
                }
                mMyNoteAdapter.notifyDataSetChanged()
            }
            //删除按钮
            btSc.setOnClickListener {
                //筛选出需要被删除的笔记
                val deleteData = ArrayList<MyNoteBean>()
                // Checked notes are gathered first so the same list can be removed from the
                // adapter and handed to the view model.
                mMyNoteAdapter.data.iterator().forEach {
                    if (it.isCheck) {
                        deleteData.add(it)
                    }
                }
                // The adapter list changes immediately, without waiting for the asynchronous
                // database delete.
                mMyNoteAdapter.data.removeAll(deleteData)
                //删除数据库中的数据
                viewModel.deleteNote(deleteData)
                mMyNoteAdapter.notifyDataSetChanged()
                // Leaves selection mode afterwards, hiding the buttons and clearing the checks on
                // the remaining notes.
                titleBarState()
            }
        }
        mMyNoteAdapter.setOnItemClickListener { _, _, p ->
            if (mBinding?.btXz?.text != "取消") {
                // Outside selection mode, the tapped note is serialized to JSON and passed to the
                // detail screen under the key "data".
                val data = GsonUtils.toJson(mMyNoteAdapter.data[p])
                val bundle = bundleOf("data" to data)
                findNavController().navigate(R.id.action_nav_bj_to_myNoteShowFragment, bundle)
            }
        }
        mMyNoteAdapter.setOnItemChildClickListener { _, v, p ->
            when (v.id) {
                R.id.iv_item_check -> {
                    // Toggles only the tapped note and redraws just that row.
                    mMyNoteAdapter.data[p].isCheck = !mMyNoteAdapter.data[p].isCheck
                    mMyNoteAdapter.notifyItemChanged(p)
                }
            }
        }
    }

    //标题栏的全选取消状态
    private fun titleBarState() {
        mBinding?.apply {
            // The 取消 text means selection mode is active, so this branch exits it and resets every
            // flag so the next entry starts with nothing checked.
            if (btXz.text == "取消") {
                btSc.visibility = View.GONE
                btQx.visibility = View.GONE
                btXz.text = "多选"
                ivDrawerOpen.visibility = View.VISIBLE
                mMyNoteAdapter.setCheckBoxVisible(false)
                mMyNoteAdapter.data.forEach {
                    it.isCheck = false
                }
                mMyNoteAdapter.notifyDataSetChanged()
            } else {
                // Entering selection mode shows delete and select-all and hides the drawer button;
                // existing check flags are not cleared on this path.
                btSc.visibility = View.VISIBLE
                btQx.visibility = View.VISIBLE
                ivDrawerOpen.visibility = View.GONE
                btXz.text = "取消"
                mMyNoteAdapter.setCheckBoxVisible(true)
            }
        }
    }

    override fun initViewModel() {
        viewModel.initNoteList()
        // Each posted list replaces the adapter data; observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.liveDataSuc.observe(viewLifecycleOwner) { list ->
            mMyNoteAdapter.setNewInstance(list)
        }
    }

    override fun initData() {
    }

}
