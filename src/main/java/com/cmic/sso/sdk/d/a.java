/*
 * Keeps a static map of strings: one method adds one to a count kept as text under a key and
 * writes the key plus "Time" entry from o.a(), and the other stores a value under a key as given.
 */
package com.cmic.sso.sdk.d;

import android.text.TextUtils;

import com.mobile.auth.n.o;

import java.util.HashMap;

public class a {
    private static a_2<String, String> a = new a_2<>();

    // Increments the counter stored under the key and records the time of the update.
    public static void a(String key) {
        try {
            int count;

            String countStr = a.get(key);
            if (!TextUtils.isEmpty(countStr)) {
                // If the stored text is not an integer this throws, and the catch prints the trace
                // and leaves both entries as they were.
                count = Integer.parseInt(countStr);
            } else {
                count = 0;
            }
            count++;

            a.put(key, String.valueOf(count));

            a.put(key + "Time", o.a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void a(String key, String value) {
        a.put(key, value);
    }

    public static class a_2<K, V> extends HashMap<K, V> {
        private a_2() {
        }
    }

}
