/*
 * Answers connectivity questions from ConnectivityManager and TelephonyManager, and
 * percent-escapes strings. getNetWorkType folds the active connection into one of the NETWORKTYPE
 * codes, using the default proxy host and isFastMobileNetwork for mobile links. isWifiAvailable,
 * isMobile and isNetworkAvailable catch any exception and report false. The no-argument
 * isNetworkAvailable takes the application context from SMCameraTranslator.INSTANCE.
 */
package com.valriza.ct.base.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.State;
import android.net.Proxy;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.valriza.ct.base.SMCameraTranslator;

public class NetworkUtils {

    public final static String TAG = "NetworkUtils";

    public static boolean checkNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isActive = false;
        // With no active network the result is false; otherwise the active network's availability
        // flag decides, not whether it is connected.
        if (cm.getActiveNetworkInfo() != null) {
            isActive = cm.getActiveNetworkInfo().isAvailable();
        }
        return isActive;
    }

    public static boolean isWifiAvailable(Context context) {
        boolean flag = false;
       try {
           ConnectivityManager connMan = (ConnectivityManager) context
                   .getSystemService(Context.CONNECTIVITY_SERVICE);
           if (connMan != null) {
               // A missing Wi-Fi NetworkInfo makes this throw, and the catch then leaves false.
               State wifiState = connMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
               if (wifiState == State.CONNECTED) {
                   flag = true;
               }
           }
       } catch (Exception e){

       }
        return flag;
    }

    public static boolean isMobile(Context context) {
        boolean flag = false;
        try {
            ConnectivityManager connMan = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connMan != null ? connMan.getActiveNetworkInfo() : null;
            // Only the active network counts, so a phone on Wi-Fi with mobile data also up reports
            // false.
            if (info != null && info.getType() == ConnectivityManager.TYPE_MOBILE) {
                flag = true;
            }
        } catch (Exception e){

        }
        return flag;
    }


    /**
     * Codes returned by getNetWorkType; 0 also covers connected links that are neither Wi-Fi nor
     * mobile.
     */
    public static final int NETWORKTYPE_INVALID = 0;

    public static final int NETWORKTYPE_WAP = 1;

    public static final int NETWORKTYPE_2G = 2;

    public static final int NETWORKTYPE_3G = 3;

    public static final int NETWORKTYPE_WIFI = 4;

    /**
     * Percent-escapes s. Cased letters and digits (per Character checks, so non-ASCII ones too)
     * and * + @ _ - . / pass through. Other chars below 256 become % plus two lowercase hex
     * digits, and the rest become %u plus unpadded hex. For example, tab (9) gives %09, '~' (126)
     * gives %7e and U+2014 gives %u2014; letters without case are escaped too.
     */
    public static String escape(String s) {
        StringBuffer sbuf = new StringBuffer();
        int len = s.length();
        // Reserves the worst-case size of six output chars per input char, as in %uXXXX.
        sbuf.ensureCapacity(len * 6);
        for (int i = 0; i < len; i++) {

            int ch = s.charAt(i);
            if (Character.isDigit((char) ch) || Character.isLowerCase((char) ch)
                    || Character.isUpperCase((char) ch)) {
                sbuf.append((char) ch);
            } else if (ch == '*' || ch == '+' || ch == '@' || ch == '_'
                    || ch == '-' || ch == '.' || ch == '/') {
                // characters left unescaped
                sbuf.append((char) ch);
            } else if (ch < 256) {
                sbuf.append("%");
                // Pads values below 16 so every short escape has two hex digits.
                if (ch < 16)
                    sbuf.append("0");
                sbuf.append(Integer.toString(ch, 16));
            } else {
                sbuf.append("%u");
                sbuf.append(Integer.toString(ch, 16));

            }
        }
        return sbuf.toString();
    }

    /**
     * wap and other apn check
     */
    public static int getNetWorkType(Context context) {
        // Starts at 0, so connected types other than WIFI or MOBILE fall through as
        // NETWORKTYPE_INVALID.
        int mNetWorkType = 0;
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            String type = networkInfo.getTypeName();
            if (type.equalsIgnoreCase("WIFI")) {
                mNetWorkType = NETWORKTYPE_WIFI;
            } else if (type.equalsIgnoreCase("MOBILE")) {
                // A non-empty default proxy host marks the link as WAP before speed is checked;
                // otherwise the radio type picks 3G or 2G.
                String proxyHost = Proxy.getDefaultHost();
                mNetWorkType = TextUtils.isEmpty(proxyHost) ? (isFastMobileNetwork(context) ? NETWORKTYPE_3G
                        : NETWORKTYPE_2G)
                        : NETWORKTYPE_WAP;
            }
        } else {
            mNetWorkType = NETWORKTYPE_INVALID;
        }
        return mNetWorkType;
    }

    /**
     * True for EVDO, UMTS, HSPA-family, LTE and EHRPD radio types; false for GPRS, EDGE, CDMA,
     * 1xRTT, iDEN, unknown and any other value.
     */
    private static boolean isFastMobileNetwork(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Without READ_PHONE_STATE the radio type is not read and the link is reported slow, so
        // getNetWorkType yields 2G.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

            return false;
        }
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return false;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                return false;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                return false;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return false;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return false;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                return true;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                return true;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return true;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                return true;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return true;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return true;
            default:
                return false;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean flag = false;
        try {
            ConnectivityManager connMan = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMan != null) {
                // A null active network throws here, and the catch leaves false.
                flag = connMan.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e){

        }
        return flag;
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(SMCameraTranslator.INSTANCE.getApplication());
    }

}
