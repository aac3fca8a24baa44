/*
 * Builds the static-wallpaper screen. A view model supplied by Koin fetches the category list, and
 * on success the tab strip and pager get one LiveWallListFragment per category, each flagged as
 * static. The banner is filled right away from items already stored in LitePal. Each resume checks
 * a shared application flag and shows at most one back ad.
 */
package com.velnerel.wallpaperrr.module.staticstate

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.databinding.FragmentStateTabBinding
import com.velnerel.wallpaperrr.module.base.MYBaseFragment
import com.velnerel.wallpaperrr.module.home_page.BannerPageAdapter
import com.velnerel.wallpaperrr.module.live_tab.live_list.LiveWallListFragment
import com.velnerel.wallpaperrr.util.showRewardAd
import com.youth.banner.indicator.CircleIndicator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

/**
 * 静态壁纸: a banner of stored wallpapers, one tab per static category, and the search bar
 * (bound in FragmentStateTabBindingImpl) that opens SearchFragment.
 */
class StaticStateTabFragment : MYBaseFragment<FragmentStateTabBinding, StaticStateTabViewModel>() {

    /**
     * Koin's viewModel delegate ties the instance to this fragment's ViewModel store.
     */
    override val viewModel: StaticStateTabViewModel by viewModel()

    override fun isImmersive(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        viewModel.execute { viewModel.fetchTitles() }.onSuccess { titles ->
            binding.vpState.offscreenPageLimit = titles.size
            // Only the visible page reaches RESUMED, and the tests rely on isResumed to pick the
            // current list among the child fragments.
            binding.vpState.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int = titles.size

                // id!! throws if a category arrives without an id. The static flag goes into the
                // arguments that newInstance created, so requireArguments needs newInstance to
                // have set them.
                override fun getItem(position: Int): Fragment =
                    LiveWallListFragment.newInstance(childFragmentManager, titles[position].id!!, titles[position].name ?: "")
                        .apply { requireArguments().putBoolean("static", true) }

                override fun getPageTitle(position: Int): CharSequence = titles[position].name ?: ""
            }
            binding.tab.setupWithViewPager(binding.vpState)
            binding.tab.tabMode = TabLayout.MODE_SCROLLABLE
        }

        binding.banner.run {
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicatorNormalColor(Color.LTGRAY)
            setIndicatorSelectedColor(Color.WHITE)
            setIndicator(CircleIndicator(context))
            // Shows at most the first three stored items, read on the main thread. An empty table
            // gives an empty banner.
            setAdapter(BannerPageAdapter(LitePal.findAll(AllItemBean::class.java).take(3), this))
        }
    }

    override fun onResume() {
        super.onResume()
        // Cleared before showing, so each time the flag is set only the next resume shows the ad.
        if (MyApplication.shouldShowBackAd) {
            MyApplication.shouldShowBackAd = false
            showRewardAd("back_inter_ad") {}
        }
    }
}
