/*
 * Carries the option lists that getAiCreatorParam returns for text-to-image requests.
 */
package com.example.translator.model.bean

data class AiCreatorParamData(
    val themes: List<ThemeBean>,
    val sampleModes: List<SampleModeBean>,
    val randomDescriptions: List<RandomDescBean>
)
