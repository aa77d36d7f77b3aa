/*
 * Builds a fresh list of three HotFragment instances on each call.
 */
package com.galnetec.tqliulanqi.ui.fragment

object HotFragmentProvider : () -> List<HotFragment> {
    override fun invoke(): List<HotFragment> = listOf(
        HotFragment("4"),
        HotFragment("1"),
        HotFragment("5")
    )
}
