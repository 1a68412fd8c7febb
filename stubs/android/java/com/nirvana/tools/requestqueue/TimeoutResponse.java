// Stand-in for Alibaba's "nirvana" tools library (part of the number-auth SDK), which no registry serves:
// the base class of a request-queue response.
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {
    private final boolean timeout;

    public TimeoutResponse(boolean timeout) {
        this.timeout = timeout;
    }

    public boolean isTimeout() {
        return timeout;
    }
}
