// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: the result type of a half-way verify node (the app only logs it).
package com.dorsarix.fusion.auth;

public class HalfWayVerifyResult {
}
