/*
 * Wraps an offline dictionary lookup in a deferred Observable, so the language check and the
 * lookup run only when subscribed. RxTranslator.isAutoOrZh2enOrEn2zh decides which pairs are
 * supported; other pairs emit an error.
 */
package com.valriza.ct.service.offline

import com.valriza.ct.base.SMCameraTranslator
import com.valriza.ct.base.language.CommonLanguage
import com.valriza.ct.base.model.SMDictEntity
import com.valriza.ct.service.rxmanager.RxTranslator
import io.reactivex.Observable

/**
 * 离线查词
 */
class OfflineQuery {
    companion object {
        /**
         * 离线查词，语种不支持时返回错误
         */
        @JvmStatic
        fun queryDictOffline(word: String, langFrom: CommonLanguage, langTo: CommonLanguage): Observable<SMDictEntity> {
            // defer reruns the check for each subscriber and delivers failures through onError
            // instead of throwing at call time.
            return Observable.defer {
                if (RxTranslator.isAutoOrZh2enOrEn2zh(langFrom, langTo)) {
                    // The bridge lookup runs while the value is built, then the result is emitted
                    // once and completes.
                    return@defer Observable.just(
                        SMCameraTranslator.bridge.offlineQuery(word)
                    )
                } else {
                    return@defer Observable.error(RuntimeException("Unsupported language. $langFrom to $langTo"))
                }
            }
        }


    }


}
