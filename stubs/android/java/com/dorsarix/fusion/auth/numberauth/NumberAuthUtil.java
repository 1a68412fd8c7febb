// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha/route classes call.
package com.dorsarix.fusion.auth.numberauth;

public class NumberAuthUtil {
    private static final NumberAuthUtil INSTANCE = new NumberAuthUtil();

    public static NumberAuthUtil getInstance() {
        return INSTANCE;
    }

    private String templatedId = "";
    private boolean supplierReady;

    public String getTemplatedId() {
        return templatedId;
    }

    public void setSupplierReady(boolean supplierReady) {
        this.supplierReady = supplierReady;
    }
}
