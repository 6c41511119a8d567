/*
 * Splash screen view model that adds nothing beyond BaseViewModel's behaviour.
 */
package com.lorsavan.tv.screenmirroring2.ui.splash;

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel;

public class SplashScreenViewModel extends BaseViewModel {
}
