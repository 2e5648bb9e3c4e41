/*
 * Exposes fourteen required views of the fragment_help layout under a LinearLayoutCompat root: the
 * container clTv, a drawer icon, five numbered image views, five numbered text views, llChoice and
 * a RecyclerView. Both inflate overloads produce the view tree and delegate to bind. bind looks up
 * every id in a fixed order and either builds the binding from all of them or stops at the first
 * absent one and throws. The private constructor is reached only from bind, so every public field
 * is set exactly once to a non-null view.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

public final class FragmentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTv;

  @NonNull
  public final AppCompatImageView ivDrawerOpen;

  @NonNull
  public final AppCompatImageView ivItem1;

  @NonNull
  public final AppCompatImageView ivItem2;

  @NonNull
  public final AppCompatImageView ivItem3;

  @NonNull
  public final AppCompatImageView ivItem4;

  @NonNull
  public final AppCompatImageView ivItem5;

  @NonNull
  public final ConstraintLayout llChoice;

  /**
   * bind only finds the RecyclerView; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvItem1;

  @NonNull
  public final AppCompatTextView tvItem2;

  @NonNull
  public final AppCompatTextView tvItem3;

  @NonNull
  public final AppCompatTextView tvItem4;

  @NonNull
  public final AppCompatTextView tvItem5;

  /**
   * Parameter order matches the lookup order in bind, which is alphabetical by id. Any reordering
   * here must be mirrored at the single call site in bind.
   */
  private FragmentHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTv, @NonNull AppCompatImageView ivDrawerOpen,
      @NonNull AppCompatImageView ivItem1, @NonNull AppCompatImageView ivItem2,
      @NonNull AppCompatImageView ivItem3, @NonNull AppCompatImageView ivItem4,
      @NonNull AppCompatImageView ivItem5, @NonNull ConstraintLayout llChoice,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvItem1,
      @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
      @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvItem5) {
    this.rootView = rootView;
    this.clTv = clTv;
    this.ivDrawerOpen = ivDrawerOpen;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.llChoice = llChoice;
    this.recyclerView = recyclerView;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent and no attaching, so the root gets no LayoutParams from
   * its XML layout_ attributes.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is already a child of parent when bind runs. A null parent
   * in that case throws NullPointerException at addView.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before the lookup, so after a break id still names the view that
    // failed. For example, if iv_item_3 is absent, ivItem1 and ivItem2 are found, the break leaves
    // id = R.id.iv_item_3, and later views are never searched.
    missingId: {
      id = R.id.cl_tv;
      ConstraintLayout clTv = rootView.findViewById(id);
      if (clTv == null) {
        break missingId;
      }

      id = R.id.iv_drawer_open;
      AppCompatImageView ivDrawerOpen = rootView.findViewById(id);
      if (ivDrawerOpen == null) {
        break missingId;
      }

      id = R.id.iv_item_1;
      AppCompatImageView ivItem1 = rootView.findViewById(id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item_2;
      AppCompatImageView ivItem2 = rootView.findViewById(id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item_3;
      AppCompatImageView ivItem3 = rootView.findViewById(id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item_4;
      AppCompatImageView ivItem4 = rootView.findViewById(id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item_5;
      AppCompatImageView ivItem5 = rootView.findViewById(id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.ll_choice;
      ConstraintLayout llChoice = rootView.findViewById(id);
      if (llChoice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_1;
      AppCompatTextView tvItem1 = rootView.findViewById(id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item_2;
      AppCompatTextView tvItem2 = rootView.findViewById(id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item_3;
      AppCompatTextView tvItem3 = rootView.findViewById(id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item_4;
      AppCompatTextView tvItem4 = rootView.findViewById(id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item_5;
      AppCompatTextView tvItem5 = rootView.findViewById(id);
      if (tvItem5 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if rootView is not a LinearLayoutCompat.
      return new FragmentHelpBinding((LinearLayoutCompat) rootView, clTv, ivDrawerOpen, ivItem1,
          ivItem2, ivItem3, ivItem4, ivItem5, llChoice, recyclerView, tvItem1, tvItem2, tvItem3,
          tvItem4, tvItem5);
    }
    // Resolves the failing id to its resource name for the exception text. If the id itself is
    // unknown to these Resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
