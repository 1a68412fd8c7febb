/*
 * Namespace class with no members of its own, nesting two message-only exception types.
 */
package com.valriza.ct.service.ext

class OfflineOcrException{
    /**
     * 不在离线语种支持列表内
     */
    class NonSupportedOfflineLanguageException(message: String): Exception(message)

    /**
     * 离线OCR初始化异常
     */
    class OCRInitFailException(message: String): Exception(message)
}
