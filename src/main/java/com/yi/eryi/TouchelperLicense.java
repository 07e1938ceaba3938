package com.yi.eryi;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

/**
 * Licence state from the native engine; the constructor reads the device ids a serial can be
 * bound to.
 */
public class TouchelperLicense {

    static String imei;
    static String imsi;
    static String wifiMac;

    public TouchelperLicense(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        imei = tm.getDeviceId();
        imsi = tm.getSubscriberId();
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        wifiMac = wm.getConnectionInfo().getMacAddress();
    }

    public static native boolean checkLicense(String path);

    public static native boolean isRegistered();
}
