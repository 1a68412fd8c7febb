/*
 * Holds a single read-only desc string, which has no setter.
 */
package com.example.translator.model.bean

class RandomDescBean {
     val desc: String = ""
}
