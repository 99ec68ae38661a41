// Stand-in for XPopup's BasePopupView (not served by any registry): a full-window overlay in the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    private final int gravity;
    private boolean created;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!onBackPressed()) dismiss();
        }
    };

    protected BasePopupView(Context context, int gravity) {
        super(context);
        this.gravity = gravity;
        setClickable(true);
    }

    protected abstract int getImplLayoutId();

    /** 0: no cap. */
    protected int getMaxHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** true keeps the popup open on back. */
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * This stub attaches the popup at once to the activity's content view and calls onShow
     * straight away. XPopup animates the show and calls onShow only when that animation ends.
     */
    public BasePopupView show() {
        Context c = getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!created) {
            View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
            created = true;
            onCreate();
        }
        ((ViewGroup) ((Activity) c).findViewById(android.R.id.content)).addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (c instanceof ComponentActivity) ((ComponentActivity) c).getOnBackPressedDispatcher().addCallback(back);
        onShow();
        return this;
    }

    /**
     * The popup is removed and onDismiss is called at once, with no dismiss animation as XPopup
     * has.
     */
    public void dismiss() {
        if (getParent() == null) return;
        back.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        View content = getChildAt(0);
        int max = getMaxHeight();
        if (content != null && max > 0 && content.getMeasuredHeight() > max) {
            content.measure(MeasureSpec.makeMeasureSpec(content.getMeasuredWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY));
        }
    }
}
