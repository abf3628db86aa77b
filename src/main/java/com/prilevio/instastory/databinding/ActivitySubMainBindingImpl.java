/*
 * Connects activity_sub_main's views to fields once, in the constructor. mapBindings fills a
 * five-slot array: slot 0 is the root ConstraintLayout, passed on as mainConstraint; slot 1 is the
 * included app-bar binding; and slots 2 to 4 are the views found by id. This layout binds no
 * expressions, so invalidating, checking for pending work, setting a lifecycle owner and executing
 * matter only for the included app bar. Changing the model updates no view.
 */
package com.prilevio.instastory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.SubActivityModel;

/**
 * Binding for R.layout.activity_sub_main. The app bar is the included app_bar_with_title at
 * bindings[1]; the other views are looked up by id, and setModel only stores the model.
 */
public class ActivitySubMainBindingImpl extends ActivitySubMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 5 matches mapBindings' slot count. The include lives under the slot-0 root, and
        // its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"app_bar_with_title"},
            new int[] {1},
            new int[] {R.layout.app_bar_with_title});
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to the slot that the private constructor casts, for example slot 3 to
        // the RecyclerView.
        sViewsWithIds.put(R.id.img_background, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.txt_no_data, 4);
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor sets it to 0x2, and a binding
     * pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has to be built before the superclass can store the fields, which is why the
        // public constructor hands it to the private one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarWithTitleBinding) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the mapping tag on the root and then attaches this binding to the root through
        // setRootTag.
        this.mainConstraint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The app bar keeps its own flags, so it needs its own invalidation to be rebound.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or the include still has work.
        if (appbar.hasPendingBindings()) {
            return true;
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
            setModel((SubActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable SubActivityModel Model) {
        // Nothing reads the model, so no rebind is requested.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it binds follows the screen's
        // lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings within this binding's pass.
        executeBindingsOn(appbar);
    }
}
