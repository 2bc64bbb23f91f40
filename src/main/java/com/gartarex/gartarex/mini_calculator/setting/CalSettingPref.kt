/*
 * Stores calculator settings as typed properties over two preference files: a plain private file
 * for options, window size and position, and the history list, and an encrypted file for a single
 * timestamp. Every getter reads its key on each access, and most fall back to defaults from the
 * SettingBaseData passed in. Every setter writes through apply(), so the new value can be read at
 * once while the disk write runs in the background.
 */
package com.gartarex.gartarex.mini_calculator.setting

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.gartarex.gartarex.mini_calculator.histories.CalHistory
import com.gartarex.gartarex.mini_calculator.util.KLog

class CalSettingPref(context: Context, private val sbd: SettingBaseData) {
    private val TAG = javaClass.simpleName

    private val pref = context.getSharedPreferences("Basic_Setting", Context.MODE_PRIVATE)

    private val keyGenParameterSpec_token = MasterKeys.AES256_GCM_SPEC
    private val mainKeyAlias_token = MasterKeys.getOrCreate(keyGenParameterSpec_token)
    private val encryptedSharedPrefsFile_token = "Encrypted_Setting"
    /**
     * This store is created in the constructor, together with the keystore master key above, so
     * keystore or file failures surface when this class is built. AES256-SIV encrypts key names
     * deterministically, so the same name always finds the same entry.
     */
    private val encryptedpref = EncryptedSharedPreferences.create(
        encryptedSharedPrefsFile_token, mainKeyAlias_token, context,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    @get:JvmName("getIsDonator")
    @set:JvmName("setIsDonator")
    var isDonator: Boolean
        get() = pref.getBoolean("isDonator",false)
        set(value) { pref.edit().putBoolean("isDonator", value).apply() }

    var mode: Int
        get() {
            return pref.getInt("mode", sbd.MODE_DEF)
        }
        set(value) {
            pref.edit().putInt("mode", value).apply()
        }
    var digit: Int
        get() = pref.getInt("digit", sbd.DIGIT_DEF)
        set(value) { pref.edit().putInt("digit", value).apply() }
    var round: Int
        get() { return pref.getInt("round", sbd.ROUND_DEF) }
        set(value) { pref.edit().putInt("round", value).apply() }
    var alphaProgress: Int
        get() { return pref.getInt("alpha_progress", sbd.ALPHA_PROGRESS_DEF) }
        set(value) { pref.edit().putInt("alpha_progress", value).apply() }
    /**
     * -1 is returned when no width has been saved, so it can be told apart from any stored size.
     */
    var width: Int
        get() { return pref.getInt("width", -1) }
        set(value) { pref.edit().putInt("width", value).apply() }
    var height: Int
        get() = pref.getInt("height", -1)
        set(value) { pref.edit().putInt("height", value).apply() }
    var x: Int
        get() = pref.getInt("x", 0)
        set(value) { pref.edit().putInt("x", value).apply() }
    var y: Int
        get() = pref.getInt("y", 0)
        set(value) { pref.edit().putInt("y", value).apply() }

    var commaIsOn: Boolean
        get() { return pref.getBoolean("commaIsOn", sbd.COMMA_DEF) }
        set(value) { pref.edit().putBoolean("commaIsOn", value).apply() }
    var vibrateIsOn: Boolean
        get() { return pref.getBoolean("vibrateIsOn", sbd.VIBRATE_DEF) }
        set(value) { pref.edit().putBoolean("vibrateIsOn", value).apply() }
    var copyIsOn: Boolean
        get() { return pref.getBoolean("copyIsOn", sbd.COPY_DEF) }
        set(value) { pref.edit().putBoolean("copyIsOn", value).apply() }

    var hasTemplate: Set<String>
        get() { return pref.getStringSet("hasTemplate", sbd.HAS_TEMPLATE) ?: sbd.HAS_TEMPLATE }
        set(value) { pref.edit().putStringSet("hasTemplate", value).apply() }

    // Each entry is stored as "expression#result#timeMillis"
    var calHistories: List<CalHistory>
        get() {
            val listStr: Set<String> = pref.getStringSet("historySet", setOf()) ?: setOf()
            val list: MutableList<CalHistory> = mutableListOf()

            // One try wraps the whole loop, so the first malformed entry ends parsing. Entries
            // parsed before it are returned, and the rest are dropped.
            try {
                listStr.forEach { his ->
                    val index1st = his.indexOf("#")
                    // Splitting at the first and last '#' lets the result contain '#'. For
                    // example, 'a#b#c#123' gives expression 'a', result 'b#c' and time 123.
                    val index2nd = his.lastIndexOf("#")

                    val exp = his.substring(0,index1st)
                    val res = his.substring(index1st+1,index2nd)
                    // An entry with no '#' makes index1st -1, so substring throws. A non-numeric
                    // tail throws NumberFormatException. Both end in the catch.
                    val date = his.substring(index2nd+1,his.length).toLong()
                    val newData = CalHistory(exp, res, date)

                    list.add(newData)
                }
            } catch (e: Exception) {
                KLog.e(this, "$e")
            }
            return list
        }
        set(histories) {
            // A set drops duplicate strings and keeps no order. Identical histories collapse into
            // one, and the getter returns entries in the set's order, not the list's order.
            val set: MutableSet<String> = mutableSetOf()

            histories.forEach { his ->
                set.add("${his.expression}#${his.result}#${his.timeMillis}")
            }
            pref.edit().putStringSet("historySet", set).apply()
        }

    /**
     * The timestamp is kept in the encrypted file, and -1 is returned when none has been saved.
     */
    var encryptedTime: Long
        get() { return encryptedpref.getLong("encrypted time", -1) }
        set(value) { encryptedpref.edit().putLong("encrypted time", value).apply() }
}
