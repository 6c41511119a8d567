/*
 * A ViewModel that holds its navigator only through a weak reference.
 */
package com.lorsavan.tv.screenmirroring2.ui.base;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

public abstract class BaseDialogViewModel<N extends BaseDialogNavigator> extends ViewModel {

    private WeakReference<N> navigator = null;

    public N navigator() {
        // Throws NullPointerException before setNavigator is called, since the field starts null,
        // and returns null once the navigator has been collected.
        return navigator.get();
    }

    public void setNavigator(N navigator) {
        this.navigator = new WeakReference<N>(navigator);
    }
}
