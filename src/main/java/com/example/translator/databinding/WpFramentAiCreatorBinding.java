/*
 * Typed holder for the views of the wp_frament_ai_creator layout, plus three bindable references:
 * a Fragment, an AiCreatorFmViewModel and a MainViewModel. Each view is a public final field
 * filled once by the constructor, so code holding the binding reaches views directly instead of
 * looking them up. The three references are read through plain getters, while storing them is left
 * to abstract setters that a concrete subclass implements. Instances come from the static inflate
 * overloads or from bind on an existing view. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.translator.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.example.businessbase.views.AmountView;
import com.example.businessbase.views.LoadingView;
import com.example.businessbase.views.PaintingDescEditText;
import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.viewmodels.AiCreatorFmViewModel;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class WpFramentAiCreatorBinding extends ViewDataBinding {
  /**
   * This is one of five ConstraintLayout fields, along with advancedSetupCL, layoutRootCL, rootCL
   * and rvRootCL. Because they share a type, only the constructor's argument order keeps them
   * apart.
   */
  @NonNull
  public final ConstraintLayout aSubscriptionCL;

  @NonNull
  public final ConstraintLayout advancedSetupCL;

  @NonNull
  public final TextView advancedSetupOptionTv;

  /**
   * A framework android.widget.Switch, as referenceSwitch is too. This class adds no listener and
   * no checked-state variable for it, so its state is read and set on the view itself.
   */
  @NonNull
  public final Switch advancedSetupSwitch;

  @NonNull
  public final ImageView advancedSetupTipIv;

  @NonNull
  public final TextView advancedSetupTv;

  /**
   * AmountView comes from businessbase.views, and this class only exposes it without configuring
   * it.
   */
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView backIv;

  /**
   * cfgScaleBar, clipSkipBar and esdBar are the three SeekBars. Nothing in this class links a bar
   * to its like-named ...SelectedTv TextView or sets its range, so any syncing between them
   * happens in code that holds the binding.
   */
  @NonNull
  public final SeekBar cfgScaleBar;

  @NonNull
  public final TextView cfgScaleSelectedTv;

  @NonNull
  public final ImageView cfgScaleTipIv;

  @NonNull
  public final TextView cfgScaleTv;

  /**
   * Typed as plain View, like clearNgDescPlaceholder, placeholderView, randomPlaceholder and
   * translatePlaceholder, so only View methods are available without a cast.
   */
  @NonNull
  public final View clearDescPlaceholder;

  @NonNull
  public final TextView clearDescTv;

  @NonNull
  public final View clearNgDescPlaceholder;

  @NonNull
  public final TextView clearNgDescTv;

  @NonNull
  public final SeekBar clipSkipBar;

  @NonNull
  public final TextView clipSkipSelectedTv;

  @NonNull
  public final TextView clipSkipTv;

  @NonNull
  public final TextView coinCountTv;

  @NonNull
  public final ImageView coinIv;

  @NonNull
  public final RelativeLayout coinsRL;

  @NonNull
  public final ImageView consumeCountTipIv;

  @NonNull
  public final TextView consumeCountTv;

  @NonNull
  public final ImageView createCountTipIv;

  @NonNull
  public final TextView createCountTv;

  /**
   * createLoadingView and translateLv share the businessbase LoadingView type and differ only by
   * constructor position.
   */
  @NonNull
  public final LoadingView createLoadingView;

  @NonNull
  public final SeekBar esdBar;

  @NonNull
  public final TextView esdSelectedTv;

  @NonNull
  public final TextView esdTv;

  @NonNull
  public final ImageView folderIv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final TextView goActivateTv;

  /**
   * imageSizeRv, styleRv and themeRv are RecyclerViews with no adapter or layout manager set here.
   * A RecyclerView lays out nothing until it has both.
   */
  @NonNull
  public final RecyclerView imageSizeRv;

  @NonNull
  public final ConstraintLayout layoutRootCL;

  /**
   * NetworkLayout comes from businessbase.views.network and is exposed without any setup here.
   */
  @NonNull
  public final NetworkLayout networkLayout;

  /**
   * ngDescEt, paintingDescEt and seedEt all use the PaintingDescEditText type. This class reads
   * none of their text, so any input handling is attached by the holder.
   */
  @NonNull
  public final PaintingDescEditText ngDescEt;

  @NonNull
  public final ImageView ngDescTipIv;

  @NonNull
  public final TextView ngDescTv;

  @NonNull
  public final PaintingDescEditText paintingDescEt;

  @NonNull
  public final TextView paintingDescTv;

  @NonNull
  public final TextView paintingResolutionTv;

  @NonNull
  public final TextView paintingSizeTv;

  @NonNull
  public final TextView paintingStyleCountTv;

  @NonNull
  public final TextView paintingStyleTv;

  @NonNull
  public final TextView paintingThemeTv;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final View randomPlaceholder;

  @NonNull
  public final TextView randomTv;

  @NonNull
  public final ImageView referenceIv;

  @NonNull
  public final TextView referenceOptionTv;

  @NonNull
  public final Switch referenceSwitch;

  @NonNull
  public final ImageView referenceTipIv;

  @NonNull
  public final TextView referenceTv;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ConstraintLayout rvRootCL;

  @NonNull
  public final TextView sampleModeSelectedTv;

  @NonNull
  public final ImageView sampleModeTipIv;

  @NonNull
  public final TextView sampleModeTv;

  @NonNull
  public final PaintingDescEditText seedEt;

  @NonNull
  public final ImageView seedTipIv;

  @NonNull
  public final TextView seedTv;

  @NonNull
  public final ImageView sizeTipIv;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library, and this class attaches no
   * refresh or load listener to it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout startCreateRL;

  @NonNull
  public final TextView startCreateTv;

  @NonNull
  public final RecyclerView styleRv;

  @NonNull
  public final ImageView styleTipIv;

  @NonNull
  public final TextView subscriptionTv;

  @NonNull
  public final RecyclerView themeRv;

  @NonNull
  public final ImageView themeTipIv;

  @NonNull
  public final LoadingView translateLv;

  @NonNull
  public final View translatePlaceholder;

  @NonNull
  public final TextView translateTv;

  /**
   * Backing field for getFragment. It is null until a subclass's setFragment stores a value, and
   * getFragment returns it unchanged.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * Read by getViewModel and null until setViewModel runs.
   */
  @Bindable
  protected AiCreatorFmViewModel mViewModel;

  /**
   * Kept separately from mViewModel, so the two view models are set and read independently through
   * their own setter and getter.
   */
  @Bindable
  protected MainViewModel mActivityVM;

  /**
   * Arguments are assigned positionally to the fields of the same name. Many share a type (five
   * ConstraintLayouts, three RecyclerViews, many TextViews and ImageViews), so swapping two of the
   * same type still compiles but binds the wrong view.
   */
  protected WpFramentAiCreatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aSubscriptionCL,
      ConstraintLayout advancedSetupCL,
      TextView advancedSetupOptionTv,
      Switch advancedSetupSwitch,
      ImageView advancedSetupTipIv,
      TextView advancedSetupTv,
      AmountView amountView,
      ImageView backIv,
      SeekBar cfgScaleBar,
      TextView cfgScaleSelectedTv,
      ImageView cfgScaleTipIv,
      TextView cfgScaleTv,
      View clearDescPlaceholder,
      TextView clearDescTv,
      View clearNgDescPlaceholder,
      TextView clearNgDescTv,
      SeekBar clipSkipBar,
      TextView clipSkipSelectedTv,
      TextView clipSkipTv,
      TextView coinCountTv,
      ImageView coinIv,
      RelativeLayout coinsRL,
      ImageView consumeCountTipIv,
      TextView consumeCountTv,
      ImageView createCountTipIv,
      TextView createCountTv,
      LoadingView createLoadingView,
      SeekBar esdBar,
      TextView esdSelectedTv,
      TextView esdTv,
      ImageView folderIv,
      TextView galleryTitleTv,
      TextView goActivateTv,
      RecyclerView imageSizeRv,
      ConstraintLayout layoutRootCL,
      NetworkLayout networkLayout,
      PaintingDescEditText ngDescEt,
      ImageView ngDescTipIv,
      TextView ngDescTv,
      PaintingDescEditText paintingDescEt,
      TextView paintingDescTv,
      TextView paintingResolutionTv,
      TextView paintingSizeTv,
      TextView paintingStyleCountTv,
      TextView paintingStyleTv,
      TextView paintingThemeTv,
      View placeholderView,
      View randomPlaceholder,
      TextView randomTv,
      ImageView referenceIv,
      TextView referenceOptionTv,
      Switch referenceSwitch,
      ImageView referenceTipIv,
      TextView referenceTv,
      ConstraintLayout rootCL,
      ConstraintLayout rvRootCL,
      TextView sampleModeSelectedTv,
      ImageView sampleModeTipIv,
      TextView sampleModeTv,
      PaintingDescEditText seedEt,
      ImageView seedTipIv,
      TextView seedTv,
      ImageView sizeTipIv,
      SmartRefreshLayout smartRefreshLayout,
      RelativeLayout startCreateRL,
      TextView startCreateTv,
      RecyclerView styleRv,
      ImageView styleTipIv,
      TextView subscriptionTv,
      RecyclerView themeRv,
      ImageView themeTipIv,
      LoadingView translateLv,
      View translatePlaceholder,
      TextView translateTv) {
    // super has to come first under Java's rules. _localFieldCount is the number of
    // observable-field slots the parent keeps for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.aSubscriptionCL = aSubscriptionCL;
    this.advancedSetupCL = advancedSetupCL;
    this.advancedSetupOptionTv = advancedSetupOptionTv;
    this.advancedSetupSwitch = advancedSetupSwitch;
    this.advancedSetupTipIv = advancedSetupTipIv;
    this.advancedSetupTv = advancedSetupTv;
    this.amountView = amountView;
    this.backIv = backIv;
    this.cfgScaleBar = cfgScaleBar;
    this.cfgScaleSelectedTv = cfgScaleSelectedTv;
    this.cfgScaleTipIv = cfgScaleTipIv;
    this.cfgScaleTv = cfgScaleTv;
    this.clearDescPlaceholder = clearDescPlaceholder;
    this.clearDescTv = clearDescTv;
    this.clearNgDescPlaceholder = clearNgDescPlaceholder;
    this.clearNgDescTv = clearNgDescTv;
    this.clipSkipBar = clipSkipBar;
    this.clipSkipSelectedTv = clipSkipSelectedTv;
    this.clipSkipTv = clipSkipTv;
    this.coinCountTv = coinCountTv;
    this.coinIv = coinIv;
    this.coinsRL = coinsRL;
    this.consumeCountTipIv = consumeCountTipIv;
    this.consumeCountTv = consumeCountTv;
    this.createCountTipIv = createCountTipIv;
    this.createCountTv = createCountTv;
    this.createLoadingView = createLoadingView;
    this.esdBar = esdBar;
    this.esdSelectedTv = esdSelectedTv;
    this.esdTv = esdTv;
    this.folderIv = folderIv;
    this.galleryTitleTv = galleryTitleTv;
    this.goActivateTv = goActivateTv;
    this.imageSizeRv = imageSizeRv;
    this.layoutRootCL = layoutRootCL;
    this.networkLayout = networkLayout;
    this.ngDescEt = ngDescEt;
    this.ngDescTipIv = ngDescTipIv;
    this.ngDescTv = ngDescTv;
    this.paintingDescEt = paintingDescEt;
    this.paintingDescTv = paintingDescTv;
    this.paintingResolutionTv = paintingResolutionTv;
    this.paintingSizeTv = paintingSizeTv;
    this.paintingStyleCountTv = paintingStyleCountTv;
    this.paintingStyleTv = paintingStyleTv;
    this.paintingThemeTv = paintingThemeTv;
    this.placeholderView = placeholderView;
    this.randomPlaceholder = randomPlaceholder;
    this.randomTv = randomTv;
    this.referenceIv = referenceIv;
    this.referenceOptionTv = referenceOptionTv;
    this.referenceSwitch = referenceSwitch;
    this.referenceTipIv = referenceTipIv;
    this.referenceTv = referenceTv;
    this.rootCL = rootCL;
    this.rvRootCL = rvRootCL;
    this.sampleModeSelectedTv = sampleModeSelectedTv;
    this.sampleModeTipIv = sampleModeTipIv;
    this.sampleModeTv = sampleModeTv;
    this.seedEt = seedEt;
    this.seedTipIv = seedTipIv;
    this.seedTv = seedTv;
    this.sizeTipIv = sizeTipIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startCreateRL = startCreateRL;
    this.startCreateTv = startCreateTv;
    this.styleRv = styleRv;
    this.styleTipIv = styleTipIv;
    this.subscriptionTv = subscriptionTv;
    this.themeRv = themeRv;
    this.themeTipIv = themeTipIv;
    this.translateLv = translateLv;
    this.translatePlaceholder = translatePlaceholder;
    this.translateTv = translateTv;
  }

  /**
   * Left abstract: storing into mFragment, and anything else that happens on set, belongs to the
   * implementing subclass. getFragment only returns the field.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable AiCreatorFmViewModel viewModel);

  @Nullable
  public AiCreatorFmViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivityVM(@Nullable MainViewModel activityVM);

  @Nullable
  public MainViewModel getActivityVM() {
    return mActivityVM;
  }

  @NonNull
  public static WpFramentAiCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is whatever DataBindingUtil.setDefaultComponent last
    // installed, or null if nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFramentAiCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding tied to it. root and
    // attachToRoot keep their LayoutInflater meanings.
    return ViewDataBinding.<WpFramentAiCreatorBinding>inflateInternal(inflater, R.layout.wp_frament_ai_creator, root, attachToRoot, component);
  }

  @NonNull
  public static WpFramentAiCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFramentAiCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<WpFramentAiCreatorBinding>inflateInternal(inflater, R.layout.wp_frament_ai_creator, null, false, component);
  }

  public static WpFramentAiCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFramentAiCreatorBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a wp_frament_ai_creator layout, or the cast fails.
    return (WpFramentAiCreatorBinding)bind(component, view, R.layout.wp_frament_ai_creator);
  }
}
