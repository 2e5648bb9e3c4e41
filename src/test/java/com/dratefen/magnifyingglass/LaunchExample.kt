/*
 * Runs the app's launch path twice. start() follows the chain of activities from the manifest's
 * launch intent until one stays open, then prints its visible texts and draws its decor view into
 * a PNG. Between the two runs, launch() swipes the guide pager past its last page, so the second
 * run shows what a returning user sees.
 */
package com.dratefen.magnifyingglass

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as a phone's launcher would, under Robolectric: the manifest's launcher
 * activity (and the activity it hands on to), printing the texts of the screen it shows and
 * saving a PNG of it to target/. It starts the app twice; between the two starts it scrolls past
 * the guide's last page, as a person leaving the guide does.
 * Run: mvn -q test -Dtest=LaunchExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchExample {

    @Test
    fun launch() {
        val first = start("first")
        // Swipes as many times as there are pages. With 3 pages, two swipes reach the last page
        // and the third goes past it.
        first.findViewById<ViewPager2>(R.id.viewPager)?.let { pager ->
            repeat(pager.adapter!!.itemCount) { swipeLeft(pager) }
        }
        start("next")
    }

    private fun start(name: String): Activity {
        val context = RuntimeEnvironment.getApplication()
        // Null when the package has no launcher activity. The loop then never runs and activity!!
        // throws.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            // An activity that finishes during setup hands on through the intent it started, and
            // the loop follows that intent. The first activity that does not finish ends the
            // chain.
            intent = if (activity.isFinishing) shadowOf(activity).nextStartedActivity else null
        }
        val root = activity!!.window.decorView
        println("$name start: ${activity.javaClass.simpleName}")
        printTexts(root)
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and target/ must already exist.
        File("target/$name-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return activity
    }

    private fun printTexts(view: View) {
        // An invisible view is skipped with all of its children.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
