/*
 * Fills the fields of FragmentAddressBookBinding from the fragment_address_book view tree.
 * mapBindings walks the root into an 11-slot array using the static id table, and the private
 * constructor casts each slot into its parent field. Because the root RelativeLayout is itself a
 * parent field, no extra root reference is kept here. A single dirty bit is set by invalidateAll
 * and cleared by executeBindings without touching any view.
 */
package com.veldevel.yuntongnumber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ten ids take slots 1 to 10 and slot 0 is the root, which gives the array length of 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.contact_list_rv, 3);
        sViewsWithIds.put(R.id.contactsEmpty, 4);
        sViewsWithIds.put(R.id.openContacts, 5);
        sViewsWithIds.put(R.id.new_contact, 6);
        sViewsWithIds.put(R.id.sideIndexBar, 7);
        sViewsWithIds.put(R.id.rl_permission, 8);
        sViewsWithIds.put(R.id.tv_perssion_name, 9);
        sViewsWithIds.put(R.id.tv_perssion_intro, 10);
    }

    public FragmentAddressBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 11 must stay above the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes straight into the parent as vHideView, the last argument, while the other
        // slots follow the table; for example, contactListRv is bindings[3].
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (com.veldevel.yuntongnumber.view.EditTextWithDel) bindings[2]
            , (com.veldevel.yuntongnumber.module.phone.view.SideBar) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The root tag goes on vHideView because it is the slot 0 root view.
        this.vHideView.setTag("layout/fragment_address_book_0");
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
            // Reports true even before invalidateAll runs, since the flag field starts with all
            // bits set.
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
        // No observed fields are registered, so field changes never trigger a rebind from here.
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
