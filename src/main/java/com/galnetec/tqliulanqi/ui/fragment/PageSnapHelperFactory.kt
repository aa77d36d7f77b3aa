/*
 * Supplies a constructor reference that creates a new PagerSnapHelper on each invocation.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.recyclerview.widget.PagerSnapHelper

@Suppress("NOTHING_TO_INLINE")
private inline fun pageSnapHelperFactory(): () -> PagerSnapHelper = ::PagerSnapHelper
