/*
 * Lists discovered TV devices in a picker. Each row shows the device's friendly name, or its model
 * name when the friendly name is missing, and optionally its connected service names. Tapping a
 * row passes that row's device to onClickDevice.
 */
package com.lorsavan.tv.screenmirroring2.connect_sdk_tv

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.lorsavan.tv.screenmirroring2.R
import com.lorsavan.tv.screenmirroring2.utils.widget.tap
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager

class DevicePickerTVAdapter(
    context: Context,
    var onClickDevice: (ConnectableDevice) -> Unit
) : ArrayAdapter<ConnectableDevice>(context, R.layout.item_device_tv) {
    var currentDevices: HashMap<String, ConnectableDevice> = HashMap()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses a recycled row when one is supplied and inflates a new row only when convertView
        // is null.
        var convertView = convertView
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_device_tv, null)
        }
        val device = getItem(position)

        var modelName = device!!.friendlyName
        if (modelName == null)
            modelName = device.modelName

        val tvFriendlyName = convertView!!.findViewById<TextView>(R.id.tv_title)
        tvFriendlyName.text = modelName

        // The FLAG_DEBUGGABLE bit is set only in debuggable builds.
        val isDebug = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // With no capability filters, discovery is unfiltered and counts as open.
        val isFilterOpen = DiscoveryManager.getInstance().capabilityFilters.size == 0
        val modelServices = device.connectedServiceNames
        // Service names are shown only in debug builds or when no capability filter is set
        val shouldShowServices =
            !modelServices.isNullOrEmpty() && (isDebug || isFilterOpen)

        val tvType = convertView.findViewById<TextView>(R.id.tv_type)
        // The text is set to null when services are hidden, so a recycled row does not keep the
        // previous device's service names.
        tvType.text = if (shouldShowServices) modelServices else null
        // The listener is set again on every bind so a tap always refers to the device at this
        // position, not one from an earlier use of the row.
        convertView.tap {
            onClickDevice.invoke(device)
        }
        return (convertView)
    }

}
