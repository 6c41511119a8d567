/*
 * Holds one help step: a drawable resource id and its caption text.
 */
package com.lorsavan.tv.screenmirroring2.ui.help

class HelpModel(var img: Int, var content: String)
