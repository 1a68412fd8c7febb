/*
 * Callback that ignores its text argument and adds a new AdminFragment into fragmentContainerView.
 * The transaction goes on the back stack, so Back removes the fragment.
 */
package com.example.translator.viewmodels

import androidx.fragment.app.FragmentManager
import com.example.translator.R
import com.example.translator.fragments.AdminFragment

internal class MainViewModelEnterAdminFmClosure2x1(private val manager: FragmentManager) :
    (String) -> Unit {
    override fun invoke(text: String) {
        val transaction = manager.beginTransaction()
        transaction.add(R.id.fragmentContainerView, AdminFragment.newInstance())
        transaction.addToBackStack(null)
        transaction.commit()

    }
}
