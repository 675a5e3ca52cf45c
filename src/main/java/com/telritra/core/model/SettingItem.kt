/*
 * Describes one settings row and builds the shared rows. A row holds its icon, its title resource,
 * an optional literal title and an optional subtitle resource. Its subtitle and tap action can
 * change after construction and are read through the getters. The companion's factories fill in
 * the action or the subtitle for the rate, share, feedback and version rows.
 */
package com.telritra.core.model

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.telritra.core.R
import com.telritra.core.repo.CommonPrefRepository
import com.telritra.core.ui.ContextExtKt

/** One row of a settings list: icon, title (a literal one wins over the resource), subtitle, tap. */
open class SettingItem(val iconRes: Int, val titleRes: Int, val title: String? = null, val subtitleRes: Int? = null) {
    private var subtitle: String? = null
    /**
     * Stays null until setOnClick is called, as it does for the version row.
     */
    private var onClick: (() -> Unit)? = null

    fun getSubtitle(): String? = subtitle

    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun getOnClick(): (() -> Unit)? = onClick

    fun setOnClick(onClick: () -> Unit) {
        this.onClick = onClick
    }

    companion object {
        /** The rate-app row: opens the store page and marks the app rated. */
        fun createPrefItem(context: Context, prefRepo: CommonPrefRepository) =
            SettingItem(R.drawable.ic_setting_rate, R.string.setting_rate_app).apply {
                setOnClick { ContextExtKt.rateApp(context, prefRepo) }
            }

        fun createShareItem(context: Context) =
            SettingItem(R.drawable.ic_setting_share, R.string.setting_share_app).apply {
                setOnClick { ContextExtKt.shareApp(context) }
            }

        fun createFeedbackItem(context: Context) =
            SettingItem(R.drawable.ic_setting_feedback, R.string.setting_feedback).apply {
                setOnClick {
                    // ACTION_SENDTO with a bare mailto: URI is answered by e-mail apps, and the
                    // app name becomes the subject.
                    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                        .putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name))
                    // The chooser carries the feedback string as its title.
                    context.startActivity(Intent.createChooser(intent, context.getString(R.string.setting_feedback)))
                }
            }

        fun createVersionItem(context: Context, version: String) =
            SettingItem(R.drawable.ic_setting_version, R.string.setting_version).apply { setSubtitle(version) }
    }
}
