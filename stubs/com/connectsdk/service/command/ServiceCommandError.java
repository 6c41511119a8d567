// Stand-in for com.connectsdk.service.command.ServiceCommandError (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
// The stand-in TV never fails a command, so none is ever made; the app only receives the type.
package com.connectsdk.service.command;

public class ServiceCommandError {
}
