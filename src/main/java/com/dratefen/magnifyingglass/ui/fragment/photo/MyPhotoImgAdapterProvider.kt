/*
 * Singleton factory that builds a new MyPhotoImgAdapter, passing null, on each invoke.
 */
package com.dratefen.magnifyingglass.ui.fragment.photo

import com.dratefen.magnifyingglass.ui.adapter.MyPhotoImgAdapter

object MyPhotoImgAdapterProvider: Function0<MyPhotoImgAdapter> {
    override fun invoke(): MyPhotoImgAdapter {
       return MyPhotoImgAdapter(null)
    }
}
