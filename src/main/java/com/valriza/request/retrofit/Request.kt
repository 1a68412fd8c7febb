/*
 * Holds one process-wide, replaceable Bridge that supplies shared info, OkHttp interceptors and a
 * DNS resolver to request code. tryInit installs a default Bridge with an empty map and no
 * interceptors, but only when none is set or force is true. escapeSource keeps ASCII letters,
 * digits and the characters ". _ - /", turns spaces into underscores and drops everything else.
 */
package com.valriza.request.retrofit

import java.util.HashMap

import okhttp3.Dns
import okhttp3.Interceptor

class Request {
    interface Bridge {
        fun getCommonInfo():HashMap<String,String>
        fun getInterceptorList():List<Interceptor>
        fun getDns(): Dns {
            return Dns.SYSTEM
        }
        /**
         * Example: "My App/1.0 (beta)" becomes "My_App/1.0_beta", since the spaces become
         * underscores and the parentheses are dropped.
         */
        fun escapeSource(src: String):String {
            val sbr = StringBuilder()
            for (c in src.toCharArray()) {
                if (c.code in 'a'.code..'z'.code) {
                    sbr.append(c)
                } else if (c.code in 'A'.code..'Z'.code) {
                    sbr.append(c)
                } else if (c.code in '0'.code..'9'.code) {
                    sbr.append(c)
                }else if (c == '.') {
                    sbr.append(c)
                }else if (c == '_') {
                    sbr.append(c)
                }else if (c == '-') {
                    sbr.append(c)
                }else if (c == '/') {
                    sbr.append(c)
                }else if (c == ' ') {
                    sbr.append('_')
                }
            }
            return sbr.toString()
        }
    }

    companion object {
        @JvmStatic
        var bridge: Bridge? = null
        @JvmStatic
        @Synchronized
        fun tryInit(force:Boolean) {
            // Without force, a bridge that is already set is kept.
            if (bridge == null || force) {
                bridge = object:Bridge {
                    override fun getCommonInfo(): HashMap<String, String> {
                        return HashMap<String,String>()
                    }
                    override fun getInterceptorList(): List<Interceptor> {
                        return listOf()
                    }
                }
            }
        }
    }
}
