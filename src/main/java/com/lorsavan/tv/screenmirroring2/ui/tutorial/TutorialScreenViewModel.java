/*
 * Tutorial screen view model that adds nothing beyond BaseViewModel's behaviour.
 */
package com.lorsavan.tv.screenmirroring2.ui.tutorial;

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel;

public class TutorialScreenViewModel extends BaseViewModel {
}
