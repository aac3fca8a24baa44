/*
 * Checks the search bar binding on the live tab. The tab is hosted in a FragmentContainerActivity,
 * the view showing the 搜索壁纸 hint is found, and clicking its parent must start SearchFragment
 * through the container.
 */
package com.velnerel.wallpaperrr.databinding

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velnerel.wallpaperrr.TestServer
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.welsalia.base.ui.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Flattens the view tree in pre-order, with the view itself first.
     */
    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun liveTabSearchBarOpensSearch() {
        // Points MyApi at the local server so the tab's loads have a server to reach.
        TestServer.start()
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, LiveWallTabFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single()
        // single fails if the hint text appears more than once or not at all.
        val hint = page.requireView().all().single { it is TextView && it.text == "搜索壁纸" }
        (hint.parent as View).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        controller.pause().stop().destroy()
    }
}
