// Stand-in for com.connectsdk.service.sessions.LaunchSession (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.service.sessions;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.listeners.ResponseListener;

/** One piece of media launched on the TV. */
public class LaunchSession {
    private final DeviceService service;

    public LaunchSession(DeviceService service) {
        this.service = service;
    }

    /** Ends this media on the TV. */
    public void close(ResponseListener<Object> listener) {
        service.closeLaunchSession(this, listener);
    }
}
