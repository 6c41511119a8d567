package com.lorsavan.tv.screenmirroring2.ui.setting_chrome_cast

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity

/**
 * The full-screen controller of the media playing in a Cast session; the Cast media notification
 * and CastMediaOptions open it (see CastOptionsProvider).
 */
class ExpandedControlsActivity : ExpandedControllerActivity()
