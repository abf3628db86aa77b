/*
 * Binds the fragment_moreapp layout, which holds a RecyclerView and a TextView but no bound
 * variable. Each inflate or bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_moreapp, and the instance it returns has both view fields set in the
 * constructor. Overloads that omit a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;

@SuppressWarnings("unchecked")
public abstract class FragmentMoreappBinding extends ViewDataBinding {
  public final RecyclerView rcView;

  public final TextView txtNoData;

  /**
   * Both views are fixed at construction; FragmentMoreappBindingImpl supplies them from slots 1
   * and 2 of its mapped bindings array.
   */
  protected FragmentMoreappBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcView, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcView = rcView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is left detached.
    return ViewDataBinding.<FragmentMoreappBinding>inflateInternal(inflater, R.layout.fragment_moreapp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and must be added by the caller.
    return ViewDataBinding.<FragmentMoreappBinding>inflateInternal(inflater, R.layout.fragment_moreapp, null, false, component);
  }

  public static FragmentMoreappBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreappBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be fragment_moreapp.
    return (FragmentMoreappBinding)bind(component, view, R.layout.fragment_moreapp);
  }
}
