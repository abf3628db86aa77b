/*
 * Holds the views of the adapter_setting layout, imgLeft, recycler and txtName, plus a nullable
 * String model. It provides static ways to inflate that layout or bind a view already built from
 * it. The inflate and bind overloads all resolve through R.layout.adapter_setting, and the
 * non-deprecated ones supply the default DataBindingComponent. setModel is abstract, so the
 * implementing subclass decides how the string reaches the views.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;

public abstract class AdapterSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtName;

  /**
   * The bindable String. getModel hands it back directly and returns null until setModel stores a
   * value.
   */
  @Bindable
  protected String mModel;

  /**
   * The subclass passes its observable-field count and the views it mapped from the inflated
   * layout.
   */
  protected AdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeft, RecyclerView recycler, TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.recycler = recycler;
    this.txtName = txtName;
  }

  public abstract void setModel(@Nullable String Model);

  @Nullable
  public String getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The row is added to root only when attachToRoot is true. Otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSettingBinding>inflateInternal(inflater, R.layout.adapter_setting, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and does not attach. The caller adds the result wherever it is
    // needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSettingBinding>inflateInternal(inflater, R.layout.adapter_setting, null, false, component);
  }

  /**
   * Expects the root view of an adapter_setting layout, so that the returned binding is of this
   * type.
   */
  public static AdapterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterSettingBinding)bind(component, view, R.layout.adapter_setting);
  }
}
