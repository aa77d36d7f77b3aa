/*
 * Checks that reportException throws a RuntimeException whose cause carries the message "Failed".
 */
package com.galnetec.tqliulanqi.demo

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TimeAndErrorDemoTest {
    @Test
    fun failuresArriveWrappedWithTheirMessage() {
        val e = assertThrows(RuntimeException::class.java) { TimeAndErrorDemo().reportException() }
        assertEquals("Failed", e.cause?.message)
    }
}
