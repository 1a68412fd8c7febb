/*
 * Binds a gallery thumbnail item: a ConstraintLayout root holding an ImageView and a plain View.
 * The inflate overloads create the tree, optionally attaching it to a parent. bind resolves
 * ivPicture and then vSelected, and throws a NullPointerException with the resource name of the
 * first missing id.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiDocScanGalleryThumbnailItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPicture;

    /**
     * Typed as plain View, so the layout element with id vSelected may be any view type.
     */
    @NonNull
    public final View vSelected;

    private CtUiDocScanGalleryThumbnailItemBinding(@NonNull ConstraintLayout rootView,
                                                   @NonNull ImageView ivPicture,
                                                   @NonNull View vSelected) {
        this.rootView = rootView;
        this.ivPicture = ivPicture;
        this.vSelected = vSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CtUiDocScanGalleryThumbnailItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CtUiDocScanGalleryThumbnailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // parent supplies layout params even though the view is not attached here; with
        // attachToParent false, parent may be null.
        View root = inflater.inflate(R.layout.ct_ui_doc_scan_gallery_thumbnail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CtUiDocScanGalleryThumbnailItemBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.ivPicture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            // Looked up only after ivPicture succeeds, so the error names at most one id.
            id = R.id.vSelected;
            View vSelected = ViewBindings.findChildViewById(rootView, id);
            if (vSelected == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new CtUiDocScanGalleryThumbnailItemBinding((ConstraintLayout) rootView, ivPicture,
                    vSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
