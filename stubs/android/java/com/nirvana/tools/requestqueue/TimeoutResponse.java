// Stand-in for Alibaba's "nirvana" tools library (part of the number-auth SDK), which no registry serves:
// the base class of a request-queue response (only its constructor is called).
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {
    public TimeoutResponse(boolean debug) {
    }
}
