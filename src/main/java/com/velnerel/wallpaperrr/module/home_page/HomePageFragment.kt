/*
 * Builds the home screen: a banner of stored wallpapers above a three-tab pager of wallpaper
 * lists. initView loads wallpapers through the view model, then builds the banner from the local
 * LitePal table whether the load succeeded or failed. Separately, it sets up the tabs two seconds
 * later. Ads are requested at start, on resume when the app-wide back flag is set, and on each tab
 * change through TabPageChangeListener.
 */
package com.velnerel.wallpaperrr.module.home_page

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.common.util.FeatureSwitch
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.databinding.FragmentHomePageBinding
import com.velnerel.wallpaperrr.databinding.ItemHomeBannerBinding
import com.velnerel.wallpaperrr.module.base.MYBaseFragment
import com.velnerel.wallpaperrr.util.showRewardAd
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import display.DisplayUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal
import util.toast

/**
 * @描述 首页
 */
class HomePageFragment : MYBaseFragment<FragmentHomePageBinding, HomePageViewModel>() {
    companion object {
        val DEFAULT_PAGE = 0
    }

    override val viewModel: HomePageViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.run {
            page = this@HomePageFragment
            viewModel = this@HomePageFragment.viewModel
            lifecycleOwner = this@HomePageFragment
            topBar?.setTitle("")
        }
        //加载壁纸数据，成功后初始化轮播图
        viewModel.execute {
            // The static and GIF loads run one after the other inside one block.
            viewModel.loadStaticWallpapers()
            viewModel.loadGifWallpapers()
        }.onSuccess { initBanner() }.onError {
            // The banner still shows what earlier loads stored, and the failure is told.
            initBanner()
            toast(it.message ?: "加载失败")
        }

        // This waits two seconds from view setup and does not wait for the wallpaper loads to
        // finish.
        viewModel.launch {
            delay(2000)
            initTabs()
        }
        showRewardAd("hoem_inter_ad") {
            // The ad is requested again only when the switch is present and equals 1. Null or any
            // other value skips it.
            val switchValue = FeatureSwitch.getSwitchValue("hoem_inter_ad")
            if(switchValue != null && switchValue == 1){
                showRewardAd("hoem_inter_ad") { }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so each time it is set yields at most one back
        // ad on resume.
        if(MyApplication.shouldShowBackAd){
            MyApplication.shouldShowBackAd = false
            showRewardAd("back_inter_ad", successAction = BackInterAdCallback)
        }
    }
    private fun initBanner() {
        binding.run {
            val bannerItems =
                LitePal.findAll(AllItemBean::class.java).take(3)
            banner.run {
                addBannerLifecycleObserver(viewLifecycleOwner)
                setIndicatorNormalColor(Color.LTGRAY)
                setIndicatorSelectedColor(Color.WHITE)
                setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                setIndicatorMargins(IndicatorConfig.Margins().apply {
                    // Converts 80 dp to pixels for the screen density, for example 240 px at
                    // density 3.
                    bottomMargin = DisplayUtil.dp2px(requireContext(), 80)
                })
                setIndicator(CircleIndicator(context))
                // 设置页间间距以及两侧页的缩放率
                setBannerGalleryMZ(66, 0.8f)
                addPageTransformer(AlphaPageTransformer(0.5f))
                setAdapter(BannerPageAdapter(bannerItems, this))
                setOnBannerListener(HomePageBannerClickListener(this@HomePageFragment))
            }
        }
    }

    /**
     * Shared with TabPagerAdapter: its size gives the page count, and each index is the position
     * handed to that tab's list page.
     */
    val tabTitles = listOf("最新壁纸", "热门壁纸", "精选壁纸")
    private fun initTabs() {
        // Skips setup if the fragment is no longer attached after the delay.
        if (isAdded) {
            binding.run {
                viewPager.run {
                    // Setting the limit to the tab count (3) keeps every tab's page alive when it
                    // is off screen.
                    offscreenPageLimit = tabTitles.size
                    adapter = TabPagerAdapter(this@HomePageFragment, childFragmentManager)
                    tabLayout.setupWithViewPager(this)
                    binding.viewPager.addOnPageChangeListener(TabPageChangeListener(this@HomePageFragment))
                }
            }
        }
    }


    class BannerViewHolder(val binding: ItemHomeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun isTopBarEnabled(): Boolean {
        return false
    }
}
