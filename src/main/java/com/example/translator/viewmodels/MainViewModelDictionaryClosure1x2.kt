/*
 * Collects each dictionary lookup result and copies it into the view model's observable UI state.
 * A result with null data marks the load state FAIL. Otherwise the state becomes SUCCESS, and each
 * section that is present is copied in: pronunciation, meanings, Chinese-to-English meanings,
 * inflections and sentences. Every list item first gets fresh per-item observable fields, seeded
 * from the current dark-mode flag.
 */
package com.example.translator.viewmodels

import androidx.databinding.ObservableField
import com.example.businessbase.R
import com.example.businessbase.network.response.BaseResult
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.d
import com.example.translator.model.bean.SMSearchResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * text is the queried string, and it is placed into the section titles through String.format.
 */
internal class MainViewModelDictionaryClosure1x2(
    private val viewModel: MainViewModel,
    private val text: String
) :
    FlowCollector<BaseResult<SMSearchResult>> {

    override suspend fun emit(dictionaryResult: BaseResult<SMSearchResult>) {

        // A missing data field counts as failure even though a response arrived, and the whole
        // result is logged as JSON.
        if (dictionaryResult.data == null) {
            d("词典查询结果，结果为空=${viewModel.mGson.toJson(dictionaryResult)}")
            viewModel._dictionaryLoadState.value = "FAIL"
        } else {
            viewModel._dictionaryLoadState.value = "SUCCESS"
            d("词典查询结果=${viewModel.mGson.toJson(dictionaryResult)}")
            dictionaryResult.data?.pronounce?.let {
                // The phonetic row is shown only when both the UK and US transcriptions are
                // non-null, and each transcription is wrapped as "/ x /".
                viewModel.showPne.set(it.ukPne != null && it.usPne != null)
                viewModel.ukPne.set("/ ${it.ukPne} /")
                viewModel.usPne.set("/ ${it.usPne} /")
                viewModel.ukPneUrl = it.ukAudio
                viewModel.usPneUrl = it.usAudio
            }
            dictionaryResult.data?.meanings?.let {
                it.forEach { meaning ->
                    meaning.isDarkThemeStyle = ObservableField()
                    meaning.isDarkThemeStyle.set(viewModel.isInDarkMode.get())
                }
                viewModel._meanings.value = it
                // Both meaning sections write the same meaningsTitle field, so when both are
                // present the Chinese-to-English block sets it last.
                viewModel.meaningsTitle.set(
                    String.format(
                        CommonUtil.appContext
                            .getString(R.string.base_more_def),
                        text
                    )
                )
            }
            dictionaryResult.data?.cn2EnMeanings?.let {
                it.forEach { cn2EnMeaning ->
                    cn2EnMeaning.isDarkThemeStyle = ObservableField()
                    cn2EnMeaning.isDarkThemeStyle.set(viewModel.isInDarkMode.get())
                    // Each Chinese-to-English meaning gets its own playLoading flag, starting at
                    // false, so playback state is tracked per item.
                    cn2EnMeaning.playLoading = ObservableField()
                    cn2EnMeaning.playLoading.set(false)
                }
                viewModel._cn2enMeanings.value = it
                viewModel.meaningsTitle.set(
                    String.format(
                        CommonUtil.appContext
                            .getString(R.string.base_more_def),
                        text
                    )
                )
            }
            dictionaryResult.data?.inflections?.let {
                it.forEach { inflection ->
                    inflection.isDarkThemeStyle = ObservableField()
                    inflection.isDarkThemeStyle.set(viewModel.isInDarkMode.get())
                }
                viewModel._inflections.value = it
                viewModel.inflectionsTitle.set(
                    String.format(
                        CommonUtil.appContext
                            .getString(R.string.base_inflection),
                        text
                    )
                )
            }
            dictionaryResult.data?.sentences?.let {
                it.forEach { sentence ->
                    sentence.isDarkThemeStyle = ObservableField()
                    sentence.isDarkThemeStyle.set(viewModel.isInDarkMode.get())
                    sentence.playLoading = ObservableField()
                    sentence.playLoading.set(false)
                }
                viewModel._sentences.value = it
            }
        }
    }
}
