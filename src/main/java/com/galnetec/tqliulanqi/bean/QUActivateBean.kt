/*
 * Declares an empty class with no fields, so it carries no data.
 */
package com.galnetec.tqliulanqi.bean

class QUActivateBean
