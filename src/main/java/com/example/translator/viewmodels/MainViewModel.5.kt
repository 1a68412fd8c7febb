package com.example.translator.viewmodels

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.businessbase.model.bean.Language
import com.example.businessbase.utils.CommonUtil
import com.example.businessbase.utils.LRUCache
import com.example.businessbase.utils.SpManager
import com.example.businessbase.utils.ToastUtils
import com.example.translator.R
import com.example.translator.fragments.AiCreatorFragment
import com.example.translator.fragments.DonationFragment
import com.example.translator.fragments.HomePageFragment
import com.example.translator.model.source.WallpaperRepository
import com.google.gson.reflect.TypeToken
import com.obveza.ai.login.activity.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    private val mRepository: WallpaperRepository = WallpaperRepository.getInstance()


    fun changeUserName(newName: String) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.changeUserName(newName)
                .catch(changeUserNameCatch())
                .collect(changeUserNameCollector(this@MainViewModel))
        }
    }

    private fun startCancelAccount(fragment: Fragment) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.cancelAccount()
                .catch(cancelAccountCatch())
                .collect(cancelAccountCollector(fragment,this@MainViewModel))
        }
    }

    fun getMonthlyOrder(activity: FragmentActivity) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.getMonthlyOrder()
                .catch(getMonthlyOrderCatch(activity))
                .collect(getMonthlyOrderCollector(activity, this@MainViewModel))
        }
    }

    fun getYearlyOrder(activity: FragmentActivity) {
        viewModelScope.launch(Dispatchers.Main){
            mRepository.getYearlyOrder()
                .catch(getYearlyOrderCatch(activity))
                .collect(getYearlyOrderCollector( activity,this@MainViewModel))
        }
    }


    fun addRecentlyLanguages(language: Language) {
        // detect language not display
        if (language.code == "DETECT_LANGUAGE_CODE") {
            return
        }
        val recentlyLanguages = SpManager.getInstance().getString("RECENTLY_USED_LANGUAGE__LIST")
        val languageList: List<Language> = if (recentlyLanguages.isEmpty()) {
            mutableListOf()
        } else {
            mGson.fromJson(recentlyLanguages, object : TypeToken<List<Language>>() {}.type)
        }
        // the chosen language goes first, followed by up to five earlier ones
        val lruCache = LRUCache<String, String>(6)
        lruCache.put(language.code, language.name)
        for (lan in languageList) {
            if (language.code != lan.code && lruCache.size < 6) {
                lruCache.put(lan.code, lan.name)
            }
        }

        val updateLanguageList = mutableListOf<Language>()
        lruCache.entries.forEach { entry ->
            updateLanguageList.add(Language(entry.key, entry.value))
        }
        SpManager.getInstance().saveString(
            "RECENTLY_USED_LANGUAGE__LIST",
            mGson.toJson(updateLanguageList)
        )
    }

    fun getRecentlyLanguages(): List<Language> {
        val recentlyLanguages = SpManager.getInstance().getString("RECENTLY_USED_LANGUAGE__LIST")
        return if (recentlyLanguages.isEmpty()) {
            mutableListOf()
        } else {
            mGson.fromJson(recentlyLanguages, object : TypeToken<List<Language>>() {}.type)
        }
    }


    fun getTabs() {
        _loadState.value = "LOADING"
        viewModelScope.launch(Dispatchers.Main){
            mRepository.getTabs()
                .catch (getTabsCatch(this@MainViewModel))
                .collect(getTabsCollector(this@MainViewModel))
        }
    }

    fun enterHomePageFm(fragmentActivity: FragmentActivity) {
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainerView, HomePageFragment.newInstance())
        fragmentTransaction.commit()
    }

    fun enterAiCreatorFm(fragmentActivity: FragmentActivity) {
        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, AiCreatorFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()
    }

    fun enterDonationFm(fragmentActivity: FragmentActivity) {
        val context: Context = fragmentActivity
        if (!CommonUtil.isNetworkAvailable(context)) {
            ToastUtils.showToast(context, context.getString(com.example.businessbase.R.string.base_check_and_retry))
            return
        }
        if (!CommonUtil.isLogin()) {
            ToastUtils.showToast(context, context.getString(com.example.businessbase.R.string.base_login_to_use))
            LoginActivity.start(context)
            return
        }

        val supportFragmentManager = fragmentActivity.supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragmentContainerView, DonationFragment.newInstance())
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
    }

    private var _loadState: MutableLiveData<String> = MutableLiveData()
}
