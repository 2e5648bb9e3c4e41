/*
 * Displays a note passed in as JSON through the fragment arguments as a read-only form, and can
 * store that note in the Room database. initView does all the work: it reads the "type" and "data"
 * arguments and parses the data into a MyNoteBean. It then fills and disables the fields and sets
 * up the click handlers for the image, back and save buttons.
 */
package com.dratefen.magnifyingglass.ui.fragment.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.bumptech.glide.Glide
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.databinding.FragmentMyNoteShowBinding
import com.dratefen.magnifyingglass.room.AppDatabase
import com.dratefen.magnifyingglass.utils.SystemUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyNoteShowFragment : BaseFragment<FragmentMyNoteShowBinding>(){
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)


    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyNoteShowBinding {
        // Passing false leaves attaching the inflated view to the fragment machinery rather than
        // to the container.
        return FragmentMyNoteShowBinding.inflate(inflater, container, false)
    }

    override fun initData() {
    }

    override fun initView() {
        // With no arguments, type is null, so the type check below fails and the save button keeps
        // whatever visibility the layout gives it.
        var type = arguments?.getInt("type")
        var dataStr = arguments?.getString("data")
        // When data is null or empty, nothing is bound and no click listeners are set.
        if (!dataStr.isNullOrEmpty()) {
            var myNoteBean = GsonUtils.fromJson(dataStr, MyNoteBean::class.java)
            mBinding?.apply {
                tvTitleXY.text = "X: ${myNoteBean.imgWidth}/mm  Y: ${myNoteBean.imgHeight}/mm"
                Glide.with(mContext).load(File(myNoteBean.imgPath)).into(ivImage)
                etTitleName.setText(myNoteBean.titleName)
                etTitleName.isEnabled = false
                etPersonName.setText(myNoteBean.person_name)
                etPersonName.isEnabled = false
                etTime.setText(myNoteBean.time)
                etTime.isEnabled = false
                etAddress.setText(myNoteBean.address)
                etAddress.isEnabled = false
                etBeishu.setText(myNoteBean.bei)
                etBeishu.isEnabled = false
                tvTitleXY.text = "X: ${myNoteBean.imgWidth}/mm  Y: ${myNoteBean.imgHeight}/mm"

                ivImage.setOnClickListener {
                    // The full image is opened from the stored file path, not from the loaded
                    // thumbnail.
                    SystemUtil.setBigImageView(mContext, myNoteBean.imgPath)
                }
                ivBack.setOnClickListener {
                    findNavController().popBackStack()
                }
                // Type 1 shows the save button
                if (type == 1) {
                    btSave.visibility=View.VISIBLE
                }
                btSave.setOnClickListener {
                    // Disabling the button before the insert starts stops repeated taps from
                    // launching several inserts while one is still running.
                    btSave.isEnabled=false
                    // The insert runs on the IO dispatcher; only the view and navigation updates
                    // switch back to Main.
                    lifecycleScope.launch(Dispatchers.IO) {
                        AppDatabase.getInstance().myNoteDao().insert(myNoteBean)
                        withContext(Dispatchers.Main){
                            btSave.isEnabled=true
                            // Inclusive true also removes nav_bj_detail from the back stack, not
                            // just the destinations above it.
                            findNavController().popBackStack(R.id.nav_bj_detail,true)
                        }

                    }

                }
            }





        }




    }

    override fun initViewModel() {

    }


}
