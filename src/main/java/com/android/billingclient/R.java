package com.android.billingclient;

public final class R {
    private R() {
    }

    public static final class raw {
        public static int com_android_billingclient_heterodyne_info = 2131755008;
        public static int com_android_billingclient_registration_info = 2131755009;

        private raw() {
        }
    }

    public static final class xml {
        public static int com_android_billingclient_phenotype = 2132082689;

        private xml() {
        }
    }
}
