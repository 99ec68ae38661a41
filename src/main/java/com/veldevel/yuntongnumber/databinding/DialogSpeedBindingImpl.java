/*
 * Fills the fields of DialogSpeedBinding from the dialog_speed view tree and runs the rebind cycle
 * for a layout with no variables. A static table maps each view id to a slot. mapBindings walks
 * the root and fills a 21-slot array, and the private constructor casts each slot into the
 * matching parent field. The dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it and hasPendingBindings reads it, and none of them changes a
 * view.
 */
package com.veldevel.yuntongnumber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class DialogSpeedBindingImpl extends DialogSpeedBinding  {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout and the twenty ids take slots 1 to 20. For
        // example, tv_mark_title is slot 1 and becomes the last constructor argument, while
        // btn_close is slot 2 and becomes the first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark_title, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.res_0x7f0802fb_speed_0_5x, 3);
        sViewsWithIds.put(R.id.res_0x7f0802fd_speed_0_5x_text, 4);
        sViewsWithIds.put(R.id.res_0x7f0802fc_speed_0_5x_icon, 5);
        sViewsWithIds.put(R.id.res_0x7f0802fe_speed_0_75x, 6);
        sViewsWithIds.put(R.id.res_0x7f080300_speed_0_75x_text, 7);
        sViewsWithIds.put(R.id.res_0x7f0802ff_speed_0_75x_icon, 8);
        sViewsWithIds.put(R.id.res_0x7f080301_speed_1_0x, 9);
        sViewsWithIds.put(R.id.res_0x7f080303_speed_1_0x_text, 10);
        sViewsWithIds.put(R.id.res_0x7f080302_speed_1_0x_icon, 11);
        sViewsWithIds.put(R.id.res_0x7f080304_speed_1_25x, 12);
        sViewsWithIds.put(R.id.res_0x7f080306_speed_1_25x_text, 13);
        sViewsWithIds.put(R.id.res_0x7f080305_speed_1_25x_icon, 14);
        sViewsWithIds.put(R.id.res_0x7f080307_speed_1_5x, 15);
        sViewsWithIds.put(R.id.res_0x7f080309_speed_1_5x_text, 16);
        sViewsWithIds.put(R.id.res_0x7f080308_speed_1_5x_icon, 17);
        sViewsWithIds.put(R.id.res_0x7f08030a_speed_2_0x, 18);
        sViewsWithIds.put(R.id.res_0x7f08030c_speed_2_0x_text, 19);
        sViewsWithIds.put(R.id.res_0x7f08030b_speed_2_0x_icon, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the highest slot, 20, plus one; a new id in the table needs this
        // length raised to stay above its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: each entry's text comes before its icon in the table,
        // so for Speed05x the icon is bindings[5] and the text is bindings[4].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            );
        // The root LinearLayout sits in slot 0 and has no field in the parent class, so it is kept
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag pairs the layout name with index 0; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag("layout/dialog_speed_0");
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because one bit is all this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this already reports true before the
            // constructor reaches invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there are no expressions to write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
