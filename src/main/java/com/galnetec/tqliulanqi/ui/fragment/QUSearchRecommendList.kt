/*
 * Loads search recommendations for a search fragment through that fragment's search DAO.
 */
package com.galnetec.tqliulanqi.ui.fragment

import com.galnetec.tqliulanqi.db.entity.SearchRecommend

class QUSearchRecommendList(
    private val fragment: QUSearchFragment
) {


    suspend fun invoke(): List<SearchRecommend> = fragment.searchDao.queryRecommend()


}
