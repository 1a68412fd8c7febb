// Stand-in for a helper of Alibaba's number-auth SDK (obfuscated com.mobile.auth.n.o), which no registry serves:
// a() gives the current time as a string (used to stamp counters).
package com.mobile.auth.n;

public final class o {
    private o() {
    }

    public static String a() {
        return String.valueOf(System.currentTimeMillis());
    }
}
