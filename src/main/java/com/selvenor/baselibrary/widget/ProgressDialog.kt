/*
 * A Dialog in DialogTheme whose content is the dialog_progress layout, set once at construction.
 */
package com.selvenor.baselibrary.widget

import android.app.Dialog
import android.content.Context
import com.veldevel.yuntongnumber.R

class ProgressDialog(context: Context) : Dialog(context, R.style.DialogTheme) {
    init {
        setContentView(R.layout.dialog_progress)
    }
}
