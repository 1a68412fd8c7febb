// Stand-in for Alibaba's gateway-auth (number-auth) SDK (com.mobile.auth.gatewayauth), which no registry serves:
// one carrier vendor's configuration (only named by the app's copy of the SDK; no member is called).
package com.mobile.auth.gatewayauth.model;

public class VendorConfig {
}
