package com.yi.eryi.util;

import android.content.Context;
import android.content.SharedPreferences;

class Prefs {

    /**
     * All of these values live in one private preferences file named "util". Tests read the pause
     * and resume times from it.
     */
    static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("util", Context.MODE_PRIVATE);
    }
}
