/*
 * Hosts the MainFragment declared in the activity_translate layout and links it to MainViewModel
 * to pick and swap languages. onCreate makes the view model's OCR language calls before inflating
 * the layout. It then starts observing updateLanguages before the fragment is looked up. Language
 * updates, whether from that LiveData or from the fragment's swap callback, reach the fragment
 * only while it is added and resumed. Each resume also resets the user-info retry count and
 * requests user info again.
 */
package com.example.translator.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.example.translator.R
import com.example.translator.viewmodels.MainViewModel
import com.valriza.ct.ui.fragment.MainFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class OcrActivity : Hilt_OcrActivity() {
    private val mViewModel: MainViewModel by viewModels()
    private var mainFragment:MainFragment?=null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.preGetOcrSupportedLanguages()
        mViewModel.initOcrLanguageSelected()
        setContentView(R.layout.activity_translate)
        initObserver()
        setMainFragment()
        mViewModel.preGetSupportedLanguages()
    }

    override fun onBackPressed() {
        // The fragment handles back first, and the activity's own back runs only when a fragment
        // exists and returns false.
        if (mainFragment!=null&&!mainFragment!!.onBackPressed()){
            super.onBackPressed()
        }
    }


    private fun setMainFragment(){
        // The non-null cast throws if the layout has no MainFragment under this id.
        mainFragment = supportFragmentManager.findFragmentById(R.id.com_valriza_ct_ui_fragment_MainFragment) as MainFragment
        mainFragment!!.clickSelectLan = {
            if (mainFragment!=null){
                mViewModel.getSupportedLanguages(it,"",mainFragment!!,true)
            }
        }
        mainFragment?.apply {
            switchLanSuccess = {
                setSelectedLanguages()
            }
        }
    }

    private fun initObserver() {
        mViewModel.updateLanguages.observe(this){
            updateSelectedLanguages()
        }
    }

    /**
     * 更新选中语言
     */
    private fun updateSelectedLanguages() {
        mainFragment?.apply {
            // Updates that arrive while the fragment is not resumed are dropped, not queued.
            if (isAdded && isResumed){
                mViewModel.dealLanguages()
                updateSelectedLanguages(mViewModel.isTransfer)
            }
        }
    }
    /**
     * 交换语言后更新选中语言
     */
    private fun setSelectedLanguages() {
        mainFragment?.apply {
            if (isAdded && isResumed){
                // Swap path: this uses dealTransferLanguages where the observer path uses
                // dealLanguages, and both then pass isTransfer.
                mViewModel.dealTransferLanguages()
                updateSelectedLanguages(mViewModel.isTransfer)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The count is reset before the request, so each resume starts a fresh series of retries.
        mViewModel.resetRetryGetUserInfoCounts()
        mViewModel.getUserInfo_2()
    }
}
