/*
 * Handles a language picked in the language dialog: when model.isTransfer is set the pick becomes
 * the target language, otherwise it becomes the original language. If the pick matches the
 * language on the other side, that side is first moved off it, either to this side's old value or,
 * when this side shows the detect placeholder, to the first recent language with a different code.
 * Unless isOcr is set, the choices are saved to SpManager. The pick is then added to the recent
 * list and _updateLanguages is raised.
 */
package com.example.translator.viewmodels

import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.SpManager

internal class MainViewModelGetSupportedLanguagesDialogClosure1x1(
    private val model: MainViewModel,
    private val isOcr: Boolean
) : (Language) -> Unit {
    override fun invoke(it: Language) {
        if (model.isTransfer) {
            // Conflict case in transfer mode: the pick equals the current original, so the
            // original must change before the target is set.
            if (model.originalLanguage.get()?.code == it.code) {
                model.targetLanguage.get()?.let { targetLanguage ->
                    if (targetLanguage.code == "DETECT_LANGUAGE_CODE") {
                        // Walks the recent languages in list order and takes the first whose code
                        // differs from the pick; if none differs, or the list is empty, the
                        // original is left as is and both sides end up equal.
                        for (language in model.recentlyLanguages) {
                            if (language.code != it.code) {
                                model.originalLanguage.set(language)
                                if (!isOcr) {
                                    SpManager.getInstance()
                                        .saveString("TARGET_LANGUAGE_CODE", language.code)
                                    SpManager.getInstance()
                                        .saveString("TARGET_LANGUAGE_NAME", language.name)
                                }
                                break
                            }
                        }
                    } else {
                        model.originalLanguage.set(targetLanguage)
                        if (!isOcr) {
                            SpManager.getInstance()
                                .saveString("TARGET_LANGUAGE_CODE", targetLanguage.code)
                            SpManager.getInstance()
                                .saveString("TARGET_LANGUAGE_NAME", targetLanguage.name)
                        }
                    }
                }
            }
            model.targetLanguage.set(it)
            // The flag follows the new target here, since in this branch the pick is stored as the
            // target.
            model.isDetectOriginal.set(it.code == "DETECT_LANGUAGE_CODE")
            if (!isOcr) model.run {
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", it.name)
            }
            model.addRecentlyLanguages(it)
        } else {
            // Example: original en, target fr, pick fr; the target becomes en, then the original
            // becomes fr, so the two sides swap.
            if (model.targetLanguage.get()?.code == it.code) {
                if (model.originalLanguage.get()?.code == "DETECT_LANGUAGE_CODE") {
                    // Same fallback as above: if no recent language has a different code, the
                    // target keeps the pick's code and both sides match.
                    for (language in model.recentlyLanguages) {
                        if (language.code != it.code) {
                            model.targetLanguage.set(language)
                            if (!isOcr) {
                                SpManager.getInstance()
                                    .saveString("TARGET_LANGUAGE_CODE", language.code)
                                SpManager.getInstance()
                                    .saveString("TARGET_LANGUAGE_NAME", language.name)
                            }
                            break
                        }
                    }

                } else {
                    model.originalLanguage.get()?.let { originalLanguage ->
                        model.targetLanguage.set(originalLanguage)
                        if (!isOcr) {
                            SpManager.getInstance()
                                .saveString("TARGET_LANGUAGE_CODE", originalLanguage.code)
                            SpManager.getInstance()
                                .saveString("TARGET_LANGUAGE_NAME", originalLanguage.name)
                        }
                    }
                }
            }
            model.originalLanguage.set(it)
            model.isDetectOriginal.set(it.code == "DETECT_LANGUAGE_CODE")
            if (!isOcr) model.run {
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_CODE", it.code)
                SpManager.getInstance().saveString("ORIGINAL_LANGUAGE_NAME", it.name)
            }
            model.addRecentlyLanguages(it)
        }
        // Set on every pick, whichever branch ran.
        model._updateLanguages.value = true
    }
}
