/*
 * Stores small user settings as typed key-value pairs in a Preferences DataStore named
 * "alretroMusic", through blocking calls usable outside coroutines. putData and getData choose the
 * key kind from the runtime type of the value or default, then hand off to a typed helper. Writes
 * go through edit, and reads take the first emission of the data flow. clearData removes every
 * entry.
 */
package com.alretro.music.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.alretro.music.App
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 用于存储一些用户数据
 * @Description: 存储在 Android DataStore
 */
object UserDataStore {

    // 将 DataStore 定义为 App 的扩展属性，确保全局唯一
    val App.dataStore: DataStore<Preferences> by preferencesDataStore("alretroMusic")

    /**
     * Resolved once, when the object is first accessed, so App.instance must already be set before
     * any method here runs.
     */
    val dataStore = App.instance.dataStore

    // 根据数据的类型进行向不同类型的 Preferences 中放入数据
    fun <T> putData(key: String, value: T) {
        // runBlocking makes the write synchronous: the call returns only after edit has finished,
        // and it blocks the calling thread meanwhile.
        runBlocking {
            // Dispatches on the runtime type. For example, putData("count", 3) goes to putIntData,
            // while a null value or a List falls to else and throws before storage is touched.
            when (value) {
                is Int -> putIntData(key, value)
                is Long -> putLongData(key, value)
                is String -> putStringData(key, value)
                is Boolean -> putBooleanData(key, value)
                is Float -> putFloatData(key, value)
                is Double -> putDoubleData(key, value)
                else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
            }
        }
    }

    // 根据传入的默认值的类型从 Preferences 中读取数据
    fun <T> getData(key: String, defaultValue: T): T = when (defaultValue) {
        is Int -> getIntData(key, defaultValue)
        is Long -> getLongData(key, defaultValue)
        is String -> getStringData(key, defaultValue)
        is Boolean -> getBooleanData(key, defaultValue)
        is Float -> getFloatData(key, defaultValue)
        is Double -> getDoubleData(key, defaultValue)
        else -> throw IllegalArgumentException("This type cannot be saved to the Data Store")
    } as T


    // 清空所有数据
    fun clearData() = runBlocking {
        // Removes keys of every type in one edit transaction.
        dataStore.edit { preferences -> preferences.clear() }
    }


    // int
    internal suspend fun putIntData(key: String, value: Int) = dataStore.edit { preferences ->
        val dataKey = intPreferencesKey(key)
        // edit suspends until the change has been applied and persisted.
        preferences[dataKey] = value
    }

    // long
    internal suspend fun putLongData(key: String, value: Long) = dataStore.edit { preferences ->
        val dataKey = longPreferencesKey(key)
        // Long is separate from Int here. putData(k, 3L) writes a long key, so it must be read
        // back with a Long default such as 0L.
        preferences[dataKey] = value
    }

    // 字符串
    internal suspend fun putStringData(key: String, value: String) = dataStore.edit { preferences ->
        val dataKey = stringPreferencesKey(key)
        // Stores the String as given.
        preferences[dataKey] = value
    }

    // 布尔
    internal suspend fun putBooleanData(key: String, value: Boolean) =
        dataStore.edit { preferences ->
            val dataKey = booleanPreferencesKey(key)
            // Holds true or false under a boolean key.
            preferences[dataKey] = value
        }

    // float
    internal suspend fun putFloatData(key: String, value: Float) = dataStore.edit { preferences ->
        val dataKey = floatPreferencesKey(key)
        // Float values use a float key, kept apart from Double.
        preferences[dataKey] = value
    }

    // double
    internal suspend fun putDoubleData(key: String, value: Double) = dataStore.edit { preferences ->
        val dataKey = doublePreferencesKey(key)
        // Double values use a double key.
        preferences[dataKey] = value
    }


    // int
    private fun getIntData(key: String, defaultValue: Int = 0) = runBlocking {
        // data emits the current snapshot, and first() takes it and stops collecting. A missing
        // key yields defaultValue, so getData("n", 5) returns 5 until an Int is stored.
        dataStore.data
            .map { preferences ->
                val dataey = intPreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataey] ?: defaultValue
            }.first()
    }

    // long
    private fun getLongData(key: String, defaultValue: Long = 0) = runBlocking {
        // The default's type picks the key kind: getData(k, 0L) reaches here, whereas getData(k,
        // 0) goes to getIntData.
        dataStore.data
            .map { preferences ->
                val dataKey = longPreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataKey] ?: defaultValue
            }.first()
    }

    // 字符串
    private fun getStringData(key: String, defaultValue: String? = null) = runBlocking {
        // Through getData the default is always a non-null String, so the !! does not fail on that
        // path.
        dataStore.data
            .map { preferences ->
                val dataKey = stringPreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataKey] ?: defaultValue
            }.first()!!
    }

    // 布尔
    private fun getBooleanData(key: String, defaultValue: Boolean = false) = runBlocking {
        // A missing key returns the given default, which is false when none is passed.
        dataStore.data
            .map { preferences ->
                val dataKey = booleanPreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataKey] ?: defaultValue
            }.first()
    }

    // float
    private fun getFloatData(key: String, defaultValue: Float = 0f) = runBlocking {
        // Reached by getData only with a Float default, such as 1f.
        dataStore.data
            .map { preferences ->
                val dataKey = floatPreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataKey] ?: defaultValue
            }.first()
    }

    // double
    private fun getDoubleData(key: String, defaultValue: Double = 0.0) = runBlocking {
        // Reached by getData only with a Double default, such as 0.0.
        dataStore.data
            .map { preferences ->
                val dataKey = doublePreferencesKey(key)
                // 这里，没有就返回默认值
                preferences[dataKey] ?: defaultValue
            }.first()
    }


}
