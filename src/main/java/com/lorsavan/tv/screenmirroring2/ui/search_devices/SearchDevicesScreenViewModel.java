/*
 * Empty view model for the device-search screen that adds nothing to BaseViewModel.
 */
package com.lorsavan.tv.screenmirroring2.ui.search_devices;

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel;

public class SearchDevicesScreenViewModel extends BaseViewModel {
}
