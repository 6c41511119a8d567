// Stand-in for com.connectsdk.service.capability.MediaPlayer (ConnectSDK), because ConnectSDK is not served by Maven Central and a TV is a device: the stand-in TV
// (see com.connectsdk.device.ConnectableDevice) keeps every command it gets and answers success.
package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.sessions.LaunchSession;

/** Starts media on the TV. */
public interface MediaPlayer {

    /** Plays a video or audio URL on the TV. */
    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    /** Shows an image URL on the TV. */
    void displayImage(MediaInfo mediaInfo, LaunchListener listener);

    interface LaunchListener extends ResponseListener<MediaLaunchObject> {
    }

    /** What a launch hands back: its session and the controls of the media now on the TV. */
    class MediaLaunchObject {
        public LaunchSession launchSession;
        public MediaControl mediaControl;
        public PlaylistControl playlistControl;

        public MediaLaunchObject(LaunchSession launchSession, MediaControl mediaControl, PlaylistControl playlistControl) {
            this.launchSession = launchSession;
            this.mediaControl = mediaControl;
            this.playlistControl = playlistControl;
        }
    }
}
