/*
 * Data-binding implementation for the work fragment layout. Its static table gives each view that
 * has an id a slot in the bindings array, and the constructor casts those slots into the view
 * fields held by FragmentWorkBinding. The dirty-flag methods track whether a rebind is pending. No
 * variable is bound, so a rebind only clears the flag.
 */
package com.veldevel.yuntongnumber.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class FragmentWorkBindingImpl extends FragmentWorkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // RelativeLayout, so the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.fragment_title, 3);
        sViewsWithIds.put(R.id.btn_edit, 4);
        sViewsWithIds.put(R.id.btn_coin, 5);
        sViewsWithIds.put(R.id.btn_all_select, 6);
        sViewsWithIds.put(R.id.smart_refresh_layout, 7);
        sViewsWithIds.put(R.id.file_list_rv, 8);
        sViewsWithIds.put(R.id.edit_bottom_view, 9);
        sViewsWithIds.put(R.id.edit_del_view, 10);
        sViewsWithIds.put(R.id.edit_del_icon, 11);
        sViewsWithIds.put(R.id.edit_del_text, 12);
        sViewsWithIds.put(R.id.new_mes, 13);
        sViewsWithIds.put(R.id.bew_icon, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-element array, the root plus
        // the 14 ids above; the size must stay one more than the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout, and the argument order must
        // match the FragmentWorkBinding constructor; 0 is the number of local observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/fragment_work_0");
        // Stores this binding on the root view so later lookups of the root find it.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once the view is
        // ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag ever set; setVariable and onFieldChange never add bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id but neither stores the value nor marks anything dirty.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
