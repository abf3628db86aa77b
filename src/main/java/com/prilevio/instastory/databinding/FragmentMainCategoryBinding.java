/*
 * Binds the fragment_main_category layout to a MainCategoryModel and exposes its ConstraintLayout,
 * RecyclerView and TextView as final fields set once in the constructor. Each static inflate or
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_main_category. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the ones that take it. The model lives in
 * the protected mModel field, which setModel in a subclass writes and getModel reads back.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.MainCategoryModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMainCategoryBinding extends ViewDataBinding {
  @Bindable
  protected MainCategoryModel mModel;

  public final ConstraintLayout mainConstraint;

  public final RecyclerView recycler;

  public final TextView txtNoData;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view references are never reassigned,
   * so they stay valid for the life of this binding.
   */
  protected FragmentMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mainConstraint, RecyclerView recycler, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainConstraint = mainConstraint;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  public abstract void setModel(@Nullable MainCategoryModel model);

  @Nullable
  public MainCategoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentMainCategoryBinding>inflateInternal(inflater, R.layout.fragment_main_category, null, false, component);
  }

  public static FragmentMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_main_category; a view from any other layout does
    // not yield this binding type.
    return (FragmentMainCategoryBinding)bind(component, view, R.layout.fragment_main_category);
  }
}
