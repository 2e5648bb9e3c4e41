/*
 * Checks the first-run guide: GuideActivity pages through two screens. A swipe past the last one
 * finishes it, starts MainActivity and stores SP_IS_GUIDE as false. A second launch then finishes
 * at once and goes straight to MainActivity.
 */
package com.dratefen.magnifyingglass

import androidx.viewpager2.widget.ViewPager2
import com.dratefen.magnifyingglass.app.Constants
import com.dratefen.magnifyingglass.ui.activity.GuideActivity
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.utils.sharedPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun guideOnFirstStartThenStraightToMain() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        assertFalse(guide.isFinishing)

        swipeLeft(pager)
        assertEquals(1, pager.currentItem)
        assertFalse(guide.isFinishing)
        // There is no page after the second, so this swipe ends the guide.
        swipeLeft(pager)

        assertTrue(guide.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        // Read with a default of true, so false proves the flag was written.
        assertFalse(sharedPreferences.getBoolean(Constants.SP_IS_GUIDE, true))

        val next = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertTrue(next.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(next).nextStartedActivity.component!!.className)
    }
}
