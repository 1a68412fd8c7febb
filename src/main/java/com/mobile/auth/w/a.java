/*
 * An abstract TimeoutResponse subclass that holds two strings fixed at construction, plus a token
 * string and a boolean flag that are set later through the overloaded a(...) methods. Every setter
 * and getter wraps its body in a try/catch that hands any Throwable to ExceptionProcessor. When
 * that path runs, the getters return false or null. Subclasses complete the type by supplying e(),
 * a SparseArray of VendorConfig keyed by int.
 */
package com.mobile.auth.w;

import android.util.SparseArray;

import com.mobile.auth.gatewayauth.ExceptionProcessor;
import com.mobile.auth.gatewayauth.model.VendorConfig;
import com.nirvana.tools.requestqueue.TimeoutResponse;

public abstract class a extends TimeoutResponse {
    private boolean a;
    private String c_2;
    private String b;
    private String d;

    /**
     * The debug flag goes only to the TimeoutResponse constructor; the token stays null and the
     * flag false until the setters run.
     */
    public a(boolean debug, String appId, String appSecret) {
        super(debug);
        this.b = appId;
        this.d = appSecret;
    }

    /**
     * Stores the token as given, including null, which b() later reads back as an empty string.
     */
    public void a(String token) {
        try {
            this.c_2 = token;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
            }
        }
    }

    public void a(boolean authorized) {
        try {
            this.a = authorized;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
            }
        }
    }

    /**
     * Returns false until a(boolean) has set the flag, because boolean fields default to false.
     */
    public boolean a() {
        try {
            return this.a;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return false;
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
                return false;
            }
        }
    }

    public String b() {
        try {
            // A null token reads back as "", whether a(String) was never called or was given null,
            // so only the catch path yields null here.
            return this.c_2 == null ? "" : this.c_2;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
                return null;
            }
        }
    }

    /**
     * Returns the constructor's appId argument unchanged, so it is null if null was passed.
     */
    public String c() {
        try {
            return this.b;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
                return null;
            }
        }
    }

    public String d() {
        try {
            return this.d;
        } catch (Throwable throwable) {
            try {
                ExceptionProcessor.processException(throwable);
                return null;
            } catch (Throwable nested) {
                ExceptionProcessor.processException(nested);
                return null;
            }
        }
    }

    /**
     * Each subclass decides which VendorConfig entries exist and the int key each one sits under.
     */
    public abstract SparseArray<VendorConfig> e();
}
