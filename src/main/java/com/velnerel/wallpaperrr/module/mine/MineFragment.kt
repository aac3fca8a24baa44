/*
 * Hosts the mine tab on top of AhzyMineFragment, with MineViewModel supplied through Koin and its
 * own data-bound layout. onCreateView inflates fragment_mine, gives the binding the view
 * lifecycle, the page itself and the view model, and returns its root. EvaluationListener later
 * reaches this stored binding to invalidate it after a good review.
 */
package com.velnerel.wallpaperrr.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.velnerel.wallpaperrr.R
import com.velnerel.wallpaperrr.databinding.FragmentMineBinding
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.module.mine.AhzyMineViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The "我的" tab: FragmentMineBindingImpl wires its rows and the rate button to this page.
 */
class MineFragment : AhzyMineFragment() {

    override val viewModelLazy: Lazy<AhzyMineViewModel> = viewModel<MineViewModel>()

    lateinit var binding: FragmentMineBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = getViewModel() as MineViewModel
        return binding.root
    }
}
