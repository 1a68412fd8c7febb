/*
 * Shows the user list held in the activity-scoped MainViewModel. When the view is created it asks
 * the view model to load users, then binds the injected adapter to the RecyclerView and observes
 * the list. The list is cleared again when the fragment is destroyed.
 */
package com.example.translator.fragments

import com.example.businessbase.ui.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.translator.R
import com.example.translator.adapters.UsersAdapter
import com.example.translator.databinding.WpFragmentUsersBinding
import com.example.translator.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class UsersFragment : Hilt_UsersFragment<WpFragmentUsersBinding>(R.layout.wp_fragment_users) {

    @Inject
    lateinit var mListAdapter: UsersAdapter

    private val mActivityViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance() = UsersFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mActivityViewModel.getUsers()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is scoped to the activity and outlives this fragment, so its user list is
        // cleared here.
        mActivityViewModel.resetUserList()
    }

    private fun initView() {
        mBinding.rv.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mListAdapter
        }
        // Each emission replaces the whole adapter list, and the label shows its size; for
        // example, 3 users gives 用户总数：3.
        mActivityViewModel.userList.observe(viewLifecycleOwner) {
            mBinding.userCount.text = "用户总数：${it.size}"
            mListAdapter.submitList(it)
        }
    }

}
