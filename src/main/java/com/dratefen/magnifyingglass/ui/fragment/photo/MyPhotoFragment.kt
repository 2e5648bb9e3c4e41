/*
 * Shows the user's saved pictures and videos in two RecyclerViews that a two-tab TabLayout swaps
 * between, and lets the user select and delete items from whichever list is visible. The view
 * model loads both sets. Observers in initViewModel reverse each list and give it to its adapter,
 * turning video files into VideoBean rows on the way. Selection mode is tracked only by the text
 * of btXz: while it reads "取消", item taps do not open the viewer or player, and btQx and btSc are
 * shown. Each action checks whether recyclerViewImg is visible to decide which adapter it touches,
 * so only one of the two lists should be visible at a time.
 */
package com.dratefen.magnifyingglass.ui.fragment.photo

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.tabs.TabLayout
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.base.BaseFragment
import com.dratefen.magnifyingglass.bean.VideoBean
import com.dratefen.magnifyingglass.databinding.FragmentMyphotoBinding
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.activity.PlayVideoActivity
import com.dratefen.magnifyingglass.ui.adapter.MyPhotoVideoAdapter
import com.dratefen.magnifyingglass.utils.SystemUtil

class MyPhotoFragment : BaseFragment<FragmentMyphotoBinding>() {

    internal val viewModel: MyPhotoViewModel by viewModels()

    /**
     * Tab positions follow this order, so position 0 is the picture list, which onTabSelected
     * relies on.
     */
    private val titles = arrayListOf("图片", "视频")

    internal val mMyPhotoImgAdapter by lazy { MyPhotoImgAdapterProvider() }

    private val videoList = mutableListOf<VideoBean>()
    /**
     * The video adapter is built over videoList itself, so the observer in initViewModel refills
     * this same list in place.
     */
    internal val mMyPhotoVideoAdapter by lazy { MyPhotoVideoAdapter(videoList) }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyphotoBinding {
        return FragmentMyphotoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // If mBinding is null, no tabs, adapters or buttons are set up, but the item click
        // listeners below are still attached to the adapters.
        mBinding?.let { binding ->
            initBindingViews(binding, createTabSelectedListener(binding))
        }
        initImgItemClick()
        initImgItemChildClick()
        initVideoItemClick()
        initVideoItemChildClick()
    }

    private fun initBindingViews(binding: FragmentMyphotoBinding, tabSelectedListener: TabLayout.OnTabSelectedListener) {
        binding.apply {
            titles.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it))
            }

            recyclerViewImg.adapter = mMyPhotoImgAdapter
            // Registering iv_item_check sends taps on the check icon to the child click listener,
            // not the item click listener.
            mMyPhotoImgAdapter.addChildClickViewIds(R.id.iv_item_check)

            recyclerViewVideo.adapter = mMyPhotoVideoAdapter
            mMyPhotoVideoAdapter.addChildClickViewIds(R.id.iv_item_check)

            // This listener is added after the tabs, so the tab selection made while adding them
            // reaches no listener.
            tabLayout.addOnTabSelectedListener(tabSelectedListener)

            ivDrawerOpen.setOnClickListener {
                // Only a MainActivity host opens the drawer; in any other context the click does
                // nothing.
                when (val context = mContext) {
                    is MainActivity ->
                        context.openDrawerLayout()
                }
            }

            btXz.setOnClickListener {
                titleBarState()
            }

            btQx.setOnClickListener {
                // Select-all acts only on the visible list: it checks every item there and redraws
                // that whole list.
                if (recyclerViewImg.visibility == View.VISIBLE) {
                    mMyPhotoImgAdapter.data.forEach {
                        it.isCheck = true
                    }
                    mMyPhotoImgAdapter.notifyDataSetChanged()
                } else {
                    mMyPhotoVideoAdapter.data.forEach {
                        it.isCheck = true
                    }
                    mMyPhotoVideoAdapter.notifyDataSetChanged()
                }
            }

            // Clicks on btSc are handled by MyPhotoDeleteClickListener, which receives the binding
            // and this fragment.
            btSc.setOnClickListener(MyPhotoDeleteClickListener(binding, this@MyPhotoFragment))
        }
    }

    private fun createTabSelectedListener(binding: FragmentMyphotoBinding): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Runs before the lists are swapped, so it clears the checks on the list being
                // left while that list is still the visible one.
                closeTitlrBarState()
                // A null tab, or any position other than 0, shows the video list.
                if (tab != null && tab.position == 0) {
                    binding.recyclerViewImg.visibility = View.VISIBLE
                    binding.recyclerViewVideo.visibility = View.GONE
                } else {
                    binding.recyclerViewImg.visibility = View.GONE
                    binding.recyclerViewVideo.visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        }
    }

    /**
     * 删除选中的条目
     */
    private fun createDeleteClickListener(binding: FragmentMyphotoBinding): View.OnClickListener {
        return View.OnClickListener {
            if (binding.recyclerViewImg.visibility == View.VISIBLE) {
                // filter copies the checked items into a new list. That list goes to the view
                // model in one call, and its items are then removed from the adapter one by one,
                // so the loop never walks the adapter's own data while removing from it.
                mMyPhotoImgAdapter.data.filter { it.isCheck }.also { viewModel.deletePic(it) }.forEach {
                    mMyPhotoImgAdapter.remove(it)
                }
            } else {
                mMyPhotoVideoAdapter.data.filter { it.isCheck }.also { viewModel.deleteVideo(it) }.forEach {
                    mMyPhotoVideoAdapter.remove(it)
                }
            }
            // Deleting also ends selection mode and clears the checks on the items that remain.
            closeTitlrBarState()
        }
    }

    private fun initImgItemClick() {
        // While btXz reads "取消" a tap does nothing. Otherwise SystemUtil.setBigImageView gets the
        // whole image list and the tapped position.
        mMyPhotoImgAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding?.btXz?.text != "取消") {
                SystemUtil.setBigImageView(
                    mContext,
                    mMyPhotoImgAdapter.data,
                    position
                )
            }
        }
    }

    private fun initImgItemChildClick() {
        mMyPhotoImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_item_check -> {
                    // Flips only the tapped item's flag in place and redraws just that row.
                    mMyPhotoImgAdapter.data[position].isCheck =
                        !mMyPhotoImgAdapter.data[position].isCheck
                    mMyPhotoImgAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    private fun initVideoItemClick() {
        // Outside selection mode, a tap starts PlayVideoActivity with the item's video_path in the
        // "url" extra.
        mMyPhotoVideoAdapter.setOnItemClickListener { adapter, view, position ->
            if (mBinding?.btXz?.text != "取消") {
                val intent = Intent(mContext, PlayVideoActivity::class.java)
                intent.putExtra("url", mMyPhotoVideoAdapter.data[position].video_path)
                startActivity(intent)
            }
        }
    }

    private fun initVideoItemChildClick() {
        mMyPhotoVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_item_check -> {
                    mMyPhotoVideoAdapter.data[position].isCheck =
                        !mMyPhotoVideoAdapter.data[position].isCheck
                    mMyPhotoVideoAdapter.notifyItemChanged(position)
                }
            }
        }
    }

    override fun initViewModel() {
        viewModel.initImageData()
        viewModel.imageLiveData.observe(viewLifecycleOwner) {
            // reverse() flips the emitted list in place, so the adapter shows the items in the
            // opposite order to the view model.
            it.reverse()
            mMyPhotoImgAdapter.setNewInstance(it)
        }
        viewModel.initVideoData()
        viewModel.videoLiveData.observe(viewLifecycleOwner) {
            it.reverse()
            // Cleared and refilled on each emission, because the video adapter was built on this
            // list.
            videoList.clear()
            // A file becomes a row only if its path string contains ".avi" anywhere, so "clip.avi"
            // is kept and "clip.mp4" is dropped. Each row's date is the file's last-modified time
            // formatted as yyyy/MM/dd.
            it.forEach { file ->
                if (file.toString().contains(".avi")) {
                    val videoBean = VideoBean()
                    videoBean.video_path = file.absolutePath
                    println("videoBean.video_path-${videoBean.video_path}")
                    videoBean.name = file.name
                    videoBean.time = TimeUtils.millis2String(file.lastModified(), "yyyy/MM/dd")
                    videoList.add(videoBean)
                }
            }

            mMyPhotoVideoAdapter.setNewInstance(videoList)
        }
    }

    /**
     * 点击多选时的状态
     */
    internal fun titleBarState() {
        mBinding?.apply {
            // Works as a toggle. Leaving selection mode hides btSc and btQx, hides the checkboxes
            // and clears every check on the visible list. Entering it turns on checkboxes for the
            // visible list only and leaves the existing flags as they are.
            if (btXz.text == "取消") {
                btSc.visibility = View.GONE
                btQx.visibility = View.GONE
                btXz.text = "多选"
                if (recyclerViewImg.visibility == View.VISIBLE) {
                    mMyPhotoImgAdapter.setCheckBoxVisible(false)
                    mMyPhotoImgAdapter.data.forEach {
                        it.isCheck = false
                    }
                    mMyPhotoImgAdapter.notifyDataSetChanged()
                } else {
                    mMyPhotoVideoAdapter.setCheckBoxVisible(false)
                    mMyPhotoVideoAdapter.data.forEach {
                        it.isCheck = false
                    }
                    mMyPhotoVideoAdapter.notifyDataSetChanged()
                }

            } else {
                btSc.visibility = View.VISIBLE
                btQx.visibility = View.VISIBLE
                btXz.text = "取消"
                if (recyclerViewImg.visibility == View.VISIBLE) {
                    mMyPhotoImgAdapter.setCheckBoxVisible(true)
                } else {
                    mMyPhotoVideoAdapter.setCheckBoxVisible(true)
                }

            }
        }
    }

    /**
     * 关闭标题栏的一些状态
     */
    private fun closeTitlrBarState() {
        mBinding?.apply {
            // Uses the visibility of btSc as the selection-mode flag and does nothing when that
            // mode is off, so calling it on every tab change resets nothing outside selection
            // mode.
            if (btSc.visibility == View.VISIBLE) {
                btSc.visibility = View.GONE
                btQx.visibility = View.GONE
                btXz.text = "多选"
                if (recyclerViewImg.visibility == View.VISIBLE) {
                    mMyPhotoImgAdapter.setCheckBoxVisible(false)
                    mMyPhotoImgAdapter.data.forEach {
                        it.isCheck = false
                    }
                    mMyPhotoImgAdapter.notifyDataSetChanged()
                } else {
                    mMyPhotoVideoAdapter.setCheckBoxVisible(false)
                    mMyPhotoVideoAdapter.data.forEach {
                        it.isCheck = false
                    }
                    mMyPhotoVideoAdapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Left empty; loading starts in initViewModel.
     */
    override fun initData() {

    }


}
