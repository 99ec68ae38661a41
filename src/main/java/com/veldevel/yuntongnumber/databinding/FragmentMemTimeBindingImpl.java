/*
 * Binds the fragment_mem_time layout to FragmentMemTimeBinding. The public constructor walks the
 * inflated tree with mapBindings, which uses the sViewsWithIds table to place each marked view in
 * a slot of a ten-entry array. The private constructor then casts those slots into the parent's
 * typed fields. No variables or observed fields exist, so the dirty-flag methods only track
 * whether the one pending rebind has run.
 */
package com.veldevel.yuntongnumber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class FragmentMemTimeBindingImpl extends FragmentMemTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root RelativeLayout; for example, the
        // view with id mem_card lands in bindings[1] and is later cast to RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mem_card, 1);
        sViewsWithIds.put(R.id.mem_name, 2);
        sViewsWithIds.put(R.id.mem_state_text, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.rv_mem_product, 5);
        sViewsWithIds.put(R.id.btn_user_p, 6);
        sViewsWithIds.put(R.id.btn_pri_pro, 7);
        sViewsWithIds.put(R.id.btn_next_buy, 8);
        sViewsWithIds.put(R.id.btn_sub_buy, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMemTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMemTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // btn_next_buy from slot 8 comes first; a new view needs a matching position here and in
        // the parent.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_mem_time_0");
        setRootTag(root);
        // The dirty field starts as all ones, so hasPendingBindings is already true before this
        // call; invalidateAll narrows it to bit 1 and schedules executeBindings, which only clears
        // it.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
