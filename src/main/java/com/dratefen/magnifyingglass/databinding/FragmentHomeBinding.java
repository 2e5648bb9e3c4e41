/*
 * Gives typed access to the fragment_home layout: a ConstraintLayout root with three image views,
 * a RelativeLayout and three text views, each required. inflate creates the hierarchy, optionally
 * adds it to a parent, and passes it to bind. bind checks the seven ids one after another and
 * either returns the binding or throws NullPointerException naming the first id absent from the
 * tree.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerOpen;

  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RelativeLayout rlInfoBg;

  @NonNull
  public final AppCompatTextView tvCurrentWifi;

  @NonNull
  public final AppCompatTextView tvInfoHint;

  @NonNull
  public final AppCompatTextView tvStart;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrawerOpen, @NonNull AppCompatImageView ivGuide,
      @NonNull AppCompatImageView ivNext, @NonNull RelativeLayout rlInfoBg,
      @NonNull AppCompatTextView tvCurrentWifi, @NonNull AppCompatTextView tvInfoHint,
      @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.ivDrawerOpen = ivDrawerOpen;
    this.ivGuide = ivGuide;
    this.ivNext = ivNext;
    this.rlInfoBg = rlInfoBg;
    this.tvCurrentWifi = tvCurrentWifi;
    this.tvInfoHint = tvInfoHint;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, so the root's layout_ attributes are resolved with
   * that parent's LayoutParams type. It then calls addView itself when attachToParent is true;
   * bind runs either way.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go in order from iv_drawer_open to tv_start. If both iv_next and tv_start are
    // missing, the break happens at iv_next, and the message names only that id.
    missingId: {
      id = R.id.iv_drawer_open;
      AppCompatImageView ivDrawerOpen = rootView.findViewById(id);
      if (ivDrawerOpen == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      AppCompatImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_next;
      AppCompatImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rl_info_bg;
      RelativeLayout rlInfoBg = rootView.findViewById(id);
      if (rlInfoBg == null) {
        break missingId;
      }

      id = R.id.tv_current_wifi;
      AppCompatTextView tvCurrentWifi = rootView.findViewById(id);
      if (tvCurrentWifi == null) {
        break missingId;
      }

      id = R.id.tv_info_hint;
      AppCompatTextView tvInfoHint = rootView.findViewById(id);
      if (tvInfoHint == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // All seven views were found. rootView is cast to ConstraintLayout, which throws
      // ClassCastException for a root of any other type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, ivDrawerOpen, ivGuide, ivNext,
          rlInfoBg, tvCurrentWifi, tvInfoHint, tvStart);
    }
    // Runs only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
