/*
 * Holds direct references to the views of the wp_fragment_home_page layout, plus two data-binding
 * variables: a CommonConst and a MainViewModel. The static inflate methods build an instance from
 * that layout resource, and bind wraps a view that is already inflated. Both paths go through
 * ViewDataBinding, using either a component the caller passes or the one from
 * DataBindingUtil.getDefaultComponent(). The constructor receives every view already located and
 * stores each in a final field, so the references stay fixed for the life of the binding. Storing
 * the variables is left to the abstract setters, and the getters read back the protected fields.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessbase.consts.CommonConst;
import com.example.businessbase.views.AutoResizingEditText;
import com.example.businessbase.views.SpeechRadarView;
import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The class is abstract, so callers obtain instances through the inflate or bind factories, which
 * return a concrete subclass via ViewDataBinding, rather than with new.
 */
public abstract class WpFragmentHomePageBinding extends ViewDataBinding {
  /**
   * Every view field below is final and annotated non-null, so callers can use them without null
   * checks once the binding exists; the annotation documents the contract but is not enforced at
   * runtime.
   */
  @NonNull
  public final ImageView cameraIv;

  @NonNull
  public final ImageView cameraPhIv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final ConstraintLayout cn2enMeaningsCL;

  @NonNull
  public final RecyclerView cn2enMeaningsRv;

  @NonNull
  public final TextView cn2enMeaningsTitle;

  @NonNull
  public final ImageView copyResIv;

  @NonNull
  public final ImageView copySrcIv;

  @NonNull
  public final ImageView dictionaryLoading1;

  @NonNull
  public final ImageView dictionaryLoading2;

  @NonNull
  public final ImageView dictionaryLoading3;

  @NonNull
  public final LinearLayout dictionaryLoadingLL;

  @NonNull
  public final FragmentContainerView drawerFmContainerView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView errorIv;

  @NonNull
  public final TextView errorSubTitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final ConstraintLayout inflectionsCL;

  @NonNull
  public final RecyclerView inflectionsRv;

  @NonNull
  public final TextView inflectionsTitle;

  @NonNull
  public final View lineView;

  @NonNull
  public final AutoResizingEditText mainEt;

  @NonNull
  public final ConstraintLayout meaningsCL;

  @NonNull
  public final RecyclerView meaningsRv;

  @NonNull
  public final TextView meaningsTitle;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final ImageView micIV;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView originalLanguageTv;

  @NonNull
  public final ImageView pasteIv;

  @NonNull
  public final RelativeLayout pasteRL;

  @NonNull
  public final TextView pasteTv;

  @NonNull
  public final ImageView playResIv;

  @NonNull
  public final ImageView playSrcIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout resCL;

  @NonNull
  public final FrameLayout resFL;

  @NonNull
  public final ImageView resLoading1;

  @NonNull
  public final ImageView resLoading2;

  @NonNull
  public final LinearLayout resLoadingLL;

  @NonNull
  public final TextView resultTitleTv;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView retryTranslate;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final ConstraintLayout rvRootCL;

  @NonNull
  public final ConstraintLayout sentencesCL;

  @NonNull
  public final RecyclerView sentencesRv;

  @NonNull
  public final TextView sentencesTitle;

  @NonNull
  public final SpeechRadarView speechRadarView;

  @NonNull
  public final ConstraintLayout srcControlCL;

  @NonNull
  public final TextView targetLanguageTv;

  @NonNull
  public final TextView textCountTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView transferIv;

  @NonNull
  public final ImageView transferPhIv;

  @NonNull
  public final RelativeLayout transferRL;

  @NonNull
  public final ConstraintLayout translateErrorCL;

  @NonNull
  public final ImageView ukPlay;

  @NonNull
  public final TextView ukPne;

  @NonNull
  public final TextView ukTv;

  @NonNull
  public final ImageView usPlay;

  @NonNull
  public final TextView usPne;

  @NonNull
  public final TextView usTv;

  /**
   * Protected so that a concrete subclass's setConsts can store into it. It starts as null, Java's
   * default for fields, which is why getConsts is marked nullable.
   */
  @Bindable
  protected CommonConst mConsts;

  /**
   * Written only through the abstract setViewModel of a subclass; getViewModel returns null until
   * that has happened.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it. The remaining arguments are the layout's views, each stored unchanged in the field of the
   * same name.
   */
  protected WpFragmentHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraIv, ImageView cameraPhIv, ImageView clearIv,
      ConstraintLayout cn2enMeaningsCL, RecyclerView cn2enMeaningsRv, TextView cn2enMeaningsTitle,
      ImageView copyResIv, ImageView copySrcIv, ImageView dictionaryLoading1,
      ImageView dictionaryLoading2, ImageView dictionaryLoading3,
      LinearLayout dictionaryLoadingLL, FragmentContainerView drawerFmContainerView,
      DrawerLayout drawerLayout, ImageView errorIv, TextView errorSubTitle, TextView errorTitle,
      ConstraintLayout inflectionsCL, RecyclerView inflectionsRv, TextView inflectionsTitle,
      View lineView, AutoResizingEditText mainEt, ConstraintLayout meaningsCL,
      RecyclerView meaningsRv, TextView meaningsTitle, ImageView menuIv, ImageView micIV,
      NetworkLayout networkLayout, TextView originalLanguageTv, ImageView pasteIv,
      RelativeLayout pasteRL, TextView pasteTv, ImageView playResIv, ImageView playSrcIv,
      SmartRefreshLayout refreshLayout, ConstraintLayout resCL, FrameLayout resFL,
      ImageView resLoading1, ImageView resLoading2, LinearLayout resLoadingLL,
      TextView resultTitleTv, TextView resultTv, TextView retryTranslate, ConstraintLayout rootCL,
      ConstraintLayout rvRootCL, ConstraintLayout sentencesCL, RecyclerView sentencesRv,
      TextView sentencesTitle, SpeechRadarView speechRadarView, ConstraintLayout srcControlCL,
      TextView targetLanguageTv, TextView textCountTv, TextView title, ImageView transferIv,
      ImageView transferPhIv, RelativeLayout transferRL, ConstraintLayout translateErrorCL,
      ImageView ukPlay, TextView ukPne, TextView ukTv, ImageView usPlay, TextView usPne,
      TextView usTv) {
    // Java requires the super call first. It ties the binding to the root view before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraIv = cameraIv;
    this.cameraPhIv = cameraPhIv;
    this.clearIv = clearIv;
    this.cn2enMeaningsCL = cn2enMeaningsCL;
    this.cn2enMeaningsRv = cn2enMeaningsRv;
    this.cn2enMeaningsTitle = cn2enMeaningsTitle;
    this.copyResIv = copyResIv;
    this.copySrcIv = copySrcIv;
    this.dictionaryLoading1 = dictionaryLoading1;
    this.dictionaryLoading2 = dictionaryLoading2;
    this.dictionaryLoading3 = dictionaryLoading3;
    this.dictionaryLoadingLL = dictionaryLoadingLL;
    this.drawerFmContainerView = drawerFmContainerView;
    this.drawerLayout = drawerLayout;
    this.errorIv = errorIv;
    this.errorSubTitle = errorSubTitle;
    this.errorTitle = errorTitle;
    this.inflectionsCL = inflectionsCL;
    this.inflectionsRv = inflectionsRv;
    this.inflectionsTitle = inflectionsTitle;
    this.lineView = lineView;
    this.mainEt = mainEt;
    this.meaningsCL = meaningsCL;
    this.meaningsRv = meaningsRv;
    this.meaningsTitle = meaningsTitle;
    this.menuIv = menuIv;
    this.micIV = micIV;
    this.networkLayout = networkLayout;
    this.originalLanguageTv = originalLanguageTv;
    this.pasteIv = pasteIv;
    this.pasteRL = pasteRL;
    this.pasteTv = pasteTv;
    this.playResIv = playResIv;
    this.playSrcIv = playSrcIv;
    this.refreshLayout = refreshLayout;
    this.resCL = resCL;
    this.resFL = resFL;
    this.resLoading1 = resLoading1;
    this.resLoading2 = resLoading2;
    this.resLoadingLL = resLoadingLL;
    this.resultTitleTv = resultTitleTv;
    this.resultTv = resultTv;
    this.retryTranslate = retryTranslate;
    this.rootCL = rootCL;
    this.rvRootCL = rvRootCL;
    this.sentencesCL = sentencesCL;
    this.sentencesRv = sentencesRv;
    this.sentencesTitle = sentencesTitle;
    this.speechRadarView = speechRadarView;
    this.srcControlCL = srcControlCL;
    this.targetLanguageTv = targetLanguageTv;
    this.textCountTv = textCountTv;
    this.title = title;
    this.transferIv = transferIv;
    this.transferPhIv = transferPhIv;
    this.transferRL = transferRL;
    this.translateErrorCL = translateErrorCL;
    this.ukPlay = ukPlay;
    this.ukPne = ukPne;
    this.ukTv = ukTv;
    this.usPlay = usPlay;
    this.usPne = usPne;
    this.usTv = usTv;
  }

  /**
   * Abstract, so storing the value in mConsts and refreshing the bound views is up to the concrete
   * subclass.
   */
  public abstract void setConsts(@Nullable CommonConst consts);

  @Nullable
  public CommonConst getConsts() {
    return mConsts;
  }

  /**
   * Same contract as setConsts, but for mViewModel; passing null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies the default binding component, so callers need not handle
   * components themselves.
   */
  @NonNull
  public static WpFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the wp_fragment_home_page resource. When attachToRoot is true and root is non-null,
    // the new view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wp_fragment_home_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, for cases where the caller attaches the result later.
   */
  @NonNull
  public static WpFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater has no parent to resolve the root
    // element's layout_ attributes against, so those attributes are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wp_fragment_home_page, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, so the view must come from the
   * wp_fragment_home_page layout.
   */
  public static WpFragmentHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general ViewDataBinding type; the cast narrows it to this
    // class for typed field access.
    return (WpFragmentHomePageBinding)bind(component, view, R.layout.wp_fragment_home_page);
  }
}
