/*
 * Binds a tab row to an observable TabItem. The item's name goes into txtFont, and its selected
 * flag chooses the text colour and whether the root gets a rounded blue background. setModel
 * registers the item as observable field 0, so its later property changes arrive through
 * onFieldChange and onChangeModel, which turn them into dirty bits. executeBindings reads the bits
 * once and updates only the view properties those bits cover. Bit 0x1 means the model was replaced
 * or every property changed, 0x2 means the selected flag changed, and 0x4 is a full invalidate.
 */
package com.prilevio.instastory.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.prilevio.instastory.BR;
import com.prilevio.instastory.R;
import com.prilevio.instastory.viewmodel.TabItem;

public class AdapterTabBindingImpl extends AdapterTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id. The root and txtFont are both found through their binding
        // tags, which the constructor clears.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so the binding reports pending work before invalidateAll sets it
     * to 0x4.
     */
    private long mDirtyFlags = -1L;

    public AdapterTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields: the model, registered under id 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFont.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and the 0x5 masks, so a full invalidate refreshes
                // the background, the colour and the text.
                mDirtyFlags = 0x4L;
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
            setModel((TabItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TabItem Model) {
        // Moves the change listener from any previous TabItem to this one, and a null only removes
        // it. Afterwards, only the current item's changes trigger rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model. Any other id returns false, and no rebind follows.
                return onChangeModel((TabItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(TabItem Model, int fieldId) {
        // 0: all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // BR._all means any property may have changed, so it is treated like a new
                    // model and sets 0x1, which refreshes the name too.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    // Only selection changed. 0x2 triggers the colour and background updates but
                    // not the name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false, so this binding does not redraw for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and zeroed under the lock, so a change that arrives mid-bind
            // sets bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        TabItem model = mModel;
        Drawable modelIsSelectedMboundView0AndroidContextDrawableDialogBlueRoundedDrawable = null;
        String modelName1 = null;
        int txtFontAndroidColorIsSelectedColorColorWhiteColorFilterLabelSelected = 0;
        boolean modelIsSelected = false;

        // For example, a selection-only change leaves 0x2. Since 0x2 & 0x7 is non-zero, this block
        // runs, while 0x2 & 0x5 is zero, so the name read below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, modelIsSelected stays false, which gives the unselected
                // colour and no background.
                if (model != null) {
                    // read model.isSelected
                    modelIsSelected = model.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.isSelected ? @color/colorWhite : @color/filter_label_selected
                txtFontAndroidColorIsSelectedColorColorWhiteColorFilterLabelSelected = ((modelIsSelected) ? (getColorFromResource(txtFont, R.color.colorWhite)) : (getColorFromResource(txtFont, R.color.filter_label_selected)));
                // read model.isSelected ? @drawable/dialog_blue_rounded_drawable : null
                modelIsSelectedMboundView0AndroidContextDrawableDialogBlueRoundedDrawable = ((modelIsSelected) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.dialog_blue_rounded_drawable)) : (null));
        }
        // The name is read only for a new model or a full invalidate, and a null model leaves it
        // null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.name
                    modelName1 = model.getName();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When unselected, null is passed, which removes a background left from the selected
            // state.
            ViewBindingAdapter.setBackground(this.mboundView0, modelIsSelectedMboundView0AndroidContextDrawableDialogBlueRoundedDrawable);
            this.txtFont.setTextColor(txtFontAndroidColorIsSelectedColorColorWhiteColorFilterLabelSelected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name empties the text.
            TextViewBindingAdapter.setText(this.txtFont, modelName1);
        }
    }
}
