/*
 * Binds the fragment_mynote_create layout to one object with typed, final access to a
 * LinearLayoutCompat root and fourteen named children: a save button, five edit texts, six image
 * views, a RecyclerView and a text view. Both inflate overloads pass the inflated root to bind,
 * and callers may also call bind on a view they already have. bind finds each child by id in a
 * fixed order and only then calls the private constructor, so any instance it returns has every
 * field set. It throws on the first child it cannot find, naming that child's resource.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.dratefen.magnifyingglass.R;

public final class FragmentMynoteCreateBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as LinearLayoutCompat instead of plain View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etBeishu;

  @NonNull
  public final AppCompatEditText etPersonName;

  @NonNull
  public final AppCompatEditText etTime;

  @NonNull
  public final AppCompatEditText etTitleName;

  @NonNull
  public final AppCompatImageView ivAddress;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivMultiple;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvLabelXY;

  private FragmentMynoteCreateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btSave, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etBeishu, @NonNull AppCompatEditText etPersonName,
      @NonNull AppCompatEditText etTime, @NonNull AppCompatEditText etTitleName,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivMultiple, @NonNull AppCompatImageView ivName,
      @NonNull AppCompatImageView ivPerson, @NonNull AppCompatImageView ivTime,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvLabelXY) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etAddress = etAddress;
    this.etBeishu = etBeishu;
    this.etPersonName = etPersonName;
    this.etTime = etTime;
    this.etTitleName = etTitleName;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivMultiple = ivMultiple;
    this.ivName = ivName;
    this.ivPerson = ivPerson;
    this.ivTime = ivTime;
    this.recyclerView = recyclerView;
    this.tvLabelXY = tvLabelXY;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMynoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller is responsible for placing
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMynoteCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so that inflate returns the new root itself; passing true would make it
    // return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_mynote_create, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMynoteCreateBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and falls to the exception below, with id still
    // holding the id that just failed.
    missingId: {
      id = R.id.bt_save;
      MaterialButton btSave = rootView.findViewById(id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      // The field name comes straight from the et_beishu id, and the same pattern maps every
      // snake_case id to a camelCase field.
      id = R.id.et_beishu;
      AppCompatEditText etBeishu = rootView.findViewById(id);
      if (etBeishu == null) {
        break missingId;
      }

      id = R.id.et_person_name;
      AppCompatEditText etPersonName = rootView.findViewById(id);
      if (etPersonName == null) {
        break missingId;
      }

      id = R.id.et_time;
      AppCompatEditText etTime = rootView.findViewById(id);
      if (etTime == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      AppCompatEditText etTitleName = rootView.findViewById(id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.iv_address;
      AppCompatImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_multiple;
      AppCompatImageView ivMultiple = rootView.findViewById(id);
      if (ivMultiple == null) {
        break missingId;
      }

      id = R.id.iv_name;
      AppCompatImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_person;
      AppCompatImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      // R.id.recyclerView is one constant across the app, so this same lookup also serves the
      // fragment_mynote binding; here it finds whichever view carries that id inside this layout's
      // tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_label_x_y;
      AppCompatTextView tvLabelXY = rootView.findViewById(id);
      if (tvLabelXY == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; a root of another type
      // throws ClassCastException here.
      return new FragmentMynoteCreateBinding((LinearLayoutCompat) rootView, btSave, etAddress,
          etBeishu, etPersonName, etTime, etTitleName, ivAddress, ivBack, ivMultiple, ivName,
          ivPerson, ivTime, recyclerView, tvLabelXY);
    }
    // getResourceName turns the int id back into package:id/entry form, e.g. a missing iv_time is
    // reported with entry iv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
