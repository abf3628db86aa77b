/*
 * Connects the adapter_font row, a ConstraintLayout root holding a txt_font TextView, to a
 * DownloadableFont model through the data binding library. The constructor maps the views into a
 * two-slot array, stores the binding on the root and schedules a first rebind. setModel only
 * stores the model in mModel. executeBindings writes to no view and just clears the dirty mask.
 */
package com.prilevio.instastory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.DownloadableFont;

public class AdapterFontBindingImpl extends AdapterFontBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // txt_font goes to slot 1 of the bindings array, and the constructor casts that slot to
        // the TextView it passes to the base class. Slot 0 is always the root.
        sViewsWithIds.put(R.id.txt_font, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit mask of pending work. Starting at -1 sets every bit, so hasPendingBindings is true even
     * before the constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterFontBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the array mapBindings fills: index 0 for the root, index 1 for
        // txt_font.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterFontBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are tracked here, which is why onFieldChange simply returns
        // false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be recovered from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier bits are replaced by 0x2. The mask
                // stays non-zero until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // The cast throws if variable is not a DownloadableFont. A null passes through.
            setModel((DownloadableFont) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DownloadableFont Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock used by invalidateAll keeps hasPendingBindings from
            // reading a half-written mask.
            mDirtyFlags = 0;
        }
    }
}
