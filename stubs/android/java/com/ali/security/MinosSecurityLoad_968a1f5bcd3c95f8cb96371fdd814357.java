// Stand-in for the native-library loader of Alibaba's number-auth / fusion auth SDK (com.ali.security), which no
// registry serves. The native library it would load (pns-*-OnlineRelease_alijtca_plus) is not available: nothing
// is loaded, so the SDK's native methods stay unlinked.
package com.ali.security;

public final class MinosSecurityLoad_968a1f5bcd3c95f8cb96371fdd814357 {
    private MinosSecurityLoad_968a1f5bcd3c95f8cb96371fdd814357() {
    }

    public static void SLoad(String libName) {
    }
}
