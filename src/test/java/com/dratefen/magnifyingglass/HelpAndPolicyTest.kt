/*
 * Checks the help screen against assets/help.json and the privacy screen against its string
 * resource. help.json is read as an array of tabs, where each tab is an array of objects holding
 * "title" and "info". shownTexts lays the help list out at a fixed size and reads its rows' texts.
 * marked reports which background drawable each of the five tab icons was created from, so a test
 * can see which tab is highlighted.
 */
package com.dratefen.magnifyingglass

import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HelpAndPolicyTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * Parsed once per test instance and used as the expected content for every tab.
     */
    private val help = JSONArray(activity.assets.open("help.json").bufferedReader().readText())

    private fun open(item: Int) {
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun shownTexts(): List<String> {
        val list = view<RecyclerView>(R.id.recyclerView)
        // Measures and lays out explicitly at 320x2000 px so the RecyclerView creates child views.
        // The tall height keeps all rows of a tab attached.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 2000)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.tv_item_title) ?: row as TextView).text.toString()
        }
    }

    /**
     * The selected tab is expected to use help_yellow_bg and every other tab help_green_bg.
     */
    private fun marked(): List<Int> = listOf(R.id.iv_item_1, R.id.iv_item_2, R.id.iv_item_3, R.id.iv_item_4, R.id.iv_item_5)
        .map { shadowOf(view<View>(it).background).createdFromResId }

    private fun titles(tab: Int) = (0 until help.getJSONArray(tab).length()).map { help.getJSONArray(tab).getJSONObject(it).getString("title") }

    @Test
    fun eachTabShowsItsQuestionsAndAQuestionShowsItsAnswer() {
        open(R.id.nav_bz)
        assertEquals(titles(0), shownTexts())
        assertEquals(R.mipmap.help_yellow_bg, marked()[0])

        val tabs = listOf(R.id.iv_item_1, R.id.iv_item_2, R.id.iv_item_3, R.id.iv_item_4, R.id.iv_item_5)
        // Going from 4 down to 0 makes each click move off the tab selected before, and it ends
        // back on tab 0 for the expand check.
        for (tab in 4 downTo 0) {
            view<View>(tabs[tab]).performClick()
            idle()
            assertEquals(titles(tab), shownTexts())
            assertEquals(tabs.indices.map { if (it == tab) R.mipmap.help_yellow_bg else R.mipmap.help_green_bg }, marked())
        }

        val first = help.getJSONArray(0).getJSONObject(0)
        view<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        // Tapping the first question inserts its answer right after it, so [T0, T1, T2] becomes
        // [T0, I0, T1, T2]. Tapping it again collapses the list back.
        assertEquals(listOf(first.getString("title"), first.getString("info")) + titles(0).drop(1), shownTexts())
        view<RecyclerView>(R.id.recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals(titles(0), shownTexts())
    }

    @Test
    fun privacyPageShowsThePolicyAndOpensTheDrawer() {
        open(R.id.nav_ys)
        // The privacy page is the primary navigation fragment inside the nav host's child fragment
        // manager.
        val root = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!.requireView()
        val texts = mutableListOf<String>()
        // Walks the tree depth first and collects TextView texts in view order, so the assertion
        // also fixes their order: the menu label first, then policy_text.
        fun collect(v: View) {
            if (v is TextView) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        assertEquals(listOf("菜单", activity.getString(R.string.policy_text)), texts)

        view<View>(R.id.iv_drawer_open).performClick()
        val drawer = view<DrawerLayout>(R.id.drawer_layout)
        settle(drawer)
        assertTrue(drawer.isOpen)
    }
}
