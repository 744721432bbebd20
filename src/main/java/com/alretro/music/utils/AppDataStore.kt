/*
 * Keeps device-wide settings as typed preferences in one DataStore file, with blocking put and get
 * calls keyed by a string. The runtime type of the value, or of the default on reads, picks the
 * typed key. A setting must therefore be read back with a default of the same type it was written
 * with, because the same name under two types is two separate entries. Both calls block the
 * calling thread with runBlocking until the store has been written or read.
 */
package com.alretro.music.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.alretro.music.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * 设备级设置（搜索历史、开关等），与 UserDataStore 同样的用法，退出登录时不清除。
 * A null value removes the key, so reads give the default.
 */
object AppDataStore {

    /**
     * The preferencesDataStore delegate makes one DataStore for this file name per process; it is
     * reached through App.instance below.
     */
    private val App.appDataStore: DataStore<Preferences> by preferencesDataStore("alretroMusicApp")

    /**
     * Lazy, so App.instance is read only on first use, once the application object exists.
     */
    private val dataStore by lazy { App.instance.appDataStore }

    /**
     * A type other than the six listed throws IllegalArgumentException inside the edit, and
     * nothing is written.
     */
    fun <T> putData(key: String, value: T) {
        runBlocking {
            dataStore.edit { p ->
                when (value) {
                    null -> p.remove(stringPreferencesKey(key))
                    is Int -> p[intPreferencesKey(key)] = value
                    is Long -> p[longPreferencesKey(key)] = value
                    is String -> p[stringPreferencesKey(key)] = value
                    is Boolean -> p[booleanPreferencesKey(key)] = value
                    is Float -> p[floatPreferencesKey(key)] = value
                    is Double -> p[doublePreferencesKey(key)] = value
                    else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, defaultValue: T): T = runBlocking {
        // Takes one snapshot of the stored preferences; for example, getData("volume", 5) returns
        // 5 until an Int has been put under "volume".
        val p = dataStore.data.first()
        when (defaultValue) {
            is Int -> p[intPreferencesKey(key)] ?: defaultValue
            is Long -> p[longPreferencesKey(key)] ?: defaultValue
            is String -> p[stringPreferencesKey(key)] ?: defaultValue
            is Boolean -> p[booleanPreferencesKey(key)] ?: defaultValue
            is Float -> p[floatPreferencesKey(key)] ?: defaultValue
            is Double -> p[doublePreferencesKey(key)] ?: defaultValue
            else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
        } as T
    }
}
