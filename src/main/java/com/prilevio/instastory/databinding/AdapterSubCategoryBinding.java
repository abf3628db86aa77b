/*
 * Holds the views of the adapter_sub_category layout, a CardView and an AppCompatImageView, and a
 * nullable StoryData model. It supplies static factories to inflate that layout or bind a view
 * already inflated from it. Each factory ends in the library's inflateInternal or bind with
 * R.layout.adapter_sub_category, which selects the concrete subclass that implements setModel. The
 * two view references are final and set once by the constructor.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.datamodel.StoryData;

public abstract class AdapterSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView txtLayer;

  /**
   * The bindable StoryData, set by the subclass's setModel. getModel returns it untouched, and it
   * is null before any model is assigned.
   */
  @Bindable
  protected StoryData mModel;

  /**
   * The views arrive already resolved from the subclass's bindings array. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  protected AdapterSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView txtLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.txtLayer = txtLayer;
  }

  public abstract void setModel(@Nullable StoryData Model);

  @Nullable
  public StoryData getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent is used. attachToRoot decides whether the view joins root
    // or only borrows its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSubCategoryBinding>inflateInternal(inflater, R.layout.adapter_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params apply. The caller places the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSubCategoryBinding>inflateInternal(inflater, R.layout.adapter_sub_category, null, false, component);
  }

  /**
   * The view must come from adapter_sub_category for the result to be this binding type.
   */
  public static AdapterSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSubCategoryBinding)bind(component, view, R.layout.adapter_sub_category);
  }
}
