/*
 * Gson type token that keeps the List<Language> element type for deserialization.
 */
package com.example.translator.viewmodels

import com.example.businessbase.model.bean.Language
import com.google.gson.reflect.TypeToken

class MainViewModelGetRecentlyLanguagesClosure : TypeToken<List<Language>>() {}
