/*
 * Binds one shortcut tile: it sets the title, shows the close icon only for real shortcuts in edit
 * mode, sends cover taps to ShortCutClickAction, and picks the cover image from the add icon, a
 * bundled resource, a stored icon or the site's favicon.
 */
package com.galnetec.tqliulanqi.ui.fragment

import androidx.core.view.isVisible
import com.galnetec.tqliulanqi.R
import com.galnetec.tqliulanqi.databinding.ItemLinkBinding
import com.galnetec.tqliulanqi.db.entity.ShortCut
import com.galnetec.tqliulanqi.ext.thrillClickListener
import com.bumptech.glide.Glide
import com.drake.brv.BindingAdapter

class ShortCutItemBinder(private val fragment: QUHomeFragment, private val adapter: BindingAdapter) :
    Function1<BindingAdapter.BindingViewHolder, Unit> {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBindingOrNull<ItemLinkBinding>()?.apply {
            val item = holder.getModel<ShortCut>()
            btnAdd.isVisible = false
            title.text = item.module_name
            // "添加" is the add tile that ShortCutListBuilder appends, so it never gets a close
            // icon.
            ivClose.isVisible = item.module_name != "添加" && fragment.isEditorMode
            cover.thrillClickListener(ShortCutClickAction(item, fragment, adapter, holder))
            if (item.module_name == "添加") {
                Glide.with(holder.itemView).load(R.drawable.icon_entry_add).into(cover)
            } else {
                // A nonzero iconInt is loaded as a resource and takes priority over any icon
                // string.
                if (item.iconInt != 0) {
                    Glide.with(holder.itemView).load(item.iconInt).into(cover)
                } else if (item.icon.isNullOrEmpty()) {
                    // No icon stored: fall back to the site's favicon
                    val uri = android.net.Uri.parse(item.module_link)
                    // Only the scheme and host are kept, so any port, path or query in module_link
                    // is dropped from the favicon address.
                    val icon = uri.scheme + "://" + uri.host + "/favicon.ico"
                    Glide.with(holder.itemView).load(icon).into(cover)
                } else {
                    Glide.with(holder.itemView).load(item.icon).into(cover)
                }
            }
        }
    }
}
