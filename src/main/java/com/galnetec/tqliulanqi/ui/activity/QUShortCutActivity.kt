/*
 * Shows a three-tab screen where a ViewPager2 pages through three shortcut fragments and a
 * TabLayoutMediator keeps the tab strip in step with it. Titles and fragment factories are
 * parallel lists matched by position, so they must keep the same length and order. initView must
 * set binding before the lazy mediator is first read.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.ActivityShortCutBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.fragment.short_cut.ShortCut1Fragment
import com.galnetec.tqliulanqi.ui.fragment.short_cut.ShortCut2Fragment
import com.galnetec.tqliulanqi.ui.fragment.short_cut.ShortCut3Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 添加至首屏：网站、收藏、历史三个标签页
 */
class QUShortCutActivity : BaseActivity() {
    lateinit var binding: ActivityShortCutBinding
    val titles: List<String> = listOf("网站", "收藏", "历史")
    /**
     * Lazy, so it is built only after initView sets binding. Position 1 maps to titles[1], which
     * is 收藏.
     */
    val tabLayoutMediator: TabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = titles[position] } }
    /**
     * Holds constructor references rather than instances, so each call yields a new fragment.
     */
    val fragments: List<() -> RootFragment> = listOf(
            ::ShortCut1Fragment,
            ::ShortCut2Fragment,
            ::ShortCut3Fragment
        )

    override fun getLayoutId(): Int = R.layout.activity_short_cut

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivityShortCutBinding.bind(view)
        binding.topBar.setTitle("添加至首屏")
        val backIb = binding.topBar.addLeftBackImageButton()
        backIb.thrillClickListener { finish() }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        binding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                // Builds a new fragment each time, as the pager asks when it creates a page again.
                override fun createFragment(position: Int): RootFragment = fragments[position]()
                override fun getItemCount(): Int = fragments.size
            }

        // Must follow setting the adapter, because attach throws when the pager has no adapter,
        // and it reads the item count to build the tabs.
        tabLayoutMediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching unhooks the mediator from the tab layout and the pager.
        tabLayoutMediator.detach()
    }

    companion object {
        fun forward(context: Context) {
            context.startActivity(Intent(context, QUShortCutActivity::class.java))
        }
    }
}
