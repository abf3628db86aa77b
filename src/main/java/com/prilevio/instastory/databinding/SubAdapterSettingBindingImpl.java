/*
 * Attaches a Type3Item to the sub_adapter_setting layout. The constructor maps the root and a
 * single ImageView into a two-slot array, gives the ImageView to the base class and keeps the root
 * in its own field. invalidateAll sets 0x2 and requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings resets the bits without updating a view.
 */
package com.prilevio.instastory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.apicall.apimodel.Type3Item;

/**
 * Binding for R.layout.sub_adapter_setting. Its views are looked up by id, and setModel only stores the item.
 */
public class SubAdapterSettingBindingImpl extends SubAdapterSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The img_add ImageView lands in slot 1, the only slot after the root.
        sViewsWithIds.put(R.id.img_add, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SubAdapterSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the ImageView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubAdapterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first binding pass; setModel does not change it.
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
            // Null is accepted; another type throws ClassCastException.
            setModel((Type3Item) variable);
        }
        else {
            // Any id other than BR.model returns false and stores nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable Type3Item Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so clearing the flags under the lock just ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
