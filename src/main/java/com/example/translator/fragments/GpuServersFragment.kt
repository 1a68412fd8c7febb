/*
 * Shows the GPU server list from the activity-wide MainViewModel in a RecyclerView and lets each
 * entry be tested or removed. After the view is created, it requests the servers, then wires the
 * adapter's callbacks to view model calls and feeds every gpuList emission to the adapter.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.translator.R
import com.example.translator.adapters.GpuServersAdapter
import com.example.translator.databinding.WpFragmentGpusBinding
import com.example.translator.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class GpuServersFragment : Hilt_GpuServersFragment<WpFragmentGpusBinding>(R.layout.wp_fragment_gpus) {

    @Inject
    lateinit var mListAdapter:GpuServersAdapter

    /**
     * Scoped to the host activity, so this state outlives the fragment.
     */
    private val mActivityViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance() = GpuServersFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivityViewModel.getGpuServers()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list here because the activity-scoped view model would otherwise keep it
        // after this fragment is gone.
        mActivityViewModel.resetGpuList()
    }

    private fun initView(){
        mBinding.activityViewModel = mActivityViewModel
        mBinding.fragment = this

        mBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        // Both callbacks do nothing when url is null.
        mListAdapter.clickTestListener = {
            url?.let {
                mActivityViewModel.checkGpuUrlAvailable(it)
            }
        }
        mListAdapter.clickRemoveListener = {
            url?.let { url ->
                mActivityViewModel.removeGPUServerUrl(url)
            }
        }
        mBinding.rv.adapter = mListAdapter

        mActivityViewModel.gpuList.observe(viewLifecycleOwner, Observer {
            mListAdapter.submitList(it)
        })
    }


}
