/*
 * Binds the sub_adapter_setting layout to a Type3Item held under the name model and exposes its
 * single ImageView, imgAdd. Each static inflate or bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.sub_adapter_setting. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. The item sits in the protected mModel
 * field, which setModel in a subclass writes and getModel returns.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.apicall.apimodel.Type3Item;

@SuppressWarnings("unchecked")
public abstract class SubAdapterSettingBinding extends ViewDataBinding {
  @Bindable
  protected Type3Item mModel;

  public final ImageView imgAdd;

  /**
   * imgAdd is assigned once and never reassigned.
   */
  protected SubAdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
  }

  /**
   * Left to a subclass; getModel only reads mModel.
   */
  public abstract void setModel(@Nullable Type3Item model);

  @Nullable
  public Type3Item getModel() {
    return mModel;
  }

  @NonNull
  public static SubAdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubAdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<SubAdapterSettingBinding>inflateInternal(inflater, R.layout.sub_adapter_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SubAdapterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubAdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the returned root view must be added to a container by the caller.
    return ViewDataBinding.<SubAdapterSettingBinding>inflateInternal(inflater, R.layout.sub_adapter_setting, null, false, component);
  }

  public static SubAdapterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubAdapterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from sub_adapter_setting.
    return (SubAdapterSettingBinding)bind(component, view, R.layout.sub_adapter_setting);
  }
}
