package com.yi.eryi;

import android.content.Context;

class AppVersionUtil {

    /**
     * The versionCode of this package, or -1 when it cannot be read.
     */
    static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
