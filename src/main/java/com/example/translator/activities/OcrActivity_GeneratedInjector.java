/*
 * Declares injectOcrActivity, which ActivityC in App_HiltComponents implements to inject
 * OcrActivity.
 */
package com.example.translator.activities;

public interface OcrActivity_GeneratedInjector {
    void injectOcrActivity(OcrActivity ocrActivity);
}
