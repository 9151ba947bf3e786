package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.views.IncodeFormItem
import kotlin.jvm.internal.Ref

internal class ValidateOrErrorAction(
    private val isValid: Ref.BooleanRef
) : (IncodeFormItem) -> Unit {
    // Shows the item's error and clears the shared validity flag, or removes the error if the item is valid
    override fun invoke(item: IncodeFormItem) {
        if (!item.isValidString()) {
            // This only ever clears the flag, so one invalid item keeps the shared result false.
            isValid.element = false
            item.showErrorMessage()
        } else {
            item.removeError()
        }
    }
}
