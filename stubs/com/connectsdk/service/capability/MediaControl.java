// Stand-in for com.connectsdk.service.capability.MediaControl (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Controls the media playing on the TV. */
public interface MediaControl {
    void play(ResponseListener<Object> listener);

    void pause(ResponseListener<Object> listener);

    void stop(ResponseListener<Object> listener);

    /** Jumps to the position, in milliseconds. */
    void seek(long position, ResponseListener<Object> listener);

    /** The listener hears the current play state at once and each change after it. */
    void subscribePlayState(PlayStateListener listener);

    enum PlayStateStatus {
        Unknown,
        Idle,
        Playing,
        Paused,
        Buffering,
        Finished
    }

    interface PlayStateListener extends ResponseListener<PlayStateStatus> {
    }
}
