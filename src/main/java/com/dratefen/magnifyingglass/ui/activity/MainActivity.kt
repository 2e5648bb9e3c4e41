/*
 * Hosts the navigation graph inside a drawer layout. Drawer items replace the current destination,
 * except the version item, which only shows a toast. At a top-level page the back key first closes
 * an open drawer; otherwise it needs a second press within two seconds to finish the activity.
 * mItemId remembers the destination last chosen from the drawer, so its menu entry stays checked.
 * Every touch is passed to SystemUtil.keyboardPackUp before normal dispatch, and fragments can
 * call openDrawerLayout to show the drawer.
 */
package com.dratefen.magnifyingglass.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.navigation.NavigationView
import com.gyf.immersionbar.ImmersionBar
import com.dratefen.magnifyingglass.R
import com.dratefen.magnifyingglass.utils.SystemUtil

class MainActivity : AppCompatActivity() {

    /**
     * Time of the last back press that showed the exit toast. Starting at zero makes the first
     * press always show it.
     */
    private var firstTime: Long = 0

    lateinit var navController: NavController

    var mItemId = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        //修改状态栏
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        navController = findNavController(R.id.nav_host_fragment)

        // A null tint keeps the menu icons' own colors instead of the default tint.
        findViewById<NavigationView>(R.id.nav_view).itemIconTintList = null
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener(object :
            NavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.nav_version -> {
                        ToastUtils.showShort("当前已经是最新版本")
                    }
                    R.id.nav_bj -> {
                        mItemId = item.itemId
                        // Popping before navigating replaces the current destination, so switching
                        // between drawer pages does not grow the back stack.
                        navController.popBackStack()
                        navController.navigate(R.id.nav_bj)
                    }
                    R.id.nav_bz -> {
                        mItemId = item.itemId
                        navController.popBackStack()
                        navController.navigate(R.id.nav_bz)
                    }
                    R.id.nav_home -> {
                        mItemId = item.itemId
                        navController.popBackStack()
                        navController.navigate(R.id.nav_home)
                    }
                    R.id.nav_xc -> {
                        mItemId = item.itemId
                        navController.popBackStack()
                        navController.navigate(R.id.nav_xc)
                    }
                    R.id.nav_ys -> {
                        mItemId = item.itemId
                        navController.popBackStack()
                        navController.navigate(R.id.nav_ys)
                    }
                }
                // Runs for every item, including the version item, so the drawer closes and the
                // previous destination stays highlighted.
                findViewById<DrawerLayout>(R.id.drawer_layout).close()
                findViewById<NavigationView>(R.id.nav_view).setCheckedItem(mItemId)
                // Returning false stops the view from marking the tapped item itself; the
                // setCheckedItem call above decides the highlight.
                return false
            }
        })
    }

    /**
     * 开启抽屉
     */
    fun openDrawerLayout() {
        findViewById<DrawerLayout>(R.id.drawer_layout).open()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The back stack holds the graph entry plus the current destination, so two or fewer
            // entries means the user is on a top-level page.
            if (navController.backStack.size <= 2) {
                if (findViewById<DrawerLayout>(R.id.drawer_layout).isOpen) {
                    findViewById<DrawerLayout>(R.id.drawer_layout).close()
                    return true
                } else {
                    val secondTime : Long = System.currentTimeMillis()
                    // Example: a press at 10000 ms shows the toast and stores 10000. A press at
                    // 11500 ms is within 2000 ms and finishes, while one at 12500 ms shows the
                    // toast again.
                    if ((secondTime - firstTime > 2000)) {
                        ToastUtils.showShort("在按一次退出登录")
                        firstTime = secondTime
                        return true
                    } else {
                        // After finish, control falls through to the default key handling below.
                        finish()
                    }
                }

            }
        }
        // Back presses on deeper pages and all other keys get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Called for every touch before normal dispatch, so SystemUtil sees touches anywhere in
        // the activity.
        SystemUtil.keyboardPackUp(ev, this)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
