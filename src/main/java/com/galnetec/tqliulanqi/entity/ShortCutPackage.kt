package com.galnetec.tqliulanqi.entity

import com.galnetec.tqliulanqi.db.entity.ShortCut

/**
 * One page of the home screen's shortcuts.
 */
class ShortCutPackage(var list: MutableList<ShortCut> = arrayListOf())
