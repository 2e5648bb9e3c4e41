/*
 * Binds the fragment_my_policy layout, whose ConstraintLayout root has one required child, the
 * ivDrawerOpen image view. Inflating and binding an existing view both end in bind, which either
 * returns the binding or throws NullPointerException naming iv_drawer_open when that id is not in
 * the tree.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class FragmentMyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDrawerOpen;

  private FragmentMyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDrawerOpen) {
    this.rootView = rootView;
    this.ivDrawerOpen = ivDrawerOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only while attachToParent is false.
   */
  @NonNull
  public static FragmentMyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so on a break id can only be R.id.iv_drawer_open.
    missingId: {
      id = R.id.iv_drawer_open;
      AppCompatImageView ivDrawerOpen = rootView.findViewById(id);
      if (ivDrawerOpen == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root that is not a ConstraintLayout throws
      // ClassCastException even when the image view exists.
      return new FragmentMyPolicyBinding((ConstraintLayout) rootView, ivDrawerOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
