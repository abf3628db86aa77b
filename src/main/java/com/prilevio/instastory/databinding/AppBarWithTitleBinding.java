/*
 * Holds the views of the app_bar_with_title layout, a Toolbar and its title TextView, and has no
 * model variable. The static factories inflate that layout or wrap a view already built from it.
 * Each overload ends in a library call keyed on R.layout.app_bar_with_title, and the
 * non-deprecated ones pass the default DataBindingComponent. Callers reach the two views directly
 * through the public final fields.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;

public abstract class AppBarWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The Toolbar and title view come from the subclass's mapped layout and are assigned only here.
   */
  protected AppBarWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static AppBarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the bar is added to root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppBarWithTitleBinding>inflateInternal(inflater, R.layout.app_bar_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarWithTitleBinding>inflateInternal(inflater, R.layout.app_bar_with_title, null, false, component);
  }

  /**
   * The view should be the root of an app_bar_with_title layout, so that the cast to this type
   * holds.
   */
  public static AppBarWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarWithTitleBinding)bind(component, view, R.layout.app_bar_with_title);
  }
}
