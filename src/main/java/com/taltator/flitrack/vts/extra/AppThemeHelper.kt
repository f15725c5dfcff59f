/*
 * Maps the app's three theme constants onto AppCompatDelegate's default night mode, which applies
 * across the process to AppCompat activities.
 */
package com.taltator.flitrack.vts.extra

import android.annotation.SuppressLint

import androidx.appcompat.app.AppCompatDelegate

class AppThemeHelper {

    companion object {

        const val LIGHT_MODE = 0
        const val DARK_MODE = 1
        const val SYSTEM_MODE = 2

        /**
         * To set application UI theme.
         */
        @SuppressLint("SwitchIntDef")
        fun setAppTheme(themeMode: Int) {
            // Values other than 0, 1 or 2 match no branch and leave the night mode unchanged.
            when (themeMode) {
                LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                DARK_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                SYSTEM_MODE -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

    }


}
