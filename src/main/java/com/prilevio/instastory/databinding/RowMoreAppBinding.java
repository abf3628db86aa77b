/*
 * Binds the row_more_app layout to one Type3Item and exposes the row's description TextView, logo
 * ImageView and install Button as final fields. Each static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.row_more_app. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The item is held in the
 * protected mType3item field, which setType3item in a subclass writes and getType3item reads back.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.apicall.apimodel.Type3Item;

@SuppressWarnings("unchecked")
public abstract class RowMoreAppBinding extends ViewDataBinding {
  @Bindable
  protected Type3Item mType3item;

  public final TextView appDescription;

  public final ImageView appLogo;

  public final Button btnInstall;

  /**
   * The three views are assigned once here and stay fixed for the life of the binding.
   */
  protected RowMoreAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appDescription, ImageView appLogo, Button btnInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appDescription = appDescription;
    this.appLogo = appLogo;
    this.btnInstall = btnInstall;
  }

  /**
   * Left to a subclass; the getter only returns mType3item.
   */
  public abstract void setType3item(@Nullable Type3Item type3item);

  @Nullable
  public Type3Item getType3item() {
    return mType3item;
  }

  @NonNull
  public static RowMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the row view is not added
    // to it.
    return ViewDataBinding.<RowMoreAppBinding>inflateInternal(inflater, R.layout.row_more_app, root, attachToRoot, component);
  }

  @NonNull
  public static RowMoreAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMoreAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row's root view is detached, so the caller must place it in a container.
    return ViewDataBinding.<RowMoreAppBinding>inflateInternal(inflater, R.layout.row_more_app, null, false, component);
  }

  public static RowMoreAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMoreAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from row_more_app.
    return (RowMoreAppBinding)bind(component, view, R.layout.row_more_app);
  }
}
