package com.telritra.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView
import java.net.URL

/** Downloads an icon, scales it to size x size pixels and sets it on the target unless cancelled. */
class LoadImageTask(
    private val iconUrl: String,
    private val target: ImageView,
    private val size: Int
) : AsyncTask<Void, Void, Bitmap?>() {

    override fun doInBackground(vararg params: Void?): Bitmap? = runCatching {
        URL(iconUrl).openStream().use { BitmapFactory.decodeStream(it) }
            ?.let { Bitmap.createScaledBitmap(it, size, size, true) }
    }.getOrNull()

    override fun onPostExecute(result: Bitmap?) {
        if (!isCancelled && result != null) {
            target.setImageBitmap(result)
        }
    }
}
