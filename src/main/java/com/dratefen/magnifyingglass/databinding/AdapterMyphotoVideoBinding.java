/*
 * Wraps the adapter_myphoto_video layout, holding its ConstraintLayout root, a check image, a
 * ShapeableImageView and a BLTextView. Either inflate overload inflates the layout and passes it
 * to bind, which looks up the three children in order. It either builds the binding from all of
 * them or throws, naming the first ID not found.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.dratefen.magnifyingglass.R;
import com.noober.background.view.BLTextView;

public final class AdapterMyphotoVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemCheck;

    @NonNull
    public final ShapeableImageView ivItemCover;

    @NonNull
    public final BLTextView tvItemTime;

    /**
     * Private, so instances exist only after bind has found all three children.
     */
    private AdapterMyphotoVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivItemCheck, @NonNull ShapeableImageView ivItemCover,
            @NonNull BLTextView tvItemTime) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.ivItemCover = ivItemCover;
        this.tvItemTime = tvItemTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyphotoVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyphotoVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added by hand only if attachToParent is true, which needs a
        // non-null parent; the layout root, not the parent, goes to bind.
        View root = inflater.inflate(R.layout.adapter_myphoto_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyphotoVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Order matters for the message: if iv_item_check and iv_item_cover are both absent,
            // only iv_item_check is reported, because the first break skips the other lookups.
            id = R.id.iv_item_check;
            AppCompatImageView ivItemCheck = rootView.findViewById(id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.iv_item_cover;
            ShapeableImageView ivItemCover = rootView.findViewById(id);
            if (ivItemCover == null) {
                break missingId;
            }

            id = R.id.tv_item_time;
            // The generic lookup casts the match to BLTextView; a plain text view with this ID
            // throws ClassCastException rather than breaking out.
            BLTextView tvItemTime = rootView.findViewById(id);
            if (tvItemTime == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast requires the root to be a
            // ConstraintLayout.
            return new AdapterMyphotoVideoBinding((ConstraintLayout) rootView, ivItemCheck, ivItemCover,
                    tvItemTime);
        }
        // Runs only after a break; the ID held in id is turned into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
