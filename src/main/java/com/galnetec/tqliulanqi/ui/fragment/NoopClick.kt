/*
 * A click handler object whose invoke ignores the view entirely.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.view.View

private object NoopClick : (View) -> Unit {
	override fun invoke(view: View) {

	}
}
