/*
 * Typed view holder for the activity_main layout: final fields reference its app bar, background
 * image, spring indicator, tab table and view pager, and a bindable MainActivityModel feeds the
 * layout's expressions. Static inflate overloads build the view tree from the layout resource,
 * bind attaches to an existing root view, and the shorter overloads forward with DataBindingUtil's
 * default component.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.MainActivityModel;

import github.chenupt.springindicator.SpringIndicator;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarWithTitleBinding appbar;

  @NonNull
  public final ImageView imgBackgroundHome;

  @NonNull
  public final SpringIndicator indicator;

  @NonNull
  public final TableLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Read by getModel; only the abstract setModel, implemented in a concrete subclass, assigns it.
   */
  @Bindable
  protected MainActivityModel mModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarWithTitleBinding appbar, ImageView imgBackgroundHome, SpringIndicator indicator,
      TableLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // Registers the included app bar binding as a child so it is refreshed along with this
    // binding.
    setContainedBinding(this.appbar);
    this.imgBackgroundHome = imgBackgroundHome;
    this.indicator = indicator;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable MainActivityModel model);

  @Nullable
  public MainActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_main layout for the cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
