/*
 * Binds the fragment_mynote layout to one object whose final fields give typed access to its
 * ConstraintLayout root, four MaterialButtons, an image view, a RecyclerView and an inner
 * ConstraintLayout. Both inflate overloads lead into bind, and callers may also call bind directly
 * on a view they inflated themselves. bind looks up every child by id and only then calls the
 * private constructor, so a returned instance never holds a null field. If any required child is
 * absent, it throws instead.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dratefen.magnifyingglass.R;

public final class FragmentMynoteBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btQx;

  @NonNull
  public final MaterialButton btSc;

  @NonNull
  public final MaterialButton btXj;

  @NonNull
  public final MaterialButton btXz;

  @NonNull
  public final AppCompatImageView ivDrawerOpen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topLayout;

  private FragmentMynoteBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btQx,
      @NonNull MaterialButton btSc, @NonNull MaterialButton btXj, @NonNull MaterialButton btXz,
      @NonNull AppCompatImageView ivDrawerOpen, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.btQx = btQx;
    this.btSc = btSc;
    this.btXj = btXj;
    this.btXz = btXz;
    this.ivDrawerOpen = ivDrawerOpen;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no parent to build layout params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root rather than the
    // parent; the parent only supplies matching layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_mynote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynoteBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the first view not
    // found; the lookups stop at that first miss.
    missingId: {
      id = R.id.bt_qx;
      MaterialButton btQx = rootView.findViewById(id);
      if (btQx == null) {
        break missingId;
      }

      id = R.id.bt_sc;
      MaterialButton btSc = rootView.findViewById(id);
      if (btSc == null) {
        break missingId;
      }

      id = R.id.bt_xj;
      MaterialButton btXj = rootView.findViewById(id);
      if (btXj == null) {
        break missingId;
      }

      id = R.id.bt_xz;
      MaterialButton btXz = rootView.findViewById(id);
      if (btXz == null) {
        break missingId;
      }

      id = R.id.iv_drawer_open;
      AppCompatImageView ivDrawerOpen = rootView.findViewById(id);
      if (ivDrawerOpen == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMynoteBinding((ConstraintLayout) rootView, btQx, btSc, btXj, btXz,
          ivDrawerOpen, recyclerView, topLayout);
    }
    // Reached only through a break; the id becomes its full resource name in the form
    // package:id/entry, so a missing bt_sc is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
