// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.tools.data;

public class SceneModel {
    private String nodeTemplateId;
    private String otherButtonNode;
    private boolean supplierReady;
    private String nextNode;

    public String getNodeTemplateId() {
        return nodeTemplateId;
    }

    public String getOtherButtonNode() {
        return otherButtonNode;
    }

    public boolean isSupplierReady() {
        return supplierReady;
    }

    public String getNextNode() {
        return nextNode;
    }
}
