package com.lorsavan.tv.screenmirroring2.ui.base;

/**
 * a navigator for {@link BaseDialogViewModel} to give commands to View
 */
public interface BaseDialogNavigator {
}
