/*
 * Typed view holder for the activity_sub_main layout: an included app bar, a background image, a
 * constraint layout, a RecyclerView and a text view, plus a bindable SubActivityModel. inflate
 * overloads create the view tree from the layout, bind overloads wrap an existing root view, and
 * the short overloads pass DataBindingUtil's default component.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.SubActivityModel;

public abstract class ActivitySubMainBinding extends ViewDataBinding {
  @NonNull
  public final AppBarWithTitleBinding appbar;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView txtNoData;

  /**
   * Shares its model type with ActivityViewStoryBinding, so one SubActivityModel instance can be
   * set on both bindings.
   */
  @Bindable
  protected SubActivityModel mModel;

  protected ActivitySubMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarWithTitleBinding appbar, ImageView imgBackground, ConstraintLayout mainConstraint,
      RecyclerView recycler, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    // The app bar is an included layout with its own binding; registering it ties its rebinding to
    // this one.
    setContainedBinding(this.appbar);
    this.imgBackground = imgBackground;
    this.mainConstraint = mainConstraint;
    this.recycler = recycler;
    this.txtNoData = txtNoData;
  }

  public abstract void setModel(@Nullable SubActivityModel model);

  @Nullable
  public SubActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubMainBinding>inflateInternal(inflater, R.layout.activity_sub_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view returns detached, ready for setContentView or manual adding.
    return ViewDataBinding.<ActivitySubMainBinding>inflateInternal(inflater, R.layout.activity_sub_main, null, false, component);
  }

  public static ActivitySubMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_sub_main; other layouts do not yield this
    // binding type.
    return (ActivitySubMainBinding)bind(component, view, R.layout.activity_sub_main);
  }
}
