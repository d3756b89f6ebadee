@file:JvmName("CommonUtils")

package com.bumptech.glide

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.core.app.NotificationManagerCompat
import android.preference.PreferenceManager
import save.status.download.status.videosaver.R
import statussaver.ui.LocaleStore
import java.util.Locale

/** The premium flag that the launcher and the purchase screens write to the default preferences. */
fun isPremiumUser(context: Context): Boolean =
    PreferenceManager.getDefaultSharedPreferences(context)
        .getBoolean(context.getString(R.string.is_premium), false)

/** Whether the user granted this app notification-listener access. */
fun isNotificationServiceEnabled(context: Context): Boolean =
    NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)

/** The saved app locale, else the saved device default (English when neither is saved). */
private fun appLocale(context: Context): Locale =
    LocaleStore.getSavedLocale(context) ?: LocaleStore.getDefaultLocale(context)

/** The context in the saved app locale; the context itself when it already uses that locale. */
fun wrapLocale(context: Context): Context {
    // A ContextWrapper that is not yet attached has no base context to read resources from, so it
    // is returned as it is.
    if (context is ContextWrapper && context.baseContext == null) return context
    val locale = appLocale(context)
    val configuration = context.resources.configuration
    // Only the first locale is compared. When it already matches, no new context is built.
    if (configuration.locales[0] == locale) return context
    // A copy is changed, so the context's own configuration stays as it was.
    val wrapped = Configuration(configuration)
    wrapped.setLocale(locale)
    return context.createConfigurationContext(wrapped)
}

/** The resources switched to the saved app locale. */
fun localizedResources(context: Context, resources: Resources): Resources {
    if (context is ContextWrapper && context.baseContext == null) return resources
    val locale = appLocale(context)
    val configuration = resources.configuration
    // updateConfiguration changes these resources in place, so every holder of this Resources
    // object sees the new locale.
    if (configuration.locales[0] != locale) {
        val updated = Configuration(configuration)
        updated.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(updated, resources.displayMetrics)
    }
    return resources
}
