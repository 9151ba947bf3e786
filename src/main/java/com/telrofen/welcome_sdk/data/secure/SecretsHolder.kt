package com.telrofen.welcome_sdk.data.secure

import android.content.Context

object SecretsHolder {

    private lateinit var names: Array<String>

    @JvmStatic
    fun init(context: Context, filename: String) {
        names = FileHelper.loadLines(context, filename)
    }

    @JvmStatic
    fun get(index: Int): String = names[index]
}
