package com.taltator.flitrack.vts.extra

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app's language switch: makes [language] the default locale and the locale of the given
 * context's resources, so later getString calls answer in that language.
 */
class LocalHelper {

    fun setLocal(context: Context?, language: String) {
        context ?: return
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        @Suppress("DEPRECATION")
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
