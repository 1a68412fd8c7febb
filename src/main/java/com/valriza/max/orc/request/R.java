package com.valriza.max.orc.request;

public final class R {
    private R() {
    }
}
