/*
 * Gives typed access to a linear layout with two image views and a text view, found by the IDs
 * view_video_fast_backward, view_video_fast_forward and view_video_tv. Both inflate methods create
 * the tree without attaching it, add it to the parent only when asked, and then pass it to bind.
 * bind checks the three IDs in that order and returns an object only when all three exist.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class ViewVideoProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewVideoFastBackward;

  @NonNull
  public final ImageView viewVideoFastForward;

  @NonNull
  public final TextView viewVideoTv;

  private ViewVideoProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewVideoFastBackward, @NonNull ImageView viewVideoFastForward,
      @NonNull TextView viewVideoTv) {
    this.rootView = rootView;
    this.viewVideoFastBackward = viewVideoFastBackward;
    this.viewVideoFastForward = viewVideoFastForward;
    this.viewVideoTv = viewVideoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachToParent true with a null parent throws
    // when addView is reached.
    View root = inflater.inflate(R.layout.view_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoProgressBinding bind(@NonNull View rootView) {
    // Looks up each required view; the label exits with the ID of the first one missing.
    int id;
    missingId: {
      id = R.id.view_video_fast_backward;
      ImageView viewVideoFastBackward = rootView.findViewById(id);
      if (viewVideoFastBackward == null) {
        break missingId;
      }

      // Because id is overwritten before each lookup, it holds the ID that failed: if
      // view_video_fast_forward is absent, the exception names it even when view_video_tv is
      // missing too.
      id = R.id.view_video_fast_forward;
      ImageView viewVideoFastForward = rootView.findViewById(id);
      if (viewVideoFastForward == null) {
        break missingId;
      }

      id = R.id.view_video_tv;
      TextView viewVideoTv = rootView.findViewById(id);
      if (viewVideoTv == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ViewVideoProgressBinding((LinearLayout) rootView, viewVideoFastBackward,
          viewVideoFastForward, viewVideoTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
