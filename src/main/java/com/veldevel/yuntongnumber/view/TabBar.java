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

/**
 * RadioGroup that inflates one tab per string from its XML attributes. Each tab's id is its index.
 */
public class TabBar extends RadioGroup {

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
        // Styleable entries are read by raw index: 3 is a string array, 1 a drawable array, 0 the
        // selected index and 2 the item layout.
        if (a.hasValue(3)) {
            int textsId = a.getResourceId(3, -1);
            if (textsId != -1) {
                mainTexts = getContext().getResources().getStringArray(textsId);
            }
        }

        TypedArray mainDrawables = null;
        if (a.hasValue(1)) {
            int drawablesId = a.getResourceId(1, -1);
            if (drawablesId != -1) {
                mainDrawables = getResources().obtainTypedArray(drawablesId);
            }
        }
        // -1 leaves no tab checked, and reset() then does nothing.
        int selectedIndex = a.getInt(0, -1);

        // Tab item layout from the itemLayout attribute
        int itemLayoutId = a.getResourceId(2, -1);
        if (itemLayoutId == -1) {
            throw new IllegalArgumentException("set a resource reference for Tab item layout with xml attribute itemLayout");
        }

        if (mainTexts != null) {
            LayoutParams tabParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1);
            LayoutInflater inflater = (LayoutInflater) getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            for(int i = 0; i < mainTexts.length; i++) {
                // Inflating with no parent drops the item layout's own layout params. The shared
                // weight-1 tabParams replaces them.
                RadioButton checkBox = (RadioButton) inflater.inflate(itemLayoutId, null);
                // Text size and icon bounds are raw pixels.
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX,30);
                checkBox.setText(mainTexts[i]);
                if (mainDrawables != null) {
                    // The drawable array needs an entry at every text index.
                    Drawable drawable = ContextCompat.getDrawable(getContext(),mainDrawables.getResourceId(i,-1));
                    drawable.setBounds(0,0,50,50);
                    checkBox.setCompoundDrawables(null,drawable,null,null);
                }
                checkBox.setLayoutParams(tabParams);
                // With ids 0..n-1, a check listener's id is the tab position.
                checkBox.setId(i);
                if (i == selectedIndex) {
                    mDefault = checkBox;
                    checkBox.setChecked(true);
                }
                addView(checkBox, i);
            }
        }

        if (mainDrawables != null) {
            mainDrawables.recycle();
        }
        a.recycle();
    }

    public void reset() {
        if (mDefault != null) {
            mDefault.setChecked(true);
        }

    }
}
