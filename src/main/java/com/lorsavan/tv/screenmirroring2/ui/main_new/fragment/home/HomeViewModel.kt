package com.lorsavan.tv.screenmirroring2.ui.main_new.fragment.home

import com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.web_cast.WebCastViewModel

/**
 * The home screen lists the last visited web pages the same way the web-cast screen does.
 */
class HomeViewModel : WebCastViewModel()
