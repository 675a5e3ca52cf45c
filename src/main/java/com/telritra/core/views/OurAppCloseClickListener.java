/*
 * Handles the close button of an app row by passing its OurApp to the row's context, only when
 * that context implements HideOurAppListener.
 */
package com.telritra.core.views;

import android.content.Context;
import android.view.View;

import com.telritra.core.model.OurApp;

final class OurAppCloseClickListener implements View.OnClickListener {
    final View rootView;
    final OurAppViewHolder holder;
    final OurApp ourApp;

    OurAppCloseClickListener(View view, OurAppViewHolder ourAppViewHolder, OurApp ourApp) {
        this.rootView = view;
        this.holder = ourAppViewHolder;
        this.ourApp = ourApp;
    }

    @Override
    public final void onClick(View it) {
        Context context = rootView.getContext();
        // The context is read at tap time. A context that does not implement the interface becomes
        // null, so the cast below cannot throw and the tap does nothing.
        if (!(context instanceof HideOurAppListener)) {
            context = null;
        }
        HideOurAppListener hideOurAppListener = (HideOurAppListener) context;

        if (hideOurAppListener != null) {
            hideOurAppListener.onHideOurApp(ourApp);
        }
    }
}
