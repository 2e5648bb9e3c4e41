/*
 * Wraps the adapter_mynote layout, holding its ConstraintLayout root and four children: a check
 * image, a ShapeableImageView, and two text views. The inflate overloads create the layout and
 * call bind, which looks up the four IDs in order and either builds the binding or throws for the
 * first one missing.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dratefen.magnifyingglass.R;

public final class AdapterMynoteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemCheck;

    @NonNull
    public final ShapeableImageView ivItemHead;

    @NonNull
    public final AppCompatTextView tvItemContent;

    @NonNull
    public final AppCompatTextView tvItemName;

    /**
     * Private, so only bind creates instances, and only once all four children were found.
     */
    private AdapterMynoteBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivItemCheck,
            @NonNull ShapeableImageView ivItemHead, @NonNull AppCompatTextView tvItemContent,
            @NonNull AppCompatTextView tvItemName) {
        this.rootView = rootView;
        this.ivItemCheck = ivItemCheck;
        this.ivItemHead = ivItemHead;
        this.tvItemContent = tvItemContent;
        this.tvItemName = tvItemName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMynoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMynoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, then added to the parent only on request, so the layout root is what
        // gets bound and returned; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_mynote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMynoteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order; if, say, iv_item_head is absent, the break leaves id
        // at R.id.iv_item_head and the two text lookups are skipped.
        missingId: {
            id = R.id.iv_item_check;
            AppCompatImageView ivItemCheck = rootView.findViewById(id);
            if (ivItemCheck == null) {
                break missingId;
            }

            id = R.id.iv_item_head;
            // The generic lookup casts the match to ShapeableImageView; another view type with
            // this ID throws ClassCastException.
            ShapeableImageView ivItemHead = rootView.findViewById(id);
            if (ivItemHead == null) {
                break missingId;
            }

            id = R.id.tv_item_content;
            AppCompatTextView tvItemContent = rootView.findViewById(id);
            if (tvItemContent == null) {
                break missingId;
            }

            id = R.id.tv_item_name;
            AppCompatTextView tvItemName = rootView.findViewById(id);
            if (tvItemName == null) {
                break missingId;
            }

            // Reached only with all four children present; the cast requires a ConstraintLayout
            // root.
            return new AdapterMynoteBinding((ConstraintLayout) rootView, ivItemCheck, ivItemHead, tvItemContent,
                    tvItemName);
        }
        // The message names the first ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
