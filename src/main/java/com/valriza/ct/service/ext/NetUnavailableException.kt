/*
 * Exception subclass that only wraps a non-null message string and adds nothing else.
 */
package com.valriza.ct.service.ext

class NetUnavailableException(message: String): Exception(message)
