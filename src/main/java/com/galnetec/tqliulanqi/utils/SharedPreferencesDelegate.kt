/*
 * Backs a Kotlin property with one key of the private "settings" preferences. The runtime type of
 * default picks Boolean or Int storage for both reads and writes. The preferences are looked up
 * again from context() on every access.
 */
package com.galnetec.tqliulanqi.utils

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in the app's "settings" SharedPreferences under key; T is Boolean or Int.
 */
class SharedPreferencesDelegate<T>(
    private val context: () -> Context,
    private val default: T,
    private val key: String
) : ReadWriteProperty<Any, T> {

    private val preferences get() = context().getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * A default that is not a Boolean is read as an Int, so any other T fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T = when (default) {
        is Boolean -> preferences.getBoolean(key, default)
        else -> preferences.getInt(key, default as Int)
    } as T

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val editor = preferences.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putInt(key, value as Int)
        }
        editor.apply()
    }
}
