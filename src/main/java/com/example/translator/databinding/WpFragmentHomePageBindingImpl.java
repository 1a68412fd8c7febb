/*
 * Keeps the views of one inflated layout in step with a MainViewModel and sends six click targets
 * back to it. Setting the view model, or a change in one of its seventeen observable fields, sets
 * bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the object lock, re-reads only the fields whose bits are set, and moves its listeners to
 * the current field objects. It then writes text, visibility, clickability and the transfer icon
 * to the views. Clicks arrive through listeners tagged with source ids 1 to 6 and end in
 * _internalCallbackOnClick, which calls audio methods on whatever view model is current at click
 * time.
 */
package com.example.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.businessbase.utils.CustomBindingAdapter;
import com.example.translator.R;

/**
 * Binding for a layout whose root, slot 0, is a DrawerLayout; most views are passed to the
 * superclass constructor and read back through its fields. It implements the callback Listener so
 * each click listener made in the constructor can call back into this instance with its own source
 * id.
 */
public class WpFragmentHomePageBindingImpl extends WpFragmentHomePageBinding implements com.example.translator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that carries no binding expression to its slot in the
     * bindings array; mapBindings uses it to place views found by id at slots 24 to 67, above the
     * slots 0 to 23 taken by views located through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the constructor casts from bindings; rootCL
        // goes to slot 24 and the constructor reads bindings[24] as a ConstraintLayout, so
        // changing one side alone hands the superclass the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.rootCL, 24);
        sViewsWithIds.put(R.id.menuIv, 25);
        sViewsWithIds.put(R.id.transferRL, 26);
        sViewsWithIds.put(R.id.rvRootCL, 27);
        sViewsWithIds.put(R.id.refreshLayout, 28);
        sViewsWithIds.put(R.id.mainEt, 29);
        sViewsWithIds.put(R.id.pasteRL, 30);
        sViewsWithIds.put(R.id.pasteIv, 31);
        sViewsWithIds.put(R.id.pasteTv, 32);
        sViewsWithIds.put(R.id.srcControlCL, 33);
        sViewsWithIds.put(R.id.copySrcIv, 34);
        sViewsWithIds.put(R.id.clearIv, 35);
        sViewsWithIds.put(R.id.textCountTv, 36);
        sViewsWithIds.put(R.id.lineView, 37);
        sViewsWithIds.put(R.id.translateErrorCL, 38);
        sViewsWithIds.put(R.id.errorIv, 39);
        sViewsWithIds.put(R.id.errorTitle, 40);
        sViewsWithIds.put(R.id.retryTranslate, 41);
        sViewsWithIds.put(R.id.resFL, 42);
        sViewsWithIds.put(R.id.resultTv, 43);
        sViewsWithIds.put(R.id.resLoadingLL, 44);
        sViewsWithIds.put(R.id.resLoading1, 45);
        sViewsWithIds.put(R.id.resLoading2, 46);
        sViewsWithIds.put(R.id.resCL, 47);
        sViewsWithIds.put(R.id.copyResIv, 48);
        sViewsWithIds.put(R.id.dictionaryLoadingLL, 49);
        sViewsWithIds.put(R.id.dictionaryLoading1, 50);
        sViewsWithIds.put(R.id.dictionaryLoading2, 51);
        sViewsWithIds.put(R.id.dictionaryLoading3, 52);
        sViewsWithIds.put(R.id.meaningsCL, 53);
        sViewsWithIds.put(R.id.meaningsRv, 54);
        sViewsWithIds.put(R.id.ukTv, 55);
        sViewsWithIds.put(R.id.usTv, 56);
        sViewsWithIds.put(R.id.cn2enMeaningsCL, 57);
        sViewsWithIds.put(R.id.cn2enMeaningsRv, 58);
        sViewsWithIds.put(R.id.inflectionsCL, 59);
        sViewsWithIds.put(R.id.inflectionsRv, 60);
        sViewsWithIds.put(R.id.sentencesCL, 61);
        sViewsWithIds.put(R.id.sentencesTitle, 62);
        sViewsWithIds.put(R.id.sentencesRv, 63);
        sViewsWithIds.put(R.id.speechRadarView, 64);
        sViewsWithIds.put(R.id.micIV, 65);
        sViewsWithIds.put(R.id.networkLayout, 66);
        // drawerFmContainerView takes the highest slot, 67, which is why mapBindings is told the
        // array holds 68 entries.
        sViewsWithIds.put(R.id.drawerFmContainerView, 67);
    }
    // views
    @NonNull
    private final com.example.businessbase.views.LoadingView mboundView11;
    /**
     * Container at slot 13, kept in this class because only this binding touches it; its
     * visibility follows viewModel.showPne, VISIBLE when true and GONE when false or unset.
     * mboundView11 above is the LoadingView at slot 11, shown while targetTtsIsLoading is true and
     * tapped to stop audio through source id 2.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    /**
     * LoadingView at slot 16, shown while ukPneLoading is true; a tap goes through source id 4 to
     * stopAudio.
     */
    @NonNull
    private final com.example.businessbase.views.LoadingView mboundView16;
    /**
     * LoadingView at slot 19, shown while usPneLoading is true; a tap goes through source id 6 to
     * stopAudio.
     */
    @NonNull
    private final com.example.businessbase.views.LoadingView mboundView19;
    /**
     * LoadingView at slot 7, shown while originalTtsIsLoading is true; a tap goes through source
     * id 1 to stopAudio.
     */
    @NonNull
    private final com.example.businessbase.views.LoadingView mboundView7;
    // callback functions
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Field names and source ids differ by seven (mCallback9 carries 2, this one carries 6); the
     * source id, not the name, picks the case in _internalCallbackOnClick. This one is attached to
     * mboundView19.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Source id 1, attached to mboundView7; its tap calls stopAudio.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source id 4, attached to mboundView16; its tap calls stopAudio.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source id 5, attached to usPlay; its tap calls playUsPne.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 3, attached to ukPlay; its tap calls playUkPne.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Public entry point: mapBindings walks the root's view tree and fills a 68-entry array with
     * the views it finds, which the private constructor then casts and hands out.
     */
    public WpFragmentHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast must agree with the view type actually at that
     * position in the layout, or construction fails with ClassCastException.
     */
    private WpFragmentHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable slots this binding listens through, matching
        // registration ids 0 to 16 used in executeBindings and the cases of onFieldChange. The
        // views follow the superclass constructor's parameter order, so their slot numbers are not
        // in sequence.
        super(bindingComponent, root, 17
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.fragment.app.FragmentContainerView) bindings[67]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[60]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[37]
            , (com.example.businessbase.views.AutoResizingEditText) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[65]
            , (com.example.businessbase.views.network.NetworkLayout) bindings[66]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[42]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.example.businessbase.views.SpeechRadarView) bindings[64]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[56]
            );
        // Clearing each tag removes the marker by which mapBindings located the view, leaving the
        // tag free once binding is set up.
        this.cameraIv.setTag(null);
        this.cameraPhIv.setTag(null);
        this.cn2enMeaningsTitle.setTag(null);
        this.drawerLayout.setTag(null);
        this.errorSubTitle.setTag(null);
        this.inflectionsTitle.setTag(null);
        // These five views have no superclass field, so they are read from the array into this
        // class's own fields before their tags are cleared.
        this.mboundView11 = (com.example.businessbase.views.LoadingView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (com.example.businessbase.views.LoadingView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.example.businessbase.views.LoadingView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView7 = (com.example.businessbase.views.LoadingView) bindings[7];
        this.mboundView7.setTag(null);
        this.meaningsTitle.setTag(null);
        this.originalLanguageTv.setTag(null);
        this.playResIv.setTag(null);
        this.playSrcIv.setTag(null);
        this.resultTitleTv.setTag(null);
        this.targetLanguageTv.setTag(null);
        this.title.setTag(null);
        this.transferIv.setTag(null);
        this.transferPhIv.setTag(null);
        this.ukPlay.setTag(null);
        this.ukPne.setTag(null);
        this.usPlay.setTag(null);
        this.usPne.setTag(null);
        // Links this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Each listener holds a fixed source id that _internalCallbackOnClick switches on; they
        // are made once here and attached to views only on a pass where bit 19 is set.
        mCallback9 = new com.example.translator.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.example.translator.generated.callback.OnClickListener(this, 6);
        mCallback8 = new com.example.translator.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.example.translator.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.example.translator.generated.callback.OnClickListener(this, 5);
        mCallback10 = new com.example.translator.generated.callback.OnClickListener(this, 3);
        // Sets bit 19 and requests a rebind, so the first executeBindings pass reads every field
        // and attaches the click listeners. The all-ones field initializer has already run by now
        // and is replaced here.
        invalidateAll();
    }

    /**
     * Assigning bit 19 (0x80000) instead of OR-ing it in loses no work: every field and view-write
     * mask tested in executeBindings contains bit 19, so this one bit already forces each field to
     * be re-read, each view to be rewritten and the click listeners to be attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The write happens under the same lock executeBindings takes when it reads and
                // clears the flags.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is waiting; the lock makes the read agree with
     * writers that OR bits in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id: 14 goes to setConsts and 21 to setViewModel. A
     * value of the wrong type for either id throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setConsts((com.example.businessbase.consts.CommonConst) variable);
        }
        else if (21 == variableId) {
            setViewModel((com.example.translator.viewmodels.MainViewModel) variable);
        }
        else {
            // Any other id reports false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsts(@Nullable com.example.businessbase.consts.CommonConst Consts) {
        this.mConsts = Consts;
    }
    /**
     * Bit 18 (0x40000) is part of every field mask in executeBindings, so replacing the view model
     * makes the next pass fetch all seventeen fields from the new model and move every listener
     * registration to them. With null, each registration is dropped and every view falls back to
     * no text or the false-case visibility.
     */
    @Override
    public void setViewModel(@Nullable com.example.translator.viewmodels.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding object that property 21, the view model variable,
        // changed, before the rebind runs.
        notifyPropertyChanged(21);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    /**
     * Called when an observable registered under slot localFieldId fires; slot n maps to dirty bit
     * 1 shifted left by n, e.g. slot 9 (targetLanguage) sets 0x200. A true result makes the caller
     * request a rebind. The unchecked casts rely on executeBindings having registered exactly
     * these field types in these slots.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsPne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMeaningsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResultTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPne((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOriginalTtsIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTranslateErrorSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsLightStyle((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelTargetTtsIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTargetLanguage((androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language>) object, fieldId);
            case 10 :
                return onChangeViewModelOpenOcr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelUkPneLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelInflectionsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelUkPne((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelUsPneLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeViewModelIsDetectOriginal((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeViewModelOriginalLanguage((androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language>) object, fieldId);
        }
        // Slots outside 0 to 16 are never registered by this class, so they report no change.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the id an ObservableField reports when its value is replaced.
     * Example: usPne.set("x") arrives here with fieldId 0, mDirtyFlags gains 0x1, the rebind finds
     * 0xc0001 nonzero, and only the usPne text is rewritten while blocks whose masks lack 0x1 are
     * skipped.
     */
    private boolean onChangeViewModelUsPne(androidx.databinding.ObservableField<java.lang.String> ViewModelUsPne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The lock keeps this OR from racing with executeBindings taking and clearing
                    // the flags on another thread.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other property id on this field leaves the views as they are and requests no rebind.
        return false;
    }
    /**
     * Bit 0x2 drives both meaningsTitle and cn2enMeaningsTitle, which show the same string.
     */
    private boolean onChangeViewModelMeaningsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMeaningsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites resultTitleTv.
     */
    private boolean onChangeViewModelResultTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelResultTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes the visibility of mboundView13.
     */
    private boolean onChangeViewModelShowPne(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 switches mboundView7 and playSrcIv together.
     */
    private boolean onChangeViewModelOriginalTtsIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOriginalTtsIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites errorSubTitle.
     */
    private boolean onChangeViewModelTranslateErrorSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTranslateErrorSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the light style, which chooses between the black and the plain transfer
     * icons.
     */
    private boolean onChangeViewModelIsLightStyle(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLightStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 switches mboundView11 and playResIv together.
     */
    private boolean onChangeViewModelTargetTtsIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelTargetTtsIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites the title text.
     */
    private boolean onChangeViewModelTitleStr(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the target Language and shows its name; a null Language leaves the view
     * without text.
     */
    private boolean onChangeViewModelTargetLanguage(androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language> ViewModelTargetLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 shows or hides both camera icons.
     */
    private boolean onChangeViewModelOpenOcr(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelOpenOcr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 switches mboundView16 and ukPlay together.
     */
    private boolean onChangeViewModelUkPneLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUkPneLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites inflectionsTitle.
     */
    private boolean onChangeViewModelInflectionsTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInflectionsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites ukPne.
     */
    private boolean onChangeViewModelUkPne(androidx.databinding.ObservableField<java.lang.String> ViewModelUkPne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 switches mboundView19 and usPlay together.
     */
    private boolean onChangeViewModelUsPneLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUsPneLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 is also in the light-style mask 0xc8040, so a change here re-reads the light
     * style and reselects the transfer icon, besides updating the clickability of transferPhIv.
     */
    private boolean onChangeViewModelIsDetectOriginal(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDetectOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is the only field bit in mask 0xd0000, so among the field bits it alone rewrites
     * originalLanguageTv.
     */
    private boolean onChangeViewModelOriginalLanguage(androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language> ViewModelOriginalLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one bind pass from a snapshot of the dirty bits: bits 0 to 16 name a changed field, bit
     * 18 a new view model and bit 19 a full invalidation. Values are gathered into locals first,
     * and views are written afterwards, each only when its mask matched. Bits 40 and 41, set
     * during the pass by the light-style read, are later tested to pick the transfer icon.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a field that changes while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model even if setViewModel runs meanwhile; a
        // null model leaves each string null and each Boolean read as false.
        com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
        java.lang.String viewModelUsPneGet = null;
        java.lang.String viewModelMeaningsTitleGet = null;
        java.lang.String viewModelResultTitleGet = null;
        int viewModelShowPneViewVISIBLEViewGONE = 0;
        int viewModelOriginalTtsIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelOriginalTtsIsLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelTranslateErrorSubTitleGet = null;
        boolean viewModelIsLightStyleGet = false;
        int viewModelTargetTtsIsLoadingViewINVISIBLEViewVISIBLE = 0;
        int viewModelTargetTtsIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitleStrGet = null;
        java.lang.String viewModelTargetLanguageName = null;
        int viewModelOpenOcrViewVISIBLEViewGONE = 0;
        int viewModelUkPneLoadingViewVISIBLEViewGONE = 0;
        int viewModelUkPneLoadingViewINVISIBLEViewVISIBLE = 0;
        java.lang.String viewModelInflectionsTitleGet = null;
        java.lang.String viewModelUkPneGet = null;
        int viewModelUsPneLoadingViewVISIBLEViewGONE = 0;
        int viewModelUsPneLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDetectOriginal = null;
        java.lang.Boolean viewModelIsDetectOriginalGet = null;
        boolean viewModelIsDetectOriginalNot = false;
        java.lang.String viewModelOriginalLanguageName = null;
        android.graphics.drawable.Drawable viewModelDrawableArrowRight = null;
        android.graphics.drawable.Drawable viewModelDrawableArrowRightBlack = null;

        // 0xdffff covers field bits 0 to 16 plus bits 18 and 19; bit 17 is not assigned. Every
        // write mask below shares bits with this one or depends on bits set inside it, so when it
        // is zero the pass reads and writes nothing.
        if ((dirtyFlags & 0xdffffL) != 0) {

            // Mask 0xc0001 is the usPne bit plus bits 18 and 19, the pattern each field block
            // follows: a field is fetched again when it changed, when the view model was replaced,
            // or on full invalidation.
            if ((dirtyFlags & 0xc0001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUsPne = null;
                if (viewModel != null) {
                    // read viewModel.usPne
                    viewModelUsPne = viewModel.getUsPne();
                }
                // Moves slot 0's listener to the field object the model now holds, dropping the
                // one on any earlier object; with a null field the slot stays unregistered, so
                // changes on an old field no longer mark this binding.
                updateRegistration(0, viewModelUsPne);
                // A null field leaves the string null, which the text write later shows as empty.
                if (viewModelUsPne != null) {
                    // read viewModel.usPne.get()
                    viewModelUsPneGet = viewModelUsPne.get();
                }
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelMeaningsTitle = null;
                if (viewModel != null) {
                    // read viewModel.meaningsTitle
                    viewModelMeaningsTitle = viewModel.getMeaningsTitle();
                }
                updateRegistration(1, viewModelMeaningsTitle);
                if (viewModelMeaningsTitle != null) {
                    // read viewModel.meaningsTitle.get()
                    viewModelMeaningsTitleGet = viewModelMeaningsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelResultTitle = null;
                if (viewModel != null) {
                    // read viewModel.resultTitle
                    viewModelResultTitle = viewModel.getResultTitle();
                }
                updateRegistration(2, viewModelResultTitle);
                if (viewModelResultTitle != null) {
                    // read viewModel.resultTitle.get()
                    viewModelResultTitleGet = viewModelResultTitle.get();
                }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPne = null;
                if (viewModel != null) {
                    // read viewModel.showPne
                    viewModelShowPne = viewModel.getShowPne();
                }
                updateRegistration(3, viewModelShowPne);
                // read viewModel.showPne.get()
                boolean viewModelShowPneGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPne != null ? viewModelShowPne.get() : null);
                // Records the chosen branch in the local copy only: bit 31 for true, bit 30 for
                // false.
                if ((dirtyFlags & 0xc0008L) != 0) {
                    if (viewModelShowPneGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // A null or unset showPne counts as false after safeUnbox, so the container stays
                // GONE until the model sets it true.
                viewModelShowPneViewVISIBLEViewGONE = ((viewModelShowPneGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelOriginalTtsIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.originalTtsIsLoading
                    viewModelOriginalTtsIsLoading = viewModel.getOriginalTtsIsLoading();
                }
                updateRegistration(4, viewModelOriginalTtsIsLoading);
                // read viewModel.originalTtsIsLoading.get()
                boolean viewModelOriginalTtsIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOriginalTtsIsLoading != null ? viewModelOriginalTtsIsLoading.get() : null);
                // Records the branch in the local copy: bits 21 and 43 for loading, bits 20 and 42
                // otherwise.
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (viewModelOriginalTtsIsLoadingGet) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // The loading view and the play icon are driven as a pair: while loading, the
                // loading view is VISIBLE and the icon INVISIBLE, which keeps the icon's layout
                // space; otherwise the loading view is GONE and the icon VISIBLE.
                viewModelOriginalTtsIsLoadingViewVISIBLEViewGONE = ((viewModelOriginalTtsIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
                viewModelOriginalTtsIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelOriginalTtsIsLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTranslateErrorSubTitle = null;
                if (viewModel != null) {
                    // read viewModel.translateErrorSubTitle
                    viewModelTranslateErrorSubTitle = viewModel.getTranslateErrorSubTitle();
                }
                updateRegistration(5, viewModelTranslateErrorSubTitle);
                if (viewModelTranslateErrorSubTitle != null) {
                    // read viewModel.translateErrorSubTitle.get()
                    viewModelTranslateErrorSubTitleGet = viewModelTranslateErrorSubTitle.get();
                }
            }
            // Mask 0xc8040 adds the isDetectOriginal bit 0x8000 to the light-style bit 0x40,
            // because the icon chosen below depends on both values; a change to either re-reads
            // the light style and re-runs the icon choice.
            if ((dirtyFlags & 0xc8040L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLightStyle = null;
                if (viewModel != null) {
                    // read viewModel.isLightStyle()
                    viewModelIsLightStyle = viewModel.isLightStyle();
                }
                updateRegistration(6, viewModelIsLightStyle);
                // read viewModel.isLightStyle().get()
                viewModelIsLightStyleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLightStyle != null ? viewModelIsLightStyle.get() : null);
                // Sets bit 41 for light and bit 40 otherwise; exactly one is set whenever this
                // block runs, and that is what opens the icon block further down.
                if ((dirtyFlags & 0xc8040L) != 0) {
                    if (viewModelIsLightStyleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelTargetTtsIsLoading = null;
                if (viewModel != null) {
                    // read viewModel.targetTtsIsLoading
                    viewModelTargetTtsIsLoading = viewModel.getTargetTtsIsLoading();
                }
                updateRegistration(7, viewModelTargetTtsIsLoading);
                // read viewModel.targetTtsIsLoading.get()
                boolean viewModelTargetTtsIsLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTargetTtsIsLoading != null ? viewModelTargetTtsIsLoading.get() : null);
                if ((dirtyFlags & 0xc0080L) != 0) {
                    if (viewModelTargetTtsIsLoadingGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // Same pairing as on the source side: mboundView11 becomes VISIBLE and playResIv
                // INVISIBLE while target audio loads.
                viewModelTargetTtsIsLoadingViewINVISIBLEViewVISIBLE = ((viewModelTargetTtsIsLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelTargetTtsIsLoadingViewVISIBLEViewGONE = ((viewModelTargetTtsIsLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitleStr = null;
                if (viewModel != null) {
                    // read viewModel.titleStr
                    viewModelTitleStr = viewModel.getTitleStr();
                }
                updateRegistration(8, viewModelTitleStr);
                if (viewModelTitleStr != null) {
                    // read viewModel.titleStr.get()
                    viewModelTitleStrGet = viewModelTitleStr.get();
                }
            }
            // The name is read through two null checks, so a null field and a null Language both
            // leave viewModelTargetLanguageName null.
            if ((dirtyFlags & 0xc0200L) != 0) {
                androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language> viewModelTargetLanguage = null;
                com.example.businessbase.model.bean.Language viewModelTargetLanguageGet = null;
                if (viewModel != null) {
                    // read viewModel.targetLanguage
                    viewModelTargetLanguage = viewModel.getTargetLanguage();
                }
                updateRegistration(9, viewModelTargetLanguage);
                if (viewModelTargetLanguage != null) {
                    // read viewModel.targetLanguage.get()
                    viewModelTargetLanguageGet = viewModelTargetLanguage.get();
                }
                if (viewModelTargetLanguageGet != null) {
                    // read viewModel.targetLanguage.get().getName()
                    viewModelTargetLanguageName = viewModelTargetLanguageGet.getName();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelOpenOcr = null;
                if (viewModel != null) {
                    // read viewModel.openOcr
                    viewModelOpenOcr = viewModel.getOpenOcr();
                }
                updateRegistration(10, viewModelOpenOcr);
                // read viewModel.openOcr.get()
                boolean viewModelOpenOcrGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOpenOcr != null ? viewModelOpenOcr.get() : null);
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (viewModelOpenOcrGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // OCR off or unset hides both camera icons with GONE, so they take no layout
                // space.
                viewModelOpenOcrViewVISIBLEViewGONE = ((viewModelOpenOcrGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelUkPneLoading = null;
                if (viewModel != null) {
                    // read viewModel.ukPneLoading
                    viewModelUkPneLoading = viewModel.getUkPneLoading();
                }
                updateRegistration(11, viewModelUkPneLoading);
                // read viewModel.ukPneLoading.get()
                boolean viewModelUkPneLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUkPneLoading != null ? viewModelUkPneLoading.get() : null);
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (viewModelUkPneLoadingGet) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                // mboundView16 and ukPlay swap the same way for UK pronunciation audio.
                viewModelUkPneLoadingViewVISIBLEViewGONE = ((viewModelUkPneLoadingGet) ? (View.VISIBLE) : (View.GONE));
                viewModelUkPneLoadingViewINVISIBLEViewVISIBLE = ((viewModelUkPneLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInflectionsTitle = null;
                if (viewModel != null) {
                    // read viewModel.inflectionsTitle
                    viewModelInflectionsTitle = viewModel.getInflectionsTitle();
                }
                updateRegistration(12, viewModelInflectionsTitle);
                if (viewModelInflectionsTitle != null) {
                    // read viewModel.inflectionsTitle.get()
                    viewModelInflectionsTitleGet = viewModelInflectionsTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelUkPne = null;
                if (viewModel != null) {
                    // read viewModel.ukPne
                    viewModelUkPne = viewModel.getUkPne();
                }
                updateRegistration(13, viewModelUkPne);
                if (viewModelUkPne != null) {
                    // read viewModel.ukPne.get()
                    viewModelUkPneGet = viewModelUkPne.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelUsPneLoading = null;
                if (viewModel != null) {
                    // read viewModel.usPneLoading
                    viewModelUsPneLoading = viewModel.getUsPneLoading();
                }
                updateRegistration(14, viewModelUsPneLoading);
                // read viewModel.usPneLoading.get()
                boolean viewModelUsPneLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUsPneLoading != null ? viewModelUsPneLoading.get() : null);
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (viewModelUsPneLoadingGet) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // mboundView19 and usPlay swap the same way for US pronunciation audio.
                viewModelUsPneLoadingViewINVISIBLEViewVISIBLE = ((viewModelUsPneLoadingGet) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelUsPneLoadingViewVISIBLEViewGONE = ((viewModelUsPneLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Unlike the other fields, the ObservableField and its raw Boolean are held in
            // method-scope locals so the icon block below can reuse them.
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDetectOriginal()
                    viewModelIsDetectOriginal = viewModel.isDetectOriginal();
                }
                updateRegistration(15, viewModelIsDetectOriginal);
                if (viewModelIsDetectOriginal != null) {
                    // read viewModel.isDetectOriginal().get()
                    viewModelIsDetectOriginalGet = viewModelIsDetectOriginal.get();
                }
                // A null Boolean unboxes to false, so an unset detect state counts as not
                // detecting.
                boolean viewModelIsDetectOriginalSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetectOriginalGet);
                // Bit 40 can only be set here if the light-style block already ran in this pass
                // and found the style not light; bits 23 and 22 then record the detect branch for
                // that case.
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    if (viewModelIsDetectOriginalSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // Bits 37 (detecting) and 36 (not detecting) record the branch behind the
                // clickability later written to transferPhIv.
                if ((dirtyFlags & 0xc8000L) != 0) {
                    if (viewModelIsDetectOriginalSafeUnbox) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Light-style counterpart of the check above, recording bits 39 and 38.
                if ((dirtyFlags & 0x20000000000L) != 0) {
                    if (viewModelIsDetectOriginalSafeUnbox) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // transferPhIv is clickable only while the source language is not being detected;
                // with no model this is true.
                viewModelIsDetectOriginalNot = !viewModelIsDetectOriginalSafeUnbox;
            }
            // Mask 0xd0000 is bit 16 plus bits 18 and 19; as with the target language, either null
            // link leaves the name null.
            if ((dirtyFlags & 0xd0000L) != 0) {
                androidx.databinding.ObservableField<com.example.businessbase.model.bean.Language> viewModelOriginalLanguage = null;
                com.example.businessbase.model.bean.Language viewModelOriginalLanguageGet = null;
                if (viewModel != null) {
                    // read viewModel.originalLanguage
                    viewModelOriginalLanguage = viewModel.getOriginalLanguage();
                }
                updateRegistration(16, viewModelOriginalLanguage);
                if (viewModelOriginalLanguage != null) {
                    // read viewModel.originalLanguage.get()
                    viewModelOriginalLanguageGet = viewModelOriginalLanguage.get();
                }
                if (viewModelOriginalLanguageGet != null) {
                    // read viewModel.originalLanguage.get().getName()
                    viewModelOriginalLanguageName = viewModelOriginalLanguageGet.getName();
                }
            }
        }

        // the transfer icon depends on both the light style and the detect-original state
        if ((dirtyFlags & 0x30000000000L) != 0) {
            // Runs whenever bit 40 or 41 was set above, that is, whenever the light style was
            // re-read. When only the light style changed, the detect block above was skipped, so
            // this block fetches isDetectOriginal itself and registers slot 15 with it before
            // choosing the icon.
            if (viewModel != null) {
                // read viewModel.isDetectOriginal()
                viewModelIsDetectOriginal = viewModel.isDetectOriginal();
            }
            updateRegistration(15, viewModelIsDetectOriginal);
            // With a field present its current value is used; otherwise the Boolean read earlier
            // in the pass, or null if none was read, is unboxed, with null counting as false.
            boolean viewModelIsDetectOriginalSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDetectOriginal != null ? viewModelIsDetectOriginal.get() : viewModelIsDetectOriginalGet);
            // Repeats the branch bookkeeping of the detect block for a pass in which that block
            // did not run.
            if ((dirtyFlags & 0x10000000000L) != 0) {
                if (viewModelIsDetectOriginalSafeUnbox) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                if (viewModelIsDetectOriginalSafeUnbox) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (viewModelIsDetectOriginalSafeUnbox) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                // Not light (bit 40): detecting gives wp_ic_arrow_right, not detecting gives
                // wp_ic_transfer. The drawable is loaded with the context of transferIv, so theme
                // attributes resolve against that view's theme.
                viewModelDrawableArrowRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(transferIv.getContext(), viewModelIsDetectOriginalSafeUnbox ? R.drawable.wp_ic_arrow_right : R.drawable.wp_ic_transfer);
            }
            // Light (bit 41) picks the black variants: wp_ic_arrow_right_black when detecting,
            // wp_ic_transfer_black otherwise. Since only one of bits 40 and 41 is set, only one
            // drawable is loaded per pass.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                viewModelDrawableArrowRightBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(transferIv.getContext(), viewModelIsDetectOriginalSafeUnbox ? R.drawable.wp_ic_arrow_right_black : R.drawable.wp_ic_transfer_black);
            }
        }
        // The transfer icon is rewritten when the light style, the detect state, the model or the
        // invalidation bit changed. Example: light style true, detect false and only 0x8000 dirty
        // gives a nonzero mask, bit 41 is set, and wp_ic_transfer_black is picked below.
        long transferIvDirtyFlags = dirtyFlags & 0xc8040L;
        // Takes the drawable loaded for the style that was found; the other local stays null. The
        // null in the unmatched case is never applied, because the write below checks the same
        // mask.
        android.graphics.drawable.Drawable transferIvDrawable = transferIvDirtyFlags != 0 ? (viewModelIsLightStyleGet ? viewModelDrawableArrowRightBlack : viewModelDrawableArrowRight) : null;

        // Both camera icons share one visibility from openOcr.
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.cameraIv.setVisibility(viewModelOpenOcrViewVISIBLEViewGONE);
            this.cameraPhIv.setVisibility(viewModelOpenOcrViewVISIBLEViewGONE);
        }
        // The single meaningsTitle string feeds two text views, so both change together.
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cn2enMeaningsTitle, viewModelMeaningsTitleGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meaningsTitle, viewModelMeaningsTitleGet);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorSubTitle, viewModelTranslateErrorSubTitleGet);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inflectionsTitle, viewModelInflectionsTitleGet);
        }
        // The target-side loading view and playResIv are written together so only one of them is
        // visible at a time.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.mboundView11.setVisibility(viewModelTargetTtsIsLoadingViewVISIBLEViewGONE);
            this.playResIv.setVisibility(viewModelTargetTtsIsLoadingViewINVISIBLEViewVISIBLE);
        }
        // Bit 19 is set only by invalidateAll, so the six click listeners are attached on the
        // first pass and after any later invalidateAll, not on a plain view model change; each
        // click reads mViewModel when it happens, so a replaced view model still receives the
        // taps.
        if ((dirtyFlags & 0x80000L) != 0) {
            // Listeners are installed through CustomBindingAdapter.antiShakeClick; the pairing of
            // view and listener decides which view model method a tap reaches, e.g. mboundView11
            // with mCallback9 (source id 2) ends in stopAudio.
            CustomBindingAdapter.antiShakeClick(this.mboundView11, this.mCallback9);
            CustomBindingAdapter.antiShakeClick(this.mboundView16, this.mCallback11);
            CustomBindingAdapter.antiShakeClick(this.mboundView19, this.mCallback13);
            CustomBindingAdapter.antiShakeClick(this.mboundView7, this.mCallback8);
            CustomBindingAdapter.antiShakeClick(this.ukPlay, this.mCallback10);
            CustomBindingAdapter.antiShakeClick(this.usPlay, this.mCallback12);
        }
        // mboundView13 is the only view bound to showPne.
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.mboundView13.setVisibility(viewModelShowPneViewVISIBLEViewGONE);
        }
        // UK loading view and ukPlay are written together from one ukPneLoading value.
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.mboundView16.setVisibility(viewModelUkPneLoadingViewVISIBLEViewGONE);
            this.ukPlay.setVisibility(viewModelUkPneLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.mboundView19.setVisibility(viewModelUsPneLoadingViewVISIBLEViewGONE);
            this.usPlay.setVisibility(viewModelUsPneLoadingViewINVISIBLEViewVISIBLE);
        }
        // Source-side loading view and playSrcIv are written together from one
        // originalTtsIsLoading value.
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.mboundView7.setVisibility(viewModelOriginalTtsIsLoadingViewVISIBLEViewGONE);
            this.playSrcIv.setVisibility(viewModelOriginalTtsIsLoadingViewINVISIBLEViewVISIBLE);
        }
        // The only write keyed to mask 0xd0000, and so the only one that follows bit 16.
        if ((dirtyFlags & 0xd0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalLanguageTv, viewModelOriginalLanguageName);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitleTv, viewModelResultTitleGet);
        }
        // A null name, from a null field or Language, shows no text.
        if ((dirtyFlags & 0xc0200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.targetLanguageTv, viewModelTargetLanguageName);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleStrGet);
        }
        // Written through the data binding ImageView adapter only when the mask computed above
        // matched, so a pass triggered by unrelated fields leaves the icon untouched.
        if (transferIvDirtyFlags != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.transferIv, transferIvDrawable);
        }
        // Clickability shares the detect-state mask 0xc8000, which lacks the light-style bit, so a
        // light-style change alone leaves it as it was.
        if ((dirtyFlags & 0xc8000L) != 0) {
            this.transferPhIv.setClickable(viewModelIsDetectOriginalNot);
        }
        // Pronunciation strings are written as read, with null shown as empty.
        if ((dirtyFlags & 0xc2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ukPne, viewModelUkPneGet);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usPne, viewModelUsPneGet);
        }
    }

    /**
     * Receives every listener made in the constructor; sourceId selects the action and the View
     * argument is not used. Ids 1, 2, 4 and 6, the loading views at slots 7, 11, 16 and 19, call
     * stopAudio; 3 calls playUkPne and 5 calls playUsPne. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap that arrives before a view model is set, or after it is set to null, is
                // ignored instead of throwing.
                if (viewModelJavaLangObjectNull) {
                    viewModel.stopAudio();
                }
                break;
            }
            // Tap on mboundView11, the target-side loading view.
            case 2: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.stopAudio();
                }
                break;
            }
            // Tap on ukPlay. While ukPneLoading is true the bind hides this icon and shows
            // mboundView16, whose tap takes id 4 to stopAudio.
            case 3: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playUkPne();
                }
                break;
            }
            // Tap on mboundView16, the UK-side loading view.
            case 4: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.stopAudio();
                }
                break;
            }
            // Tap on usPlay. While usPneLoading is true the bind hides this icon and shows
            // mboundView19, whose tap takes id 6 to stopAudio.
            case 5: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.playUsPne();
                }
                break;
            }
            // Tap on mboundView19, the US-side loading view.
            case 6: {
                // localize variables for thread safety
                com.example.translator.viewmodels.MainViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.stopAudio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usPne
        flag 1 (0x2L): viewModel.meaningsTitle
        flag 2 (0x4L): viewModel.resultTitle
        flag 3 (0x8L): viewModel.showPne
        flag 4 (0x10L): viewModel.originalTtsIsLoading
        flag 5 (0x20L): viewModel.translateErrorSubTitle
        flag 6 (0x40L): viewModel.isLightStyle()
        flag 7 (0x80L): viewModel.targetTtsIsLoading
        flag 8 (0x100L): viewModel.titleStr
        flag 9 (0x200L): viewModel.targetLanguage
        flag 10 (0x400L): viewModel.openOcr
        flag 11 (0x800L): viewModel.ukPneLoading
        flag 12 (0x1000L): viewModel.inflectionsTitle
        flag 13 (0x2000L): viewModel.ukPne
        flag 14 (0x4000L): viewModel.usPneLoading
        flag 15 (0x8000L): viewModel.isDetectOriginal()
        flag 16 (0x10000L): viewModel.originalLanguage
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
        flag 20 (0x100000L): viewModel.originalTtsIsLoading
        flag 21 (0x200000L): viewModel.originalTtsIsLoading
        flag 22 (0x400000L): viewModel.isDetectOriginal()
        flag 23 (0x800000L): viewModel.isDetectOriginal()
        flag 24 (0x1000000L): viewModel.targetTtsIsLoading
        flag 25 (0x2000000L): viewModel.targetTtsIsLoading
        flag 26 (0x4000000L): viewModel.openOcr
        flag 27 (0x8000000L): viewModel.openOcr
        flag 28 (0x10000000L): viewModel.ukPneLoading
        flag 29 (0x20000000L): viewModel.ukPneLoading
        flag 30 (0x40000000L): viewModel.showPne
        flag 31 (0x80000000L): viewModel.showPne
        flag 32 (0x100000000L): viewModel.usPneLoading
        flag 33 (0x200000000L): viewModel.usPneLoading
        flag 34 (0x400000000L): viewModel.targetTtsIsLoading
        flag 35 (0x800000000L): viewModel.targetTtsIsLoading
        flag 36 (0x1000000000L): viewModel.isDetectOriginal()
        flag 37 (0x2000000000L): viewModel.isDetectOriginal()
        flag 38 (0x4000000000L): viewModel.isDetectOriginal()
        flag 39 (0x8000000000L): viewModel.isDetectOriginal()
        flag 40 (0x10000000000L): viewModel.isLightStyle()
        flag 41 (0x20000000000L): viewModel.isLightStyle()
        flag 42 (0x40000000000L): viewModel.originalTtsIsLoading
        flag 43 (0x80000000000L): viewModel.originalTtsIsLoading
        flag 44 (0x100000000000L): viewModel.ukPneLoading
        flag 45 (0x200000000000L): viewModel.ukPneLoading
        flag 46 (0x400000000000L): viewModel.usPneLoading
        flag 47 (0x800000000000L): viewModel.usPneLoading
    flag mapping end*/
}
