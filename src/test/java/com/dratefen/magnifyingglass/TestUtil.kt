/*
 * Helpers shared by the Robolectric tests: they run the paused main looper by hand, poll for
 * background work, fake a swipe, read the latest toast, make Room calls off the main thread and
 * close the app's database between tests.
 */
package com.dratefen.magnifyingglass

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import com.dratefen.magnifyingglass.room.AppDatabase
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Moves the clock on by ms, running what falls due. */
fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Lets background work (Dispatchers.IO, sockets) finish, running the main looper meanwhile. */
fun waitFor(timeoutMs: Long = 5000, condition: () -> Boolean) {
    // Uses real time, not the looper clock, because the awaited work runs on other threads. The
    // condition is tested first, so one that already holds returns at once. Otherwise the loop
    // repeats every 20 ms, and check throws IllegalStateException once the deadline has passed.
    val end = System.nanoTime() + timeoutMs * 1_000_000
    while (!condition()) {
        check(System.nanoTime() < end) { "timed out" }
        Thread.sleep(20)
        idle()
    }
}

/** Lets a drawer finish sliding: Robolectric draws no frames, so its scroller is stepped here. */
fun settle(drawer: DrawerLayout) = repeat(40) {
    // 40 steps of 16 ms move the clock 640 ms in all.
    idleFor(16)
    drawer.computeScroll()
}

/**
 * Drags from 90% to 10% of the width at mid-height in ten moves of 8% each (82%, 74%, and so on
 * down to 10%), 10 ms apart, then lifts 10 ms after the last move. The final idleFor gives the
 * pager a second to settle on the next page.
 */
fun swipeLeft(view: View) {
    val y = view.height / 2f
    var time = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width * 0.9f, y, 0))
    for (i in 1..10) {
        time += 10
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, view.width * (0.9f - i * 0.08f), y, 0))
    }
    view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, view.width * 0.1f, y, 0))
    idleFor(1000)
}

/** The text of the latest toast; utilcodex shows its toasts with a view of their own. */
fun toastText(): String? {
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // Falls back to the shadow's plain toast text when the toast has no view or its view holds no
    // TextView; gives null when no toast was shown.
    return ShadowToast.getLatestToast()?.let { it.view?.let(::find) ?: ShadowToast.getTextOfLatestToast() }
}

/** Runs a database call off the main thread, as Room requires. */
fun <T> offMain(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().let { pool ->
    try { pool.submit(block).get() } finally { pool.shutdown() }
}

/** Closes the app's database so the next test opens its own. */
fun closeDatabase() {
    // Reads and clears the private static INSTANCE by reflection; the close is skipped when no
    // database was opened.
    val field = AppDatabase::class.java.getDeclaredField("INSTANCE")
    field.isAccessible = true
    (field.get(null) as AppDatabase?)?.close()
    field.set(null, null)
}
