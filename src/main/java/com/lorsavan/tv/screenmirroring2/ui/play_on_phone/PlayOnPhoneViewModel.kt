/*
 * Declares a view model that adds nothing to what BaseViewModel provides.
 */
package com.lorsavan.tv.screenmirroring2.ui.play_on_phone

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class PlayOnPhoneViewModel: BaseViewModel(){
}
