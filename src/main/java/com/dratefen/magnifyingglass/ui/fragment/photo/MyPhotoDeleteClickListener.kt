/*
 * Deletes the checked items from whichever list the photo screen is showing. It collects them
 * first, then removes them from the adapter, then hands them to the view model for deletion.
 */
package com.dratefen.magnifyingglass.ui.fragment.photo

import android.view.View
import com.dratefen.magnifyingglass.bean.PictureBean
import com.dratefen.magnifyingglass.bean.VideoBean
import com.dratefen.magnifyingglass.databinding.FragmentMyphotoBinding

class MyPhotoDeleteClickListener(private val mBinding: FragmentMyphotoBinding, private val fragment: MyPhotoFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        // A visible image list means images are deleted; any other visibility, invisible or gone,
        // falls through to the video branch.
        if (mBinding.recyclerViewImg.visibility == View.VISIBLE) {
            val mList: ArrayList<PictureBean> = ArrayList()
            for (datum in fragment.mMyPhotoImgAdapter.data) {
                if (datum.isCheck) {
                    mList.add(datum)
                }
            }

            // The adapter rows change and redraw at once, while the view model's deletion runs
            // asynchronously. With nothing checked, both lists stay unchanged.
            fragment.mMyPhotoImgAdapter.data.removeAll(mList)
            fragment.viewModel.deletePic(mList)
            fragment.mMyPhotoImgAdapter.notifyDataSetChanged()
        } else {
            val mList: ArrayList<VideoBean> = ArrayList()
            for (datum in fragment.mMyPhotoVideoAdapter.data) {
                if (datum.isCheck) {
                    mList.add(datum)
                }
            }

            fragment.mMyPhotoVideoAdapter.data.removeAll(mList)
            fragment.viewModel.deleteVideo(mList)
            fragment.mMyPhotoVideoAdapter.notifyDataSetChanged()
        }

        fragment.titleBarState()
    }
}
