/*
 * Wraps the adapter_guide layout, a ConstraintLayout root with one AppCompatImageView child. Both
 * inflate overloads inflate the layout and pass it to bind, which returns the binding or throws if
 * the child is missing.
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

import com.dratefen.magnifyingglass.R;

public final class AdapterGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivItemBg;

    private AdapterGuideBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivItemBg) {
        this.rootView = rootView;
        this.ivItemBg = ivItemBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned binding's root is the layout itself; the parent, if
        // any, only receives it when attachToParent is true, and it must not be null then.
        View root = inflater.inflate(R.layout.adapter_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGuideBinding bind(@NonNull View rootView) {
        int id;
        // A missing iv_item_bg breaks out here, and the exception below names it.
        missingId: {
            id = R.id.iv_item_bg;
            AppCompatImageView ivItemBg = rootView.findViewById(id);
            if (ivItemBg == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new AdapterGuideBinding((ConstraintLayout) rootView, ivItemBg);
        }
        // getResourceName maps the failed ID to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
