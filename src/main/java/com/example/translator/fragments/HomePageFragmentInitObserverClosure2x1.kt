/*
 * Suspend function object that refreshes the home page result area from the fragment's binding. It
 * first calls setViewShowAnim on the result text. It then shows or hides the views around the
 * result, depending on whether that text is empty.
 */
package com.example.translator.fragments

import android.view.View

import kotlinx.coroutines.CoroutineScope

internal class HomePageFragmentInitObserverClosure2x1(
    private val fragment: HomePageFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(fragment) {
            setViewShowAnim(mBinding.resultTv)

            // When the result text is empty, the divider, title, source controls and result
            // container become INVISIBLE, so they keep their layout space.
            if (mBinding.resultTv.text.isEmpty()) {
                mBinding.lineView.visibility = View.INVISIBLE
                mBinding.resultTitleTv.visibility = View.INVISIBLE
                mBinding.srcControlCL.visibility = View.INVISIBLE

                mBinding.resCL.visibility = View.INVISIBLE
            } else {
                mBinding.lineView.visibility = View.VISIBLE
                mBinding.resultTitleTv.visibility = View.VISIBLE
                mBinding.srcControlCL.visibility = View.VISIBLE

                setViewShowAnim(mBinding.resCL)

                // Hide the dictionary sections when the lookup yields nothing
                mViewModel.dictionary(mBinding.mainEt.text.toString()) {
                    mBinding.run {
                        // GONE, unlike the INVISIBLE above, removes all four dictionary sections
                        // from the layout.
                        meaningsCL.visibility = View.GONE
                        cn2enMeaningsCL.visibility = View.GONE
                        inflectionsCL.visibility = View.GONE
                        sentencesCL.visibility = View.GONE
                    }
                }
            }
        }
    }
}
