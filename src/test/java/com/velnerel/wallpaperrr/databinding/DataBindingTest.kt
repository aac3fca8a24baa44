package com.velnerel.wallpaperrr.databinding

import android.content.Intent
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.TestMyApplication
import com.velnerel.wallpaperrr.TestServer
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.search.SearchFragment
import com.welsalia.base.ui.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = TestMyApplication::class)
class DataBindingTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun <T : ViewDataBinding> inflate(layout: Int): T =
        DataBindingUtil.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)), layout, null, false)

    private fun View.all(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    @Test
    fun layoutsInflateToTheirImplWithEveryBoundViewAndIncludedRow() {
        val inter = inflate<FragmentLiveInterBinding>(R.layout.fragment_live_inter)
        assertTrue(inter is FragmentLiveInterBindingImpl)
        // the numbers FragmentLiveInterBindingImpl maps by
        assertEquals(listOf(2131362431, 2131364039, 2131363451, 2131362264, 2131363307),
            listOf(inter.imageView, inter.videoView, inter.textLayout, inter.daily, inter.recyclerView).map { it.id })
        assertEquals(listOf(R.id.time, R.id.message), listOf(inter.time.id, inter.message.id))

        val tab = inflate<FragmentLiveTabBinding>(R.layout.fragment_live_tab)
        assertTrue(tab is FragmentLiveTabBindingImpl)
        assertEquals(listOf(2131362177, 2131363419, 2131364040), listOf(tab.banner, tab.tabLayout, tab.viewPager).map { it.id })

        val mine = inflate<FragmentMineBinding>(R.layout.fragment_mine)
        assertTrue(mine is FragmentMineBindingImpl)
        assertSame(mine, DataBindingUtil.getBinding(mine.root))
        mine.executePendingBindings()
        val rows = mine.root.all().drop(1).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? MineItemBinding }
        assertEquals(listOf("联系我们", "意见反馈", "隐私清单", "版本更新"), rows.map { it.title })
        assertEquals(listOf("联系我们", "意见反馈", "隐私清单", "版本更新"),
            rows.map { r -> (r.root.all().single { it is TextView } as TextView).text.toString() })
        rows.forEach { r -> assertNotNull((r.root.all().single { it is ImageView } as ImageView).drawable) }
        assertEquals(R.id.adWatch, mine.adWatch.id)
    }

    @Test
    fun liveTabSearchBarOpensSearch() {
        TestServer.start()
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, LiveWallTabFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup()
        val activity = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.supportFragmentManager.fragments.single()
        val hint = page.requireView().all().single { it is TextView && it.text == "搜索壁纸" }
        (hint.parent as View).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SearchFragment::class.java.name, started.getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT))
        controller.pause().stop().destroy()
    }
}
