/*
 * Shows setting items in a RecyclerView, choosing the layout and holder by the item's class. The
 * layout resource id doubles as the view type, so onCreateViewHolder inflates it directly and
 * picks the holder from it.
 */
package com.telritra.pronounce.features.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telritra.core.model.AppThemeSettingItem
import com.telritra.core.model.SettingItem
import com.telritra.core.views.BaseSettingViewHolder
import com.telritra.core.views.ThemeSettingViewHolder
import com.telritra.pronounce.R

/** The theme row gets its radio buttons; every other row is icon, title and subtitle. */
class PronounceSettingAdapter(private val items: List<SettingItem>) : RecyclerView.Adapter<BaseSettingViewHolder>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position] is AppThemeSettingItem) R.layout.item_setting_theme else R.layout.item_setting

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseSettingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_setting_theme) ThemeSettingViewHolder(view) else BaseSettingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseSettingViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because only AppThemeSettingItem positions get the theme layout, and so
        // only they get a ThemeSettingViewHolder.
        if (holder is ThemeSettingViewHolder) holder.bindView(item as AppThemeSettingItem) else holder.bindView(item)
    }
}
