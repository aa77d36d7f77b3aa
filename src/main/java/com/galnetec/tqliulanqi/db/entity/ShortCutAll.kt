package com.galnetec.tqliulanqi.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Only cate_name and user_id can be null; every other column defaults to an empty string or 0.
 */
@Entity
data class ShortCutAll(
        @PrimaryKey(true)
        val tId: Int, // 主键id
        var id: String = "",//主键id
        var cate_id: String = "",//"分类id",
        var cate_name: String? = "",//分类名称
        var module_name: String = "",//"名称",
        var icon: String = "",//"图标",
        var link: String = "",//链接
        var is_delete: String = "",//"是否删除",
        var sort: String = "",//"排序",
        var create_time: String = "",//"创建时间",
        var update_time: String = "",//"更新时间",
        var user_id: String? = "",//"用户id",
        var mname: String = "",
        var is_select: Int = 0 // 是否选中
)

{
    /**
     * Passes only tId 0, so every other field takes its default and Room assigns the real key when
     * the row is inserted.
     */
    @Ignore
    constructor() : this(0)
}
