/*
 * Checks the app's layouts under AppTheme with Robolectric. Every layout file is inflated and,
 * where a view-binding class of the matching name exists, bound to the inflated root. The tab
 * preview's Overview is also filled through an OverviewAdapter, and it must show one card per
 * model in order.
 */
package com.galnetec.tqliulanqi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.galnetec.tqliulanqi.databinding.ItemBrowserTabFoldBinding
import com.galnetec.tqliulanqi.databinding.LayoutTabPreviewBinding
import com.galnetec.tqliulanqi.widget.stack_over.model.OverviewAdapter
import com.galnetec.tqliulanqi.widget.stack_over.model.ViewHolder
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val context: Context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val parent = FrameLayout(context)

    /** Every layout of the app inflates under the app theme, and each with a binding class binds. */
    @Test
    fun everyLayoutInflatesAndBinds() {
        // The path resolves against the test run's working directory; each file name without .xml
        // is also the R.layout field name.
        val names = File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        var bound = 0
        for (name in names) {
            // The binding class name comes from the layout name, e.g. item_browser_tab_fold gives
            // ItemBrowserTabFoldBinding; a layout without such a class is only inflated.
            val cls = "com.galnetec.tqliulanqi.databinding." +
                name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            val binding = runCatching { Class.forName(cls) }.getOrNull()
            val root = LayoutInflater.from(context).inflate(R.layout::class.java.getField(name).getInt(null), parent, false)
            // bind throws when a view it needs is missing, which fails the test; bound counts only
            // the layouts that have a binding class.
            binding?.getMethod("bind", View::class.java)?.invoke(null, root)?.also { bound++ }
        }
        // 44 checked-in bindings and the two written for activity_launcher and activity_favorites
        assertEquals(46, bound)
    }

    /** The tab switcher's Overview shows one card per tab, each created and bound by the adapter. */
    @Test
    fun overviewShowsACardPerModel() {
        val preview = LayoutTabPreviewBinding.inflate(LayoutInflater.from(context), parent, false)
        preview.recentList.setTaskStack(object : OverviewAdapter<ViewHolder<View, String>, String>(listOf("a", "b")) {
            override fun onCreateViewHolder(c: Context?, p: ViewGroup?) =
                ViewHolder<View, String>(ItemBrowserTabFoldBinding.inflate(LayoutInflater.from(c), p, false).root)

            override fun onBindViewHolder(holder: ViewHolder<View, String>?) {
                ItemBrowserTabFoldBinding.bind(holder!!.itemView).title.text = holder.model
            }
        })
        // The Overview's single child is its vertical LinearLayout, whose children are the cards
        // in model order.
        val cards = preview.recentList.getChildAt(0) as ViewGroup
        assertEquals(listOf("a", "b"), (0 until cards.childCount).map { cards.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
    }
}
