/*
 * Holds final references to the views of the wp_fragment_my_creation layout and three bindable
 * variables: a Fragment, a MyCreationFmViewModel and a MainViewModel stored as the activity view
 * model. Instances come from the static inflate methods, which build the layout, or from bind,
 * which wraps an existing view. Both route through ViewDataBinding with a given or default
 * component. The setters are abstract, and each getter returns its protected field, which stays
 * null until a setter assigns it.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.businessbase.views.network.NetworkLayout;
import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;
import com.example.translator.viewmodels.MyCreationFmViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so instances are obtained through the static inflate and bind methods rather than by
 * construction.
 */
public abstract class WpFragmentMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView editCancelSelectAllTv;

  @NonNull
  public final TextView editCancelTv;

  @NonNull
  public final TextView editDeleteTv;

  @NonNull
  public final TextView editDeleteTv2;

  @NonNull
  public final TextView editSelectAllTv;

  @NonNull
  public final TextView editTv;

  @NonNull
  public final TextView galleryTitleTv;

  @NonNull
  public final NetworkLayout networkLayout;

  @NonNull
  public final TextView placeholderView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootCL;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout rvRootCL;

  @NonNull
  public final TextView selectedTipTv;

  @NonNull
  public final ConstraintLayout spaceCL;

  @NonNull
  public final SeekBar spaceSb;

  @NonNull
  public final TextView spaceTv;

  @NonNull
  public final TextView titleTv;

  /**
   * The three bindable fields are protected so a subclass's setters can fill them. Each starts as
   * null, matching the nullable getters.
   */
  @Bindable
  protected Fragment mFragment;

  @Bindable
  protected MyCreationFmViewModel mViewModel;

  /**
   * Kept separate from mViewModel: this field holds a MainViewModel, while mViewModel holds the
   * screen's MyCreationFmViewModel.
   */
  @Bindable
  protected MainViewModel mActivityViewModel;

  /**
   * The view arguments are stored one-to-one into the same-named final fields; _localFieldCount is
   * forwarded to ViewDataBinding for its observer table.
   */
  protected WpFragmentMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView editCancelSelectAllTv, TextView editCancelTv, TextView editDeleteTv,
      TextView editDeleteTv2, TextView editSelectAllTv, TextView editTv, TextView galleryTitleTv,
      NetworkLayout networkLayout, TextView placeholderView, SmartRefreshLayout refreshLayout,
      ConstraintLayout rootCL, RecyclerView rv, ConstraintLayout rvRootCL, TextView selectedTipTv,
      ConstraintLayout spaceCL, SeekBar spaceSb, TextView spaceTv, TextView titleTv) {
    // The super call must come first; it binds the root view before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.editCancelSelectAllTv = editCancelSelectAllTv;
    this.editCancelTv = editCancelTv;
    this.editDeleteTv = editDeleteTv;
    this.editDeleteTv2 = editDeleteTv2;
    this.editSelectAllTv = editSelectAllTv;
    this.editTv = editTv;
    this.galleryTitleTv = galleryTitleTv;
    this.networkLayout = networkLayout;
    this.placeholderView = placeholderView;
    this.refreshLayout = refreshLayout;
    this.rootCL = rootCL;
    this.rv = rv;
    this.rvRootCL = rvRootCL;
    this.selectedTipTv = selectedTipTv;
    this.spaceCL = spaceCL;
    this.spaceSb = spaceSb;
    this.spaceTv = spaceTv;
    this.titleTv = titleTv;
  }

  /**
   * Abstract, so how a subclass stores the fragment and updates views is decided there.
   */
  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable MyCreationFmViewModel viewModel);

  @Nullable
  public MyCreationFmViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Sets the second view model, kept in mActivityViewModel rather than mViewModel.
   */
  public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

  @Nullable
  public MainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @NonNull
  public static WpFragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates wp_fragment_my_creation, adding the result to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wp_fragment_my_creation, root, attachToRoot, component);
  }

  @NonNull
  public static WpFragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WpFragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.wp_fragment_my_creation, null, false, component);
  }

  public static WpFragmentMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding result so callers get the typed view fields.
    return (WpFragmentMyCreationBinding)bind(component, view, R.layout.wp_fragment_my_creation);
  }
}
