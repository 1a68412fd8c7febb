package com.valriza.max.orc.base;

public final class R {
    private R() {
    }

    public static final class string {
        

        private string() {
        }
        public static int network_connect_unavailable=2131821041;

        
        public static int ocr_server_unavailable=2131821044;

    }
    
}
