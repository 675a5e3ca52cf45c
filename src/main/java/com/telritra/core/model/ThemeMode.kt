/*
 * The three theme choices, which the preferences store by name.
 */
package com.telritra.core.model

enum class ThemeMode {
    LIGHT, DARK, AUTO
}
