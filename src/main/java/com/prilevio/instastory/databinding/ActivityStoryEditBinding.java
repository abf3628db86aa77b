/*
 * Typed view holder for the activity_story_edit layout: thirteen final fields reference its two
 * card views, three container layouts, seven image views and a StickerView, alongside a bindable
 * StoryEditActivityModel. inflate builds the view tree from the layout resource, bind wraps an
 * existing root, and overloads without a component use DataBindingUtil's default.
 */
package com.prilevio.instastory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.StoryEditActivityModel;
import com.xiaopo.flying.sticker.StickerView;

public abstract class ActivityStoryEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEdit;

  @NonNull
  public final LinearLayout contraint;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgAddText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgSave;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final ConstraintLayout mainConstraint;

  @NonNull
  public final CardView stickerCardView;

  /**
   * The sticker widget is a library type, so this binding depends on the com.xiaopo.flying.sticker
   * classes being on the classpath.
   */
  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final ImageView tempView;

  /**
   * Starts null; getModel returns it as is, so callers must handle a missing model.
   */
  @Bindable
  protected StoryEditActivityModel mModel;

  protected ActivityStoryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEdit, LinearLayout contraint, FrameLayout frame, ImageView imgAddText,
      ImageView imgBack, ImageView imgBackground, ImageView imgSave, ImageView imgShare,
      ImageView imgView, ConstraintLayout mainConstraint, CardView stickerCardView,
      StickerView stickerView, ImageView tempView) {
    // Unlike activity_main, no contained binding is registered here, since none of the thirteen
    // views is an included layout binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEdit = cardEdit;
    this.contraint = contraint;
    this.frame = frame;
    this.imgAddText = imgAddText;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgSave = imgSave;
    this.imgShare = imgShare;
    this.imgView = imgView;
    this.mainConstraint = mainConstraint;
    this.stickerCardView = stickerCardView;
    this.stickerView = stickerView;
    this.tempView = tempView;
  }

  public abstract void setModel(@Nullable StoryEditActivityModel model);

  @Nullable
  public StoryEditActivityModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that forwards to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_story_edit under the given root and component and returns the
    // binding typed by the explicit type argument.
    return ViewDataBinding.<ActivityStoryEditBinding>inflateInternal(inflater, R.layout.activity_story_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoryEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root view comes back unattached, for the caller to
    // place, for instance with setContentView.
    return ViewDataBinding.<ActivityStoryEditBinding>inflateInternal(inflater, R.layout.activity_story_edit, null, false, component);
  }

  public static ActivityStoryEditBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_story_edit, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoryEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoryEditBinding)bind(component, view, R.layout.activity_story_edit);
  }
}
