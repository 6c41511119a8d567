/*
 * Empty view model that supplies PermissionActivity's type argument for BaseActivity.
 */
package com.lorsavan.tv.screenmirroring2.ui.permission

import com.lorsavan.tv.screenmirroring2.ui.base.BaseViewModel

class PermissionModel : BaseViewModel() {

}
