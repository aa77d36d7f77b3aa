/*
 * Handles a tap on one shortcut tile and takes one of three paths. The "添加" tile opens the
 * shortcut screen, and editor mode deletes the shortcut from the database and from the list.
 * Otherwise the link opens either the URL list screen or a page.
 */
package com.galnetec.tqliulanqi.ui.fragment

import android.util.Log
import android.view.View
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.ui.activity.QUShortCutActivity
import com.galnetec.tqliulanqi.ui.activity.QUUrlActivity
import com.blankj.utilcode.util.LogUtils
import com.drake.brv.BindingAdapter
import com.drake.net.utils.scopeLife
import com.drake.net.utils.withIO

/**
 * 点击短cut事件
 */
class ShortCutClickAction(
    private val data: ShortCut,
    private val fragment: QUHomeFragment,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        when {
            // This tile is checked first, so it opens the shortcut screen even in editor mode.
            data.module_name == "添加" -> {
                LogUtils.d("点击了添加")
                Log.e(fragment.TAG, "点击了添加")
                QUShortCutActivity.forward(fragment.requireContext())
            }
            fragment.isEditorMode -> {
                LogUtils.d("点击了删除")
                fragment.scopeLife {
                    // Sets the AllSelect value for this id to 0, then deletes the row, both on the
                    // IO dispatcher; the list edits below wait until both writes return.
                    withIO {
                        LogUtils.d("删除了All id:${data.id}")
                        fragment.shortCutDao.updateShortCutAllSelect(
                            data.id,
                            0
                        )
                        LogUtils.d("删除了Cut")
                        fragment.shortCutDao.deleteShortCut(data)
                    }
                    LogUtils.d("移除")
                    // Runs after the writes finish and while the fragment's lifecycle scope is
                    // active. modelPosition is read now, so it reflects the list at this moment;
                    // the model is removed with it, so the page's count matches the notice.
                    val position = holder.modelPosition
                    adapter.mutable.removeAt(position)
                    adapter.notifyItemRemoved(position)

                    LogUtils.d("重新加载")
                    fragment.loadData()
                }.catch { it.printStackTrace() }
            }
            else -> {
                Log.e(fragment.TAG, "点击了跳转")
                when {
                    // Two fixed link values open the URL list screen with 0 or 1; any other link
                    // is shown via showHtml with true.
                    data.module_link == "收藏夹" -> {
                        QUUrlActivity.forward(
                            fragment.requireContext(),
                            0
                        )
                    }
                    data.module_link == "历史" -> {
                        QUUrlActivity.forward(
                            fragment.requireContext(),
                            1
                        )
                    }
                    else -> {
                        fragment.showHtml(
                            data.module_link,
                            true
                        )
                    }
                }
            }
        }
    }
}
