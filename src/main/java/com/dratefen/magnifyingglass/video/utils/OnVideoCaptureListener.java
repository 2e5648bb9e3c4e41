/*
 * Callback pair that reports whether a video capture completed or failed.
 */
package com.dratefen.magnifyingglass.video.utils;

public interface OnVideoCaptureListener {
    void onCompleted();

    void onFailed();
}
