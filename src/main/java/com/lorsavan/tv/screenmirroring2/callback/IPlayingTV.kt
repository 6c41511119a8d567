/*
 * Callback contract for TV playback state: playing, paused or errored.
 */
package com.lorsavan.tv.screenmirroring2.callback

interface IPlayingTV {
    fun onPlaying()
    fun onPausing()
    fun onError()

}
