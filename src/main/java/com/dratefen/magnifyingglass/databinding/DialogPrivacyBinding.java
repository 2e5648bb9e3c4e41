/*
 * Holds typed references to the views of the dialog_privacy layout: a RelativeLayout root with
 * four TextView buttons, two LinearLayouts, a ScrollView and two text views. The inflate methods
 * build the view tree and pass its root to bind. bind looks up every child by id and hands them to
 * the private constructor, so every instance has all nine views present. Callers reach the tree
 * through getRoot and each child through its public final field.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;

/**
 * 隐私、用户协议对话框
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnter;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnUser;

  @NonNull
  public final LinearLayout layoutToDo;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivacyTips;

  /**
   * Private so that instances come only from bind, which has already checked that no view is null.
   */
  private DialogPrivacyBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnter,
      @NonNull TextView btnExit, @NonNull TextView btnPrivacy, @NonNull TextView btnUser,
      @NonNull LinearLayout layoutToDo, @NonNull LinearLayout llUser,
      @NonNull ScrollView scrollView, @NonNull TextView tvNote, @NonNull TextView tvPrivacyTips) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.btnExit = btnExit;
    this.btnPrivacy = btnPrivacy;
    this.btnUser = btnUser;
    this.layoutToDo = layoutToDo;
    this.llUser = llUser;
    this.scrollView = scrollView;
    this.tvNote = tvNote;
    this.tvPrivacyTips = tvPrivacyTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so a given parent only supplies
   * layout parameters, and the view is added by addView afterwards. A true attachToParent
   * therefore needs a non-null parent.
   */
  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one absent. id then still holds
   * that view's id, so the exception names it; if only btn_exit is missing, the message carries
   * the resource name of btn_exit. rootView must itself be a RelativeLayout, since the cast before
   * the constructor throws otherwise.
   */
  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_enter;
      TextView btnEnter = rootView.findViewById(id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnPrivacy;
      TextView btnPrivacy = rootView.findViewById(id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btnUser;
      TextView btnUser = rootView.findViewById(id);
      if (btnUser == null) {
        break missingId;
      }

      id = R.id.layout_to_do;
      LinearLayout layoutToDo = rootView.findViewById(id);
      if (layoutToDo == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = rootView.findViewById(id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privacy_tips;
      TextView tvPrivacyTips = rootView.findViewById(id);
      if (tvPrivacyTips == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((RelativeLayout) rootView, btnEnter, btnExit, btnPrivacy,
          btnUser, layoutToDo, llUser, scrollView, tvNote, tvPrivacyTips);
    }
    // Reached only through a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
