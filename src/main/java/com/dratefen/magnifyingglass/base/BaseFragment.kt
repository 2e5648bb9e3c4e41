/*
 * Gives fragments a view built through ViewBinding and runs their setup in a fixed order once the
 * host activity is created. Subclasses supply the binding through getViewBinding, and the binding
 * is held only while the view exists. After that, initView, initViewModel and initData run in that
 * order, so views exist before view models and data are wired to them.
 */
package com.dratefen.magnifyingglass.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 *   description : fragment基类 使用ViewBinding技术
 */
abstract class BaseFragment <VB: ViewBinding>: Fragment() {

    /**
     * Null before onCreateView and after onDestroyView, so subclasses must only dereference it
     * while the view exists.
     */
    var mBinding: VB? = null

    /**
     * Assigned in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext :Context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = getViewBinding(inflater,container)
        return mBinding?.root
    }

    /**
     * 获取ViewBinding
     *
     * @param inflater
     * @param container
     */
    abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Views are set up first, then view models, then data, so later steps can rely on earlier
        // ones.
        initView()
        initViewModel()
        initData()
    }

    /**
     * 初始化布局
     */
    abstract fun initView()

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化ViewModel
     */
    abstract fun initViewModel()


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // itself lives on, for example on the back stack.
        mBinding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
}
