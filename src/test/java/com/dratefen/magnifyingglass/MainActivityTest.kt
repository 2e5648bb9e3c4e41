/*
 * Checks MainActivity's drawer navigation, back handling and keyboard hiding. select fires a
 * drawer menu item as a tap would, pressBack sends a full down and up of the back key, and tap
 * dispatches a touch 5 px inside a view's on-screen top-left corner. Every helper idles afterwards
 * so posted work has run before the assertions.
 */
package com.dratefen.magnifyingglass

import android.content.Context
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val drawer = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    private val navView = activity.findViewById<NavigationView>(R.id.nav_view)

    private fun select(itemId: Int) {
        navView.menu.performIdentifierAction(itemId, 0)
        idle()
    }

    private fun pressBack() {
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
    }

    private fun tap(view: android.view.View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Goes through the activity's dispatchTouchEvent, so the activity's own touch handling
            // sees the event before the views do.
            activity.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 5f, at[1] + 5f, 0))
        }
        idle()
    }

    private fun openNewNote() {
        select(R.id.nav_bj)
        activity.findViewById<android.view.View>(R.id.bt_xj).performClick()
        idle()
    }

    @Test
    fun drawerItemsReplaceTheTopScreen() {
        activity.findViewById<android.view.View>(R.id.iv_drawer_open).performClick()
        settle(drawer)
        assertTrue(drawer.isOpen)

        for (item in listOf(R.id.nav_bj, R.id.nav_bz, R.id.nav_xc, R.id.nav_ys, R.id.nav_home)) {
            select(item)
            assertEquals(item, activity.navController.currentDestination!!.id)
            // The back stack stays at 2 entries whichever item is chosen, so each destination
            // replaces the previous one instead of stacking on it.
            assertEquals(2, activity.navController.backStack.size)
            assertEquals(item, navView.checkedItem!!.itemId)
        }
        // Choosing an item also closes the drawer.
        settle(drawer)
        assertFalse(drawer.isOpen)

        select(R.id.nav_bj)
        // The version item only shows a toast. The destination and the checked item stay on notes.
        select(R.id.nav_version)
        assertEquals("当前已经是最新版本", toastText())
        assertEquals(R.id.nav_bj, activity.navController.currentDestination!!.id)
        assertEquals(R.id.nav_bj, navView.checkedItem!!.itemId)
    }

    @Test
    fun backClosesTheDrawerThenAsksTwiceWithinTwoSeconds() {
        activity.openDrawerLayout()
        settle(drawer)
        // With the drawer open, the first back press only closes it.
        pressBack()
        settle(drawer)
        assertFalse(drawer.isOpen)
        assertFalse(activity.isFinishing)

        pressBack()
        assertEquals("在按一次退出登录", toastText())
        assertFalse(activity.isFinishing)
        // Waiting 2.1 s lets the first prompt expire, so the next press prompts again. The press
        // after that falls within two seconds and finishes the activity.
        Thread.sleep(2100)
        pressBack()
        assertFalse(activity.isFinishing)
        pressBack()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnADeeperScreenGoesBack() {
        openNewNote()
        // bt_xj opens nav_bj_detail, one level deeper, where back returns to notes instead of
        // prompting.
        assertEquals(R.id.nav_bj_detail, activity.navController.currentDestination!!.id)
        pressBack()
        assertEquals(R.id.nav_bj, activity.navController.currentDestination!!.id)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun touchOutsideTheFocusedFieldHidesTheKeyboard() {
        openNewNote()
        val field = activity.findViewById<android.widget.EditText>(R.id.et_title_name)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        tap(field)
        assertTrue(field.isFocused)
        imm.showSoftInput(field, 0)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        // Tapping the focused field again keeps the keyboard. Tapping the save button, outside the
        // field, hides it.
        tap(field)
        assertTrue(shadowOf(imm).isSoftInputVisible)
        tap(activity.findViewById(R.id.bt_save))
        assertFalse(shadowOf(imm).isSoftInputVisible)
    }
}
