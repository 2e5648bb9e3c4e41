/*
 * Runs Room DAO calls on the IO dispatcher inside viewModelScope, so they are cancelled when the
 * view model is cleared. The two read methods publish their results to LiveData with postValue
 * because they run off the main thread. The insert and delete methods publish nothing, so the note
 * list is not reloaded after they finish.
 */
package com.dratefen.magnifyingglass.ui.fragment.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dratefen.magnifyingglass.bean.MyNoteBean
import com.dratefen.magnifyingglass.bean.PictureBean
import com.dratefen.magnifyingglass.room.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyNoteViewModel : ViewModel() {

    /**
     * Null until the first initNoteList load completes.
     */
    val liveDataSuc: MutableLiveData<MutableList<MyNoteBean>> = MutableLiveData()
    val imageLiveData: MutableLiveData<MutableList<PictureBean>> = MutableLiveData()

    fun initNoteList() {
        viewModelScope.launch(Dispatchers.IO) {
            val noteAll = AppDatabase.getInstance().myNoteDao().getNoteAll()
            // postValue hands the list over from the background thread, and observers receive it
            // on the main thread.
            liveDataSuc.postValue(noteAll)
        }
    }

    fun initImageData() {
        viewModelScope.launch(Dispatchers.IO) {
            val picAll = AppDatabase.getInstance().pictureDao().getPicAll()
            imageLiveData.postValue(picAll)
        }
    }

    fun saveCreateNote(myNoteBean: MyNoteBean) {
        viewModelScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance().myNoteDao().insert(myNoteBean)
        }
    }

    fun deleteNote(noteBean: List<MyNoteBean>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each note is deleted with its own DAO call, in list order; an empty list makes no
            // calls.
            noteBean.forEach {
                AppDatabase.getInstance().myNoteDao().delete(it)
            }
        }
    }
}
