/*
 * Binds fourteen required views of the fragment_my_note_show layout under a LinearLayoutCompat
 * root: a MaterialButton, five AppCompatEditText fields, seven image views (one a
 * ShapeableImageView) and one text view. Views are created by either inflate overload or supplied
 * to bind. bind is the only path to the private constructor, so each public field refers to a view
 * inside getRoot()'s tree and is never null. The binding only holds references; reading or writing
 * the edit fields' text is left to callers.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.dratefen.magnifyingglass.R;

public final class FragmentMyNoteShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btSave;

  /**
   * The five edit fields are plain AppCompatEditText references; bind checks only that they are
   * present, not their input type or contents.
   */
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

  /**
   * Declared as ShapeableImageView, unlike the other image fields, so the view under iv_image must
   * be that class or a subclass. A plain AppCompatImageView there makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final AppCompatImageView ivMultiple;

  @NonNull
  public final AppCompatImageView ivName;

  @NonNull
  public final AppCompatImageView ivPerson;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvTitleXY;

  /**
   * Arguments arrive in the same order that bind looks the views up. Swapping two of the same
   * type, such as etTime and etTitleName, would compile but bind the wrong views.
   */
  private FragmentMyNoteShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btSave, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etBeishu, @NonNull AppCompatEditText etPersonName,
      @NonNull AppCompatEditText etTime, @NonNull AppCompatEditText etTitleName,
      @NonNull AppCompatImageView ivAddress, @NonNull AppCompatImageView ivBack,
      @NonNull ShapeableImageView ivImage, @NonNull AppCompatImageView ivMultiple,
      @NonNull AppCompatImageView ivName, @NonNull AppCompatImageView ivPerson,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatTextView tvTitleXY) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.etAddress = etAddress;
    this.etBeishu = etBeishu;
    this.etPersonName = etPersonName;
    this.etTime = etTime;
    this.etTitleName = etTitleName;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivMultiple = ivMultiple;
    this.ivName = ivName;
    this.ivPerson = ivPerson;
    this.ivTime = ivTime;
    this.tvTitleXY = tvTitleXY;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent, so the root is detached and gets no
   * LayoutParams from its XML.
   */
  @NonNull
  public static FragmentMyNoteShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
   * without adding it. The explicit addView then attaches it only when asked, and throws
   * NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentMyNoteShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_note_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyNoteShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fourteen checks run in the order of the constructor's parameters, and the first null lookup
    // breaks out with id set to that view. For example, a missing et_time is reported even if
    // iv_back is also missing, because et_time is checked first.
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

      id = R.id.iv_image;
      ShapeableImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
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

      id = R.id.tv_title_x_y;
      AppCompatTextView tvTitleXY = rootView.findViewById(id);
      if (tvTitleXY == null) {
        break missingId;
      }

      // Reached only with all fourteen views non-null. Casting rootView throws ClassCastException
      // if the root is not a LinearLayoutCompat.
      return new FragmentMyNoteShowBinding((LinearLayoutCompat) rootView, btSave, etAddress,
          etBeishu, etPersonName, etTime, etTitleName, ivAddress, ivBack, ivImage, ivMultiple,
          ivName, ivPerson, ivTime, tvTitleXY);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
