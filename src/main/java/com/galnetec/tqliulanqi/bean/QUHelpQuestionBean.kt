package com.galnetec.tqliulanqi.bean

/**
 * One common question of the customer-service screen.
 */
class QUHelpQuestionBean {
    /**
     * Null when absent; the row then shows empty text.
     */
    var question: String? = null
}
