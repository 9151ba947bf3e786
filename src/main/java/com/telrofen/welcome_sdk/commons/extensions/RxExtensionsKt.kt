package com.telrofen.welcome_sdk.commons.extensions

import vl.a_2
import vl.b_2

fun a_2.cache(item: b_2) {
    this.c(item)
}
