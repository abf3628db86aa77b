/*
 * Connects activity_story_edit's views to fields once, in the constructor. mapBindings fills a
 * 13-slot array: slot 0 is the root ConstraintLayout, which the superclass receives as
 * mainConstraint, and slots 1 to 12 are the views found by the ids in sViewsWithIds. The layout
 * has no includes and binds no expressions, so the dirty-flag cycle only tracks whether a pass is
 * pending and changes no view. Changing the model therefore has no visible effect.
 */
package com.prilevio.instastory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.StoryEditActivityModel;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Binding for R.layout.activity_story_edit. Its views are looked up by id, and setModel only stores the model.
 */
public class ActivityStoryEditBindingImpl extends ActivityStoryEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so mapBindings only resolves the listed ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers decide where mapBindings puts each view. The constructor then passes
        // them in the superclass's parameter order, which is why slot 0 appears tenth there.
        sViewsWithIds.put(R.id.card_edit, 1);
        sViewsWithIds.put(R.id.contraint, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.img_add_text, 4);
        sViewsWithIds.put(R.id.img_back, 5);
        sViewsWithIds.put(R.id.img_background, 6);
        sViewsWithIds.put(R.id.img_save, 7);
        sViewsWithIds.put(R.id.img_share, 8);
        sViewsWithIds.put(R.id.img_view, 9);
        sViewsWithIds.put(R.id.sticker_card_view, 10);
        sViewsWithIds.put(R.id.sticker_view, 11);
        sViewsWithIds.put(R.id.temp_view, 12);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2; any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoryEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is one more than the highest slot used, 12; adding an id with a new slot means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoryEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (CardView) bindings[10]
            , (StickerView) bindings[11]
            , (ImageView) bindings[12]
            );
        // mainConstraint is bindings[0], the root, so this clears the root's mapping tag before
        // setRootTag attaches this binding to it.
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules a binding pass; here it only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no include, pending work depends only on this binding's flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "model"
        if (BR.model == variableId) {
            // A value of another type passed with BR.model makes this cast throw
            // ClassCastException.
            setModel((StoryEditActivityModel) variable);
        }
        else {
            // Any id other than BR.model is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable StoryEditActivityModel Model) {
        // Only the field changes; no flag is set and no rebind is requested.
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
}
