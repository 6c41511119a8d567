// Stand-in for com.connectsdk.service.capability.PlaylistControl (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
// The app only keeps this type; the stand-in TV offers no playlist control (it hands out null).
package com.connectsdk.service.capability;

public interface PlaylistControl {
}
