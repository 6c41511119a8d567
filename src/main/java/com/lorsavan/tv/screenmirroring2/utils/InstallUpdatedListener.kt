package com.lorsavan.tv.screenmirroring2.utils

/**
 * Told by InAppUpdate how the update check ended.
 */
interface InstallUpdatedListener {
    /**
     * No forced update is to be installed now: the app goes on.
     */
    fun onUpdateNextAction()

    /**
     * The user declined a forced update.
     */
    fun onUpdateCancel()
}
