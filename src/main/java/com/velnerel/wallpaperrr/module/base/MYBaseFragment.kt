/*
 * Base for pages whose layout comes from a data-binding class named as a type argument.
 * onCreateView inflates that binding and returns either its root or a vertical LinearLayout with a
 * top bar above it. onViewCreated then makes the status bar translucent and calls initView.
 * binding and topBar are assigned in onCreateView, so subclasses can read them only from then on.
 */
package com.velnerel.wallpaperrr.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 项目中所有页面的基类: inflates the binding of type B (its generated static inflate), puts the
 * QMUI top bar above it when enabled, then calls initView.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    abstract val viewModel: VM

    lateinit var binding: B

    var topBar: QMUITopBarLayout? = null

    open fun isTopBarEnabled(): Boolean = true

    open fun isSwipeBackEnabled(): Boolean = true

    open fun isImmersive(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    fun requireViewModel(): VM = viewModel

    fun requireBinding(): B = binding

    /**
     * Closes the page: pops it, or finishes the activity that hosts it.
     */
    fun closePage() = requireActivity().onBackPressed()

    @Suppress("UNCHECKED_CAST")
    protected open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): B {
        // Walks up from the concrete class. Take class A : Mid() where Mid :
        // MYBaseFragment<ABinding, AVM>(): A's superclass Mid is a plain Class and is skipped, and
        // the next step finds ABinding in Mid's parameterized superclass.
        var type: Type? = javaClass.genericSuperclass
        while (type != null) {
            val raw = if (type is ParameterizedType) type.rawType as Class<*> else type as Class<*>
            if (type is ParameterizedType) {
                // Only concrete classes match, so a type variable such as B is passed over and the
                // search continues upward.
                val cls = type.actualTypeArguments.firstOrNull { it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it) }
                if (cls != null) {
                    // Calls the generated static inflate(LayoutInflater, ViewGroup, boolean) with
                    // false, because onCreateView returns the root itself rather than attaching
                    // it.
                    return (cls as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                        .invoke(null, inflater, container, false) as B
                }
            }
            type = raw.genericSuperclass
        }
        throw IllegalStateException("${javaClass.name} names no binding class")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = createBinding(inflater, container)
        if (!isTopBarEnabled()) {
            topBar = null
            return binding.root
        }
        val bar = QMUITopBarLayout(requireContext())
        bar.fitsSystemWindows = isImmersive()
        topBar = bar
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the page all the space left below the bar's
            // wrap_content height.
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersive()) {
            QMUIStatusBarHelper.translucent(requireActivity())
        }
        initView(view, savedInstanceState)
    }
}
