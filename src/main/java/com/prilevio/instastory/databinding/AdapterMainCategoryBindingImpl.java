/*
 * Connects an adapter_main_category row to a CategoryData. The constructors map the view tree into
 * a five-slot array, hand its views to the base class and mark all bindings dirty. setModel adds
 * the model bit and asks for a rebind, and executeBindings later copies the name into txtName.
 * Every read and write of the dirty flags holds this binding's lock.
 */
package com.prilevio.instastory.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.datamodel.CategoryData;

/**
 * txtName is bound to the category's name. cardView, imgNew and txtLayer are only looked up by id;
 * the adapter loads the picture into txtLayer.
 */
public class AdapterMainCategoryBindingImpl extends AdapterMainCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; the slots must match the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 1 is txtName, which is bound to the model and found through its binding tag.
        sViewsWithIds.put(R.id.card_view, 2);
        sViewsWithIds.put(R.id.img_new, 3);
        sViewsWithIds.put(R.id.txt_layer, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterMainCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, txtName at 1 and the three id-found views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterMainCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        // Stores this binding on the root so it can be found from the view later.
        setRootTag(root);
        // Schedules a first binding pass, which sets txtName even before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is the model bit set in setModel.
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
            setModel((CategoryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable CategoryData Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-rebind bit: straight after construction, 0x2 | 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a setModel during this pass sets
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryData model = mModel;
        String modelName = null;
        // For example, flags 0x1 after setModel or 0x2 after invalidateAll pass this test, while
        // flags 0 leave txtName as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model sets a null name.
                if (model != null) {
                    // read model.name
                    modelName = model.getName();
                }
            TextViewBindingAdapter.setText(this.txtName, modelName);
        }
    }
}
