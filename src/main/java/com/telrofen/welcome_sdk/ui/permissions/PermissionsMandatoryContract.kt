/*
 * Callbacks the hosting activity implements so the mandatory-permission dialog can be shown, send
 * the user to settings, and report being closed.
 */
package com.telrofen.welcome_sdk.ui.permissions

interface PermissionsMandatoryContract {

    interface View {
        fun showPermissionsMandatoryDialog(dialog: PermissionsMandatoryDialog)

        fun onBtnOpenSettingsClicked()

        fun onPermissionMandatoryDialogClosed()
    }
}
