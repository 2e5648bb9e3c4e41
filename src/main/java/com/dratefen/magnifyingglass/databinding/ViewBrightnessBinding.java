/*
 * Gives typed access to a linear layout containing one VerticalSeekBar, found by the ID
 * view_brightness_seek_progress. The steps run one way: inflate creates the view tree, optionally
 * attaches it, and then bind looks the seek bar up and stores it next to the root, which getRoot
 * returns unchanged.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;
import com.dratefen.magnifyingglass.video.VerticalSeekBar;

public final class ViewBrightnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSeekBar viewBrightnessSeekProgress;

  private ViewBrightnessBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalSeekBar viewBrightnessSeekProgress) {
    this.rootView = rootView;
    this.viewBrightnessSeekProgress = viewBrightnessSeekProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to compute layout params; attaching happens in the next step
    // and only when asked, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.view_brightness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBrightnessBinding bind(@NonNull View rootView) {
    // Looks up the required view; the label exits with its ID if it is missing.
    int id;
    missingId: {
      id = R.id.view_brightness_seek_progress;
      VerticalSeekBar viewBrightnessSeekProgress = rootView.findViewById(id);
      if (viewBrightnessSeekProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the seek bar can sit anywhere
      // beneath it, since findViewById searches the whole subtree.
      return new ViewBrightnessBinding((LinearLayout) rootView, viewBrightnessSeekProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
