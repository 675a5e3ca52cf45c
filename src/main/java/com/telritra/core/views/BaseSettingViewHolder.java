/*
 * Fills a settings row from a SettingItem: the icon, the title and an optional subtitle, each only
 * if the row's layout contains that view. It then sets a click listener that runs the item's
 * action. bindView is final, so a subclass adds to it by defining its own bind method that calls
 * this one first.
 */
package com.telritra.core.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.core.R;
import com.telritra.core.model.SettingItem;

public class BaseSettingViewHolder extends RecyclerView.ViewHolder {
    public BaseSettingViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindView(SettingItem itemData) {
        View itemView = this.itemView;
        ImageView indicator = itemView.findViewById(R.id.iv_setting_indicator);
        if (indicator != null) {
            indicator.setImageResource(itemData.getIconRes());
        }
        TextView titleView = itemView.findViewById(R.id.tv_setting_title);
        if (titleView != null) {
            String title = itemData.getTitle();
            // A literal title string wins; otherwise the title resource id is resolved through the
            // row's context.
            titleView.setText(title == null ? itemView.getContext().getString(itemData.getTitleRes()) : title);
        }
        TextView subTitleView = itemView.findViewById(R.id.tv_setting_sub_title);
        if (subTitleView != null) {
            String subTitle = itemData.getSubtitle();
            if (subTitle == null) {
                Integer subtitleRes = itemData.getSubtitleRes();
                if (subtitleRes != null) {
                    subTitle = itemView.getContext().getString(subtitleRes.intValue());
                } else {
                    subTitle = null;
                }
            }
            // With neither a subtitle string nor a resource, the view is set to GONE so it takes
            // no space. The text is still set to null, so a recycled row drops its old subtitle.
            subTitleView.setVisibility(subTitle != null ? View.VISIBLE : View.GONE);
            subTitleView.setText(subTitle);
        }
        // A new listener is set on each bind, replacing the one left from the row's previous item.
        itemView.setOnClickListener(new SettingClickListener(itemData));
    }
}
