package com.lorsavan.tv.screenmirroring2.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.lorsavan.tv.screenmirroring2.utils.Constants;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;

/**
 * Background worker, started when the app starts, that keeps the app's TV link up: it makes sure
 * device discovery runs (App has set up the DiscoveryManager), and asks the TV held in Constants
 * to connect again when it is no longer connected.
 */
public class DeviceConnectService extends JobIntentService {

    private static final int JOB_ID = 1101;

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DeviceConnectService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {
        DiscoveryManager.getInstance().start();
        ConnectableDevice device = Constants.INSTANCE.getMTV();
        if (device != null && !device.isConnected()) {
            device.connect();
        }
    }
}
