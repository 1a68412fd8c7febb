/*
 * Plain Exception subclass carrying a required message; it adds no fields or behavior.
 */
package com.valriza.ct.service.ext

class NeedRetryException(message: String): Exception(message)
