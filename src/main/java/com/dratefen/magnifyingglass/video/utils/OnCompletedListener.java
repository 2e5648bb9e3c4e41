/*
 * Callback that hands a single finished result of type T to its listener.
 */
package com.dratefen.magnifyingglass.video.utils;

public interface OnCompletedListener<T> {
    void onCompleted(T bean);
}
