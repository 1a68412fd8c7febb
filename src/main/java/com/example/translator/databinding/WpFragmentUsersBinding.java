/*
 * Binds the wp_fragment_users layout to a typed object that holds its RecyclerView and its
 * user-count TextView as final fields. A caller either inflates the layout through one of the
 * static inflate overloads or attaches to a view that is already inflated by calling bind. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * variants that take one, and those variants hand the layout resource to ViewDataBinding.
 */
package com.example.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.example.translator.R;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class WpFragmentUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView userCount;

  protected WpFragmentUsersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rv, TextView userCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.userCount = userCount;
  }

  @NonNull
  public static WpFragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is whatever DataBindingUtil.setDefaultComponent
    // last installed, or null if nothing was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meanings: root supplies the layout params,
    // and attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<WpFragmentUsersBinding>inflateInternal(inflater, R.layout.wp_fragment_users, root, attachToRoot, component);
  }

  @NonNull
  public static WpFragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WpFragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes have no parent
    // params until the caller adds the returned view somewhere.
    return ViewDataBinding.<WpFragmentUsersBinding>inflateInternal(inflater, R.layout.wp_fragment_users, null, false, component);
  }

  public static WpFragmentUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WpFragmentUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from wp_fragment_users.
    return (WpFragmentUsersBinding)bind(component, view, R.layout.wp_fragment_users);
  }
}
