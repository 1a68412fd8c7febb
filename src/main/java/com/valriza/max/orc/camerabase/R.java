package com.valriza.max.orc.camerabase;

public final class R {
    private R() {
    }

    public static final class id {


        private id() {
        }
        public static int fl_camera_preview=2131296665;

        
        public static int fl_cameraview_container=2131296666;

    }
    public static final class layout {


        private layout() {
        }
        public static int layout_cameraview=2131492998;

    }
}
