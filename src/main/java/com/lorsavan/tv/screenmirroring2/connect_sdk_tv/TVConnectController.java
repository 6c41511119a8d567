/*
 * Keeps one shared TV connection for the app: the Connect SDK device and media control that
 * callers set, plus public flags and a volume value that other code reads and writes. getInstance
 * creates the single instance on first use, and later calls return that same object. isConnected,
 * disconnect and getDeviceName all read the stored device. disconnect clears the device and
 * announces the change on the default EventBus.
 */
package com.lorsavan.tv.screenmirroring2.connect_sdk_tv;

import android.content.Context;

import com.lorsavan.tv.screenmirroring2.elonen.MessageEvent;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;

import org.greenrobot.eventbus.EventBus;

public class TVConnectController {



    public  boolean isFree = false;


    private static TVConnectController sTVConnectController;

    private MediaControl mediaControl;
    private ConnectableDevice connectableDevice;
    private Context context;

    public boolean isConnectWeb;

    public float volume;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TVConnectController getInstance() {
        if (sTVConnectController == null) {
            sTVConnectController = new TVConnectController();
        }
        return sTVConnectController;
    }

    public MediaControl getMediaControl() {
        return mediaControl;
    }

    public void setMediaControl(MediaControl mediaControl) {
        this.mediaControl = mediaControl;
    }

    public ConnectableDevice getConnectableDevice() {
        return connectableDevice;
    }

    public void setConnectableDevice(ConnectableDevice connectableDevice) {
        this.connectableDevice = connectableDevice;
    }

    /**
     * Reports false when no device has been stored. Otherwise it defers to the device's own
     * connection state.
     */
    public boolean isConnected() {
        if (connectableDevice != null) {
            return connectableDevice.isConnected();
        } else {
            return false;
        }
    }

    /**
     * The device field is set to null, so isConnected returns false afterwards. The "disconnect"
     * MessageEvent is posted even when no device was held, so subscribers hear about every call.
     */
    public void disconnect() {
        if (connectableDevice != null) {
            connectableDevice.disconnect();
            connectableDevice = null;
        }
        EventBus.getDefault().post(new MessageEvent("disconnect"));

    }

    /**
     * Picks a label in this order: the fixed "no TV connection" text when there is no device;
     * otherwise TVType's label if it is non-empty; otherwise the friendly name; otherwise the
     * model name, which may itself be null.
     */
    public String getDeviceName() {
        if (connectableDevice == null) {
            return "no TV connection";
        }
        String tvType = TVType.getTVType(connectableDevice);
        if (tvType == null || tvType.isEmpty()) {

            if (connectableDevice.getFriendlyName() != null) {
                tvType = connectableDevice.getFriendlyName();
            } else {
                tvType = connectableDevice.getModelName();
            }
        }
        return tvType;
    }
}
