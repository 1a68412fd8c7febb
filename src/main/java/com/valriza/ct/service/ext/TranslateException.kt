/*
 * Namespace class nesting four message-only exceptions. Its NonSupportedOfflineLanguageException
 * is a different type from the one in OfflineOcrException, so catch blocks must name the right
 * outer class.
 */
package com.valriza.ct.service.ext

class TranslateException{

    class InputContentIsEmptyException(message: String): Exception(message)

    /**
     * 不在离线语种支持列表内
     */
    class NonSupportedOfflineLanguageException(message: String): Exception(message)

    /**
     * 在支持列表内，但对应离线包还未下载
     */
    class NMTOfflinePackageNotDownloadException(message: String): Exception(message)

    class ServerErrorException(message: String): Exception(message)

}
