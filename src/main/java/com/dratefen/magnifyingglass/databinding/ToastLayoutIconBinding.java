/*
 * Binds the toast_layout_icon layout, a RelativeLayout root holding an ImageView and a TextView.
 * inflate builds the tree and calls bind, which checks that both children exist before
 * constructing the binding.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

/**
 * 自定义图标带文字的Toast
 */
public final class ToastLayoutIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text;

  /**
   * The same object as rootView: the root itself carries this id, so bind takes it from the cast
   * rather than from findViewById.
   */
  @NonNull
  public final RelativeLayout toastLayoutRoot;

  private ToastLayoutIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull TextView text, @NonNull RelativeLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.img = img;
    this.text = text;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it after an
   * unattached inflate.
   */
  @NonNull
  public static ToastLayoutIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_layout_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only img and text are looked up. On the first one missing, id still holds its id and the
   * exception names that resource. A root that is not a RelativeLayout makes the cast throw
   * instead.
   */
  @NonNull
  public static ToastLayoutIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      RelativeLayout toastLayoutRoot = (RelativeLayout) rootView;

      return new ToastLayoutIconBinding((RelativeLayout) rootView, img, text, toastLayoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
