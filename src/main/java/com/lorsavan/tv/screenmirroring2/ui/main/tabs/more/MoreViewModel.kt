/*
 * A view model for the "more" tab that adds nothing to BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.main.tabs.more

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class MoreViewModel : BaseViewModel() {

}
