/*
 * Holds the views of the adapter_main_category layout, a CardView, two ImageViews and a TextView,
 * together with a nullable CategoryData model. It offers static factories that inflate the layout
 * or wrap a view already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.adapter_main_category, so the data binding library picks the concrete
 * subclass that implements setModel from that layout id. The view fields are final and assigned
 * once in the constructor.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.datamodel.CategoryData;

public abstract class AdapterMainCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView txtLayer;

  @NonNull
  public final TextView txtName;

  /**
   * Holds the current model. getModel returns it as is, and it stays null until a subclass's
   * setModel writes it.
   */
  @Bindable
  protected CategoryData mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments come
   * from the subclass's mapped bindings array.
   */
  protected AdapterMainCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgNew, ImageView txtLayer, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgNew = imgNew;
    this.txtLayer = txtLayer;
    this.txtName = txtName;
  }

  public abstract void setModel(@Nullable CategoryData Model);

  @Nullable
  public CategoryData getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The view is added to root only when attachToRoot is
    // true; otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterMainCategoryBinding>inflateInternal(inflater, R.layout.adapter_main_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterMainCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned view is not attached and gets no parent layout params.
    // The caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterMainCategoryBinding>inflateInternal(inflater, R.layout.adapter_main_category, null, false, component);
  }

  /**
   * The view should be the root of an adapter_main_category layout, so that the cast to this type
   * holds.
   */
  public static AdapterMainCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterMainCategoryBinding)bind(component, view, R.layout.adapter_main_category);
  }
}
