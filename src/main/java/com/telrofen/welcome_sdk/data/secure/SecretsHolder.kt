/*
 * Keeps the strings FileHelper reads from an asset and returns them by index; load must run before
 * getSecret.
 */
package com.telrofen.welcome_sdk.data.secure

import android.content.Context

object SecretsHolder {

    private lateinit var names: Array<String>

    @JvmStatic
    fun load(context: Context, filename: String) {
        names = FileHelper.loadLines(context, filename)
    }

    @JvmStatic
    fun getSecret(index: Int): String = names[index]
}
