/*
 * Reads the IS_OPEN_ADMIN_MODE flag from SpManager afresh on each call, with no caching.
 */
package com.example.translator.viewmodels

import com.example.businessbase.utils.SpManager

internal object AiCreatorFmViewModelIsAdminModeClosure2 : () -> Boolean {
    override fun invoke(): Boolean = SpManager.getInstance()
        .getBoolean("IS_OPEN_ADMIN_MODE")
}
