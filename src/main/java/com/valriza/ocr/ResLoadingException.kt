/*
 * Declares one shared RuntimeException instance, with no message, for code to throw.
 */
package com.valriza.ocr

object ResLoadingException : RuntimeException()
