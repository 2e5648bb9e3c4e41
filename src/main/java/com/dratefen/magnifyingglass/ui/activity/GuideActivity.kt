/*
 * Shows a two-page image guide and then hands off to MainActivity, recording in shared preferences
 * that the guide has been left. If the stored flag is already false, the activity forwards
 * straight to MainActivity without showing anything. Otherwise a scroll callback on the ViewPager2
 * arms isEndLast on the first scroll event at the last page. A later event there starts
 * MainActivity, finishes this activity and writes false to the flag.
 */
package com.dratefen.magnifyingglass.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.app.Constants
import com.dratefen.magnifyingglass.utils.sharedPreferences

/**
 * 引导页
 */
class GuideActivity : AppCompatActivity() {

    private val mList = mutableListOf<Int>()

    private val mGuideAdapter by lazy {
        GuideAdapter(mList)
    }

    /**
     * Set by any scroll event reporting the last page, and cleared by any event reporting an
     * earlier page.
     */
    private var isEndLast = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guide shows until it has been left once; later starts go straight to MainActivity.
        if (!sharedPreferences.getBoolean(Constants.SP_IS_GUIDE, true)) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
            return
        }
        setContentView(R.layout.activity_guide)
        //修改状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // Pages are added before the adapter is attached, so the first layout already has both
        // images.
        mList.add(R.mipmap.guide_1)
        mList.add(R.mipmap.guide_2)
        val viewPager: ViewPager2 = findViewById(R.id.viewPager)
        viewPager.adapter = mGuideAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // With two pages the last index is 1: the first event with position 1 only arms
                // the flag, and a following event with position 1 triggers the hand-off.
                isEndLast = if (position == mList.size - 1) {
                    if (isEndLast) {
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                        finish()
                        sharedPreferences.edit {
                            putBoolean(Constants.SP_IS_GUIDE, false)
                        }
                    }
                    true
                } else {
                    false
                }
            }
        })
    }

    /**
     * Binds each drawable resource id in the list to the page's background image view.
     */
    class GuideAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(
        R.layout.adapter_guide, data
    ) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            holder.setImageResource(R.id.iv_item_bg, item)
        }
    }
}
