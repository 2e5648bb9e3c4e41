/*
 * Binds the item_section_content layout, whose root is itself the only bound view: a single
 * AppCompatTextView exposed both as the root and as tvItemContent, with no id lookups at all.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class ItemSectionContentBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvItemContent;

  private ItemSectionContentBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvItemContent) {
    this.rootView = rootView;
    this.tvItemContent = tvItemContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionContentBinding bind(@NonNull View rootView) {
    // This explicit check replaces the id lookup used in other bindings, since there is no child
    // to search for and so no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the text view itself, so both fields refer to the same object; the cast
    // throws ClassCastException if the root has another type.
    AppCompatTextView tvItemContent = (AppCompatTextView) rootView;

    return new ItemSectionContentBinding((AppCompatTextView) rootView, tvItemContent);
  }
}
