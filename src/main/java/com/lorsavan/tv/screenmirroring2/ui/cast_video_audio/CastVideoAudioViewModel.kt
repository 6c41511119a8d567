/*
 * Formats a millisecond duration as zero-padded minutes and seconds text.
 */
package com.lorsavan.tv.screenmirroring2.ui.cast_video_audio

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel
import java.util.concurrent.TimeUnit

class CastVideoAudioViewModel : BaseViewModel() {

    /**
     * For 125000 ms, the minutes are 2 and the seconds are 125 - 120 = 5, giving "02:05"; minutes
     * are not capped, so an hour or more prints as 60 or higher.
     */
    fun convertFormat(duration: Int): String {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration.toLong()), TimeUnit.MILLISECONDS.toSeconds(duration.toLong()) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration.toLong()))
        )
    }
}
