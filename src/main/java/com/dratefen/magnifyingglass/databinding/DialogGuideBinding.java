/*
 * Holds typed references to the three required children of the dialog_guide layout: a button, an
 * image and a title text under a LinearLayoutCompat root. inflate builds the view tree and hands
 * it to bind. bind finds each child by id and either returns a fully filled binding or throws,
 * naming the first id it could not find.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class DialogGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btDialogNext;

  @NonNull
  public final AppCompatImageView ivDialogImg;

  @NonNull
  public final AppCompatTextView tvDialogTitle;

  private DialogGuideBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btDialogNext, @NonNull AppCompatImageView ivDialogImg,
      @NonNull AppCompatTextView tvDialogTitle) {
    this.rootView = rootView;
    this.btDialogNext = btDialogNext;
    this.ivDialogImg = ivDialogImg;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no LayoutParams are built from the root's layout_ attributes in
   * the XML.
   */
  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order (button, image, title), so when several views are missing, only
    // the first in that order is reported.
    missingId: {
      id = R.id.bt_dialog_next;
      AppCompatButton btDialogNext = rootView.findViewById(id);
      if (btDialogNext == null) {
        break missingId;
      }

      id = R.id.iv_dialog_img;
      AppCompatImageView ivDialogImg = rootView.findViewById(id);
      if (ivDialogImg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      AppCompatTextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayoutCompat,
      // even when all three children were found.
      return new DialogGuideBinding((LinearLayoutCompat) rootView, btDialogNext, ivDialogImg,
          tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
