/*
 * Binds the fragment_my_story layout to a MyStoryModel and exposes its RecyclerView and TextView
 * as final fields set in the constructor. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.fragment_my_story. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on. The model is kept in the
 * protected mModel field, which setModel in a subclass writes and getModel returns.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.MyStoryModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyStoryBinding extends ViewDataBinding {
  @Bindable
  protected MyStoryModel mModel;

  public final RecyclerView recycler;

  public final TextView txtNoData;

  /**
   * The two views are stored once and never reassigned.
   */
  protected FragmentMyStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  /**
   * Left to a subclass; getModel only reads mModel back.
   */
  public abstract void setModel(@Nullable MyStoryModel model);

  @Nullable
  public MyStoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<FragmentMyStoryBinding>inflateInternal(inflater, R.layout.fragment_my_story, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the returned root view without a parent, so the
    // caller must add it.
    return ViewDataBinding.<FragmentMyStoryBinding>inflateInternal(inflater, R.layout.fragment_my_story, null, false, component);
  }

  public static FragmentMyStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_my_story.
    return (FragmentMyStoryBinding)bind(component, view, R.layout.fragment_my_story);
  }
}
