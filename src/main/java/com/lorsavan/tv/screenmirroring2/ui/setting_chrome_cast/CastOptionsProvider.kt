/*
 * Builds the Cast framework settings for this app when the framework asks this OptionsProvider for
 * them. Media notifications and the expanded controller both open ExpandedControlsActivity. Launch
 * requests carry fixed credentials data, and the receiver application ID is read from a string
 * resource, so changing the receiver only needs that resource.
 */
package com.lorsavan.tv.screenmirroring2.ui.setting_chrome_cast

import android.content.Context

import com.lorsavan.tv.screenmirroring2.R
import com.google.android.gms.cast.CredentialsData
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.NotificationOptions

class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val notificationOptions = NotificationOptions.Builder()
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()

        val mediaOptions = CastMediaOptions.Builder()
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        // This credentials JSON is attached to receiver launches through the launch options built
        // below.
        val creds =
            CredentialsData.Builder().setCredentials("{\"userId\": \"abc\"}").build()
        val launchOptions: LaunchOptions = LaunchOptions.Builder()
            .setAndroidReceiverCompatible(false)
            .setCredentialsData(creds)
            .build()
        return CastOptions.Builder()
            .setLaunchOptions(launchOptions)
            .setCastMediaOptions(mediaOptions)
            .setReceiverApplicationId(context.getString(R.string.app_id_google_cast))
            .build()

    }

    /**
     * Returning null adds no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(context: Context): MutableList<SessionProvider>? {
        return null
    }
}
