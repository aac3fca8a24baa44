/*
 * Drives the main screens under Robolectric against the local test server. Each test opens real
 * activities, waits on the main looper until the data arrives, reads lists through their adapters,
 * taps rows, and checks which container activity and which arguments were started. Every activity
 * a test opens is recorded so that tearDown can close it. Started activities are taken from the
 * shadow's queue, so each openStarted call consumes one start.
 */
package com.velnerel.wallpaperrr

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.data.bean.Save
import com.velnerel.wallpaperrr.module.home_page.HomePageFragment
import com.velnerel.wallpaperrr.module.home_page.hoemlist.HomeListFragment
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.LiveWallListFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.test.LiveInterFragment
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabFragment
import com.welsalia.base.ui.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ListScreensTest {
    /**
     * Set by openTab; openStarted reads started activities from it.
     */
    private lateinit var activity: MainActivity
    /**
     * Holds controllers in opening order; in the static-tab test, first() is the main activity's
     * controller.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        // Starts the server once per JVM and points MyApi at it in this test's Koin context.
        TestServer.start()
    }

    /** Destroys what the test opened, so no load or image of it lands in the next test. */
    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * setup() takes the activity through create, start and resume, so its first fragments are
     * attached by the time this returns.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it }.get()

    /**
     * Polls up to 400 times, running main-looper work and then sleeping 25 ms, which gives
     * background loads about 10 s. The final assert turns a timeout into a test failure.
     */
    private fun idleUntil(cond: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(25)
        }
        assertTrue(cond())
    }

    /**
     * Selecting a tab swaps the fragment in main_container, and idle() runs that transaction
     * before the fragment is looked up.
     */
    private fun openTab(index: Int): Fragment {
        activity = open(MainActivity::class.java)
        activity.findViewById<TabLayout>(R.id.main_tabs)!!.getTabAt(index)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container)!!
    }

    /**
     * Reads rows from CommonAdapter's currentList rather than from bound views, so no layout is
     * needed. Every row must be an AllItemBean.
     */
    private fun items(list: RecyclerView): List<AllItemBean> =
        (0 until list.adapter!!.itemCount).map { (list.adapter as com.welsalia.base.arch.list.adapter.CommonAdapter<*>).currentList[it] as AllItemBean }

    /**
     * Searches depth-first in child order and returns the first match, or null.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = if (test(v)) v else
        (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), test) } }

    private fun recyclerOf(page: Fragment): RecyclerView = page.requireView().findViewById(R.id.recyclerView)!!

    /**
     * Without a measure and a layout the RecyclerView has no view holders, and
     * findViewHolderForAdapterPosition would return null. The exact 1000×2000 px size lets it lay
     * out rows before the tap.
     */
    private fun click(list: RecyclerView, position: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The container activity NavigationUtil started, shown; returns the fragment it hosts. */
    private fun openStarted(expected: Class<out Fragment>): Pair<Intent, Fragment> {
        // nextStartedActivity takes the start off the queue, so the next call sees the following
        // start or null.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(FragmentContainerActivity::class.java.name, intent.component!!.className)
        assertEquals(expected.name, intent.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        // The intent is opened as a new activity, which must host exactly one fragment.
        return intent to open(FragmentContainerActivity::class.java, intent)
            .supportFragmentManager.fragments.single()
    }

    private fun homeTabs(): HomePageFragment {
        val home = openTab(0) as HomePageFragment
        // Waits until the banner holds three stored items, then runs work posted up to 2.1 s ahead
        // before the tabs and pages are read.
        idleUntil { home.binding.banner.adapter?.realCount == 3 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        return home
    }

    @Test
    fun homePageShowsBannerOfStoredItemsAndThreeTabs() {
        val home = homeTabs()
        val stored = LitePal.findAll(AllItemBean::class.java)
        // With the server's data, the home page's loads leave 18 items in LitePal.
        assertEquals(18, stored.size)
        val banner = home.binding.banner.adapter
        // The banner shows the first three stored items, in stored order.
        assertEquals(stored.take(3).map { it.url }, (0 until 3).map { (banner.getData(it) as AllItemBean).url })
        assertEquals(listOf("最新壁纸", "热门壁纸", "精选壁纸"), (0 until 3).map { home.binding.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals(3, home.binding.viewPager.adapter!!.count)
        val pager = home.binding.banner.viewPager2
        // A ViewPager2's first child is its inner RecyclerView, so the holder at currentItem is
        // the banner page on screen.
        val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) as HomePageFragment.BannerViewHolder
        holder.itemView.performClick()
        // Clicking that banner page opens LiveInterFragment with the page's url as an argument.
        assertEquals(holder.binding.viewModel!!.url, openStarted(LiveInterFragment::class.java).second.requireArguments().getString("url"))
    }

    @Test
    fun homeTabListsStoredItemsAndClickOpensDetailWithItsUrl() {
        val home = homeTabs()
        // Only the visible home tab is resumed, which picks it out from the three child lists.
        val tab = home.childFragmentManager.fragments.filterIsInstance<HomeListFragment>().first { it.isResumed }
        val list = recyclerOf(tab)
        idleUntil { list.adapter!!.itemCount == 18 }
        val storedUrls = LitePal.findAll(AllItemBean::class.java).map { it.url }.toSet()
        // Compared as sets, so the order of the list is not checked.
        assertEquals(storedUrls, items(list).map { it.url }.toSet())
        val item = items(list)[0]
        click(list, 0)
        val (intent, page) = openStarted(LiveInterFragment::class.java)
        // The url travels in EXTRA_ARGUMENTS and reaches the fragment's arguments unchanged.
        assertEquals(item.url, intent.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("url"))
        assertEquals(item.url, page.requireArguments().getString("url"))
    }

    @Test
    fun liveTabShowsOneTabPerGifCategoryAndThatCategorysList() {
        val live = openTab(1) as LiveWallTabFragment
        // The server returns two gif categories; the first tab's list then shows three items, all
        // named after that category.
        idleUntil { live.binding.tabLayout.tabCount == 2 }
        assertEquals(listOf("动态风光", "炫彩"), (0 until 2).map { live.binding.tabLayout.getTabAt(it)!!.text.toString() })
        val page = live.childFragmentManager.fragments.filterIsInstance<LiveWallListFragment>().first { it.isResumed }
        val list = recyclerOf(page)
        idleUntil { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("gif1.gif", "gif2.gif", "gif3.gif"), items(list).map { it.url!!.substringAfterLast('/') })
        assertTrue(items(list).all { it.name == "动态风光" })
        click(list, 1)
        val (intent, _) = openStarted(LiveInterFragment::class.java)
        // Live items open their vurl rather than their url.
        assertEquals(items(list)[1].vurl, intent.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("url"))

        // Opening a list for an unknown typeId must show the 暂无数据 text.
        val emptyCategory = Intent(activity, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, LiveWallListFragment::class.java.name)
            .putExtra(FragmentContainerActivity.EXTRA_ARGUMENTS, bundleOf("typeId" to 999, "title" to "空"))
        val empty = open(FragmentContainerActivity::class.java, emptyCategory).supportFragmentManager.fragments.single()
        idleUntil { find(empty.requireView()) { it is TextView && it.text == "暂无数据" }?.isShown == true }
    }

    @Test
    fun staticTabListsEachCategoryOpensItsPicturesAndSearchAndTakesTheBackAdOnReturn() {
        val tab = openTab(2) as StaticStateTabFragment
        // Three static categories, each of which becomes a tab titled with its name.
        idleUntil { tab.binding.tab.tabCount == 3 }
        assertEquals(listOf("风景", "动漫", "萌宠"), (0 until 3).map { tab.binding.tab.getTabAt(it)!!.text.toString() })
        val page = tab.childFragmentManager.fragments.filterIsInstance<LiveWallListFragment>().first { it.isResumed }
        val list = recyclerOf(page)
        idleUntil { list.adapter!!.itemCount == 4 }
        // The first category's page lists pic01 to pic04, in that order.
        assertEquals((1..4).map { "pic0$it.png" }, items(list).map { it.url!!.substringAfterLast('/') })
        click(list, 2)
        // Static items open their url.
        assertEquals(items(list)[2].url, openStarted(LiveInterFragment::class.java).first
            .getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("url"))

        MyApplication.shouldShowBackAd = true
        // Pausing and resuming the main activity resumes the static tab, and its onResume clears
        // the flag.
        opened.first().pause().resume()
        assertFalse(MyApplication.shouldShowBackAd)

        // The first QMUIRoundLinearLayout in tree order is the search bar, and clicking it must
        // start SearchFragment.
        find(tab.requireView()) { it is QMUIRoundLinearLayout }!!.performClick()
        assertTrue(openStarted(SearchFragment::class.java).second is SearchFragment)
    }

    @Test
    fun searchListsMatchesKeepsEachSubmittedTextOnceInHistoryAndShowsNothingWithoutMatch() {
        // Three items are saved directly: two names contain 风 and one does not.
        listOf(AllItemBean(1, "a.png", "a.png", "风景"), AllItemBean(2, "b.gif", "http://h/clip.mp4", "动态风光"),
            AllItemBean(3, "c.png", "c.png", "动漫")).forEach { it.save() }
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, SearchFragment::class.java.name)
        val container = open(FragmentContainerActivity::class.java, intent)
        val search = container.supportFragmentManager.fragments.single() as SearchFragment
        val list = search.binding.recyclerView
        // Only the last text, 风景, is in the box when search is pressed twice, so the history must
        // hold it once.
        for (text in listOf("风", "风景")) search.binding.editText.setText(text)
        repeat(2) { search.binding.editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Typing 风 without submitting filters the list to the two names that contain it.
        search.binding.editText.setText("风")
        idleUntil { list.adapter!!.itemCount == 2 && search.binding.searchBusLineRv.adapter!!.itemCount == 1 }
        assertEquals(setOf("风景", "动态风光"), items(list).map { it.name }.toSet())
        assertEquals(listOf("风景"), LitePal.findAll(Save::class.java).map { it.history })
        val gif = items(list).indexOfFirst { it.name == "动态风光" }
        click(list, gif)
        val started = shadowOf(container).nextStartedActivity
        // The gif item opens its vurl, which is the mp4 address.
        assertEquals("http://h/clip.mp4", started.getBundleExtra(FragmentContainerActivity.EXTRA_ARGUMENTS)!!.getString("url"))
        search.binding.editText.setText("xyz")
        idleUntil { list.adapter!!.itemCount == 0 }
        // Tapping the history row puts 风景 back in the box and filters the list to the single 风景
        // item.
        click(search.binding.searchBusLineRv, 0)
        idleUntil { search.binding.editText.text.toString() == "风景" && items(list).map { it.name } == listOf("风景") }
    }
}
