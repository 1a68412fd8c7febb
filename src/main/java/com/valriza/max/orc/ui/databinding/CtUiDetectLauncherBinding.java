/*
 * Binds the launcher layout, whose root is a LauncherLayout holding an AppCompatImageView and an
 * AppCompatTextView. inflate creates the tree with or without attaching it to a parent. bind looks
 * up ivLauncher and then ivLauncherGuide, and throws a NullPointerException with the resource name
 * of the first one that is missing.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.ct.ui.view.extract_text.LauncherLayout;
import com.valriza.max.orc.ui.R;

public final class CtUiDetectLauncherBinding implements ViewBinding {
    @NonNull
    private final LauncherLayout rootView;

    @NonNull
    public final AppCompatImageView ivLauncher;

    /**
     * Typed AppCompatTextView, so the element with id iv_launcher_guide must be one, or a
     * subclass, or the lookup throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView ivLauncherGuide;

    private CtUiDetectLauncherBinding(@NonNull LauncherLayout rootView,
                                      @NonNull AppCompatImageView ivLauncher,
                                      @NonNull AppCompatTextView ivLauncherGuide) {
        this.rootView = rootView;
        this.ivLauncher = ivLauncher;
        this.ivLauncherGuide = ivLauncherGuide;
    }

    @Override
    @NonNull
    public LauncherLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CtUiDetectLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CtUiDetectLauncherBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated detached and added afterwards, so with attachToParent true a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.ct_ui_detect_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtUiDetectLauncherBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_launcher;
            AppCompatImageView ivLauncher = ViewBindings.findChildViewById(rootView, id);
            if (ivLauncher == null) {
                break missingId;
            }

            // Checked only after ivLauncher is found, so when both are missing the error names
            // iv_launcher.
            id = R.id.iv_launcher_guide;
            AppCompatTextView ivLauncherGuide = ViewBindings.findChildViewById(rootView, id);
            if (ivLauncherGuide == null) {
                break missingId;
            }

            // Requires the root to be a LauncherLayout; a root of any other type throws
            // ClassCastException.
            return new CtUiDetectLauncherBinding((LauncherLayout) rootView, ivLauncher,
                    ivLauncherGuide);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
