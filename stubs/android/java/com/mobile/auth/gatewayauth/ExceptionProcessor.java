// Stand-in for Alibaba's gateway-auth (number-auth) SDK (com.mobile.auth.gatewayauth), which no registry serves:
// the SDK's exception sink; the stand-in prints the exception.
package com.mobile.auth.gatewayauth;

public final class ExceptionProcessor {
    private ExceptionProcessor() {
    }

    public static void processException(Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }
}
