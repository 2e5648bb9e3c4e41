/*
 * Drives the album screen of MainActivity under Robolectric and checks what its image and video
 * lists show, what a tap opens, and what select, select-all and delete do. Pictures are stored as
 * database rows that point at one-byte files, and videos are plain files in the app folder. Each
 * test creates these fixtures first and only then opens the album, so the lists load them. The
 * helpers open the album through the drawer menu, wait for a list to lay out its rows, switch to
 * the video tab and tick rows. The app folder is shared across the whole run, and the database is
 * closed after each test.
 */
package com.dratefen.magnifyingglass

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratefen.magnifyingglass.app.MainApplication
import com.dratefen.magnifyingglass.bean.PictureBean
import com.dratefen.magnifyingglass.room.AppDatabase
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.activity.PlayVideoActivity
import com.dratefen.magnifyingglass.ui.adapter.MyPhotoImgAdapter
import com.dratefen.magnifyingglass.ui.adapter.MyPhotoVideoAdapter
import com.dratefen.magnifyingglass.video.utils.AppUtils
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AlbumTest {

    /**
     * Built and set up before the folder is cleared, because property initializers run in order.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    // The app's folder is fixed for the whole run: clear what earlier tests left there.
    private val folder = AppUtils.splicingFilePath(MainApplication.getApplication().appName, null, null, null)
        .also { path -> File(path).listFiles()?.forEach { it.delete() } }

    @After
    fun tearDown() = closeDatabase()

    /**
     * Writes a one-byte jpg into the external files dir and stores a 10x10 PictureBean pointing at
     * it. The insert goes through offMain rather than running on the test thread, and the bean is
     * returned so tests can compare its path.
     */
    private fun picture(name: String): PictureBean {
        val file = File(activity.getExternalFilesDir(null), "$name.jpg").apply { writeBytes(byteArrayOf(1)) }
        return PictureBean().apply { picture = file.path; widthImg = "10"; heightImg = "10" }
            .also { offMain { AppDatabase.getInstance().pictureDao().insertPic(it) } }
    }

    /**
     * Writes name.avi and, when cover is true, a same-named png into the shared folder. A video
     * without the png is the case that shows the default cover.
     */
    private fun video(name: String, cover: Boolean): File {
        if (cover) File(folder, "$name.png").writeBytes(byteArrayOf(1))
        return File(folder, "$name.avi").apply { writeBytes(byteArrayOf(1)) }
    }

    /**
     * Paths of every stored picture, in the order the DAO returns them, read through offMain.
     */
    private fun pictures() = offMain { AppDatabase.getInstance().pictureDao().picAll }.map { it.picture }

    private fun openAlbum() {
        // Fires the drawer's album item as if the user had tapped it.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_xc, 0)
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    /**
     * The list fills asynchronously, so this waits for the adapter count and also for the laid-out
     * child count. Without the child count, getChildAt(row) could return null or an unbound row.
     */
    private fun rows(id: Int, expected: Int): RecyclerView {
        val list = view<RecyclerView>(id)
        waitFor { list.adapter!!.itemCount == expected && list.childCount == expected }
        return list
    }

    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    private fun videoTab() {
        view<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle()
    }

    /**
     * Only meaningful after select mode was entered through bt_xz, since the check icon is what a
     * row shows in that mode.
     */
    private fun check(list: RecyclerView, row: Int) {
        list.getChildAt(row).findViewById<View>(R.id.iv_item_check).performClick()
        idle()
    }

    @Test
    fun picturesShowNewestFirstAndOpenInThePreviewThatShares() {
        // "new" is inserted after "old", so a newest-first list puts it at row 0, which is the row
        // the test taps.
        picture("old")
        val newest = picture("new")
        openAlbum()
        val list = rows(R.id.recyclerView_img, 2)
        list.getChildAt(0).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // A long press on the preview's content view starts the share flow.
        dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performLongClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps an ACTION_SEND intent, and EXTRA_STREAM holds a content Uri from the
        // app's file provider, not a raw file path.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.dratefen.magnifyingglass.fileprovider", uri.authority)
        assertEquals(File(newest.picture).name, uri.lastPathSegment)
    }

    @Test
    fun videosShowTheirDateAndCoverAndOpenInThePlayer() {
        video("a", cover = true)
        val plain = video("b", cover = false)
        // A non-video file in the folder must not become a row, which is why the list still
        // expects exactly two rows.
        File(folder, "c.txt").writeBytes(byteArrayOf(1))
        openAlbum()
        videoTab()
        assertEquals(View.VISIBLE, view<View>(R.id.recyclerView_video).visibility)
        assertEquals(View.GONE, view<View>(R.id.recyclerView_img).visibility)
        val list = rows(R.id.recyclerView_video, 2)
        // Video row order is not asserted, so the row is found by path in the adapter data. That
        // index is also a valid child index because rows() waited for every row to be laid out.
        val rowView = list.getChildAt((list.adapter as MyPhotoVideoAdapter).data.indexOfFirst { it.video_path == plain.path })
        // The date must read as four, two and two digits split by slashes, for example 2024/05/09.
        assertTrue(rowView.findViewById<TextView>(R.id.tv_item_time).text.matches(Regex("\\d{4}/\\d{2}/\\d{2}")))
        val cover = rowView.findViewById<ImageView>(R.id.iv_item_cover).drawable
        // "b" was written without a png, so its cover falls back to ic_default_picture.
        assertEquals(R.mipmap.ic_default_picture, shadowOf(cover).createdFromResId)

        rowView.performClick()
        val play = shadowOf(activity).nextStartedActivity
        assertEquals(PlayVideoActivity::class.java.name, play.component!!.className)
        // The player receives the video's full path under the "url" extra.
        assertEquals(plain.path, play.getStringExtra("url"))
    }

    @Test
    fun deletedPicturesAndVideosStayGone() {
        val kept = picture("kept")
        picture("gone")
        val keptVideo = video("kept", cover = false)
        val goneVideo = video("gone", cover = false)
        openAlbum()
        val images = rows(R.id.recyclerView_img, 2)
        click(R.id.bt_xz)
        // Row 0 is "gone", the newest insert, so deleting the ticked row must leave only the kept
        // picture stored.
        check(images, 0)
        click(R.id.bt_sc)
        waitFor { pictures() == listOf(kept.picture) }
        // After a delete the select button shows its initial label again, meaning select mode has
        // ended.
        assertEquals("多选", view<TextView>(R.id.bt_xz).text.toString())

        videoTab()
        val videos = rows(R.id.recyclerView_video, 2)
        val goneRow = (videos.adapter as MyPhotoVideoAdapter).data.indexOfFirst { it.video_path == goneVideo.path }
        click(R.id.bt_xz)
        check(videos, goneRow)
        click(R.id.bt_sc)
        // Deleting a video removes the file from disk, and the unticked video's file survives.
        waitFor { !goneVideo.exists() }
        assertTrue(keptVideo.exists())

        // Leaving the album and opening it again makes the lists reload from the database and
        // folder, so the counts of 1 prove the deletions persisted.
        activity.navController.popBackStack()
        openAlbum()
        assertEquals(1, rows(R.id.recyclerView_img, 1).adapter!!.itemCount)
        videoTab()
        rows(R.id.recyclerView_video, 1)
    }

    @Test
    fun selectAllTouchesOnlyTheVisibleTabAndSwitchingTabsLeavesSelectMode() {
        picture("a")
        video("a", cover = false)
        openAlbum()
        val images = rows(R.id.recyclerView_img, 1)
        click(R.id.bt_xz)
        click(R.id.bt_qx)
        val imageAdapter = images.adapter as MyPhotoImgAdapter
        val videoAdapter = view<RecyclerView>(R.id.recyclerView_video).adapter as MyPhotoVideoAdapter
        // The video list loads on its own, so waiting for its one item keeps the none-checked
        // assertion from passing on an empty list.
        waitFor { videoAdapter.data.size == 1 }
        // Select-all (bt_qx) ticks every picture and touches no video.
        assertTrue(imageAdapter.data.all { it.isCheck })
        assertFalse(videoAdapter.data.any { it.isCheck })

        // Switching tabs leaves select mode: the label is restored, delete is hidden, and the
        // image ticks are cleared.
        videoTab()
        assertEquals("多选", view<TextView>(R.id.bt_xz).text.toString())
        assertEquals(View.GONE, view<View>(R.id.bt_sc).visibility)
        assertFalse(imageAdapter.data.any { it.isCheck })
    }
}
