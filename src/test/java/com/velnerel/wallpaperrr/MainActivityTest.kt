/*
 * Checks the launcher and the small activities under Robolectric. MainActivity opens on the home
 * page, and each of its four tabs swaps in the matching fragment with a created view. The two WX
 * callback activities finish during create, and PlaceholderActivity sets exactly one content view.
 * The first test starts the local server so the tabs' loads can reach it, and destroys its
 * activity at the end.
 */
package com.velnerel.wallpaperrr

import android.os.Looper
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.module.home_page.HomePageFragment
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.mine.MineFragment
import com.velnerel.wallpaperrr.module.placeholder.PlaceholderActivity
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabFragment
import com.velnerel.wallpaperrr.wxapi.WXEntryActivity
import com.velnerel.wallpaperrr.wxapi.WXPayEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsHomeAndSwitchesBetweenTheFourTabs() {
        TestServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        // A lambda, so each call reads the container's fragment after the latest tab change.
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.main_container) }
        assertTrue(shown() is HomePageFragment)
        val tabs = activity.findViewById<TabLayout>(R.id.main_tabs)
        assertEquals(4, tabs.tabCount)
        // Tab i+1 maps to the ith class here, so this list must follow MainActivity's tab order
        // after home.
        listOf(LiveWallTabFragment::class.java, StaticStateTabFragment::class.java, MineFragment::class.java)
            .forEachIndexed { i, cls ->
                tabs.getTabAt(i + 1)!!.select()
                // Runs the queued fragment transaction before the check.
                shadowOf(Looper.getMainLooper()).idle()
                assertTrue(cls.isInstance(shown()))
                assertNotNull(shown()!!.view)
            }
        controller.pause().stop().destroy()
    }

    @Test
    fun weChatCallbacksFinishAtOnce() {
        for (cls in listOf(WXEntryActivity::class.java, WXPayEntryActivity::class.java)) {
            // create() alone is enough, because isFinishing is true once finish() has been called
            // during create.
            assertTrue(Robolectric.buildActivity(cls).create().get().isFinishing)
        }
    }

    @Test
    fun placeholderActivityShowsItsLayout() {
        val activity = Robolectric.buildActivity(PlaceholderActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // One child under android.R.id.content means the layout was set.
        assertEquals(1, content.childCount)
    }
}
