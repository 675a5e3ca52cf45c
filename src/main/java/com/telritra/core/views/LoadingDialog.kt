package com.telritra.core.views

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog that shows only a spinning progress bar. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
