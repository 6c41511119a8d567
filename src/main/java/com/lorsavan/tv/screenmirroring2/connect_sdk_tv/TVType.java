package com.lorsavan.tv.screenmirroring2.connect_sdk_tv;

import com.connectsdk.device.ConnectableDevice;

import java.util.Locale;

/**
 * Names the kind of TV a device is, from the brand in its friendly name or model name (the brands
 * the cast dialog tells apart). Unknown brands give "".
 */
public class TVType {

    private static final String[][] BRANDS = {
            {"LG", "LG TV"},
            {"SAMSUNG", "Samsung TV"},
            {"SONY", "Sony TV"},
            {"PANASONIC", "Panasonic TV"},
            {"ROKU", "Roku TV"},
    };

    public static String getTVType(ConnectableDevice device) {
        String names = ((device.getFriendlyName() != null ? device.getFriendlyName() : "") + " "
                + (device.getModelName() != null ? device.getModelName() : "")).toUpperCase(Locale.ROOT);
        for (String[] brand : BRANDS) {
            if (names.contains(brand[0])) {
                return brand[1];
            }
        }
        return "";
    }
}
