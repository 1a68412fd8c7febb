/*
 * Binds a bottom control strip whose layout is inflated directly into a parent the caller
 * supplies. inflate adds the views to parent and binds parent as the root, so getRoot returns it.
 * bind then requires four children in order: btSelectPicture, bt_take_photo, rvGallery and
 * tvGoScan. It throws a NullPointerException naming the first one that is absent.
 */
package com.valriza.max.orc.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.max.orc.ui.R;

public final class CtUiDocScanBottomOperateMergeBinding implements ViewBinding {
    /**
     * Plain View type because the root is whichever parent was passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btSelectPicture;

    @NonNull
    public final ImageView btTakePhoto;

    @NonNull
    public final RecyclerView rvGallery;

    @NonNull
    public final TextView tvGoScan;

    private CtUiDocScanBottomOperateMergeBinding(@NonNull View rootView,
                                                 @NonNull TextView btSelectPicture,
                                                 @NonNull ImageView btTakePhoto,
                                                 @NonNull RecyclerView rvGallery,
                                                 @NonNull TextView tvGoScan) {
        this.rootView = rootView;
        this.btSelectPicture = btSelectPicture;
        this.btTakePhoto = btTakePhoto;
        this.rvGallery = rvGallery;
        this.tvGoScan = tvGoScan;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CtUiDocScanBottomOperateMergeBinding inflate(@NonNull LayoutInflater inflater,
                                                               @NonNull ViewGroup parent) {
        // A non-null parent is required, since the views are added into it and the parent itself
        // is then bound as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Each call adds another copy of the layout to parent, and bind then binds the first
        // matches among parent's children.
        inflater.inflate(R.layout.ct_ui_doc_scan_bottom_operate_merge, parent);
        return bind(parent);
    }

    @NonNull
    public static CtUiDocScanBottomOperateMergeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each id must match the layout exactly. A view found under an id but of the wrong
            // type throws ClassCastException instead of the missing-id error.
            id = R.id.btSelectPicture;
            TextView btSelectPicture = ViewBindings.findChildViewById(rootView, id);
            if (btSelectPicture == null) {
                break missingId;
            }

            id = R.id.bt_take_photo;
            ImageView btTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btTakePhoto == null) {
                break missingId;
            }

            id = R.id.rvGallery;
            RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
            if (rvGallery == null) {
                break missingId;
            }

            id = R.id.tvGoScan;
            TextView tvGoScan = ViewBindings.findChildViewById(rootView, id);
            if (tvGoScan == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root passed on is the parent
            // itself.
            return new CtUiDocScanBottomOperateMergeBinding(rootView, btSelectPicture, btTakePhoto,
                    rvGallery, tvGoScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
