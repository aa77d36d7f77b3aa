package com.galnetec.tqliulanqi.db.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
data class ShortCut(
        @PrimaryKey(true)
        val tId: Int,  //id
        var id: String = "",  //快捷方式主键id
        var type: String = "",  // 类型
        var is_root: String = "",
        var icon: String = "",  // 快捷方式icon
        var iconInt: Int = 0,  // 快捷方式icon
        var module_name: String = "",  // 名称
        var module_link: String = ""  // 链接
) {
    /**
     * This fills every column with its default and sets tId to 0, which autoGenerate treats as
     * unset, so Room assigns the key on insert.
     */
    @Ignore
    constructor() : this(0, "", "", "", "", 0, "", "")

}
