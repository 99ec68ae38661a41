/*
 * Fills FragmentMyBinding from a thirty-five-slot array built by mapBindings. Slot 0 is the root
 * ScrollView, and the sViewsWithIds table assigns slots 1 to 34 to the layout's identified views.
 * The private constructor casts each slot to its field's type, passes the slots in the parent's
 * parameter order, then tags the root and schedules one rebind. The layout declares no variables
 * and no observed fields, so the dirty-flag methods only record whether that first rebind has run.
 */
package com.veldevel.yuntongnumber.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldevel.yuntongnumber.R;

public class FragmentMyBindingImpl extends FragmentMyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 34 with none repeated, which is why the array below has 35 entries:
        // one for each slot plus the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_bg, 1);
        sViewsWithIds.put(R.id.btn_my_mes, 2);
        sViewsWithIds.put(R.id.mes_count, 3);
        sViewsWithIds.put(R.id.btn_my_set, 4);
        sViewsWithIds.put(R.id.user_view, 5);
        sViewsWithIds.put(R.id.my_avatar, 6);
        sViewsWithIds.put(R.id.my_login, 7);
        sViewsWithIds.put(R.id.my_user_info, 8);
        sViewsWithIds.put(R.id.my_phone, 9);
        sViewsWithIds.put(R.id.my_coin_view, 10);
        sViewsWithIds.put(R.id.my_coin_num, 11);
        sViewsWithIds.put(R.id.my_mem_bg, 12);
        sViewsWithIds.put(R.id.my_mem, 13);
        sViewsWithIds.put(R.id.my_mem_text, 14);
        sViewsWithIds.put(R.id.my_vip_time, 15);
        sViewsWithIds.put(R.id.my_btn_show, 16);
        sViewsWithIds.put(R.id.my_white_bg1, 17);
        sViewsWithIds.put(R.id.my_line_gift, 18);
        sViewsWithIds.put(R.id.my_gift_icon, 19);
        sViewsWithIds.put(R.id.my_gift_btn, 20);
        sViewsWithIds.put(R.id.my_gift_more, 21);
        sViewsWithIds.put(R.id.my_question, 22);
        sViewsWithIds.put(R.id.my_question_icon, 23);
        sViewsWithIds.put(R.id.my_line_feed, 24);
        sViewsWithIds.put(R.id.my_feed_icon, 25);
        sViewsWithIds.put(R.id.my_line_us, 26);
        sViewsWithIds.put(R.id.my_us_icon, 27);
        sViewsWithIds.put(R.id.tv_contact_us, 28);
        sViewsWithIds.put(R.id.cs_unread_count, 29);
        sViewsWithIds.put(R.id.my_us_more, 30);
        sViewsWithIds.put(R.id.my_ablout_us, 31);
        sViewsWithIds.put(R.id.about_us_icon, 32);
        sViewsWithIds.put(R.id.my_line_share, 33);
        sViewsWithIds.put(R.id.my_share_icon, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 35 must stay one more than the highest slot in sViewsWithIds, since mapBindings
        // writes each view it finds into bindings at that view's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, about_us_icon maps to slot 32 and aboutUsIcon is the parent's first view
        // parameter, so bindings[32] comes first here; my_bg at slot 1 appears eighth, matching
        // myBg's place in the parent list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeTextView) bindings[29]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[25]
            , (com.selvenor.baselibrary.widget.shapeView.view.ShapeButton) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // The root ScrollView from slot 0 is kept in a private field because the parent exposes no
        // field for it, and it is tagged with the layout marker string.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag("layout/fragment_my_0");
        // setRootTag stores this binding on the root view so it can be looked up again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then asks the base class to schedule a rebind
     * outside the synchronized block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; because the field starts as all ones, this holds
     * even before the constructor's invalidateAll call.
     */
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

    /**
     * No fields are observed, since the local field count passed up is 0, so no change ever marks
     * this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to write to the views, running the bindings only clears the dirty bits;
     * hasPendingBindings then returns false until invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
