/*
 * Takes a line's original text for the joined accessibility description.
 */
package com.valriza.ct.ui.fragment

import com.valriza.ct.base.model.LineBean

internal object TranslateResultFragmentBindDataJoinOriginTextClosure : (LineBean) -> CharSequence {
    override fun invoke(it: LineBean): CharSequence {
        return it.originalText
    }

}
