/*
 * Wraps the adapter_myphoto_img layout, holding its ConstraintLayout root, a check image and a
 * ShapeableImageView. The inflate overloads pass the new layout to bind, which looks up both
 * children in order and throws for the first one missing.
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

public final class AdapterMyphotoImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemCheck;

    @NonNull
    public final ShapeableImageView ivItemImg;

    private AdapterMyphotoImgBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivItemCheck,
            @NonNull ShapeableImageView ivItemImg) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.ivItemImg = ivItemImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyphotoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyphotoImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added to the parent only when asked, so the returned binding's
        // root is the layout itself; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_myphoto_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyphotoImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The same iv_item_check ID is used by other item layouts; this lookup only searches
            // this layout's root, so it finds this layout's view.
            id = R.id.iv_item_check;
            AppCompatImageView ivItemCheck = rootView.findViewById(id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.iv_item_img;
            // The match is cast to ShapeableImageView; another type with this ID throws instead of
            // breaking out.
            ShapeableImageView ivItemImg = rootView.findViewById(id);
            if (ivItemImg == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded; the root must be a ConstraintLayout for
            // the cast.
            return new AdapterMyphotoImgBinding((ConstraintLayout) rootView, ivItemCheck, ivItemImg);
        }
        // After a break, id holds the first missing ID, and its resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
