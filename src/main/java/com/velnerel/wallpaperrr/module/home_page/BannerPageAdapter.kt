/*
 * Adapts stored wallpaper items into home-banner pages. Each page is a data-bound item layout
 * whose view model is set to the item at that position.
 */
package com.velnerel.wallpaperrr.module.home_page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.data.bean.AllItemBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

class BannerPageAdapter(
    list: List<AllItemBean>,
    private val banner: Banner<*, *>
) :
    BannerAdapter<AllItemBean, HomePageFragment.BannerViewHolder>(list) {


    /**
     * Holder and data may both be null, and the safe calls then skip the binding.
     */
    override fun onBindView(
        holder: HomePageFragment.BannerViewHolder?,
        data: AllItemBean?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.viewModel = data
    }

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomePageFragment.BannerViewHolder {
        // Inflates with the banner's context and without attaching, because the pager attaches the
        // view itself.
        return HomePageFragment.BannerViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(banner.context),
                R.layout.item_home_banner,
                parent,
                false
            )
        )
    }
}
