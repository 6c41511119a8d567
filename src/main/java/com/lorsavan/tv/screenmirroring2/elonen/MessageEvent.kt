package com.lorsavan.tv.screenmirroring2.elonen

/**
 * An EventBus event carrying a short message, e.g. "disconnect" when the TV connection is closed.
 */
class MessageEvent(val message: String)
