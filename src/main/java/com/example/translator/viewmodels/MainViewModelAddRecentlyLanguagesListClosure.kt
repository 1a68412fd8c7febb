package com.example.translator.viewmodels

import com.example.businessbase.model.bean.Language
import com.google.gson.reflect.TypeToken

/**
 * Captures the generic type List<Language> so Gson can deserialize a JSON array into languages.
 */
class MainViewModelAddRecentlyLanguagesListClosure internal constructor() : TypeToken<List<Language>>()
