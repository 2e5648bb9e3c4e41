package com.dratefen.magnifyingglass.video;

import com.dratefen.magnifyingglass.app.MainApplication;

public interface IConstant {
    /** The app's own folder on shared storage; media folders are made below it. */
    String ROOT_PATH = MainApplication.mContext.getExternalFilesDir(null).getAbsolutePath();
}
