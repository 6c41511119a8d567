// Stand-in for com.connectsdk.service.capability.VolumeControl (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** The TV's volume, from 0 to 1. */
public interface VolumeControl {
    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    void getVolume(VolumeListener listener);

    /** The listener hears the current volume at once and each change after it. */
    void subscribeVolume(VolumeListener listener);

    interface VolumeListener extends ResponseListener<Float> {
    }
}
