/*
 * Binds the fragment_video_player layout to one object with typed access to a RelativeLayout root
 * and ten children: image views, text views, a SeekBar, two RelativeLayout bars and the app's own
 * IjkVideoView. Both inflate overloads hand the inflated root to bind, and bind may also be called
 * on an existing view. bind resolves the children by id in a fixed order before calling the
 * private constructor, so a returned instance always has every field set. On the first child it
 * cannot find, it throws with that child's resource name.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;
import com.dratefen.magnifyingglass.video.IjkVideoView;

public final class FragmentVideoPlayerBinding implements ViewBinding {
  /**
   * Private, exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain ImageView rather than an AppCompat type; the field type follows the view class declared
   * in the layout.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout videoPlayerBottomBar;

  @NonNull
  public final TextView videoPlayerCurrentTime;

  @NonNull
  public final ImageView videoPlayerFullScreen;

  /**
   * Typed as the app's own view class from the video package rather than a platform view.
   */
  @NonNull
  public final IjkVideoView videoPlayerMedia;

  @NonNull
  public final ImageView videoPlayerPlayBtn;

  @NonNull
  public final SeekBar videoPlayerProgress;

  @NonNull
  public final RelativeLayout videoPlayerTopLayout;

  @NonNull
  public final TextView videoPlayerTopTv;

  @NonNull
  public final TextView videoPlayerTotalTime;

  /**
   * Private: only bind creates instances, after every lookup has returned non-null.
   */
  private FragmentVideoPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout videoPlayerBottomBar, @NonNull TextView videoPlayerCurrentTime,
      @NonNull ImageView videoPlayerFullScreen, @NonNull IjkVideoView videoPlayerMedia,
      @NonNull ImageView videoPlayerPlayBtn, @NonNull SeekBar videoPlayerProgress,
      @NonNull RelativeLayout videoPlayerTopLayout, @NonNull TextView videoPlayerTopTv,
      @NonNull TextView videoPlayerTotalTime) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.videoPlayerBottomBar = videoPlayerBottomBar;
    this.videoPlayerCurrentTime = videoPlayerCurrentTime;
    this.videoPlayerFullScreen = videoPlayerFullScreen;
    this.videoPlayerMedia = videoPlayerMedia;
    this.videoPlayerPlayBtn = videoPlayerPlayBtn;
    this.videoPlayerProgress = videoPlayerProgress;
    this.videoPlayerTopLayout = videoPlayerTopLayout;
    this.videoPlayerTopTv = videoPlayerTopTv;
    this.videoPlayerTotalTime = videoPlayerTotalTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes do not become layout params, and the view is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of the parent, which bind needs; the
    // parent is only used for layout params.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block whose breaks jump past the return to the exception; id still holds the last
    // id tried, which is the first one missing.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.video_player_bottom_bar;
      RelativeLayout videoPlayerBottomBar = rootView.findViewById(id);
      if (videoPlayerBottomBar == null) {
        break missingId;
      }

      id = R.id.video_player_current_time;
      TextView videoPlayerCurrentTime = rootView.findViewById(id);
      if (videoPlayerCurrentTime == null) {
        break missingId;
      }

      id = R.id.video_player_full_screen;
      ImageView videoPlayerFullScreen = rootView.findViewById(id);
      if (videoPlayerFullScreen == null) {
        break missingId;
      }

      // findViewById returns a generic type, so if this id were on a view of another class, the
      // assignment would throw ClassCastException rather than return null.
      id = R.id.video_player_media;
      IjkVideoView videoPlayerMedia = rootView.findViewById(id);
      if (videoPlayerMedia == null) {
        break missingId;
      }

      id = R.id.video_player_play_btn;
      ImageView videoPlayerPlayBtn = rootView.findViewById(id);
      if (videoPlayerPlayBtn == null) {
        break missingId;
      }

      // The SeekBar is looked up like any other child; a missing one aborts the whole bind, not
      // just this field.
      id = R.id.video_player_progress;
      SeekBar videoPlayerProgress = rootView.findViewById(id);
      if (videoPlayerProgress == null) {
        break missingId;
      }

      id = R.id.video_player_top_layout;
      RelativeLayout videoPlayerTopLayout = rootView.findViewById(id);
      if (videoPlayerTopLayout == null) {
        break missingId;
      }

      id = R.id.video_player_top_tv;
      TextView videoPlayerTopTv = rootView.findViewById(id);
      if (videoPlayerTopTv == null) {
        break missingId;
      }

      id = R.id.video_player_total_time;
      TextView videoPlayerTotalTime = rootView.findViewById(id);
      if (videoPlayerTotalTime == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentVideoPlayerBinding((RelativeLayout) rootView, ivBack,
          videoPlayerBottomBar, videoPlayerCurrentTime, videoPlayerFullScreen, videoPlayerMedia,
          videoPlayerPlayBtn, videoPlayerProgress, videoPlayerTopLayout, videoPlayerTopTv,
          videoPlayerTotalTime);
    }
    // Maps the int id to its package:id/entry name, e.g. entry video_player_top_tv when that text
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
