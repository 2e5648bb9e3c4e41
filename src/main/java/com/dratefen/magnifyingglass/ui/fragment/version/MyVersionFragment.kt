/*
 * Inflates FragmentMyversionBinding as this fragment's view through BaseFragment's hook, leaves
 * the three init hooks empty, and holds a fragment-scoped MyVersionViewModel.
 */
package com.dratefen.magnifyingglass.ui.fragment.version

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.databinding.FragmentMyversionBinding

class MyVersionFragment : BaseFragment<FragmentMyversionBinding>() {
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyversionBinding {
       // Passing false keeps the view detached, since container only supplies layout params and
       // the fragment manager attaches the view itself.
       return FragmentMyversionBinding.inflate(inflater,container,false)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initViewModel() {

    }

    /**
     * Created lazily on first access and kept across configuration changes while this fragment
     * exists.
     */
    private val myVersionViewModel by viewModels<MyVersionViewModel>()

}
