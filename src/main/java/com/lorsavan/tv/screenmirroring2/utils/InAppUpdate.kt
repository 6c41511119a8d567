package com.lorsavan.tv.screenmirroring2.utils

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Checks Google Play for a newer version as soon as it is created. When one is available and
 * forceUpdate is set, Play's full-screen update flow starts; declining it ends in onUpdateCancel.
 * In every other case (no update, update not forced, or Play not reachable) the listener gets
 * onUpdateNextAction. The activity forwards onResume, onDestroy and onActivityResult.
 */
class InAppUpdate(
    private val activity: Activity,
    private val forceUpdate: Boolean,
    private val listener: InstallUpdatedListener
) {
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private var destroyed = false

    init {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                if (destroyed) return@addOnSuccessListener
                if (forceUpdate
                    && info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                ) {
                    startUpdate(info)
                } else {
                    listener.onUpdateNextAction()
                }
            }
            .addOnFailureListener {
                if (!destroyed) listener.onUpdateNextAction()
            }
    }

    private fun startUpdate(info: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, activity, REQUEST_CODE_UPDATE)
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            listener.onUpdateNextAction()
        }
    }

    /**
     * A forced update that was started and left unfinished is shown again.
     */
    fun onResume() {
        if (!forceUpdate) return
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (!destroyed && info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdate(info)
            }
        }
    }

    fun onDestroy() {
        destroyed = true
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_CODE_UPDATE) return
        if (resultCode != Activity.RESULT_OK) {
            listener.onUpdateCancel()
        }
    }

    companion object {
        private const val REQUEST_CODE_UPDATE = 1313
    }
}
