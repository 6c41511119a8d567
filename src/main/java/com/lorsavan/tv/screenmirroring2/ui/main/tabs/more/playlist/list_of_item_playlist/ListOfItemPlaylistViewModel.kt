/*
 * Empty view model for the playlist item list, inheriting all behaviour from BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more.playlist.list_of_item_playlist

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class ListOfItemPlaylistViewModel : BaseViewModel()
