package com.yi.eryi.util;

import org.json.JSONObject;

/**
 * Called with a JSON object once one is available.
 */
public interface JsonCallback {
    void onJsonReceived(JSONObject json);
}
