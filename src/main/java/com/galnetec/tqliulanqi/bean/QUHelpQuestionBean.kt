package com.galnetec.tqliulanqi.bean

class QUHelpQuestionBean
