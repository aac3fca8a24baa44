/*
 * Builds the tab row from one list of (title, fragment class) pairs. Selecting a tab swaps the
 * matching fragment into main_container.
 */
package com.velnerel.wallpaperrr

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.module.home_page.HomePageFragment
import com.velnerel.wallpaperrr.module.live_tab.LiveWallTabFragment
import com.velnerel.wallpaperrr.module.mine.MineFragment
import com.velnerel.wallpaperrr.module.staticstate.StaticStateTabFragment

/**
 * The launcher: the four tabs (home, live wallpapers, static wallpapers, mine) over one container.
 */
class MainActivity : AppCompatActivity() {

    /**
     * A tab's position indexes this list, so each pair adds a tab and its page together, in this
     * order.
     */
    private val tabs = listOf(
        R.string.tab_home to HomePageFragment::class.java,
        R.string.tab_live to LiveWallTabFragment::class.java,
        R.string.tab_static to StaticStateTabFragment::class.java,
        R.string.tab_mine to MineFragment::class.java
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabLayout = findViewById<TabLayout>(R.id.main_tabs)
        // Tabs are added unselected, so no selection event fires before the listener exists.
        tabs.forEach { tabLayout.addTab(tabLayout.newTab().setText(it.first), false) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // replace is given a class and null arguments, so a new fragment instance is
                // created on every selection. Reselecting a tab does nothing.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.main_container, tabs[tab.position].second, null)
                    .commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // Runs after the listener is attached, so onTabSelected fires and loads the first page.
        tabLayout.getTabAt(0)?.select()
    }
}
