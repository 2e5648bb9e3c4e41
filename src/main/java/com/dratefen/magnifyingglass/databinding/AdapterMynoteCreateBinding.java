/*
 * Wraps the adapter_mynote_create layout, whose root is a LinearLayoutCompat with one
 * ShapeableImageView child. Inflation goes through bind, which returns the binding or throws when
 * the child is missing.
 */
package com.dratefen.magnifyingglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.dratefen.magnifyingglass.R;

public final class AdapterMynoteCreateBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView ivItem;

    /**
     * Private; bind creates it only after the image lookup has succeeded.
     */
    private AdapterMynoteCreateBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView ivItem) {
        this.rootView = rootView;
        this.ivItem = ivItem;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMynoteCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMynoteCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached and added afterwards only if asked, so bind gets the layout root;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_mynote_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMynoteCreateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result breaks out, leaving id set to R.id.iv_item for the message below.
            id = R.id.iv_item;
            ShapeableImageView ivItem = rootView.findViewById(id);
            if (ivItem == null) {
                break missingId;
            }

            // Unlike the ConstraintLayout bindings, this cast requires the root to be a
            // LinearLayoutCompat; any other root type throws ClassCastException.
            return new AdapterMynoteCreateBinding((LinearLayoutCompat) rootView, ivItem);
        }
        // Runs only after the break and names the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
