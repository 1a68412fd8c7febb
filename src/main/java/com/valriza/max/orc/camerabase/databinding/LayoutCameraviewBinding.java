/*
 * Binds the camera view layout. inflate builds it from the layout resource, and bind looks up the
 * single required PreviewView child and throws if it is absent. The layout root is a CameraView
 * and is exposed both as the root and as flCameraviewContainer.
 */
package com.valriza.max.orc.camerabase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valriza.camerabase.view.CameraView;
import com.valriza.max.orc.camerabase.R;

public final class LayoutCameraviewBinding implements ViewBinding {
    @NonNull
    private final CameraView rootView;

    @NonNull
    public final PreviewView flCameraPreview;

    /**
     * The same object as rootView, since bind casts the one root for both fields.
     */
    @NonNull
    public final CameraView flCameraviewContainer;

    private LayoutCameraviewBinding(@NonNull CameraView rootView,
                                    @NonNull PreviewView flCameraPreview,
                                    @NonNull CameraView flCameraviewContainer) {
        this.rootView = rootView;
        this.flCameraPreview = flCameraPreview;
        this.flCameraviewContainer = flCameraviewContainer;
    }

    @Override
    @NonNull
    public CameraView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCameraviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCameraviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent without
        // attaching. Attaching happens only through addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_cameraview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCameraviewBinding bind(@NonNull View rootView) {
        int id;
        // id holds the lookup in progress, so after a break the thrown message names the missing
        // resource.
        missingId:
        {
            id = R.id.fl_camera_preview;
            PreviewView flCameraPreview = ViewBindings.findChildViewById(rootView, id);
            if (flCameraPreview == null) {
                break missingId;
            }

            // This cast throws ClassCastException unless the layout's root is a CameraView.
            CameraView flCameraviewContainer = (CameraView) rootView;

            return new LayoutCameraviewBinding((CameraView) rootView, flCameraPreview,
                    flCameraviewContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
