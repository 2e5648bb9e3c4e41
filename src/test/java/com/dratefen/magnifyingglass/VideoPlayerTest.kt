/*
 * Plays a file through PlayVideoActivity and works each control: the title shows the file name
 * from the url extra, and play toggles playback. The seek bar moves the video, the full-screen
 * button flips orientation and back finishes. Nothing decodes the file, so the test gives the
 * video's shadow a duration and fires its prepared listener by hand; the activity then sizes the
 * seek bar and shows the total time.
 */
package com.dratefen.magnifyingglass

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.widget.SeekBar
import android.widget.TextView
import com.dratefen.magnifyingglass.ui.activity.PlayVideoActivity
import com.dratefen.magnifyingglass.video.IjkVideoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    @Test
    fun playsPausesSeeksAndCloses() {
        val path = "${RuntimeEnvironment.getApplication().filesDir}/REC_1.avi"
        val intent = Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity::class.java).putExtra("url", path)
        val activity = Robolectric.buildActivity(PlayVideoActivity::class.java, intent).setup().get()
        val video = activity.findViewById<IjkVideoView>(R.id.video_player_media)
        assertEquals("REC_1.avi", activity.findViewById<TextView>(R.id.video_player_top_tv).text.toString())
        assertEquals(path, shadowOf(video).videoPath)
        assertTrue(video.isPlaying)

        // 3 725 000 ms is 3725 s, that is 1 h 2 min 5 s, hence 01:02:05.
        shadowOf(video).setDuration(3_725_000)
        shadowOf(video).onPreparedListener.onPrepared(null)
        assertEquals("01:02:05", activity.findViewById<TextView>(R.id.video_player_total_time).text.toString())

        val play = activity.findViewById<android.view.View>(R.id.video_player_play_btn)
        // Pausing also clears the play button's selected state.
        play.performClick()
        assertFalse(video.isPlaying)
        assertFalse(play.isSelected)
        play.performClick()
        assertTrue(video.isPlaying)

        val progress = activity.findViewById<SeekBar>(R.id.video_player_progress)
        assertEquals(3_725_000, progress.max)
        // A right key moves the bar by its key increment, which SeekBar sets to a twentieth of the
        // max (here 186 250 ms). That user change makes the activity seek the video to the same
        // position.
        progress.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        assertEquals(progress.progress, video.currentPosition)
        assertTrue(video.currentPosition > 0)
        // The expected text comes from the position in whole seconds, here 186.
        assertEquals(com.dratefen.magnifyingglass.utils.SystemUtil.getTime(video.currentPosition / 1000L),
            activity.findViewById<TextView>(R.id.video_player_current_time).text.toString())

        // Each click toggles between landscape and portrait.
        activity.findViewById<android.view.View>(R.id.video_player_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        activity.findViewById<android.view.View>(R.id.video_player_full_screen).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)

        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        assertTrue(activity.isFinishing)
    }
}
