/*
 * Supplies application-scoped factories for an EncryptHelper and a FieldEncryptor, which is built
 * from the Application and that helper.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope

class EncryptionModule {

    @ApplicationScope
    fun providesEncryptHelper() = EncryptHelper()

    @ApplicationScope
    fun providesFieldEncryptor(context: Application, encryptHelper: EncryptHelper) =
            FieldEncryptor(context, encryptHelper)
}
