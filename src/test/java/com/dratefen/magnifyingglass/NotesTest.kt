/*
 * Drives MainActivity's note screens under Robolectric: the notes list with multi-select delete,
 * opening a note read-only, creating a note from saved pictures, and keeping notes across a
 * restart. Helpers write pictures and notes straight into the Room database off the main thread
 * and reach the list through the drawer menu. They then poll with waitFor until the RecyclerView
 * shows the expected rows, because saves and deletes finish in the background. JUnit makes a new
 * instance per test, so each test starts its own activity from the field initializer, and tearDown
 * closes the database after it. Data must be seeded before the screen that lists it is opened.
 */
package com.dratefen.magnifyingglass

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.bean.PictureBean
import com.dratefen.magnifyingglass.room.AppDatabase
import com.dratefen.magnifyingglass.ui.activity.MainActivity
import com.dratefen.magnifyingglass.ui.adapter.MyNoteCreateAdapter
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotesTest {

    /**
     * A var, because the restart test swaps in a new activity; activity reads it on every call, so
     * every helper follows the swap.
     */
    private var controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity get() = controller.get()

    @After
    fun tearDown() = closeDatabase()

    /**
     * Stores only a path under filesDir and the size strings; no image file is written, as the
     * tests compare only paths and the size label. The bean is inserted before it is returned.
     */
    private fun picture(name: String, width: String, height: String) = PictureBean().apply {
        picture = "${activity.filesDir}/$name.jpg"
        widthImg = width
        heightImg = height
    }.also { offMain { AppDatabase.getInstance().pictureDao().insertPic(it) } }

    /**
     * Every note shares one picture path, size, author, time, place and value; only the title
     * tells them apart, which is what the delete test checks.
     */
    private fun note(title: String) = MyNoteBean(0, "${activity.filesDir}/a.jpg", "120", "80", title, "张三", "2026/12/15 10:00", "北京", "10", false)
        .also { offMain { AppDatabase.getInstance().myNoteDao().insert(it) } }

    /**
     * Used inside waitFor where a save or delete may still be running.
     */
    private fun notes() = offMain { AppDatabase.getInstance().myNoteDao().noteAll }

    private fun openNotes() {
        // Fires the drawer's notes item as if it were chosen, without sliding the drawer open;
        // idle then runs the navigation it posts.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_bj, 0)
        idle()
    }

    private fun <T : View> view(id: Int): T = activity.findViewById(id)

    private fun list(): RecyclerView = view(R.id.recyclerView)

    private fun rows(expected: Int): RecyclerView {
        // Both counts must match: the adapter can hold the items before layout has attached their
        // views, and getChildAt gives null until then. Fails after waitFor's five seconds when the
        // count is never reached.
        waitFor { list().adapter!!.itemCount == expected && list().childCount == expected }
        return list()
    }

    /**
     * Idles after the click so the navigation and list updates it posts have run before the caller
     * asserts.
     */
    private fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /**
     * Fills four of the fields; the time field is left as the new-note screen filled it in.
     */
    private fun fill(title: String) {
        view<EditText>(R.id.et_title_name).setText(title)
        view<EditText>(R.id.et_person_name).setText("李四")
        view<EditText>(R.id.et_address).setText("上海")
        view<EditText>(R.id.et_beishu).setText("20")
    }

    /** The new-note screen with two saved pictures to choose from. */
    private fun openNewNote(): RecyclerView {
        // Two sizes, so the X/Y label shows which picture is selected: a gives 120 by 80, b gives
        // 30 by 40.
        picture("a", "120", "80")
        picture("b", "30", "40")
        openNotes()
        // Opens the new-note screen, whose picture list uses the same recyclerView id; rows(2)
        // waits for both pictures, listed in insertion order.
        click(R.id.bt_xj)
        return rows(2)
    }

    /** New note from the second of two saved pictures, up to the note screen that save opens. */
    private fun createNote(title: String) {
        // Child 1 is picture b, so the note built here carries b's path and its 30 by 40 size.
        openNewNote().getChildAt(1).performClick()
        idle()
        fill(title)
        click(R.id.bt_save)
    }

    @Test
    fun notesListSelectsAndDeletesCheckedNotes() {
        note("第一")
        note("第二")
        openNotes()
        val list = rows(2)
        // The row's content line joins the time, the place and the last field with three spaces
        // each.
        assertEquals("2026/12/15 10:00   北京   10", list.getChildAt(0).findViewById<TextView>(R.id.tv_item_content).text.toString())

        // bt_xz switches multi-select on: its label changes and the delete button appears.
        click(R.id.bt_xz)
        assertEquals("取消", view<TextView>(R.id.bt_xz).text.toString())
        assertEquals(View.VISIBLE, view<View>(R.id.bt_sc).visibility)
        // Checks the second row only, so the delete must leave the first note.
        list.getChildAt(1).findViewById<View>(R.id.iv_item_check).performClick()
        idle()
        click(R.id.bt_sc)
        // The list and the database are awaited separately, as they need not update at the same
        // moment.
        rows(1)
        waitFor { notes().size == 1 }
        assertEquals("第一", notes()[0].titleName)
        // Deleting also ends multi-select and restores the label.
        assertEquals("多选", view<TextView>(R.id.bt_xz).text.toString())

        // bt_qx checks every row, so this delete empties both the database and the list.
        click(R.id.bt_xz)
        click(R.id.bt_qx)
        click(R.id.bt_sc)
        waitFor { notes().isEmpty() }
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun tappingANoteOpensItReadOnly() {
        note("第一")
        openNotes()
        rows(1).getChildAt(0).performClick()
        idle()
        // A tapped row opens the same destination that a new note's save reaches, but with its
        // fields disabled and save hidden.
        assertEquals(R.id.myNoteShowFragment, activity.navController.currentDestination!!.id)
        val title = view<EditText>(R.id.et_title_name)
        assertEquals("第一", title.text.toString())
        assertFalse(title.isEnabled)
        assertFalse(view<EditText>(R.id.et_address).isEnabled)
        assertEquals(View.GONE, view<View>(R.id.bt_save).visibility)
    }

    @Test
    fun newNotePreselectsThePictureAndSaveOpensTheNoteScreen() {
        val pictures = openNewNote()
        assertTrue(view<EditText>(R.id.et_time).text!!.isNotEmpty())
        // The first picture is checked on opening, so the label shows a's size.
        assertEquals("X: 120/mm  Y: 80/mm", view<TextView>(R.id.tv_label_x_y).text.toString())

        pictures.getChildAt(1).performClick()
        idle()
        assertEquals("X: 30/mm  Y: 40/mm", view<TextView>(R.id.tv_label_x_y).text.toString())
        fill("新笔记")
        click(R.id.bt_save)

        // The first save only moves on to the note screen, which keeps its save button and the
        // entered title; nothing is stored until that screen's own save.
        assertEquals(R.id.myNoteShowFragment, activity.navController.currentDestination!!.id)
        assertEquals(View.VISIBLE, view<View>(R.id.bt_save).visibility)
        assertEquals("X: 30/mm  Y: 40/mm", view<TextView>(R.id.tv_title_x_y).text.toString())
        assertEquals("新笔记", view<EditText>(R.id.et_title_name).text.toString())
        assertTrue(notes().isEmpty())
    }

    @Test
    fun noteScreenPreviewsThePictureAndSaveListsTheNote() {
        createNote("新笔记")
        // Tapping the picture opens a full-size preview as a dialog, which ShadowDialog records.
        click(R.id.iv_image)
        assertNotNull(ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        ShadowDialog.getLatestDialog().dismiss()

        // The second save stores the note and returns to the notes list, which then shows it with
        // picture b's path.
        click(R.id.bt_save)
        waitFor { activity.navController.currentDestination!!.id == R.id.nav_bj }
        assertEquals(1, notes().size)
        assertEquals("${activity.filesDir}/b.jpg", notes()[0].imgPath)
        assertEquals("新笔记", rows(1).getChildAt(0).findViewById<TextView>(R.id.tv_item_name).text.toString())
    }

    @Test
    fun backFromTheNoteScreenSavesThePictureShownChecked() {
        createNote("新笔记")
        // Going back rebuilds the new-note screen with the first picture checked again, not b as
        // chosen before.
        activity.navController.popBackStack()
        idle()
        val adapter = rows(2).adapter as MyNoteCreateAdapter
        waitFor { adapter.data.map { it.isCheck } == listOf(true, false) }
        fill("新笔记")
        click(R.id.bt_save)
        // Save follows the check as shown, so the note screen gets a's size.
        assertEquals("X: 120/mm  Y: 80/mm", view<TextView>(R.id.tv_title_x_y).text.toString())
    }

    @Test
    fun newNoteRefusesMissingPictureOrEmptyField() {
        openNotes()
        click(R.id.bt_xj)
        fill("新笔记")
        click(R.id.bt_save)
        // With no pictures stored, save is refused with a toast.
        assertEquals("请选择图片", toastText())

        picture("a", "120", "80")
        // Back to the list and into the new-note screen again, so that it lists the picture just
        // stored.
        activity.navController.popBackStack()
        idle()
        click(R.id.bt_xj)
        rows(1)
        fill("新笔记")
        // One empty field is enough for the incomplete-form toast, and the screen stays on
        // nav_bj_detail.
        view<EditText>(R.id.et_address).setText("")
        click(R.id.bt_save)
        assertEquals("请填写完整信息", toastText())
        assertEquals(R.id.nav_bj_detail, activity.navController.currentDestination!!.id)
    }

    @Test
    fun newNoteKeepsOnePictureSelected() {
        val pictures = openNewNote()
        // Choosing b and then a leaves only a checked: one picture at a time.
        pictures.getChildAt(1).performClick()
        idle()
        pictures.getChildAt(0).performClick()
        idle()
        val adapter = pictures.adapter as MyNoteCreateAdapter
        assertEquals(listOf(true, false), adapter.data.map { it.isCheck })
    }

    @Test
    fun cancellingMultiSelectClearsTheChecks() {
        note("第一")
        openNotes()
        val list = rows(1)
        // Enter multi-select, check every row, then leave it: leaving hides delete and the check
        // marks and clears the checks.
        click(R.id.bt_xz)
        click(R.id.bt_qx)
        click(R.id.bt_xz)
        assertEquals(View.GONE, view<View>(R.id.bt_sc).visibility)
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.iv_item_check).visibility)
        // Entering again and deleting removes nothing, which shows the checks were cleared.
        click(R.id.bt_xz)
        click(R.id.bt_sc)
        idle()
        waitFor { list().adapter!!.itemCount == 1 }
        assertEquals(1, notes().size)
    }

    @Test
    fun notesAndPicturesSurviveARestart() {
        createNote("新笔记")
        click(R.id.bt_save)
        waitFor { notes().size == 1 }
        // Ends the activity fully and closes the database, so the new activity must read notes and
        // pictures back from storage.
        controller.pause().stop().destroy()
        closeDatabase()

        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        openNotes()
        assertEquals("新笔记", rows(1).getChildAt(0).findViewById<TextView>(R.id.tv_item_name).text.toString())
        // Both seeded pictures are still stored, not just the one the note used.
        assertEquals(2, offMain { AppDatabase.getInstance().pictureDao().picAll }.size)
    }
}
