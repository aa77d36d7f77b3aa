/*
 * Returns the stored layout id for every model and position.
 */
package com.galnetec.tqliulanqi.ui.fragment

class ShortCutLayoutType(private val layout: Int) : Function2<Any, Int, Int> {

    override fun invoke(model: Any, position: Int): Int = layout
}
