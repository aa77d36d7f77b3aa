/*
 * Splits the shortcuts into pages of up to ten, adds an add tile at the end, and sets the pages as
 * the models of the fragment's recycler view.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.entity.ShortCutPackage
import com.drake.brv.utils.setModels

class ShortCutListBuilder(
    val shortCutList: List<ShortCut>,
    private val fragment: QUHomeFragment
) {

    fun build() {
        val list: ArrayList<ShortCutPackage> = arrayListOf()
        var pageItems: ArrayList<ShortCut> = arrayListOf()
        val shortCutAdd = ShortCut()
        shortCutAdd.module_name = "添加"
        for (item in shortCutList) {
            pageItems.add(item)
            // Each full page is flushed and a new list started, so 23 shortcuts give pages of 10,
            // 10 and 3.
            if (pageItems.size == 10) {
                val scp = ShortCutPackage()
                scp.list = arrayListOf()
                scp.list.addAll(pageItems)
                list.add(scp)
                pageItems = arrayListOf()
            }
        }
        if (pageItems.isNotEmpty()) {
            val scp = ShortCutPackage()
            scp.list = arrayListOf()
            scp.list.addAll(pageItems)
            list.add(scp)
        }
        // An empty shortcutList gives no pages, so no add tile is shown.
        val lastPage = list.lastOrNull()
        if (lastPage != null) {
            // A full last page puts the add tile on a page of its own, so 20 shortcuts give pages
            // of 10, 10 and 1.
            if (lastPage.list.size == 10) {
                val scp = ShortCutPackage()
                scp.list = arrayListOf()
                scp.list.add(shortCutAdd)
                list.add(scp)
            } else {
                lastPage.list.add(shortCutAdd)
            }
        }

        fragment.binding.recyclerView.setModels(list)
    }
}
