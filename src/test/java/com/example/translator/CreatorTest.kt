package com.example.translator

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.businessbase.R as BaseR
import com.example.translator.VipTest.Companion.api
import com.example.translator.VipTest.Companion.drawer
import com.example.translator.VipTest.Companion.drawerRow
import com.example.translator.VipTest.Companion.logIn
import com.example.translator.VipTest.Companion.openHome
import com.example.translator.fragments.AdminFragment
import com.example.translator.fragments.MyCreationFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorTest : AppTest() {

    private fun firstEditText(v: View): EditText? {
        if (v is EditText) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstEditText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the drawer's avatar nine times and gives the admin password, as the hidden entry asks. */
    private fun openAdmin(activity: AppCompatActivity): AdminFragment {
        val avatar = (drawer(activity).requireView().findViewById<ViewGroup>(R.id.headCL)).getChildAt(0)
        repeat(9) {
            Thread.sleep(650) // the avatar ignores taps closer than 600 ms
            AppDriver.click(avatar)
        }
        val password = AppDriver.dialog(activity, "ChangeUserNameDialog")!!
        firstEditText(password.requireView())!!.setText("55555")
        Thread.sleep(650)
        AppDriver.click(password.requireView().findViewById(BaseR.id.btnSelectOk))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AdminFragment::class.java)?.isResumed == true })
        return AppDriver.fragment(activity, AdminFragment::class.java)!!
    }

    @Test
    fun anAdminConfigChangeIsKeptByTheServer() {
        val token = logIn("13800138011")
        val activity = openHome()
        val admin = openAdmin(activity).requireView()
        val on = admin.findViewById<android.widget.RadioButton>(R.id.openDicRb)
        assertTrue("the switches show the server's config", AppDriver.waitUntil { on.isChecked })

        AppDriver.click(admin.findViewById(R.id.closeDicRb))
        assertTrue(AppDriver.waitUntil { api("getConfig?token=$token").contains("\"openDic\":0") })
        AppDriver.click(on)
        assertTrue(AppDriver.waitUntil { api("getConfig?token=$token").contains("\"openDic\":1") })
    }

    @Test
    fun myCreationsListTheUsersCreationsAndDeleteThem() {
        val token = logIn("13800138012")
        // a creation the user made earlier
        assertTrue(api("getTxt2ImgTasks?token=$token&prompt=a+red+fox&batchSize=1&width=512&height=512").contains("\"code\":\"200\""))
        val activity = openHome()
        AppDriver.click(drawerRow(activity, R.id.myCreationIv))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, MyCreationFragment::class.java)?.isResumed == true })
        val list = AppDriver.fragment(activity, MyCreationFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("the creation is listed", AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) >= 1 })

        // select all and delete
        val page = AppDriver.fragment(activity, MyCreationFragment::class.java)!!
        AppDriver.click(page.mBinding.editTv)
        AppDriver.click(page.mBinding.editSelectAllTv)
        AppDriver.click(if (page.mBinding.editDeleteTv.isShown) page.mBinding.editDeleteTv else page.mBinding.editDeleteTv2)
        val confirm = page.childFragmentManager.findFragmentByTag("CustomDialog") as androidx.fragment.app.DialogFragment
        AppDriver.click(confirm.requireView().findViewById(BaseR.id.btnSelectOk))
        assertTrue("deleted at the server", AppDriver.waitUntil { api("getUGC?token=$token").contains("\"ugcList\":[]") })
        assertTrue(AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) == 0 })
    }
}
