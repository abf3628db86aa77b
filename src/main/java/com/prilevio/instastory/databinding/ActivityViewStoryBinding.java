/*
 * Typed view holder for the activity_view_story layout, holding two constraint layouts and a
 * ViewPager, with a bindable SubActivityModel rather than a model of its own. The static inflate
 * and bind overloads create or wrap the activity_view_story view tree, forwarding to
 * DataBindingUtil's default component when none is passed.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.SubActivityModel;

public abstract class ActivityViewStoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomConstraint;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final ViewPager pager;

  /**
   * Same SubActivityModel type that ActivitySubMainBinding uses; getModel returns null until
   * setModel assigns one.
   */
  @Bindable
  protected SubActivityModel mModel;

  protected ActivityViewStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomConstraint, ConstraintLayout mainConstraint, ViewPager pager) {
    // No contained binding is registered, as none of the three views is an included layout
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomConstraint = bottomConstraint;
    this.mainConstraint = mainConstraint;
    this.pager = pager;
  }

  public abstract void setModel(@Nullable SubActivityModel model);

  @Nullable
  public SubActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false keeps root only as the source of layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewStoryBinding>inflateInternal(inflater, R.layout.activity_view_story, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached view with no parent layout parameters.
    return ViewDataBinding.<ActivityViewStoryBinding>inflateInternal(inflater, R.layout.activity_view_story, null, false, component);
  }

  public static ActivityViewStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_view_story layout.
    return (ActivityViewStoryBinding)bind(component, view, R.layout.activity_view_story);
  }
}
