/*
 * Robolectric tests for the image creator, the My creations list, the picture preview and the
 * admin pages reached through the drawer's hidden entry. Each test logs in with its own number and
 * drives the screens by label through tapTarget or by position through tapItem. It then checks the
 * outcome in the app's lists, toasts and fields and at the server through api. openAdmin,
 * openCreator, create and openCreationPreview chain the common routes. coins reads the balance, so
 * costs are checked as differences from the 10 coins shown after login.
 */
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
import com.example.translator.VipTest.Companion.tapTarget
import android.content.ClipboardManager
import android.net.Uri
import android.provider.MediaStore
import com.example.translator.adapters.UsersAdapter
import com.example.translator.databinding.WpItemImagePreviewBinding
import com.example.translator.databinding.WpItemImageSizeBinding
import com.example.translator.fragments.UsersFragment
import java.io.ByteArrayOutputStream
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.example.translator.adapters.GpuServersAdapter
import com.example.translator.adapters.MyCreationAdapter
import com.example.translator.databinding.WpItemGpuBinding
import com.example.translator.fragments.AdminFragment
import com.example.translator.fragments.AiCreatorFragment
import com.example.translator.fragments.GpuServersFragment
import com.example.translator.fragments.ImagePreviewFragment
import com.example.translator.fragments.MyCreationFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CreatorTest : AppTest() {

    /**
     * Searches depth-first in child order and returns the first EditText at or under v, or null
     * when there is none.
     */
    private fun firstEditText(v: View): EditText? {
        if (v is EditText) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) firstEditText(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the drawer's avatar nine times and gives the admin password, as the hidden entry asks. */
    private fun openAdmin(activity: AppCompatActivity): AdminFragment {
        // The avatar is the first child of headCL, the same target AccountTest taps.
        val avatar = (drawer(activity).requireView().findViewById<ViewGroup>(R.id.headCL)).getChildAt(0)
        repeat(9) {
            Thread.sleep(650) // the avatar ignores taps closer than 600 ms
            AppDriver.click(avatar)
        }
        val password = AppDriver.dialog(activity, "ChangeUserNameDialog")!!
        // The password field is taken as the dialog's first EditText rather than looked up by ID.
        firstEditText(password.requireView())!!.setText("55555")
        // Sleeps again so the OK tap is not dropped as too close to the last avatar tap.
        Thread.sleep(650)
        AppDriver.click(password.requireView().findViewById(BaseR.id.btnSelectOk))
        // Returns only once the AdminFragment is resumed, so callers can use its view at once.
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AdminFragment::class.java)?.isResumed == true })
        return AppDriver.fragment(activity, AdminFragment::class.java)!!
    }

    @Test
    fun anAdminConfigChangeIsKeptByTheServerAndTheUsersAreListed() {
        val token = logIn("13800138011")
        val activity = openHome()
        val admin = openAdmin(activity).requireView()
        val on = admin.findViewById<android.widget.RadioButton>(R.id.openDicRb)
        // The openDic radio must first become checked from the server's config, so the test starts
        // from openDic 1.
        assertTrue("the switches show the server's config", AppDriver.waitUntil { on.isChecked })

        // Each radio click is checked at the server: closing gives openDic 0 and reopening gives
        // 1, matched as compact JSON.
        AppDriver.click(admin.findViewById(R.id.closeDicRb))
        assertTrue(AppDriver.waitUntil { api("getConfig?token=$token").contains("\"openDic\":0") })
        AppDriver.click(on)
        assertTrue(AppDriver.waitUntil { api("getConfig?token=$token").contains("\"openDic\":1") })

        // Users is a literal label, not a string resource, so tapTarget matches it exactly as
        // written.
        AppDriver.click(tapTarget(AppDriver.fragment(activity, AdminFragment::class.java)!!.requireView(), "Users")!!)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, UsersFragment::class.java)?.isResumed == true })
        val users = AppDriver.fragment(activity, UsersFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv)
        // The list counts as loaded once its current list holds the logged-in user's mobile
        // number.
        assertTrue("the users are listed", AppDriver.waitUntil { (users.adapter as UsersAdapter).currentList.any { it.mobile == "13800138011" } })
    }

    @Test
    fun myCreationsListTheUsersCreationsAndDeleteThem() {
        val token = logIn("13800138012")
        // a creation the user made earlier
        assertTrue(api("getTxt2ImgTasks?token=$token&prompt=a+red+fox&batchSize=1&width=512&height=512").contains("\"code\":\"200\""))
        val activity = openHome()
        // My creations opens after the task already exists, so its first load should include it.
        AppDriver.click(drawerRow(activity, R.id.myCreationIv))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, MyCreationFragment::class.java)?.isResumed == true })
        val list = AppDriver.fragment(activity, MyCreationFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv)
        assertTrue("the creation is listed", AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) >= 1 })

        // select all and delete
        val page = AppDriver.fragment(activity, MyCreationFragment::class.java)!!
        // The labels are tapped in this order, and each is looked up in the page's view tree only
        // when its turn comes: edit mode first, then select-all, then delete.
        for (button in listOf(BaseR.string.base_edit_str, BaseR.string.base_select_all, BaseR.string.base_delete_str))
            AppDriver.click(tapTarget(page.requireView(), activity.getString(button))!!)
        // The confirmation sits in the page's child fragment manager under the CustomDialog tag.
        val confirm = page.childFragmentManager.findFragmentByTag("CustomDialog") as androidx.fragment.app.DialogFragment
        AppDriver.click(confirm.requireView().findViewById(BaseR.id.btnSelectOk))
        // The server's list must be empty before the app's list is checked.
        assertTrue("deleted at the server", AppDriver.waitUntil { api("getUGC?token=$token").contains("\"ugcList\":[]") })
        assertTrue(AppDriver.waitUntil { (list.adapter?.itemCount ?: 0) == 0 })
    }

    /**
     * Returns v itself when it has click listeners, otherwise the first descendant in depth-first
     * order that has them, otherwise null.
     */
    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /** Taps the item at [position] of a list. */
    private fun tapItem(list: RecyclerView, position: Int) {
        // A holder exists only once the list has bound and laid out that position, so the test
        // waits for it before tapping.
        assertTrue(AppDriver.waitUntil { list.findViewHolderForAdapterPosition(position) != null })
        AppDriver.click(clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!)
    }

    /**
     * Reads the digits after "coin": in the getUserCoins reply, so {"coin":8} gives 8; the !!
     * throws if the field is absent.
     */
    private fun coins(token: String): Int =
        Regex("\"coin\":(\\d+)").find(api("getUserCoins?token=$token"))!!.groupValues[1].toInt()

    /**
     * More than one MyCreationFragment can be in the manager at once; last() takes the last one
     * listed.
     */
    private fun myCreations(activity: AppCompatActivity): MyCreationFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<MyCreationFragment>().last()

    /** Drawer, My creations, then its "AI Creator" link; returns the creator once its coins show. */
    private fun openCreator(activity: AppCompatActivity, coins: String): AiCreatorFragment {
        // This helper reaches the creator only through the My creations link, so it always adds a
        // My creations page first.
        AppDriver.click(drawerRow(activity, R.id.myCreationIv))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, MyCreationFragment::class.java)?.isResumed == true })
        AppDriver.click(tapTarget(myCreations(activity).requireView(), activity.getString(BaseR.string.base_ai_creator))!!)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, AiCreatorFragment::class.java)?.isResumed == true })
        val creator = AppDriver.fragment(activity, AiCreatorFragment::class.java)!!
        // coins is the exact text expected in the coin counter, such as "10" right after login.
        assertTrue("the user's coins are shown", AppDriver.waitUntil { creator.mBinding.coinCountTv.text.toString() == coins })
        return creator
    }

    /** First theme, the size at [size], the prompt; then "Create". */
    private fun create(creator: AiCreatorFragment, size: Int, prompt: String) {
        // Always picks the first theme; size is an index into the size list, where index 1 is the
        // 1:1 size used by the tests.
        tapItem(creator.mBinding.themeRv, 0)
        tapItem(creator.mBinding.imageSizeRv, size)
        creator.mBinding.paintingDescEt.setText(prompt)
        AppDriver.click(tapTarget(creator.requireView(), creator.getString(BaseR.string.base_start_create))!!)
    }

    @Test
    fun aPromptBecomesATaskAndThenACreation() {
        val token = logIn("13800138013")
        val activity = openHome()
        create(openCreator(activity, "10"), 1, "a lighthouse at dawn") // 1:1, one picture: 2 coins
        assertTrue("My creations opens", AppDriver.waitUntil {
            // Two My creations pages are expected: the one used to reach the creator and the one
            // the creator opens after Create.
            activity.supportFragmentManager.fragments.filterIsInstance<MyCreationFragment>().size == 2 && myCreations(activity).isResumed
        })
        val list = myCreations(activity).mBinding.rv.adapter as MyCreationAdapter
        assertTrue("the task is listed", AppDriver.waitUntil { list.currentList.any { it.prompt == "a lighthouse at dawn" } })
        // Each pass also runs the looper for a second of app time so the app's polling can fetch
        // the task's state; a task is done once img_status is 1 and its url is set.
        assertTrue("polling shows it finished", AppDriver.waitUntil {
            AppDriver.idle(1000)
            list.currentList.first().img_status == 1 && list.currentList.first().url != null
        })
        // 10 coins at login, minus 2 for one 1:1 picture, leaves 8.
        assertEquals("two coins spent", 8, coins(token))
    }

    @Test
    fun aSizeIsDrawnInItsOwnShape() {
        logIn("13800138090")
        val sizes = openCreator(openHome(), "10").mBinding.imageSizeRv
        assertTrue(AppDriver.waitUntil { sizes.findViewHolderForAdapterPosition(0) != null })
        // Position 0 of the size list is the 9:16 size, so its box must be taller than it is wide.
        val box = DataBindingUtil.getBinding<WpItemImageSizeBinding>(sizes.findViewHolderForAdapterPosition(0)!!.itemView)!!.rectangleView
        assertTrue("9:16 stands upright: ${box.layoutParams.width}x${box.layoutParams.height}", box.layoutParams.height > box.layoutParams.width)
    }

    @Test
    fun withTooFewCoinsTheCreatorSaysSoAndCallsNoServer() {
        val token = logIn("13800138014")
        // Takes 9 of the 10 coins, leaving 1, which is less than the 2 a 1:1 picture costs.
        assertTrue(api("subtractPoints?token=$token&points=9").contains("\"code\":\"200\""))
        val activity = openHome()
        create(openCreator(activity, "1"), 1, "a quiet harbour")
        // The toast is read right after the click, with no wait in between.
        assertEquals(activity.getString(BaseR.string.base_coins_not_enough), ShadowToast.getTextOfLatestToast())
        assertTrue("no task at the server", api("getUGC?token=$token").contains("\"ugcList\":[]"))
        // The balance is still 1, so nothing was charged.
        assertEquals(1, coins(token))
    }

    /** A finished creation of the user's; My creations, then its first picture in the preview, once loaded. */
    private fun openCreationPreview(activity: AppCompatActivity, token: String, prompt: String): Pair<ImagePreviewFragment, WpItemImagePreviewBinding> {
        // prompt goes into the query as given, so callers pass it with + for spaces, e.g.
        // a+green+owl.
        assertTrue(api("getTxt2ImgTasks?token=$token&prompt=$prompt&batchSize=1&width=512&height=512").contains("\"code\":\"200\""))
        api("getUGC?token=$token"); api("getUGC?token=$token") // the task has finished
        AppDriver.click(drawerRow(activity, R.id.myCreationIv))
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, MyCreationFragment::class.java)?.isResumed == true })
        // The first item is the creation just made; the account has no other.
        tapItem(myCreations(activity).mBinding.rv, 0)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, ImagePreviewFragment::class.java)?.isResumed == true })
        val preview = AppDriver.fragment(activity, ImagePreviewFragment::class.java)!!
        val page = preview.mBinding.imagePreviewRv
        assertTrue(AppDriver.waitUntil { page.findViewHolderForAdapterPosition(0) != null })
        val item = DataBindingUtil.getBinding<WpItemImagePreviewBinding>(page.findViewHolderForAdapterPosition(0)!!.itemView)!!
        assertTrue("the picture loads", AppDriver.waitUntil { item.controlRL.isShown })
        return Pair(preview, item)
    }

    @Test
    fun aCreationIsSavedToMediaItsPromptCopiedForAPointAndItIsDeleted() {
        val token = logIn("13800138015")
        val activity = openHome()
        val (preview, item) = openCreationPreview(activity, token, "a+green+owl")

        // save to the media store (the stand-in media store keeps what is written to a new picture's address)
        val media = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
        // Streams are registered for row IDs 1 to 9 because the inserted row's ID is not known in
        // advance; the one that receives bytes holds the saved picture.
        val written = (1..9).associateWith { ByteArrayOutputStream() }
        written.forEach { (i, out) -> media.registerOutputStream(Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/$i"), out) }
        AppDriver.click(tapTarget(item.root, activity.getString(BaseR.string.base_str_save))!!)
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(BaseR.string.base_str_download_success) })
        // single() also asserts that exactly one row was inserted, and that its relative path is
        // Pictures/Translator.
        assertEquals("Pictures/Translator", media.insertStatements.single().contentValues.getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        val jpeg = written.values.single { it.size() > 0 }.toByteArray()
        // JPEG data starts with the bytes FF D8; requiring more than 100 bytes rules out an empty
        // or near-empty write.
        assertTrue("a JPEG picture is written", jpeg.size > 100 && jpeg[0] == 0xFF.toByte() && jpeg[1] == 0xD8.toByte())

        // copy the prompt from the info popup, paying one point
        AppDriver.click(item.infoIV)
        // The info button opens a popup window, which is read from the application's shadow rather
        // than from the fragment tree.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        AppDriver.click(popup.contentView.findViewById(R.id.copyLayout))
        val pay = preview.childFragmentManager.findFragmentByTag("CustomDialog") as androidx.fragment.app.DialogFragment
        // btn2 is the dialog button that accepts paying the point.
        AppDriver.click(pay.requireView().findViewById(BaseR.id.btn2))
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The + signs in the query come back as spaces, so a+green+owl is copied as a green owl.
        assertTrue("the prompt is copied", AppDriver.waitUntil { clipboard.primaryClip?.getItemAt(0)?.text?.toString() == "a green owl" })
        // 10 coins, minus the one point paid for copying, leaves 9.
        assertEquals("one point spent", 9, coins(token))

        // delete
        popup.dismiss()
        AppDriver.click(item.deleteIV)
        // Waits until the fragment under the tag is a CustomDialog, since the delete confirmation
        // only appears after the looper runs.
        assertTrue(AppDriver.waitUntil { preview.childFragmentManager.findFragmentByTag("CustomDialog")?.javaClass?.simpleName == "CustomDialog" })
        val confirm = preview.childFragmentManager.findFragmentByTag("CustomDialog") as androidx.fragment.app.DialogFragment
        AppDriver.click(confirm.requireView().findViewById(BaseR.id.btnSelectOk))
        assertTrue("deleted at the server", AppDriver.waitUntil { api("getUGC?token=$token").contains("\"ugcList\":[]") })
        // Both are checked only after the server delete confirmed just above.
        assertTrue("the preview closes and the list empties", AppDriver.waitUntil {
            AppDriver.fragment(activity, ImagePreviewFragment::class.java) == null && myCreations(activity).mBinding.rv.adapter!!.itemCount == 0
        })
    }

    @Test
    fun anAdminAddsTestsAndRemovesAGpuServer() {
        val token = logIn("13800138016")
        val activity = openHome()
        val admin = openAdmin(activity)
        AppDriver.click(tapTarget(admin.requireView(), "GPU servers")!!)
        assertTrue(AppDriver.waitUntil { AppDriver.fragment(activity, GpuServersFragment::class.java)?.isResumed == true })
        val gpus = AppDriver.fragment(activity, GpuServersFragment::class.java)!!
        val list = gpus.mBinding.rv.adapter as GpuServersAdapter
        // gpu-1 is an entry the server already holds, so its presence shows the list has loaded.
        assertTrue("the server's GPUs are listed", AppDriver.waitUntil { list.currentList.any { it.url == "http://gpu-1.example:7860" } })

        val url = "http://gpu-9.example:7860"
        AppDriver.click(tapTarget(gpus.requireView(), "Add")!!)
        val form = gpus.childFragmentManager.findFragmentByTag("UploadUGCDialog") as androidx.fragment.app.DialogFragment
        // The add form reuses the UploadUGCDialog layout: descEt takes the URL and tagEt the value
        // 3.
        form.requireView().findViewById<EditText>(R.id.descEt).setText(url)
        form.requireView().findViewById<EditText>(R.id.tagEt).setText("3")
        AppDriver.click(tapTarget(form.requireView(), activity.getString(BaseR.string.base_str_dialog_ok))!!)
        assertTrue("added at the server", AppDriver.waitUntil { api("getGpuServers?token=$token").contains(url) })
        assertTrue(AppDriver.waitUntil { list.currentList.any { it.url == url } })

        // Finds the new entry's row each time it is needed: it scrolls the row into view, waits
        // for its holder and reads its item binding afresh, since rows can be rebound after the
        // list updates.
        fun row(): WpItemGpuBinding {
            val i = list.currentList.indexOfFirst { it.url == url }
            gpus.mBinding.rv.scrollToPosition(i)
            assertTrue(AppDriver.waitUntil { gpus.mBinding.rv.findViewHolderForAdapterPosition(i) != null })
            return DataBindingUtil.getBinding(gpus.mBinding.rv.findViewHolderForAdapterPosition(i)!!.itemView)!!
        }
        AppDriver.click(tapTarget(row().root, "Test")!!)
        // The GPU test's answer arrives as a toast carrying the result true.
        assertTrue("the test's answer is shown", AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == "测试结果=true" })
        // The deletion is checked at the server first, then in the app's list.
        AppDriver.click(tapTarget(row().root, activity.getString(BaseR.string.base_delete_str))!!)
        assertTrue("removed at the server", AppDriver.waitUntil { !api("getGpuServers?token=$token").contains(url) })
        assertTrue(AppDriver.waitUntil { list.currentList.none { it.url == url } })
    }

    @Test
    fun anAdminUploadsACreationAsAWallpaperOfATab() {
        val token = logIn("13800138017")
        val activity = openHome()
        // Turning admin mode on from the admin page is what the later check of the preview's
        // upload button depends on.
        AppDriver.click(tapTarget(openAdmin(activity).requireView(), activity.getString(BaseR.string.base_switch_admin_mode_open))!!)
        val (preview, item) = openCreationPreview(activity, token, "a+snowy+peak")
        assertEquals(View.VISIBLE, item.uploadIV.visibility)
        AppDriver.click(item.uploadIV)
        val form = preview.childFragmentManager.findFragmentByTag("UploadUGCDialog") as androidx.fragment.app.DialogFragment
        form.requireView().findViewById<EditText>(R.id.descEt).setText("Snowy peak")
        form.requireView().findViewById<EditText>(R.id.tagEt).setText("City")
        AppDriver.click(tapTarget(form.requireView(), activity.getString(BaseR.string.base_str_dialog_ok))!!)
        assertTrue(AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(BaseR.string.base_upload_success) })
        // The City tag lands in tab 2 at the server, where the entry is found by its description.
        assertTrue("a wallpaper of the City tab at the server", api("getWallpapers?tabId=2").contains("Snowy peak"))
    }

    @Test
    fun anAdminTranslatesTheCreatorsPromptAndCancelsIt() {
        logIn("13800138018")
        val activity = openHome()
        // Turns admin mode on by clicking the radio directly through the admin page's binding.
        AppDriver.click(openAdmin(activity).mBinding.openAdminRb) // admin mode on
        val creator = openCreator(activity, "10")
        val prompt = creator.mBinding.paintingDescEt
        prompt.setText("hello world")
        AppDriver.click(tapTarget(creator.requireView(), "Translate")!!)
        // The translation replaces the prompt's text in place.
        assertTrue("translated", AppDriver.waitUntil { prompt.text.toString() == "你好世界" })
        // The second tap must come more than 600 ms after the first to be accepted.
        Thread.sleep(650)
        AppDriver.click(tapTarget(creator.requireView(), "Cancel translation")!!)
        // Cancelling restores the original text at once, so no wait is needed.
        assertEquals("cancelled", "hello world", prompt.text.toString())
    }

    @Test
    fun aCreationsPromptIsTranslatedInThePreviewAndCancelled() {
        val token = logIn("13800138019")
        val activity = openHome()
        val (_, item) = openCreationPreview(activity, token, "hello+world")
        AppDriver.click(item.infoIV)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        val prompt = popup.findViewById<android.widget.TextView>(R.id.tranTv)
        // The same translateLayout starts the translation and, tapped a second time, cancels it.
        AppDriver.click(popup.findViewById(R.id.translateLayout))
        assertTrue("translated", AppDriver.waitUntil { prompt.text.toString() == "你好世界" })
        Thread.sleep(650)
        AppDriver.click(popup.findViewById(R.id.translateLayout))
        assertEquals("cancelled", "hello world", prompt.text.toString())
    }

    @Test
    fun aPickedSamplerIsSentWithTheCreateRequest() {
        val token = logIn("13800138010")
        // a VIP (the test's own paid month): the advanced settings are for subscribers
        AppDriver.server.setPaid(Regex("out_trade_no=([A-Z0-9]+)").find(api("getMonthlyOrder?token=$token"))!!.groupValues[1])
        // The paid month is set before the home opens, so the app sees a subscriber from the
        // start.
        val activity = openHome()
        val creator = openCreator(activity, "10")
        // The advanced switch shows the sampler row, whose current label is DPM++ SDE Karras.
        AppDriver.click(creator.mBinding.advancedSetupSwitch)
        AppDriver.click(tapTarget(creator.requireView(), "DPM++ SDE Karras")!!)
        val dialog = creator.childFragmentManager.findFragmentByTag("SelectSampleModeDialog") as androidx.fragment.app.DialogFragment
        // Item 1 of the dialog's rvOther list is Euler a, which the creator then shows as
        // selected.
        tapItem(dialog.requireView().findViewById(BaseR.id.rvOther), 1)
        assertEquals("Euler a", creator.mBinding.sampleModeSelectedTv.text.toString())
        create(creator, 1, "a lighthouse at dawn")
        // The server keeps the chosen sampler under sampling_mode in the user's creation list.
        assertTrue("sent", AppDriver.waitUntil { api("getUGC?token=$token").contains("\"sampling_mode\":\"Euler a\"") })
    }
}
