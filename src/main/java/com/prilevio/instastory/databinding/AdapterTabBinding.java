/*
 * Holds the single txtFont TextView of the adapter_tab layout and a nullable TabItem model. It
 * provides the usual static inflate and bind entry points. All overloads resolve through
 * R.layout.adapter_tab, and the non-deprecated ones supply the default DataBindingComponent. The
 * subclass's setModel decides how the item reaches the view.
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

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.TabItem;

public abstract class AdapterTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFont;

  /**
   * Returned as is by getModel. It is null until setModel assigns it.
   */
  @Bindable
  protected TabItem mModel;

  /**
   * The subclass passes its observable-field count and the TextView it resolved from the layout.
   */
  protected AdapterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFont = txtFont;
  }

  public abstract void setModel(@Nullable TabItem Model);

  @Nullable
  public TabItem getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tab row is added to root only when attachToRoot is true; otherwise root just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without a parent, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterTabBinding>inflateInternal(inflater, R.layout.adapter_tab, null, false, component);
  }

  /**
   * The view must be the root of an adapter_tab layout, so that the cast succeeds.
   */
  public static AdapterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterTabBinding)bind(component, view, R.layout.adapter_tab);
  }
}
