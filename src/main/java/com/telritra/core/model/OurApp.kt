package com.telritra.core.model

/** One of our other apps, as listed in the remote our-apps JSON. */
data class OurApp(
    val name: String,
    val description: String,
    val iconUrl: String,
    val url: String,
    val packageName: String
)
