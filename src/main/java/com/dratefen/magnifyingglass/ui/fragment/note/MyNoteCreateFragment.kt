/*
 * Form for creating a note. MyNoteViewModel supplies the image list, the user checks one image and
 * fills five text fields, and Save packs them into a MyNoteBean. The bean is serialized to JSON
 * with GsonUtils and passed with type 1 to the note show screen. mPosition links the three parts:
 * the data observer resets it to 0 and pre-checks the first image, item clicks move it and the
 * check mark, and Save reads the image path and size at that index.
 */
package com.dratefen.magnifyingglass.ui.fragment.note

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.databinding.FragmentMynoteCreateBinding
import com.dratefen.magnifyingglass.ui.adapter.MyNoteCreateAdapter

/**
 * @Describe 创建笔记
 */
class MyNoteCreateFragment : BaseFragment<FragmentMynoteCreateBinding>() {

    /**
     * Scoped to this fragment, so the image list lives as long as the fragment.
     */
    private val viewModel by viewModels<MyNoteViewModel>()

    /**
     * Index of the selected image. It is 0 when data arrives, to match the first image, which is
     * pre-checked then.
     */
    var mPosition = 0

    /**
     * Starts with no data and is filled by the first non-empty list that imageLiveData emits.
     */
    private val mMyNoteCreateAdapter: MyNoteCreateAdapter by lazy {
        MyNoteCreateAdapter(null)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMynoteCreateBinding.inflate(inflater, container, false)

    override fun initView() {
        mBinding?.apply {
            // Pre-fills the time with the current moment and moves the cursor to the end so typing
            // appends.
            etTime.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"))
            etTime.setSelection(etTime.length())
            recyclerView.adapter = mMyNoteCreateAdapter
            ivBack.setOnClickListener { findNavController().popBackStack() }
            btSave.setOnClickListener {
                // Guards the data[mPosition] reads below, which would fail on an empty list.
                if (mMyNoteCreateAdapter.data.size <= 0) {
                    ToastUtils.showShort("请选择图片")
                    return@setOnClickListener
                }
                // Each of the five fields must be non-empty. isEmpty does not trim, so a single
                // space counts as filled.
                if (etTitleName.text?.isEmpty() == true || etPersonName.text?.isEmpty() == true || etAddress.text?.isEmpty() == true
                    || etTime.text?.isEmpty() == true || etBeishu.text?.isEmpty() == true
                ) {
                    ToastUtils.showShort("请填写完整信息")
                    return@setOnClickListener
                }
                val myNoteBean = MyNoteBean().apply {
                    titleName = etTitleName.text.toString()
                    person_name = etPersonName.text.toString()
                    address = etAddress.text.toString()
                    time = etTime.text.toString()
                    bei = etBeishu.text.toString()
                    // mPosition indexes the adapter's current list, so it must be kept in range
                    // whenever the list is replaced. The observer does this by resetting it to 0.
                    imgPath = mMyNoteCreateAdapter.data[mPosition].picture
                    imgWidth = mMyNoteCreateAdapter.data[mPosition].widthImg
                    imgHeight = mMyNoteCreateAdapter.data[mPosition].heightImg
                }
                // The receiving screen reads "data" as the JSON note and "type" as 1.
                val bundle = bundleOf(
                    "data" to GsonUtils.toJson(myNoteBean), "type" to 1
                )
                findNavController().navigate(
                    R.id.action_nav_bj_detail_to_myNoteShowFragment,
                    bundle
                )
            }
        }
        // Keeps exactly one item checked. For example, tapping position 2 while 0 is checked
        // clears item 0, checks item 2 and shows item 2's width and height. notifyDataSetChanged
        // redraws every row because two of them change.
        mMyNoteCreateAdapter.setOnItemClickListener { adapter, view, position ->
            for (mData in mMyNoteCreateAdapter.data) {
                if (mData.isCheck) {
                    mData.isCheck = false
                }
            }
            mPosition = position
            mBinding?.apply {
                tvLabelXY?.text =
                    "X: ${mMyNoteCreateAdapter.data[position].widthImg}/mm  Y: ${mMyNoteCreateAdapter.data[position].heightImg}/mm"
            }
            mMyNoteCreateAdapter.data[position].isCheck = true
            mMyNoteCreateAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewModel() {
        // The load is requested before observing, and its result arrives through imageLiveData.
        viewModel.initImageData()
        viewModel.imageLiveData.observe(viewLifecycleOwner, Observer {
            // Null or empty emissions are ignored, leaving the previous list, selection and label
            // in place.
            if (it != null && it.size > 0) {
                it[0].isCheck = true
                mPosition = 0
                mBinding?.apply { tvLabelXY?.text = "X: ${it[0].widthImg}/mm  Y: ${it[0].heightImg}/mm" }
                // Replaces the adapter's list, so earlier check marks from a previous list no
                // longer apply.
                mMyNoteCreateAdapter.setNewInstance(it)
            }
        })
    }

    override fun initData() {}
}
