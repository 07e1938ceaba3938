package com.yi.eryi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.Vector;

/**
 * Stack of at most four Longs, saved in preferences as a comma-separated string under key.
 */
class LongStack {
    private Vector values = new Vector(4);
    private String key;
    private Context context;

    public LongStack(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    /**
     * Blank entries and entries that don't parse are skipped. For example, "5, x,,7" loads 5 and
     * 7, with 7 on top. More than four saved values keep only the last four.
     */
    public static LongStack load(Context context, String key) {
        String str = Prefs.getPreferences(context).getString(key, null);
        LongStack ls = new LongStack(context, key);
        if (!TextUtils.isEmpty(str)) {
            String[] arr = str.split(",");
            for (String s : arr) {
                s = s.trim();
                if (TextUtils.isEmpty(s)) {
                    continue;
                }
                Long v = -1L;
                try {
                    v = Long.parseLong(s);
                } catch (Exception e) {
                    continue;
                }
                ls.push(v);
            }
        }
        return ls;
    }

    /**
     * Returns -1 when empty, so an empty stack looks the same as a stored -1.
     */
    public Long pop() {
        int size = values.size();
        if (0 >= size) {
            return -1L;
        }
        return (Long) values.remove(size - 1);
    }

    // keeps at most the four most recent values
    public void push(Long v) {
        while (values.size() >= 4) {
            values.remove(0);
        }
        values.add(v);
    }

    /**
     * An empty stack removes the key instead of storing an empty string.
     */
    public void save() {
        String str = toString();
        SharedPreferences.Editor editor = Prefs.getPreferences(context).edit();
        if (TextUtils.isEmpty(str)) {
            editor.remove(key).commit();
        } else {
            editor.putString(key, str).commit();
        }
    }

    // joins the values with commas
    public String toString() {
        // Stays null when empty; save relies on that to remove the key.
        String str = null;
        int size = values.size();
        if (0 < size) {
            StringBuffer buffer = new StringBuffer(4);
            for (int i = 0; i < size; i++) {
                buffer.append(values.get(i));
                if (i != size - 1) {
                    buffer.append(",");
                }
            }
            str = buffer.toString();
        }
        return str;
    }
}
