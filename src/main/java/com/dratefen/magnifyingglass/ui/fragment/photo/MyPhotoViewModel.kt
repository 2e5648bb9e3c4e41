/*
 * Loads and deletes the photo screen's data on the IO dispatcher in viewModelScope. Images come
 * from the database picture DAO, and videos are the files in a directory built from the app name.
 * Results reach observers through postValue, because the work runs off the main thread. Deletions
 * are fire-and-forget, so callers update their own lists first.
 */
package com.dratefen.magnifyingglass.ui.fragment.photo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.dratefen.magnifyingglass.app.MainApplication
import com.dratefen.magnifyingglass.bean.PictureBean
import com.dratefen.magnifyingglass.bean.VideoBean
import com.dratefen.magnifyingglass.room.AppDatabase
import com.dratefen.magnifyingglass.video.utils.AppUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyPhotoViewModel: ViewModel() {

    val imageLiveData = MutableLiveData<MutableList<PictureBean>>()
    val videoLiveData = MutableLiveData<MutableList<File>>()

    fun initImageData(){
        viewModelScope.launch(Dispatchers.IO) {
            val picture = AppDatabase.getInstance().pictureDao().picAll
            imageLiveData.postValue(picture)
        }
    }

    fun deletePic(pictureBean: List<PictureBean>){
        viewModelScope.launch(Dispatchers.IO) {
            // Rows are deleted one at a time; an empty list launches a coroutine that does
            // nothing.
            for (bean in pictureBean) {
                AppDatabase.getInstance().pictureDao().delete(bean)
            }
        }
    }

    fun initVideoData(){
        viewModelScope.launch(Dispatchers.IO) {
            val listFilesInDir = FileUtils.listFilesInDir(AppUtils.splicingFilePath(MainApplication.getApplication().getAppName(), null, null, null))
            videoLiveData.postValue(listFilesInDir)
        }
    }

    fun deleteVideo(videoList: List<VideoBean>){
        viewModelScope.launch(Dispatchers.IO){
            for (videoBean in videoList){
                // Deletes the file at each bean's path and ignores the returned result, so a
                // failed delete goes unreported.
                FileUtils.delete(videoBean.video_path)
            }
        }
    }

}
