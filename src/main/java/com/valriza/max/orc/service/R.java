package com.valriza.max.orc.service;

public final class R {
    private R() {
    }

    public static final class string {
        

        private string() {
        }
        public static int oxford_dict=2131821045;

    }
    
}
