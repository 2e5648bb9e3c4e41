/*
 * Gives typed access to a linear layout holding one VerticalSeekBar with ID
 * view_volume_seek_progress. inflate builds the tree unattached, adds it to the parent on request
 * and calls bind. bind, also usable on its own, finds the seek bar and keeps it with the root for
 * the object's lifetime.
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

public final class ViewVolumeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VerticalSeekBar viewVolumeSeekProgress;

  private ViewVolumeBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalSeekBar viewVolumeSeekProgress) {
    this.rootView = rootView;
    this.viewVolumeSeekProgress = viewVolumeSeekProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater pick layout params for it; the explicit addView below
    // means attachToParent true also needs a non-null parent.
    View root = inflater.inflate(R.layout.view_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVolumeBinding bind(@NonNull View rootView) {
    // Looks up the required view; the label exits with its ID if it is missing.
    int id;
    missingId: {
      id = R.id.view_volume_seek_progress;
      VerticalSeekBar viewVolumeSeekProgress = rootView.findViewById(id);
      if (viewVolumeSeekProgress == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and the seek bar may be nested at any depth below it
      // because findViewById searches the subtree.
      return new ViewVolumeBinding((LinearLayout) rootView, viewVolumeSeekProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
