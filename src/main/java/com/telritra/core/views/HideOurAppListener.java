/*
 * Callback a host context implements to hide an app row.
 */
package com.telritra.core.views;

import com.telritra.core.model.OurApp;

public interface HideOurAppListener {
    void onHideOurApp(OurApp ourApp);
}
