/*
 * Wraps the def_section_head layout, whose root ConstraintLayout doubles as cardView, and exposes
 * its move icon and title text as typed fields. Both inflate overloads end in bind, which checks
 * each required child before the private constructor stores the references, so a binding never
 * holds a null view.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class DefSectionHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so
   * getRoot() and cardView return one instance.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final AppCompatImageView ivItemMove;

  @NonNull
  public final AppCompatTextView tvItemTitle;

  private DefSectionHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull AppCompatImageView ivItemMove,
      @NonNull AppCompatTextView tvItemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivItemMove = ivItemMove;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false so the parent only supplies layout params, then adds
   * the root by hand. Passing true with a null parent makes parent.addView throw
   * NullPointerException.
   */
  @NonNull
  public static DefSectionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.def_section_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefSectionHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first means a root that is not a ConstraintLayout throws ClassCastException before
      // either child is looked up.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.iv_item_move;
      AppCompatImageView ivItemMove = rootView.findViewById(id);
      if (ivItemMove == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      AppCompatTextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new DefSectionHeadBinding((ConstraintLayout) rootView, cardView, ivItemMove,
          tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
