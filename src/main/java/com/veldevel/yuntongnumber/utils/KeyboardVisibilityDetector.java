/*
 * Tells a listener when the soft keyboard appears or disappears by watching global layout passes
 * of a root view. On each pass it measures the window's visible frame. The first pass records that
 * height as the baseline, and later passes treat a shrink of more than a third of it as a shown
 * keyboard. Callbacks fire only when that verdict changes. The listener must be set before
 * listening starts, because the layout callback calls it directly.
 */
package com.veldevel.yuntongnumber.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityDetector {

    public interface OnKeyboardVisibilityChangeListener {
        void onKeyboardShown();
        void onKeyboardHidden();
    }

    /**
     * Called without a null check on every change of keyboard state.
     */
    private OnKeyboardVisibilityChangeListener listener;
    /**
     * Zero means no baseline yet; the first layout pass fills it.
     */
    private int rootViewVisibleHeight = 0;
    private boolean isKeyboardShown = false;
    private View rootView;

    public void setOnKeyboardVisibilityChangeListener(OnKeyboardVisibilityChangeListener listener) {
        this.listener = listener;
    }

    public void listenForKeyboardVisibilityChanges(View rootView) {
        if (rootView == null) {
            throw new IllegalArgumentException("Root view cannot be null.");
        }
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Keeps rootView, baseline and last state, so a later listen call resumes with the same
     * baseline.
     */
    public void stopListening() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            int rootViewHeight = rect.bottom - rect.top;

            // The first pass only records the baseline and reports nothing, so a keyboard already
            // open at that moment becomes part of the baseline.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = rootViewHeight;
                return;
            }

            int keypadHeight = rootViewVisibleHeight - rootViewHeight;
            // With a baseline of 2000 and a visible height of 1200, keypadHeight is 800, which
            // exceeds 2000 / 3 = 666, so the keyboard counts as shown. A visible height larger
            // than the baseline gives a negative value, clamped to 0.
            boolean isKeyboardShownNow = Math.max(keypadHeight, 0) > rootViewVisibleHeight / 3;

            if (isKeyboardShownNow != isKeyboardShown) {
                isKeyboardShown = isKeyboardShownNow;
                if (isKeyboardShown) {
                    listener.onKeyboardShown();
                } else {
                    listener.onKeyboardHidden();
                }
            }
        }
    };
}
