// Stand-in for com.connectsdk.discovery.DiscoveryManagerListener (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.discovery;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.command.ServiceCommandError;

/** Hears the TVs that discovery finds, updates and loses. */
public interface DiscoveryManagerListener {
    void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device);

    void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device);

    void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device);

    void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error);
}
