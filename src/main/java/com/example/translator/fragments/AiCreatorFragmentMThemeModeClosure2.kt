/*
 * Reads the stored theme style under KEY_THEME_STYLE from SpManager, returning "DARK" when no
 * value is stored.
 */
package com.example.translator.fragments

import com.example.businessbase.utils.SpManager

internal object AiCreatorFragmentMThemeModeClosure2:(()->String){
    override fun invoke(): String {
       return SpManager.getInstance().getString("KEY_THEME_STYLE","DARK")
    }
}
