// Stand-in for com.connectsdk.device.ConnectableDevice (ConnectSDK), because ConnectSDK is not
// served by Maven Central and a TV is a device. This is a stand-in TV (reported by the stand-in
// DiscoveryManager from the system property "connectsdk.devices"): it connects when asked and
// tells its listeners on the main looper; its one service (DeviceService) plays, shows and
// controls media and volume. Every command it gets is kept, in order, in COMMANDS.
package com.connectsdk.device;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.service.DeviceService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {

    /**
     * Every command any stand-in TV got, oldest first (tests read it here and may clear it).
     * Names: connect, disconnect, sendPairingKey, playMedia, displayImage, closeLaunchSession,
     * play, pause, stop, seek, subscribePlayState, volumeUp, volumeDown, getVolume, subscribeVolume.
     */
    public static final List<Command> COMMANDS = Collections.synchronizedList(new ArrayList<>());

    /** One command a TV got. Fields that don't apply are null, or -1 for numbers. */
    public static final class Command {
        /** Friendly name of the TV. */
        public final String device;
        public final String name;
        /** playMedia / displayImage: the media's URL, MIME type and title. */
        public final String url;
        public final String mimeType;
        public final String title;
        /** seek: the position asked for, in ms. */
        public final long position;
        /** volumeUp / volumeDown: the volume after it; getVolume: the volume answered (0..1). */
        public final float volume;
        /** sendPairingKey: the key. */
        public final String pairingKey;

        public Command(String device, String name, String url, String mimeType, String title,
                       long position, float volume, String pairingKey) {
            this.device = device;
            this.name = name;
            this.url = url;
            this.mimeType = mimeType;
            this.title = title;
            this.position = position;
            this.volume = volume;
            this.pairingKey = pairingKey;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(name).append(" on ").append(device);
            if (url != null) sb.append(" url=").append(url);
            if (mimeType != null) sb.append(" mimeType=").append(mimeType);
            if (title != null) sb.append(" title=").append(title);
            if (position >= 0) sb.append(" position=").append(position);
            if (volume >= 0) sb.append(" volume=").append(volume);
            if (pairingKey != null) sb.append(" pairingKey=").append(pairingKey);
            return sb.toString();
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final String friendlyName;
    private final String ipAddress;
    private final String modelName;
    private final DeviceService service;
    private boolean connecting;
    private boolean connected;

    public ConnectableDevice(String friendlyName, String ipAddress, String modelName, String serviceId) {
        this.friendlyName = friendlyName;
        this.ipAddress = ipAddress;
        this.modelName = modelName;
        this.service = new DeviceService(this, serviceId);
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getModelName() {
        return modelName;
    }

    public String getServiceId() {
        return service.getServiceName();
    }

    /** Names of the services the TV is reached through, comma separated. */
    public String getConnectedServiceNames() {
        return service.getServiceName();
    }

    public DeviceService getServiceByName(String serviceName) {
        return service.getServiceName().equals(serviceName) ? service : null;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Connects (no pairing asked); then, on the main looper, each listener hears onDeviceReady. */
    public void connect() {
        if (connected || connecting) {
            return;
        }
        connecting = true;
        COMMANDS.add(new Command(friendlyName, "connect", null, null, null, -1, -1f, null));
        main.post(() -> {
            if (!connecting) {
                return;
            }
            connecting = false;
            connected = true;
            for (ConnectableDeviceListener l : listeners) {
                l.onDeviceReady(this);
            }
        });
    }

    /** Disconnects; then, on the main looper, each listener still added hears onDeviceDisconnected. */
    public void disconnect() {
        if (!connected && !connecting) {
            return;
        }
        connecting = false;
        connected = false;
        COMMANDS.add(new Command(friendlyName, "disconnect", null, null, null, -1, -1f, null));
        main.post(() -> {
            for (ConnectableDeviceListener l : listeners) {
                l.onDeviceDisconnected(this);
            }
        });
    }

    /** The stand-in TV never asks for pairing; a key sent anyway is only kept. */
    public void sendPairingKey(String pairingKey) {
        COMMANDS.add(new Command(friendlyName, "sendPairingKey", null, null, null, -1, -1f, pairingKey));
    }

    /** The TV's MediaPlayer, MediaControl or VolumeControl; null for anything else. */
    public <T> T getCapability(Class<T> controllerClass) {
        return controllerClass.isInstance(service) ? controllerClass.cast(service) : null;
    }

    /** Whether the TV has a capability such as "VolumeControl.Get". */
    public boolean hasCapability(String capability) {
        return service.getCapabilities().contains(capability);
    }

    @Override
    public String toString() {
        return friendlyName + " (" + ipAddress + ", " + modelName + ", " + getServiceId() + ")";
    }
}
