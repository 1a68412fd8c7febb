/*
 * Holds a single read-only name string, which has no setter.
 */
package com.example.translator.model.bean

class SampleModeBean {
    val name: String = ""
}
