/*
 * Builds a row of radio-button tabs from XML attributes: a required item layout, a string array of
 * titles, an optional array of icons and an optional default index. One tab is inflated per title,
 * given that title's icon above its text, and added with its list index as its view id. The
 * default tab is remembered so reset can check it again.
 */
package com.veldevel.yuntongnumber.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.veldevel.yuntongnumber.R;

public class TabBar extends RadioGroup {

    /**
     * Tab checked at build time, or null if defaultIndex matched no title.
     */
    private RadioButton mDefault;
    private Context context;

    public TabBar(Context context) {
        super(context);
        this.context = context;
        init(null, 0);
    }

    public TabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.TabBar, defStyle, 0);

        String[] mainTexts = null;
        if (a.hasValue(R.styleable.TabBar_titles)) {
            int textsId = a.getResourceId(R.styleable.TabBar_titles, -1);
            if (textsId != -1) {
                mainTexts = getContext().getResources().getStringArray(textsId);
            }
        }

        TypedArray mainDrawables = null;
        if (a.hasValue(R.styleable.TabBar_icons)) {
            int drawablesId = a.getResourceId(R.styleable.TabBar_icons, -1);
            if (drawablesId != -1) {
                mainDrawables = getResources().obtainTypedArray(drawablesId);
            }
        }
        // -1 when the attribute is absent, so no tab starts checked.
        int selectedIndex = a.getInt(R.styleable.TabBar_defaultIndex, -1);

        // Tab item layout from the itemLayout attribute
        int itemLayoutId = a.getResourceId(R.styleable.TabBar_itemLayout, -1);
        // The item layout is required even when titles are absent, so a missing reference always
        // throws.
        if (itemLayoutId == -1) {
            throw new IllegalArgumentException("set a resource reference for Tab item layout with xml attribute itemLayout");
        }

        if (mainTexts != null) {
            // One LayoutParams instance is shared by every tab, each taking an equal weight of 1.
            LayoutParams tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for(int i = 0; i < mainTexts.length; i++) {
                // The item layout's root must be a RadioButton, or the cast throws
                // ClassCastException.
                RadioButton tab = (RadioButton) inflater.inflate(itemLayoutId, null);
                // Text size is a fixed 30 raw pixels, not scaled by density.
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX,30);
                tab.setText(mainTexts[i]);
                if (mainDrawables != null) {
                    // Icons are matched to titles by index, so the icons array needs an entry for
                    // each title.
                    Drawable drawable = ContextCompat.getDrawable(getContext(),mainDrawables.getResourceId(i,-1));
                    drawable.setBounds(0,0,50,50);
                    tab.setCompoundDrawables(null,drawable,null,null);
                }
                tab.setLayoutParams(tabParams);
                // Using the index as id lets getCheckedRadioButtonId return the tab position.
                tab.setId(i);
                if (i == selectedIndex) {
                    mDefault = tab;
                    tab.setChecked(true);
                }
                addView(tab, i);
            }
        }

        // Typed arrays are recycled only after the loop has read every icon id.
        if (mainDrawables != null) {
            mainDrawables.recycle();
        }
        a.recycle();
    }

    /**
     * Does nothing if no default tab was set.
     */
    public void reset() {
        if (mDefault != null) {
            mDefault.setChecked(true);
        }

    }
}
