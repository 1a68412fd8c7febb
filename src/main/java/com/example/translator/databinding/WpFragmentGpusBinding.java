/*
 * Abstract binding for the wp_fragment_gpus layout. It exposes the addTv text view and the rv
 * list, and holds a bindable fragment and MainViewModel that subclasses set through the abstract
 * setters. Every inflate and bind overload ends in inflateInternal or bind with this layout id,
 * using the default data-binding component when none is given.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.translator.R;
import com.example.translator.viewmodels.MainViewModel;

public abstract class WpFragmentGpusBinding extends ViewDataBinding {
    @NonNull
    public final TextView addTv;

    @NonNull
    public final RecyclerView rv;

    /**
     * Written only by subclass setters; getFragment returns whatever was last set, possibly null.
     */
    @Bindable
    protected Fragment mFragment;

    @Bindable
    protected MainViewModel mActivityViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected WpFragmentGpusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addTv, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTv = addTv;
        this.rv = rv;
    }

    public abstract void setFragment(@Nullable Fragment fragment);

    @Nullable
    public Fragment getFragment() {
        return mFragment;
    }

    public abstract void setActivityViewModel(@Nullable MainViewModel activityViewModel);

    @Nullable
    public MainViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    @NonNull
    public static WpFragmentGpusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WpFragmentGpusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WpFragmentGpusBinding>inflateInternal(inflater, R.layout.wp_fragment_gpus, root, attachToRoot, component);
    }

    @NonNull
    public static WpFragmentGpusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WpFragmentGpusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<WpFragmentGpusBinding>inflateInternal(inflater, R.layout.wp_fragment_gpus, null, false, component);
    }

    public static WpFragmentGpusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WpFragmentGpusBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding check that the view was inflated from wp_fragment_gpus.
        return (WpFragmentGpusBinding)bind(component, view, R.layout.wp_fragment_gpus);
    }
}
