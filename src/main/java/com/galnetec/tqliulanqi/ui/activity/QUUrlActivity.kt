/*
 * Hosts two pages in a ViewPager2 with tabs labelled by position, and opens on the page index the
 * caller passed through forward. The settings button flips an editor flag held in the
 * activity-scoped UrlViewModel. The binding is assigned in initView before the lazy mediator is
 * first used; the mediator is attached after the adapter is set and detached in onDestroy.
 */
package com.galnetec.tqliulanqi.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.base.BaseActivity
import com.galnetec.tqliulanqi.base.RootFragment
import com.galnetec.tqliulanqi.databinding.ActivityFavoritesBinding
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.galnetec.tqliulanqi.ui.fragment.url.FavoriteFragment
import com.galnetec.tqliulanqi.ui.fragment.url.HistoryFragment
import com.galnetec.tqliulanqi.ui.viewmodel.UrlViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class QUUrlActivity : BaseActivity() {

    companion object {
        /**
         * Passes the page to open under the "index" extra, which initView reads back with a
         * default of 0, the first page.
         */
        fun forward(context: Context, index: Int) {
            val intent = Intent(context, QUUrlActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }

    }

    lateinit var binding: ActivityFavoritesBinding
    /**
     * Tab labels read by position in the mediator, so their order must match the order of
     * fragments.
     */
    private val titles = listOf("收藏","历史")
    private val viewModel: UrlViewModel by viewModels()
    private val fragments by lazy {
        listOf<RootFragment>(
            FavoriteFragment(),
            HistoryFragment()
        )
    }
    /**
     * Lazy because binding is only assigned in initView; creating the mediator before that would
     * read the uninitialized lateinit binding.
     */
    private val tabLayoutMediator by lazy {
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_favorites
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = ActivityFavoritesBinding.bind(view)

        binding.btnBack.thrillClickListener {
            finish()
        }
        binding. tabLayout. addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) { }
            override fun onTabUnselected(tab: TabLayout.Tab) { }
            override fun onTabReselected(tab: TabLayout.Tab) { }
        })
        // The adapter has to be in place before tabLayoutMediator.attach(), which needs the
        // pager's adapter to build the tabs.
        binding.viewPager.adapter = object : FragmentStateAdapter(this){
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): RootFragment = fragments[position]
        }
        tabLayoutMediator.attach()
        val index = intent.getIntExtra("index",0)
        // ViewPager2 clamps an out-of-range index to the nearest valid page, so 5 opens page 1
        // here.
        binding.viewPager.setCurrentItem(index)

        binding.btnSetting.thrillClickListener {
            // Precondition: the flag must already hold a value, since the non-null assertion
            // throws on null; true becomes false and the reverse.
            viewModel.isEditor().value = !(viewModel.isEditor().value)!!
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlinks the tabs from the pager so the mediator stops listening to it.
        tabLayoutMediator.detach()
    }
}
