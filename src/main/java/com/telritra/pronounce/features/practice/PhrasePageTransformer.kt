/*
 * Ties each page's size and opacity to its distance from the pager's centre.
 */
package com.telritra.pronounce.features.practice

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs
import kotlin.math.min

/**
 * Shrinks and fades the pages beside the current one.
 */
class PhrasePageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Beyond one page the offset stays 1, giving scale 0.9 and alpha 0.5; position -0.5 gives
        // 0.95 and 0.75.
        val offset = min(abs(position), 1f)
        page.scaleX = 1f - 0.1f * offset
        page.scaleY = 1f - 0.1f * offset
        page.alpha = 1f - 0.5f * offset
    }
}
