/*
 * Holds the views of the adapter_save_data layout, a CardView and three ImageViews, along with a
 * nullable Catalog model. It provides factories that inflate that layout or bind an existing view
 * from it. Every inflate and bind overload ends in a library call keyed on
 * R.layout.adapter_save_data. The simpler overloads fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones that take an explicit component.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.db.dbentity.Catalog;

public abstract class AdapterSaveDataBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView txtLayer;

  /**
   * The bindable model field. It is written only by the subclass's setModel and returned unchanged
   * by getModel, which gives null before any model is set.
   */
  @Bindable
  protected Catalog mModel;

  /**
   * The four views are passed in by the subclass after it has mapped the layout. They are stored
   * once and never reassigned.
   */
  protected AdapterSaveDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgDelete, ImageView imgShare, ImageView txtLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgDelete = imgDelete;
    this.imgShare = imgShare;
    this.txtLayer = txtLayer;
  }

  public abstract void setModel(@Nullable Catalog Model);

  @Nullable
  public Catalog getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag decides whether the inflated row is added to root or only takes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSaveDataBinding>inflateInternal(inflater, R.layout.adapter_save_data, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSaveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller is responsible for placing the
    // returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSaveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSaveDataBinding>inflateInternal(inflater, R.layout.adapter_save_data, null, false, component);
  }

  /**
   * Wraps a view that must already be the root of an adapter_save_data layout, so that the result
   * casts to this type.
   */
  public static AdapterSaveDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSaveDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSaveDataBinding)bind(component, view, R.layout.adapter_save_data);
  }
}
