// Stand-in for com.connectsdk.discovery.DiscoveryManager (ConnectSDK), because ConnectSDK is not
// served by Maven Central and there is no TV on the network here. Discovery "finds" the stand-in
// TVs named in the system property "connectsdk.devices" (none when unset), read when start() is
// called; a TV found before that is no longer named has left the network. Format: comma-separated entries "Friendly Name@host", each optionally followed by
// "@modelName" (default "Stand-in TV") and then "@serviceId" (default "DLNA"), e.g.
//   -Dconnectsdk.devices="Living Room TV@127.0.0.1@Stand-in TV,Bedroom@127.0.0.2"
package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    public static final String DEVICES_PROPERTY = "connectsdk.devices";
    private static final String DEFAULT_SERVICE_ID = "DLNA";
    private static DiscoveryManager instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ConnectableDevice> devices = new CopyOnWriteArrayList<>();

    private DiscoveryManager() {
    }

    /** Makes a new manager for this application (found devices start afresh). */
    public static synchronized void init(Context context) {
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /**
     * Looks for TVs: each TV named in the property that is not yet known is reported as added, and
     * each known TV no longer named is reported as removed.
     */
    public void start() {
        List<ConnectableDevice> named = parse(System.getProperty(DEVICES_PROPERTY));
        for (ConnectableDevice device : devices) {
            if (find(named, device) == null) {
                devices.remove(device);
                Log.i("DiscoveryManager(stand-in)", "lost " + device);
                for (DiscoveryManagerListener l : listeners) {
                    main.post(() -> l.onDeviceRemoved(this, device));
                }
            }
        }
        for (ConnectableDevice device : named) {
            if (find(devices, device) == null) {
                devices.add(device);
                Log.i("DiscoveryManager(stand-in)", "found " + device);
                for (DiscoveryManagerListener l : listeners) {
                    main.post(() -> l.onDeviceAdded(this, device));
                }
            }
        }
    }

    /** Adds a listener; it is told (on the main looper) of each TV already found. */
    public void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
        for (ConnectableDevice device : devices) {
            main.post(() -> listener.onDeviceAdded(this, device));
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    /** Whether one TV's services are merged into one device: not here, each TV has one service. */
    public boolean isServiceIntegrationEnabled() {
        return false;
    }

    /** Capabilities a TV must have to be listed: none asked for. */
    public List<String> getCapabilityFilters() {
        return Collections.emptyList();
    }

    private static ConnectableDevice find(List<ConnectableDevice> among, ConnectableDevice device) {
        for (ConnectableDevice d : among) {
            if (d.getIpAddress().equals(device.getIpAddress()) && d.getFriendlyName().equals(device.getFriendlyName())
                    && d.getServiceId().equals(device.getServiceId())) {
                return d;
            }
        }
        return null;
    }

    private static List<ConnectableDevice> parse(String spec) {
        List<ConnectableDevice> found = new ArrayList<>();
        if (spec == null) {
            return found;
        }
        for (String entry : spec.split(",")) {
            String[] parts = entry.trim().split("@");
            if (parts.length < 2 || parts[0].trim().isEmpty() || parts[1].trim().isEmpty()) {
                if (!entry.trim().isEmpty()) {
                    Log.w("DiscoveryManager(stand-in)", "ignored \"" + entry + "\": want Friendly Name@host[@model[@serviceId]]");
                }
                continue;
            }
            String name = parts[0].trim();
            String host = parts[1].trim();
            String model = parts.length > 2 && !parts[2].trim().isEmpty() ? parts[2].trim() : "Stand-in TV";
            String serviceId = parts.length > 3 && !parts[3].trim().isEmpty() ? parts[3].trim() : DEFAULT_SERVICE_ID;
            found.add(new ConnectableDevice(name, host, model, serviceId));
        }
        return found;
    }
}
