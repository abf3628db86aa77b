/*
 * Typed view holder for the adapter_font layout, a single TextView bound to a DownloadableFont
 * model, with inflate overloads to create it from the layout and bind overloads to wrap an
 * existing view.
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
import com.prilevio.instastory.viewmodel.DownloadableFont;

public abstract class AdapterFontBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtFont;

  @Bindable
  protected DownloadableFont mModel;

  protected AdapterFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtFont = txtFont;
  }

  /**
   * Implemented by a concrete subclass; getModel returns null until it is called with a font.
   */
  public abstract void setModel(@Nullable DownloadableFont model);

  @Nullable
  public DownloadableFont getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Typical for list rows: pass the parent with attachToRoot false so the row gets the parent's
    // layout params without being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFontBinding>inflateInternal(inflater, R.layout.adapter_font, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the row view lacks parent layout parameters until it is added.
    return ViewDataBinding.<AdapterFontBinding>inflateInternal(inflater, R.layout.adapter_font, null, false, component);
  }

  public static AdapterFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterFontBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root of an adapter_font row view.
    return (AdapterFontBinding)bind(component, view, R.layout.adapter_font);
  }
}
