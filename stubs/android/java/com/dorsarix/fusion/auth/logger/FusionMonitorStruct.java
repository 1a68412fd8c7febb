// Stand-in for the fusion auth SDK (Alibaba Cloud "Fusion Auth", renamed com.dorsarix.fusion.auth), which no
// registry serves: only the members the SDK's own graph-captcha / route classes (in src) call.
package com.dorsarix.fusion.auth.logger;

/** One monitor record (the stand-in keeps it in memory only). */
public class FusionMonitorStruct {
    private String templateId;
    private String action;
    private String sessionId;
    private long startTime;
    private String nodeId;
    private boolean success;
    private String responseCode;
    private String responseMessage;
    private String requestId;

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        return "FusionMonitorStruct{action=" + action + ", templateId=" + templateId + ", nodeId=" + nodeId
                + ", success=" + success + ", responseCode=" + responseCode + ", requestId=" + requestId + "}";
    }
}
