package com.veldevel.yuntongnumber.utils

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

object ViewUtils {
    /** Widens the view's touch area by [size] px on each side, through a TouchDelegate on its parent. */
    fun expendTouchArea(view: View?, size: Int) {
        if (view == null) return
        val parent = view.parent as? View ?: return
        parent.post {
            val rect = Rect()
            view.getHitRect(rect)
            rect.inset(-size, -size)
            parent.touchDelegate = TouchDelegate(rect, view)
        }
    }
}
