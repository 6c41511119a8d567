// Stand-in for com.connectsdk.device.ConnectableDeviceListener (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;

/** Hears a TV's connection events, on the main thread. */
public interface ConnectableDeviceListener {
    void onDeviceReady(ConnectableDevice device);

    void onDeviceDisconnected(ConnectableDevice device);

    void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType);

    void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed);

    void onConnectionFailed(ConnectableDevice device, ServiceCommandError error);
}
