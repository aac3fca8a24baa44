/*
 * Robolectric tests for MineFragment, hosted in FragmentContainerActivity by naming its class in
 * EXTRA_FRAGMENT. open sets up the activity, drains the main looper and returns the single hosted
 * fragment. click finds a row by its exact label, walks up to the nearest ancestor with a click
 * listener, clicks it and drains the looper again. Results are read from the fragment's ViewModel
 * and binding, the clipboard, the latest toast, the next started activity or the child dialog.
 * Every test opens its own fragment, and the FeatureSwitch value that one test sets is cleared in
 * finally.
 */
package com.velnerel.wallpaperrr.module.mine

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.welsalia.base.ui.FragmentContainerActivity
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.util.FeatureSwitch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs every task queued on the main looper. Bindings post their rebinds there, so a changed
     * LiveData shows in the views only after this call.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): MineFragment {
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, MineFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        idle()
        // single() throws unless the activity holds exactly one fragment, which also guards the
        // cast.
        return activity.supportFragmentManager.fragments.single() as MineFragment
    }

    /**
     * Depth-first search that tests a view before its children, and the children in index order.
     * It returns the first match, or null when nothing matches.
     */
    private fun View.find(test: (View) -> Boolean): View? = if (test(this)) this else
        (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /**
     * Matches on equality of the whole text, so a partial label finds nothing and gives null.
     */
    private fun text(fragment: MineFragment, s: String) = fragment.requireView().find { it is TextView && it.text == s } as TextView?

    private fun click(fragment: MineFragment, title: String) {
        // The !! fails the test with a NullPointerException when no view shows the title.
        var row: View = text(fragment, title)!!
        // If the label has no listener, the walk climbs through its parents until one has. If none
        // has one, the cast fails once the walk leaves the view tree.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        idle()
    }

    /**
     * Robolectric hands out each started intent once. Consecutive calls therefore see successive
     * activity starts, and null when none is left.
     */
    private fun started(fragment: MineFragment) = shadowOf(fragment.requireActivity()).nextStartedActivity

    @Test
    fun labelShowsVersionOrPendingUpdateInTheOtherColour() {
        val fragment = open()
        // Before any update the label shows the version name. The same view object is checked
        // again after the flag changes.
        val label = text(fragment, "1.0.0")!!
        val normal = label.currentTextColor
        // Setting oIsNeedUpdate to true and then idling lets the binding run its posted rebind,
        // which changes the label's text and colour.
        fragment.getViewModel().oIsNeedUpdate.value = true
        idle()
        assertEquals("应用有更新", label.text.toString())
        assertNotEquals(normal, label.currentTextColor)
        assertEquals(app.getColor(2131100367), label.currentTextColor)
    }

    @Test
    fun contactCopiesTheEmailOrOpensTheHttpLogOnTheTestChannel() {
        val fragment = open()
        // On the default channel the contact row copies the ViewModel's email to the clipboard and
        // confirms with a toast.
        click(fragment, "联系我们")
        assertEquals("contact@example.com", (app.getSystemService("clipboard") as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // Putting CHANNEL=test into the application's meta-data makes the same row start
        // HttpLogActivity instead of copying.
        app.applicationInfo.metaData = Bundle().apply { putString("CHANNEL", "test") }
        click(fragment, "联系我们")
        assertEquals(HttpLogActivity::class.java.name, started(fragment).component!!.className)

        // With the test channel still set, an email value that is not an address makes the click
        // itself throw IllegalArgumentException.
        fragment.getViewModel().email.value = "not an address"
        assertThrows(IllegalArgumentException::class.java) { click(fragment, "联系我们") }
    }

    @Test
    fun feedbackAndPrivacyListOpenTheirScreens() {
        val fragment = open()
        click(fragment, "意见反馈")
        // The feedback row starts FragmentContainerActivity with FeedbackFragment's class name as
        // EXTRA_FRAGMENT. started() consumes that start, so the next call sees only the
        // privacy-list start.
        assertEquals(FeedbackFragment::class.java.name, started(fragment).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        click(fragment, "隐私清单")
        val intent = started(fragment)
        // The started intent is replayed in a fresh activity to check which fragment it hosts and
        // with what arguments.
        val screen = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val privacy = screen.supportFragmentManager.fragments.single()
        assertTrue(privacy is PrivacyListFragment)
        // The privacy list must be opened with personalized_recommendation set to true.
        assertTrue(privacy.requireArguments().getBoolean("personalized_recommendation"))
    }

    @Test
    fun updateRowSaysAlreadyLatest() {
        val fragment = open()
        // Without setting oIsNeedUpdate, the version row only shows a toast saying the version is
        // current.
        click(fragment, "版本更新")
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateButtonOpensTheRatingDialogWhoseConfirmReachesTheStoreReview() {
        // Sets lv_evaluate_inter to 1 for this test only. The finally block clears it again even
        // when an assertion fails.
        FeatureSwitch.set("lv_evaluate_inter", 1)
        try {
            val fragment = open()
            fragment.binding.adWatch.performClick()
            idle()
            // The dialog must be the fragment's only child fragment; single() fails if the click
            // showed none.
            val dialog = fragment.childFragmentManager.fragments.single() as DialogFragment
            // The confirm button is found by its text. Idling afterwards runs whatever the click
            // posted before the toast is read.
            dialog.requireView().find { it is TextView && it.text == "去好评" }!!.performClick()
            idle()
            assertEquals("好评失败", ShadowToast.getTextOfLatestToast())
        } finally {
            FeatureSwitch.set("lv_evaluate_inter", null)
        }
    }
}
