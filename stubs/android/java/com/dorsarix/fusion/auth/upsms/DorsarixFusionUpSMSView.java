// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: the up-SMS page (the app customises nothing on it).
package com.dorsarix.fusion.auth.upsms;

public class DorsarixFusionUpSMSView {
}
