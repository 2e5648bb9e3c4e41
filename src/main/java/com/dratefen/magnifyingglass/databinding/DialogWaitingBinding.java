/*
 * Binds the dialog_waiting layout: a RelativeLayout root holding a ProgressBar, a LinearLayout and
 * a TextView, all required. Callers either inflate a fresh tree or pass an existing one to bind.
 * Both paths meet in bind, which resolves every child before constructing, so the public fields
 * are set once and are never null.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class DialogWaitingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar dialogWaitingAnimation;

  @NonNull
  public final LinearLayout dialogWaitingLayout;

  @NonNull
  public final TextView dialogWaitingTv;

  private DialogWaitingBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar dialogWaitingAnimation, @NonNull LinearLayout dialogWaitingLayout,
      @NonNull TextView dialogWaitingTv) {
    this.rootView = rootView;
    this.dialogWaitingAnimation = dialogWaitingAnimation;
    this.dialogWaitingLayout = dialogWaitingLayout;
    this.dialogWaitingTv = dialogWaitingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attachToRoot false so it only shapes the root's
   * LayoutParams. Attaching is done afterwards with addView, only when attachToParent is true, and
   * that step needs a non-null parent.
   */
  @NonNull
  public static DialogWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaitingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants and casts to the declared type. A view
      // with this id of an unrelated class therefore throws ClassCastException here instead of
      // falling through to the missing-id branch.
      id = R.id.dialog_waiting_animation;
      ProgressBar dialogWaitingAnimation = rootView.findViewById(id);
      if (dialogWaitingAnimation == null) {
        break missingId;
      }

      id = R.id.dialog_waiting_layout;
      LinearLayout dialogWaitingLayout = rootView.findViewById(id);
      if (dialogWaitingLayout == null) {
        break missingId;
      }

      id = R.id.dialog_waiting_tv;
      TextView dialogWaitingTv = rootView.findViewById(id);
      if (dialogWaitingTv == null) {
        break missingId;
      }

      return new DialogWaitingBinding((RelativeLayout) rootView, dialogWaitingAnimation,
          dialogWaitingLayout, dialogWaitingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
