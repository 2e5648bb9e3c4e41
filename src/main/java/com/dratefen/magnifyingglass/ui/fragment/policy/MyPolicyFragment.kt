/*
 * Shows the policy screen and wires its drawer button to open the host's navigation drawer; it
 * does no data loading or view model setup.
 */
package com.dratefen.magnifyingglass.ui.fragment.policy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.databinding.FragmentMyPolicyBinding
import com.dratefen.magnifyingglass.ui.activity.MainActivity

class MyPolicyFragment : BaseFragment<FragmentMyPolicyBinding>() {


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyPolicyBinding =
        FragmentMyPolicyBinding.inflate(inflater, container, false)

    override fun initView() {
        mBinding?.ivDrawerOpen?.setOnClickListener {
            // Casting only after this type check avoids a ClassCastException when any other
            // context hosts the fragment.
            if (mContext is MainActivity) {
                (mContext as MainActivity).openDrawerLayout()
            }
        }
    }

    override fun initData() {
    }

    override fun initViewModel() {
    }

}
