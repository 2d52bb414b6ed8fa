package com.tortaza.story.data.sharedvariables

import android.content.Context
import com.tortaza.story.domain.utils.SharedValueFlags
import javax.inject.Inject

/**
 * The app's settings in SharedPreferences, one key per SharedValueFlags entry name. An unset Int
 * reads -1 (ThemeMode.AUTO's code; ThemeColor.get and FontType.get map it to their defaults), an
 * unset Boolean false.
 */
class SharedVariables @Inject constructor(mContext: Context) {
    /**
     * One private preferences file named "shared_variables"; renaming it drops every stored
     * setting.
     */
    private val preferences = mContext.getSharedPreferences("shared_variables", Context.MODE_PRIVATE)

    /**
     * Keys are enum entry names, so renaming a SharedValueFlags entry orphans its stored value.
     */
    fun getIntSharedVariable(flag: SharedValueFlags): Int = preferences.getInt(flag.name, -1)

    fun setIntSharedVariable(flag: SharedValueFlags, value: Int) {
        // apply() updates the in-memory map at once and writes the file in the background.
        preferences.edit().putInt(flag.name, value).apply()
    }

    fun getBooleanSharedVariable(flag: SharedValueFlags): Boolean = preferences.getBoolean(flag.name, false)

    fun setBooleanSharedVariable(flag: SharedValueFlags, value: Boolean) {
        preferences.edit().putBoolean(flag.name, value).apply()
    }
}
