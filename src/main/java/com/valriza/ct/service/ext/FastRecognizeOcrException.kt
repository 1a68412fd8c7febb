/*
 * Plain Exception subclass carrying only a required message, with no extra fields or behavior.
 */
package com.valriza.ct.service.ext

class FastRecognizeOcrException(message: String): Exception(message)
