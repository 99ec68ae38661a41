/*
 * Fills the fields of DialogVoiceSetBinding from the dialog_voice_set view tree. mapBindings walks
 * the root into a 9-slot array using the static id table, and the private constructor casts the
 * slots into the parent fields. The dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it, and no view is updated from it.
 */
package com.veldevel.yuntongnumber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class DialogVoiceSetBindingImpl extends DialogVoiceSetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root LinearLayout and the eight ids take slots 1 to 8, so the array
        // passed to mapBindings has 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_restore, 1);
        sViewsWithIds.put(R.id.tv_mark_title, 2);
        sViewsWithIds.put(R.id.seekbar_speed, 3);
        sViewsWithIds.put(R.id.tv_speed, 4);
        sViewsWithIds.put(R.id.seekbar_volume, 5);
        sViewsWithIds.put(R.id.tv_volume, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_sure, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVoiceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVoiceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table, not field order: btnCancel is bindings[7] yet the first
        // argument, and tvRestore is bindings[1] yet the sixth.
        super(bindingComponent, root, 0
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[7]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[8]
            , (com.jaygoo.widget.RangeSeekBar) bindings[3]
            , (com.jaygoo.widget.RangeSeekBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // The root LinearLayout is slot 0 and has no field in the parent class.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/dialog_voice_set_0");
        setRootTag(root);
        // Schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true even before invalidateAll runs, because the flag field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
