package com.telritra.core.views;

import android.content.Context;
import android.view.View;

import com.telritra.core.model.OurApp;
import com.telritra.core.ui.ContextExtKt;

/**
 * Opens the store listing of the app's package. The context is read from the row view at tap time.
 */
final class OurAppItemClickListener implements View.OnClickListener {
    final View rootView;
    final OurAppViewHolder holder;
    final OurApp ourApp;

    OurAppItemClickListener(View view, OurAppViewHolder ourAppViewHolder, OurApp ourApp) {
        this.rootView = view;
        this.holder = ourAppViewHolder;
        this.ourApp = ourApp;
    }

    @Override
    public final void onClick(View it) {
        Context context = rootView.getContext();
        ContextExtKt.openPlayStore(context, ourApp.getPackageName());
    }
}
