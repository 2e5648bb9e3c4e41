/*
 * Wraps the activity_playback layout in an object with one final, typed field per required child,
 * among them a ZoomImageView and an IjkVideoView. Callers get one from either inflate overload,
 * which inflates the layout and hands its root to bind, or call bind on a view they already have.
 * bind looks up fourteen IDs in a fixed order and either builds the instance from all of them or
 * throws, naming the first one not found. Nothing is looked up again later, so the fields reflect
 * the view tree as it was at bind time.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.dratefen.magnifyingglass.R;
import com.dratefen.magnifyingglass.video.IjkVideoView;
import com.dratefen.magnifyingglass.view.ZoomImageView;

public final class ActivityPlaybackBinding implements ViewBinding {
    /**
     * Returned by getRoot; this is the inflated layout root itself, never the parent passed to
     * inflate.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivItem1;

    @NonNull
    public final ZoomImageView ivLabelVieww;

    @NonNull
    public final AppCompatImageView ivVideoIcon;

    @NonNull
    public final LinearLayoutCompat llVideoLuzhi;

    @NonNull
    public final ContentLoadingProgressBar playbackRtStreamLoading;

    @NonNull
    public final RelativeLayout rlImgSave;

    @NonNull
    public final AppCompatImageButton rtsPlay;

    @NonNull
    public final IjkVideoView streamView;

    @NonNull
    public final AppCompatTextView tvItem2;

    @NonNull
    public final AppCompatTextView tvItem3;

    @NonNull
    public final AppCompatTextView tvItem4;

    @NonNull
    public final AppCompatTextView tvLabelXY;

    @NonNull
    public final AppCompatTextView tvVideoTime;

    /**
     * Private, so instances come only from bind after every field has passed its null check, which
     * is what backs the NonNull marks on all fields.
     */
    private ActivityPlaybackBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivItem1, @NonNull ZoomImageView ivLabelVieww,
            @NonNull AppCompatImageView ivVideoIcon, @NonNull LinearLayoutCompat llVideoLuzhi,
            @NonNull ContentLoadingProgressBar playbackRtStreamLoading, @NonNull RelativeLayout rlImgSave,
            @NonNull AppCompatImageButton rtsPlay, @NonNull IjkVideoView streamView,
            @NonNull AppCompatTextView tvItem2, @NonNull AppCompatTextView tvItem3,
            @NonNull AppCompatTextView tvItem4, @NonNull AppCompatTextView tvLabelXY,
            @NonNull AppCompatTextView tvVideoTime) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivItem1 = ivItem1;
        this.ivLabelVieww = ivLabelVieww;
        this.ivVideoIcon = ivVideoIcon;
        this.llVideoLuzhi = llVideoLuzhi;
        this.playbackRtStreamLoading = playbackRtStreamLoading;
        this.rlImgSave = rlImgSave;
        this.rtsPlay = rtsPlay;
        this.streamView = streamView;
        this.tvItem2 = tvItem2;
        this.tvItem3 = tvItem3;
        this.tvItem4 = tvItem4;
        this.tvLabelXY = tvLabelXY;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the layout is inflated detached and nothing is added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated with attach off and then added by hand, so the method can return the
        // layout root instead of the parent; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_playback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPlaybackBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID of the
        // lookup that failed.
        int id;
        // Each lookup breaks out of this block on null; for example, if iv_image and iv_item_1 are
        // found but iv_label_vieww is not, id equals R.id.iv_label_vieww at the break and the
        // remaining eleven lookups never run.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = rootView.findViewById(id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_item_1;
            AppCompatImageView ivItem1 = rootView.findViewById(id);
            if (ivItem1 == null) {
                break missingId;
            }

            id = R.id.iv_label_vieww;
            // findViewById is generic, so the match is cast to ZoomImageView here; a view with
            // this ID of another type throws ClassCastException instead of breaking out.
            ZoomImageView ivLabelVieww = rootView.findViewById(id);
            if (ivLabelVieww == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            AppCompatImageView ivVideoIcon = rootView.findViewById(id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.ll_video_luzhi;
            LinearLayoutCompat llVideoLuzhi = rootView.findViewById(id);
            if (llVideoLuzhi == null) {
                break missingId;
            }

            id = R.id.playback_rt_stream_loading;
            ContentLoadingProgressBar playbackRtStreamLoading = rootView.findViewById(id);
            if (playbackRtStreamLoading == null) {
                break missingId;
            }

            id = R.id.rl_img_save;
            RelativeLayout rlImgSave = rootView.findViewById(id);
            if (rlImgSave == null) {
                break missingId;
            }

            id = R.id.rts_play;
            AppCompatImageButton rtsPlay = rootView.findViewById(id);
            if (rtsPlay == null) {
                break missingId;
            }

            id = R.id.stream_view;
            // Like the ZoomImageView lookup, the match must be an IjkVideoView or the assignment
            // throws.
            IjkVideoView streamView = rootView.findViewById(id);
            if (streamView == null) {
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

            id = R.id.tv_label_x_y;
            AppCompatTextView tvLabelXY = rootView.findViewById(id);
            if (tvLabelXY == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            AppCompatTextView tvVideoTime = rootView.findViewById(id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded; the cast requires the layout root
            // to be a RelativeLayout.
            return new ActivityPlaybackBinding((RelativeLayout) rootView, ivImage, ivItem1, ivLabelVieww,
                    ivVideoIcon, llVideoLuzhi, playbackRtStreamLoading, rlImgSave, rtsPlay, streamView, tvItem2,
                    tvItem3, tvItem4, tvLabelXY, tvVideoTime);
        }
        // Reached only through a break; the message carries the full resource name of the first
        // missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
