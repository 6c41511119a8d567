// Stand-in for com.connectsdk.service.DeviceService (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
// Here it is the stand-in TV's one service: its media player, media control and volume control.
// Each command is put in ConnectableDevice.COMMANDS, changes the TV's state (what is on, play
// state, position, volume), and is answered with success on the main looper. It fetches nothing.
package com.connectsdk.service;

import android.os.Handler;
import android.os.Looper;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * No listener ever gets onError here: play state starts at Idle and volume at 0.5, held only in
 * this object rather than read from a TV.
 */
public class DeviceService implements MediaPlayer, MediaControl, VolumeControl {

    /** How a TV asks to be paired with before it takes commands. */
    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE
    }

    private static final List<String> CAPABILITIES = Collections.unmodifiableList(Arrays.asList(
            "MediaPlayer.Play.Video", "MediaPlayer.Play.Audio", "MediaPlayer.Display.Image",
            "MediaControl.Play", "MediaControl.Pause", "MediaControl.Stop", "MediaControl.Seek",
            "MediaControl.PlayState.Subscribe",
            "VolumeControl.Get", "VolumeControl.UpDown", "VolumeControl.Subscribe"));
    private static final float VOLUME_STEP = 0.01f;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ConnectableDevice device;
    private final String serviceName;
    private final Set<PlayStateListener> playStateListeners = new LinkedHashSet<>();
    private final Set<VolumeListener> volumeListeners = new LinkedHashSet<>();

    private LaunchSession currentSession;
    private MediaInfo currentMedia;
    private PlayStateStatus playState = PlayStateStatus.Idle;
    private long position;
    private float volume = 0.5f;

    public DeviceService(ConnectableDevice device, String serviceName) {
        this.device = device;
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public List<String> getCapabilities() {
        return CAPABILITIES;
    }

    // ---- MediaPlayer

    @Override
    public void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener) {
        // shouldLoop is ignored here, unlike ConnectSDK, which passes it on to the TV.
        launch("playMedia", mediaInfo, PlayStateStatus.Playing, listener);
    }

    /** A still image has nothing to play, so the TV shows it and reports Idle. */
    @Override
    public void displayImage(MediaInfo mediaInfo, LaunchListener listener) {
        launch("displayImage", mediaInfo, PlayStateStatus.Idle, listener);
    }

    private void launch(String command, MediaInfo mediaInfo, PlayStateStatus state, LaunchListener listener) {
        record(new ConnectableDevice.Command(device.getFriendlyName(), command, mediaInfo.getUrl(),
                mediaInfo.getMimeType(), mediaInfo.getTitle(), -1, -1f, null));
        LaunchSession session = new LaunchSession(this);
        currentSession = session;
        currentMedia = mediaInfo;
        position = 0;
        setPlayState(state);
        if (listener != null) {
            MediaLaunchObject launched = new MediaLaunchObject(session, this, null);
            main.post(() -> listener.onSuccess(launched));
        }
    }

    /** Called by LaunchSession.close: ends that session's media if it is the one on screen. */
    public void closeLaunchSession(LaunchSession session, ResponseListener<Object> listener) {
        record(simple("closeLaunchSession"));
        if (session == currentSession) {
            currentSession = null;
            currentMedia = null;
            position = 0;
            setPlayState(PlayStateStatus.Idle);
        }
        answer(listener);
    }

    // ---- MediaControl

    @Override
    public void play(ResponseListener<Object> listener) {
        record(simple("play"));
        if (currentMedia != null) {
            setPlayState(PlayStateStatus.Playing);
        }
        answer(listener);
    }

    @Override
    public void pause(ResponseListener<Object> listener) {
        record(simple("pause"));
        if (currentMedia != null) {
            setPlayState(PlayStateStatus.Paused);
        }
        answer(listener);
    }

    @Override
    public void stop(ResponseListener<Object> listener) {
        record(simple("stop"));
        position = 0;
        setPlayState(PlayStateStatus.Idle);
        answer(listener);
    }

    @Override
    public void seek(long position, ResponseListener<Object> listener) {
        record(new ConnectableDevice.Command(device.getFriendlyName(), "seek", null, null, null, position, -1f, null));
        this.position = Math.max(0, position);
        answer(listener);
    }

    /**
     * Nothing is handed back to cancel with, unlike ConnectSDK, whose subscribe methods return a
     * ServiceSubscription; play-state and volume listeners stay in their sets for the life of this
     * object.
     */
    @Override
    public void subscribePlayState(PlayStateListener listener) {
        record(simple("subscribePlayState"));
        playStateListeners.add(listener);
        PlayStateStatus now = playState;
        main.post(() -> listener.onSuccess(now));
    }

    private void setPlayState(PlayStateStatus state) {
        playState = state;
        for (PlayStateListener l : playStateListeners.toArray(new PlayStateListener[0])) {
            main.post(() -> l.onSuccess(state));
        }
    }

    // ---- VolumeControl

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        setVolume(volume + VOLUME_STEP);
        record(new ConnectableDevice.Command(device.getFriendlyName(), "volumeUp", null, null, null, -1, volume, null));
        answer(listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        setVolume(volume - VOLUME_STEP);
        record(new ConnectableDevice.Command(device.getFriendlyName(), "volumeDown", null, null, null, -1, volume, null));
        answer(listener);
    }

    @Override
    public void getVolume(VolumeListener listener) {
        record(new ConnectableDevice.Command(device.getFriendlyName(), "getVolume", null, null, null, -1, volume, null));
        float now = volume;
        main.post(() -> listener.onSuccess(now));
    }

    @Override
    public void subscribeVolume(VolumeListener listener) {
        record(simple("subscribeVolume"));
        volumeListeners.add(listener);
        float now = volume;
        main.post(() -> listener.onSuccess(now));
    }

    private void setVolume(float newVolume) {
        // Volume moves in 0.01 steps, is clamped to 0..1 and is rounded to hundredths: for
        // example, 0.99 + 0.01 gives 1.0, and a further volumeUp stays at 1.0.
        volume = Math.round(Math.max(0f, Math.min(1f, newVolume)) * 100f) / 100f;
        float now = volume;
        for (VolumeListener l : volumeListeners.toArray(new VolumeListener[0])) {
            main.post(() -> l.onSuccess(now));
        }
    }

    // ----

    private ConnectableDevice.Command simple(String name) {
        return new ConnectableDevice.Command(device.getFriendlyName(), name, null, null, null, -1, -1f, null);
    }

    private static void record(ConnectableDevice.Command command) {
        ConnectableDevice.COMMANDS.add(command);
    }

    private void answer(ResponseListener<Object> listener) {
        if (listener != null) {
            main.post(() -> listener.onSuccess(null));
        }
    }
}
