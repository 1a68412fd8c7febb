/*
 * Wraps the take-word layout, whose ConstraintLayout root is its only bound view. bind does no
 * child lookups, so any ConstraintLayout is accepted as the root.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valriza.max.orc.ui.R;

public final class ActivityTakeWordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityTakeWordBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakeWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakeWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done with addView, so attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.activity_take_word, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakeWordBinding bind(@NonNull View rootView) {
        // This is the only check bind makes; a non-null root of another type fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityTakeWordBinding((ConstraintLayout) rootView);
    }
}
