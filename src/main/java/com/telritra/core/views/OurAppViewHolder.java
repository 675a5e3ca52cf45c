/*
 * Shows one promoted app row: its name, its description and an icon loaded by a LoadImageTask from
 * a network URL. A tap on the row opens the app's store listing, and the close button asks the
 * host to hide it. The holder keeps the last icon task it started, so rebinding a recycled row can
 * cancel that task before starting another.
 */
package com.telritra.core.views;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.core.R;
import com.telritra.core.model.OurApp;
import com.telritra.core.ui.ViewExtKt;
import com.telritra.core.utils.LoadImageTask;

public final class OurAppViewHolder extends RecyclerView.ViewHolder {
    /**
     * Last icon load started by bindData; null until a network icon URL has been bound.
     */
    private LoadImageTask loadImageTask;

    public OurAppViewHolder(ViewGroup parent) {
        super(ViewExtKt.inflate(parent, R.layout.item_our_app, false));
    }

    public final void bindData(OurApp ourApp) {
        View rootView = itemView;
        TextView appName = rootView.findViewById(R.id.tv_app_name);
        appName.setText(ourApp.getName());
        TextView appDesc = rootView.findViewById(R.id.tv_app_desc);
        appDesc.setText(ourApp.getDescription());
        // Cancel an icon load still running from a previous binding
        LoadImageTask previousTask = this.loadImageTask;
        if (previousTask != null) {
            previousTask.cancel(true);
        }
        // Only http or https URLs are loaded. Any other value, including null or empty, hides the
        // icon view instead.
        if (URLUtil.isNetworkUrl(ourApp.getIconUrl())) {
            ImageView appIcon = rootView.findViewById(R.id.img_app_icon);
            appIcon.setVisibility(View.VISIBLE);
            String iconUrl = ourApp.getIconUrl();
            ImageView iconTarget = rootView.findViewById(R.id.img_app_icon);
            int iconSize = rootView.getResources().getDimensionPixelSize(R.dimen.our_app_icon_size);
            LoadImageTask task = new LoadImageTask(iconUrl, iconTarget, iconSize);
            this.loadImageTask = task;
            task.execute(new Void[0]);
        } else {
            ImageView appIcon = rootView.findViewById(R.id.img_app_icon);
            appIcon.setVisibility(View.GONE);
        }
        rootView.setOnClickListener(new OurAppItemClickListener(rootView, this, ourApp));
        ((ImageButton) rootView.findViewById(R.id.btn_close))
                .setOnClickListener(new OurAppCloseClickListener(rootView, this, ourApp));
    }
}
