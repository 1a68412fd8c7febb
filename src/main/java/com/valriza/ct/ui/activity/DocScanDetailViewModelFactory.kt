/*
 * Creates DocScanDetailViewModel from the activity's pictures, scan type, image key and history
 * flag, returning it whatever class is requested.
 */
package com.valriza.ct.ui.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

internal class DocScanDetailViewModelFactory(
    private val activity: DocScanDetailActivity
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The four activity fields are read each time create runs, not when the factory is
        // constructed.
        return DocScanDetailActivity.DocScanDetailViewModel(
            activity.docScanPictures,
            activity.docScanType,
            activity.imageKey,
            activity.isFromHistory
        ) as T
    }

}
