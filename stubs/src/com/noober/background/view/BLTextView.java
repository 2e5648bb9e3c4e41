package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the BackgroundLibrary text view (no registry here serves it): a plain text view;
 * its background comes from the layout's android:background.
 */
public class BLTextView extends AppCompatTextView {
    public BLTextView(Context context) {
        super(context);
    }

    /**
     * Ignores the bl_ attributes that the library's view turns into its background.
     */
    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
