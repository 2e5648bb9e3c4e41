/*
 * Wraps the activity_play_video layout, holding its ConstraintLayout root and one FrameLayout
 * child. Both inflate overloads create the view and pass it to bind, which finds the child or
 * throws.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class ActivityPlayVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragemnt;

    private ActivityPlayVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout fragemnt) {
        this.rootView = rootView;
        this.fragemnt = fragemnt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so the layout root is returned rather than the
        // parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_play_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block, skipping the constructor, and id still holds the
        // ID that failed.
        missingId: {
            id = R.id.fragemnt;
            FrameLayout fragemnt = rootView.findViewById(id);
            if (fragemnt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ActivityPlayVideoBinding((ConstraintLayout) rootView, fragemnt);
        }
        // Runs only after a break; getResourceName turns the failed ID into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
