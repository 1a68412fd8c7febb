/*
 * Binds one image-preview item layout to an ImagePreviewViewModel and five click listeners.
 * Setters and observable-field callbacks only OR bits into mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the
 * view-model fields whose bits are set, and pushes visibilities, drawables, a background colour
 * and listeners onto the views. Each ObservableField it reads is registered with
 * updateRegistration under a local id from 0 to 8, so a later change to that field comes back
 * through onFieldChange and marks the matching bit. With no view model every Boolean reads as
 * false, so the first pass after construction shows those default states.
 */
package com.example.translator.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.example.businessbase.utils.CustomBindingAdapter;
import com.example.businessbase.views.LoadingView;
import com.example.translator.R;
import com.example.translator.adapters.vm.ImagePreviewViewModel;
import com.obveza.gesture.views.GestureImageVIew;

/**
 * Concrete binding for the layout. The views it touches are either inherited fields of
 * WpItemImagePreviewBinding or the four mboundView fields declared below.
 */
public class WpItemImagePreviewBindingImpl extends WpItemImagePreviewBinding {

    /**
     * The layout has no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots for views that have an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The view with id backIv lands in slot 11 of the bindings array, which the private
        // constructor passes to the base class as its first view.
        sViewsWithIds.put(R.id.backIv, 11);
    }

    /**
     * These are the root and three views that carry bindings but are not fields of the base
     * binding, so they are held here. Each number is the view's slot in the bindings array.
     */
    private final ConstraintLayout mboundView0;
    private final TextView mboundView3;
    private final LoadingView mboundView8;
    private final ImageView mboundView9;

    /**
     * Used when the layout is inflated: it collects the layout's views into an array and delegates
     * to the private constructor.
     */
    public WpItemImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the slot count: eleven views found by their binding tags in slots 0 to 10, plus
        // the backIv view in slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WpItemImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable-field registration slots, matching the local ids 0 to 8
        // used by updateRegistration and onFieldChange. The casts fix each slot's view type, so a
        // layout whose views differ fails here with ClassCastException.
        super(bindingComponent, root, 9
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (LoadingView) bindings[5]
            , (GestureImageVIew) bindings[1]
            , (LoadingView) bindings[4]
            , (ImageView) bindings[7]
            );
        // The binding tags were only needed so mapBindings could find each view. Clearing them
        // frees setTag for other code; backIv has no binding tag and is not cleared.
        this.controlRL.setTag(null);
        this.deleteIV.setTag(null);
        this.infoIV.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (LoadingView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.photoView.setTag(null);
        this.saveLoadingView.setTag(null);
        this.uploadIV.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, every view keeps its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The mask is read under the same lock the setters and field callbacks write it with.
            // Any pending bit, whether from a field, a setter or a full invalidation, counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setClickSaveListener((View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setClickUploadListener((View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setClickTranslateListener((View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setClickDeleteListener((View.OnClickListener) variable);
        }
        else if (15 == variableId) {
            setContext((Context) variable);
        }
        else if (5 == variableId) {
            setClickHotListener((View.OnClickListener) variable);
        }
        else if (21 == variableId) {
            setViewModel((ImagePreviewViewModel) variable);
        }
        else {
            // Unknown ids change nothing and return false, so the caller can tell the variable is
            // not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickSaveListener(View.OnClickListener ClickSaveListener) {
        this.mClickSaveListener = ClickSaveListener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setClickUploadListener(View.OnClickListener ClickUploadListener) {
        this.mClickUploadListener = ClickUploadListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setClickTranslateListener(View.OnClickListener ClickTranslateListener) {
        this.mClickTranslateListener = ClickTranslateListener;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setClickDeleteListener(View.OnClickListener ClickDeleteListener) {
        this.mClickDeleteListener = ClickDeleteListener;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setContext(Context Context) {
        this.mContext = Context;
    }
    @Override
    public void setClickHotListener(View.OnClickListener ClickHotListener) {
        this.mClickHotListener = ClickHotListener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ImagePreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanUpload((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanDelete((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSaving((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLoadSuccess((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsAdmin((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHot((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsFromWallpaper((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsuploading((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsDarkThemeStyle((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCanUpload(ObservableField<Boolean> ViewModelCanUpload, int fieldId) {
        // Only fieldId 0, a whole-value change, counts; any other id leaves the bits alone and
        // returns false. Each of the nine handlers marks slot n by setting bit 1 << n, here 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanDelete(ObservableField<Boolean> ViewModelCanDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaving(ObservableField<Boolean> ViewModelIsSaving, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadSuccess(ObservableField<Boolean> ViewModelIsLoadSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdmin(ObservableField<Boolean> ViewModelIsAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHot(ObservableField<Boolean> ViewModelIsHot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFromWallpaper(ObservableField<Boolean> ViewModelIsFromWallpaper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsuploading(ObservableField<Boolean> ViewModelIsuploading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 maps to 0x100, the highest observable bit. The bits above it, up to 0x10000, belong
     * to the setters and to full invalidation.
     */
    private boolean onChangeViewModelIsDarkThemeStyle(ObservableField<Boolean> ViewModelIsDarkThemeStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First it computes local values only for sections whose
     * dirty bits are set, ORing branch bits from 0x20000 upward into the local copy to record
     * which way each Boolean went; some of these bits gate later reads. Then it applies each value
     * only when its mask hits. Branch bits live only in the local copy and are never stored back.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, so a setter called mid-pass cannot mix old and new
        // values within this pass.
        View.OnClickListener clickSaveListener = mClickSaveListener;
        View.OnClickListener clickUploadListener = mClickUploadListener;
        View.OnClickListener clickTranslateListener = mClickTranslateListener;
        View.OnClickListener clickDeleteListener = mClickDeleteListener;
        View.OnClickListener clickHotListener = mClickHotListener;
        ImagePreviewViewModel viewModel = mViewModel;
        // These defaults stand when a section is skipped. Each value is applied only under the
        // same mask that computed it, so a default is never written in place of a value that
        // should have been computed.
        Drawable deleteDrawable = null;
        Drawable infoDrawable = null;
        Drawable uploadDrawable = null;
        Drawable starBlackDrawable = null;
        Drawable starWhiteDrawable = null;
        int photoViewBackgroundColor = 0;
        int viewCanDeleteViewVISIBLEViewGONE = 0;
        int viewGoneViewVISIBLE = 0;
        int viewVISIBLEViewGONE1 = 0;
        int viewGoneViewVISIBLE1 = 0;
        int viewVISIBLEViewGONE = 0;
        int viewFromWallpaperViewVISIBLEViewGONE = 0;
        int viewCanUploadViewVISIBLEViewINVISIBLE = 0;
        ObservableField<Boolean> viewModelIsuploading = null;
        Boolean viewModelIsuploadingValue = null;
        boolean viewModelIsAdminBoolean = false;
        boolean viewModelIsDarkThemeStyleBoolean = false;
        boolean viewModelCanUploadBoolean = false;
        boolean viewModelIsFromWallpaperBoolean = false;
        boolean showUpload = false;

        // 0x181ff covers the nine observable bits, the view-model bit 0x8000 and full invalidation
        // 0x10000. A pass caused only by listener setters skips all view-model reads.
        if ((dirtyFlags & 0x181ffL) != 0) {

            // Runs when canDelete changed, the model was replaced or everything was invalidated.
            // Each section below uses the same mask shape: its own bit, plus 0x8000, plus 0x10000.
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<Boolean> viewModelCanDelete = null;
                if (viewModel != null) {
                    viewModelCanDelete = viewModel.getCanDelete();
                }
                // Pointing slot 1 at the current field, or at null, keeps the listener on
                // whichever canDelete field is now live.
                updateRegistration(1, viewModelCanDelete);
                // safeUnbox turns a null field or a null value into false, so a missing model
                // hides the delete button.
                boolean viewModelCanDeleteBoolean = ViewDataBinding.safeUnbox(viewModelCanDelete != null ? viewModelCanDelete.get() : null);
                if ((dirtyFlags & 0x18002L) != 0) {
                    if (viewModelCanDeleteBoolean) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                viewCanDeleteViewVISIBLEViewGONE = ((viewModelCanDeleteBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // isSaving drives two views in opposite directions. While saving, mboundView3 is GONE
            // and saveLoadingView is VISIBLE; otherwise the reverse.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Boolean> viewModelIsSaving = null;
                if (viewModel != null) {
                    viewModelIsSaving = viewModel.isSaving();
                }
                updateRegistration(2, viewModelIsSaving);
                boolean viewModelIsSavingBoolean = ViewDataBinding.safeUnbox(viewModelIsSaving != null ? viewModelIsSaving.get() : null);
                if ((dirtyFlags & 0x18004L) != 0) {
                    if (viewModelIsSavingBoolean) {
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                viewGoneViewVISIBLE = ((viewModelIsSavingBoolean) ? (View.GONE) : (View.VISIBLE));
                viewVISIBLEViewGONE1 = ((viewModelIsSavingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // loadingView stays VISIBLE until isLoadSuccess becomes true, then it is GONE.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<Boolean> viewModelIsLoadSuccess = null;
                if (viewModel != null) {
                    viewModelIsLoadSuccess = viewModel.isLoadSuccess();
                }
                updateRegistration(3, viewModelIsLoadSuccess);
                boolean viewModelIsLoadSuccessBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadSuccess != null ? viewModelIsLoadSuccess.get() : null);
                if ((dirtyFlags & 0x18008L) != 0) {
                    if (viewModelIsLoadSuccessBoolean) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                viewGoneViewVISIBLE1 = ((viewModelIsLoadSuccessBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            // isAdmin is re-read when it, canUpload (0x1), isFromWallpaper (0x40) or isuploading
            // (0x80) changed, because both the star and upload visibilities combine it with those
            // fields.
            if ((dirtyFlags & 0x180d1L) != 0) {
                ObservableField<Boolean> viewModelIsAdmin = null;
                if (viewModel != null) {
                    viewModelIsAdmin = viewModel.isAdmin();
                }
                updateRegistration(4, viewModelIsAdmin);
                viewModelIsAdminBoolean = ViewDataBinding.safeUnbox(viewModelIsAdmin != null ? viewModelIsAdmin.get() : null);
                // Bit 0x40000 (admin) is what later allows isFromWallpaper to be read. With
                // 0x20000 instead, that field is neither fetched nor registered, and the star ends
                // up GONE.
                if ((dirtyFlags & 0x18050L) != 0) {
                    if (viewModelIsAdminBoolean) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // In the same way, 0x40000000000 gates the canUpload read further down. A
                // non-admin pass skips that read, and slot 0 is not re-registered.
                if ((dirtyFlags & 0x18091L) != 0) {
                    if (viewModelIsAdminBoolean) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // mboundView8 is VISIBLE only while isuploading is true. The field and its raw value
            // are kept in outer locals so the upload-button section can fall back on them.
            if ((dirtyFlags & 0x18080L) != 0) {
                if (viewModel != null) {
                    viewModelIsuploading = viewModel.getIsuploading();
                }
                updateRegistration(7, viewModelIsuploading);
                if (viewModelIsuploading != null) {
                    viewModelIsuploadingValue = viewModelIsuploading.get();
                }
                boolean viewModelIsuploadingBoolean = ViewDataBinding.safeUnbox(viewModelIsuploadingValue);
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelIsuploadingBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                viewVISIBLEViewGONE = ((viewModelIsuploadingBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Runs for isDarkThemeStyle (0x100) or isHot (0x20), because the star image depends on
            // both. A change to isHot alone re-reads the theme but skips the colour and icon work
            // gated by 0x18100.
            if ((dirtyFlags & 0x18120L) != 0) {
                ObservableField<Boolean> viewModelIsDarkThemeStyle = null;
                if (viewModel != null) {
                    viewModelIsDarkThemeStyle = viewModel.isDarkThemeStyle();
                }
                updateRegistration(8, viewModelIsDarkThemeStyle);
                viewModelIsDarkThemeStyleBoolean = ViewDataBinding.safeUnbox(viewModelIsDarkThemeStyle != null ? viewModelIsDarkThemeStyle.get() : null);
                if ((dirtyFlags & 0x18100L) != 0) {
                    if (viewModelIsDarkThemeStyleBoolean) {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Picks which star variant to build: 0x400000000 for the white star on a dark
                // theme, 0x200000000 for the black star on a light theme. Only one of the two bits
                // is set, so only that variant is loaded below.
                if ((dirtyFlags & 0x18120L) != 0) {
                    if (viewModelIsDarkThemeStyleBoolean) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    // A dark theme gives photoView the base_color_main background and the plain
                    // upload, delete and info icons. A light theme gives it a white background and
                    // the _light icons.
                    photoViewBackgroundColor = ((viewModelIsDarkThemeStyleBoolean) ? (getColorFromResource(this.photoView, com.example.businessbase.R.color.base_color_main)) : (getColorFromResource(this.photoView, com.example.businessbase.R.color.base_color_white)));
                    uploadDrawable = AppCompatResources.getDrawable(this.uploadIV.getContext(), (viewModelIsDarkThemeStyleBoolean) ? (com.example.businessbase.R.drawable.base_cloud_upload) : (com.example.businessbase.R.drawable.base_cloud_upload_light));
                    deleteDrawable = ((viewModelIsDarkThemeStyleBoolean) ? (AppCompatResources.getDrawable(this.deleteIV.getContext(), com.example.businessbase.R.drawable.base_delete)) : (AppCompatResources.getDrawable(this.deleteIV.getContext(), com.example.businessbase.R.drawable.base_delete_light)));
                    infoDrawable = ((viewModelIsDarkThemeStyleBoolean) ? (AppCompatResources.getDrawable(this.infoIV.getContext(), R.drawable.wp_ic_baseline_info_white)) : (AppCompatResources.getDrawable(this.infoIV.getContext(), R.drawable.wp_ic_baseline_info_light)));
                }
            }
        }
        // Reached only for admins, so a non-admin never subscribes to canUpload.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                ObservableField<Boolean> viewModelCanUpload = null;
                if (viewModel != null) {
                    viewModelCanUpload = viewModel.getCanUpload();
                }
                updateRegistration(0, viewModelCanUpload);
                viewModelCanUploadBoolean = ViewDataBinding.safeUnbox(viewModelCanUpload != null ? viewModelCanUpload.get() : null);
        }
        // Either star-variant bit causes isHot to be read; the theme already chose which variant,
        // so only one of the two getDrawable calls below runs.
        if ((dirtyFlags & 0x600000000L) != 0) {
                ObservableField<Boolean> viewModelIsHot = null;
                if (viewModel != null) {
                    viewModelIsHot = viewModel.isHot();
                }
                updateRegistration(5, viewModelIsHot);
                boolean viewModelIsHotBoolean = ViewDataBinding.safeUnbox(viewModelIsHot != null ? viewModelIsHot.get() : null);
                if ((dirtyFlags & 0x200000000L) != 0) {
                    if (viewModelIsHotBoolean) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (viewModelIsHotBoolean) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    // A hot item shows the filled star, otherwise the un_star variant. The
                    // drawable is loaded with the star view's own context.
                    starBlackDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), (viewModelIsHotBoolean) ? (R.drawable.wp_ic_star_black) : (R.drawable.wp_ic_un_star_black));
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    starWhiteDrawable = AppCompatResources.getDrawable(this.mboundView9.getContext(), (viewModelIsHotBoolean) ? (R.drawable.wp_ic_star_white) : (R.drawable.wp_ic_un_star_white));
                }
        }
        // Reached only when 0x40000 was set, which means the user is an admin and one of the
        // star-visibility inputs changed.
        if ((dirtyFlags & 0x40000L) != 0) {
                ObservableField<Boolean> viewModelIsFromWallpaper = null;
                if (viewModel != null) {
                    viewModelIsFromWallpaper = viewModel.isFromWallpaper();
                }
                updateRegistration(6, viewModelIsFromWallpaper);
                viewModelIsFromWallpaperBoolean = ViewDataBinding.safeUnbox(viewModelIsFromWallpaper != null ? viewModelIsFromWallpaper.get() : null);
        }
        if ((dirtyFlags & 0x18050L) != 0) {
                // the hot star is only shown to admins viewing a wallpaper
                if (!viewModelIsAdminBoolean) {
                    viewModelIsFromWallpaperBoolean = false;
                }
                if ((dirtyFlags & 0x18050L) != 0) {
                    if (viewModelIsFromWallpaperBoolean) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // Example: isAdmin true and isFromWallpaper true give VISIBLE. isAdmin false
                // forces the flag to false without reading the field, which gives GONE.
                viewFromWallpaperViewVISIBLEViewGONE = ((viewModelIsFromWallpaperBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Chooses the star drawable built for the current theme. Outside mask 0x18120 it stays
        // null, and it is then not applied, because the apply step uses the same mask. Example: a
        // dirty mask of 0x20 with a dark theme sets 0x400000000, loads the white star and picks it
        // here.
        Drawable starDrawable = ((dirtyFlags & 0x18120L) != 0) ? ((viewModelIsDarkThemeStyleBoolean) ? (starWhiteDrawable) : (starBlackDrawable)) : (null);
        // Combines isAdmin with canUpload when either of them, isuploading, the model or
        // everything changed. For a non-admin, canUpload is forced to false even though the field
        // was never read.
        if ((dirtyFlags & 0x18091L) != 0) {
                if (!viewModelIsAdminBoolean) {
                    viewModelCanUploadBoolean = false;
                }
                if ((dirtyFlags & 0x18091L) != 0) {
                    if (viewModelCanUploadBoolean) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
        }
        else {
                viewModelCanUploadBoolean = false;
        }
        // Runs only for an admin with canUpload true. isuploading is fetched again from the
        // current model, or reused from the earlier section when there is no model, and
        // re-registered in slot 7. showUpload is set to its negation.
        if ((dirtyFlags & 0x1000000000L) != 0) {
                ObservableField<Boolean> viewModelIsuploadingField = viewModel != null ? viewModel.getIsuploading() : viewModelIsuploading;
                updateRegistration(7, viewModelIsuploadingField);
                boolean viewModelIsuploadingBoolean = ViewDataBinding.safeUnbox(viewModelIsuploadingField != null ? viewModelIsuploadingField.get() : viewModelIsuploadingValue);
                if ((dirtyFlags & 0x18080L) != 0) {
                    if (viewModelIsuploadingBoolean) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                showUpload = !viewModelIsuploadingBoolean;
        }
        if ((dirtyFlags & 0x18091L) != 0) {
                // upload button: admin, upload allowed and not currently uploading
                if (!viewModelCanUploadBoolean) {
                    showUpload = false;
                }
                if ((dirtyFlags & 0x18091L) != 0) {
                    if (showUpload) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                // INVISIBLE rather than GONE keeps the button's space in the layout. Example:
                // admin true, canUpload true and isuploading true give showUpload false, so the
                // button is INVISIBLE; with isuploading false it is VISIBLE.
                viewCanUploadViewVISIBLEViewINVISIBLE = ((showUpload) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Listeners go to CustomBindingAdapter.antiShakeClick only when their own setter bit or a
        // full invalidation is set. Model changes never re-apply them.
        if ((dirtyFlags & 0x10200L) != 0) {
            CustomBindingAdapter.antiShakeClick(this.controlRL, clickSaveListener);
        }
        // Theme icons and the photo background are applied only on theme, model or full changes,
        // matching the mask that built them. A pass caused by isHot alone leaves them as they
        // were.
        if ((dirtyFlags & 0x18100L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.deleteIV, deleteDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.infoIV, infoDrawable);
            ViewBindingAdapter.setBackground(this.photoView, Converters.convertColorToDrawable(photoViewBackgroundColor));
            ImageViewBindingAdapter.setImageDrawable(this.uploadIV, uploadDrawable);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            this.deleteIV.setVisibility(viewCanDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            CustomBindingAdapter.antiShakeClick(this.deleteIV, clickDeleteListener);
        }
        if ((dirtyFlags & 0x10800L) != 0) {
            // The info icon receives the translate listener, not a listener of its own.
            CustomBindingAdapter.antiShakeClick(this.infoIV, clickTranslateListener);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            this.loadingView.setVisibility(viewGoneViewVISIBLE1);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.mboundView3.setVisibility(viewGoneViewVISIBLE);
            this.saveLoadingView.setVisibility(viewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            this.mboundView8.setVisibility(viewVISIBLEViewGONE);
        }
        // mboundView9 is the star. Its image follows the theme and isHot, its visibility follows
        // admin and wallpaper, and below it gets the hot listener.
        if ((dirtyFlags & 0x18120L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, starDrawable);
        }
        if ((dirtyFlags & 0x18050L) != 0) {
            this.mboundView9.setVisibility(viewFromWallpaperViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14000L) != 0) {
            CustomBindingAdapter.antiShakeClick(this.mboundView9, clickHotListener);
        }
        // uploadIV visibility is applied under the same mask that computed it, so a pass that
        // skipped the upload section leaves the button as it was.
        if ((dirtyFlags & 0x18091L) != 0) {
            this.uploadIV.setVisibility(viewCanUploadViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            CustomBindingAdapter.antiShakeClick(this.uploadIV, clickUploadListener);
        }
    }

    /**
     * Bits 0x1 to 0x100 are the nine observables in slot order. Bits 0x200, 0x400, 0x800, 0x1000,
     * 0x4000 and 0x8000 belong to the setters, and 0x10000 means everything. All writes and reads
     * of this field are locked on this object, and the constructor's invalidateAll replaces the
     * starting value before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
