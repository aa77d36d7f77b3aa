/*
 * Maps any item and position to the one fixed layout id.
 */
package com.galnetec.tqliulanqi.ui.fragment

class AddTypeLayout(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(item: Any, position: Int) = layout
}
