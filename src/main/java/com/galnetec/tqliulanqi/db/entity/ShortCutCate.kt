/*
 * Room entity for a shortcut category that persists only tId, cate_id and cate_name.
 */
package com.galnetec.tqliulanqi.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class ShortCutCate(
        @PrimaryKey(true)
        val tId: Int,  // 主键id
        var cate_id: String = "",  // 分类id
        var cate_name: String = ""  // 分类名
) {
    @Ignore
    constructor() : this(0)
    @Ignore
    var  list: List<ShortCutAll> =  emptyList()
    @Ignore
    var isExpand = true // 是否是展开状态
}
