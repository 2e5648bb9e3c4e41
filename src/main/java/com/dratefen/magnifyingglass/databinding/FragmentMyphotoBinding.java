/*
 * Binds the fragment_myphoto layout to one object with typed access to a LinearLayoutCompat root,
 * three MaterialButtons, an image view, two RecyclerViews and a TabLayout. Both inflate overloads
 * end in bind, which resolves every child by id before calling the private constructor, so no
 * field of a returned instance is null. The first child not found stops the lookups and raises an
 * exception naming its resource.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.dratefen.magnifyingglass.R;

public final class FragmentMyphotoBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot with the narrower LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btQx;

  @NonNull
  public final MaterialButton btSc;

  @NonNull
  public final MaterialButton btXz;

  @NonNull
  public final AppCompatImageView ivDrawerOpen;

  /**
   * One of two separate RecyclerViews; each must exist under its own id, since a miss on either
   * aborts bind.
   */
  @NonNull
  public final RecyclerView recyclerViewImg;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentMyphotoBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialButton btQx,
      @NonNull MaterialButton btSc, @NonNull MaterialButton btXz,
      @NonNull AppCompatImageView ivDrawerOpen, @NonNull RecyclerView recyclerViewImg,
      @NonNull RecyclerView recyclerViewVideo, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btQx = btQx;
    this.btSc = btSc;
    this.btXz = btXz;
    this.ivDrawerOpen = ivDrawerOpen;
    this.recyclerViewImg = recyclerViewImg;
    this.recyclerViewVideo = recyclerViewVideo;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attach, so the root is returned detached and its layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the root instead of the parent; the parent
    // still provides matching layout params.
    View root = inflater.inflate(R.layout.fragment_myphoto, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyphotoBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names exactly the view that was
    // missing.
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

      // This id has the suffix _img, unlike the plain recyclerView id used by the note layouts, so
      // these ids do not collide.
      id = R.id.recyclerView_img;
      RecyclerView recyclerViewImg = rootView.findViewById(id);
      if (recyclerViewImg == null) {
        break missingId;
      }

      id = R.id.recyclerView_video;
      RecyclerView recyclerViewVideo = rootView.findViewById(id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayoutCompat.
      return new FragmentMyphotoBinding((LinearLayoutCompat) rootView, btQx, btSc, btXz,
          ivDrawerOpen, recyclerViewImg, recyclerViewVideo, tabLayout);
    }
    // Builds the message from the resource name in package:id/entry form, e.g. entry tabLayout
    // when the TabLayout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
