package com.obveza.gesture;

public final class R {

    private R() {
    }

}
