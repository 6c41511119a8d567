package com.lorsavan.tv.screenmirroring2.bottom_sheet;

/**
 * Told when the soft keyboard is shown or hidden.
 */
public interface OnKeyboardVisibilityListener {
    void onVisibilityChanged(boolean visible);
}
