/*
 * Shows a tabbed screen: a banner of up to three stored items above a pager of list fragments.
 * Category titles come from the view model through execute; on success their names and ids fill
 * two parallel lists that drive the pager adapter, and the tab strip follows the pager. Ads are
 * requested by key on each page change, and in onResume when the application flag is set.
 */
package com.velnerel.wallpaperrr.module.live_tab

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velnerel.wallpaperrr.MyApplication
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.databinding.FragmentLiveTabBinding
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.velnerel.wallpaperrr.databinding.ItemHomeBannerBinding
import com.velnerel.wallpaperrr.module.base.MYBaseFragment
import com.velnerel.wallpaperrr.module.live_tab.live_list.LiveWallListFragment
import com.velnerel.wallpaperrr.util.showRewardAd
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.AlphaPageTransformer
import com.youth.banner.adapter.BannerAdapter
import display.DisplayUtil
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.litepal.LitePal

class LiveWallTabFragment : MYBaseFragment<FragmentLiveTabBinding, LiveWallTabViewModel>() {

    override val viewModel: LiveWallTabViewModel by viewModel()

    override fun isImmersive(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes the fragment and view model to the layout; viewLifecycleOwner makes binding
        // observation stop when the view is destroyed.
        binding.page = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        viewModel.execute(block = {
            viewModel.fetchTitles()
        }).onSuccess { data ->
            val titles = ArrayList<String?>()
            val typeIds = ArrayList<Int>()
            // titles and typeIds are filled together, so index i names and identifies the same
            // page. A null list leaves both empty and gives a pager with no pages, and a null id
            // throws.
            data?.forEach {
                titles.add(it.name)
                typeIds.add(it.id!!)
            }

            // Keeps every page alive after its first load; with no titles this is 0, which
            // ViewPager raises to its minimum of 1.
            binding.viewPager.offscreenPageLimit = titles.size
            // With this behaviour only the visible page fragment reaches RESUMED; the others stop
            // at STARTED.
            val adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount(): Int {
                    return titles.size
                }

                override fun getItem(position: Int): Fragment {
                    // Called only when a page has no fragment yet, so each page gets a list
                    // fragment keyed by its type id and title.
                    return LiveWallListFragment.newInstance(childFragmentManager, typeIds[position], titles[position]!!)
                }


                override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                    super.setPrimaryItem(container, position, `object`)
                }

                override fun getPageTitle(position: Int): CharSequence {
                    return titles[position] ?: ""
                }
            }

            binding.viewPager.adapter = adapter
            // Builds the tabs from getPageTitle and keeps tab taps and swipes in step.
            binding.tabLayout.setupWithViewPager(binding.viewPager)
            binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
            binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    // Runs for swipes and tab taps alike, since setupWithViewPager turns a tab
                    // selection into a current-item change; the empty callback ignores the result.
                    this@LiveWallTabFragment.showRewardAd("change_type_inter_ad") { }
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }.onError {
        }


        binding.banner.apply {
            addBannerLifecycleObserver(viewLifecycleOwner)
            setIndicatorNormalColor(Color.LTGRAY) // 未选中颜色
            setIndicatorSelectedColor(Color.WHITE) // 选中颜色
            setIndicatorGravity(IndicatorConfig.Direction.CENTER)
            setIndicatorMargins(IndicatorConfig.Margins().apply {
                bottomMargin = DisplayUtil.dp2px(requireContext(), 80)
            })
            setIndicator(CircleIndicator(context))
            setBannerGalleryMZ(66, 0.8f)
            addPageTransformer(AlphaPageTransformer(0.5f))
            // Reads the whole table and keeps at most the first three rows; with two stored rows
            // the banner shows two, and with none it shows nothing.
            var storedWallpapers = LitePal.findAll(AllItemBean::class.java)
            var bannerItems = storedWallpapers.take(3)
            setAdapter(object : BannerAdapter<AllItemBean, BannerViewHolder>(bannerItems) {
                override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
                    val binding = DataBindingUtil.inflate<ItemHomeBannerBinding>(
                        LayoutInflater.from(context),
                        R.layout.item_home_banner,
                        parent,
                        false
                    )
                    return BannerViewHolder(binding)
                }

                override fun onBindView(
                    holder: BannerViewHolder?,
                    data: AllItemBean?,
                    position: Int,
                    size: Int
                ) {
                    // The bean goes to the item layout variable named viewModel; a null holder
                    // skips binding.
                    holder?.binding?.viewModel = data
                }
            })

            setOnBannerListener { _, _ ->
            }
        }
    }


    class BannerViewHolder(val binding: ItemHomeBannerBinding) : RecyclerView.ViewHolder(binding.root)
    override fun onResume() {
        super.onResume()
        /**
         * The flag is cleared before the ad call, so one setting of the flag yields at most one
         * request even if the fragment resumes again.
         */
        if(MyApplication.shouldShowBackAd){
            MyApplication.shouldShowBackAd = false
            showRewardAd("back_inter_ad"){}
        }
    }
}
