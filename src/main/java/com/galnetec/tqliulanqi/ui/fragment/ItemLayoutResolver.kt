/*
 * Returns the one constructor-given layout for every item and position.
 */
package com.galnetec.tqliulanqi.ui.fragment

class ItemLayoutResolver(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int) = layout
}
