/*
 * Full-screen dialog telling the user that a denied permission is required, with a button that
 * forwards to the host activity's open-settings callback. The image, title, subtitle and
 * permission name travel in the arguments bundle, while module and repository are plain fields set
 * by newInstance. Each time the dialog resumes, for example on return from settings, it checks the
 * permission and dismisses itself once it is granted. Cancelling the dialog, as with back, tells
 * the host through onPermissionMandatoryDialogClosed. Both callbacks are skipped if the activity
 * does not implement PermissionsMandatoryContract.View.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.Modules

/**
 * Tells the user that a denied permission is required and sends them to the app's settings; closes
 * itself once the permission is granted.
 */
class PermissionsMandatoryDialog : DialogFragment() {

    /**
     * This field and repository are kept outside the arguments bundle, so they hold only what
     * newInstance set on this particular instance.
     */
    var module: Modules? = null

    var repository: IncodeWelcomeRepository? = null

    override fun getTheme(): Int = R.style.onboard_sdk_FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.onboard_sdk_dialog_permissions_mandatory, container, false)
        val args = requireArguments()
        // The arguments hold resource ids, so each value goes straight to setImageResource or
        // setText.
        view.findViewById<ImageView>(R.id.permissionImage)!!.setImageResource(args.getInt(ARG_IMAGE))
        view.findViewById<TextView>(R.id.permissionTitle)!!.setText(args.getInt(ARG_TITLE))
        view.findViewById<TextView>(R.id.permissionSubtitle)!!.setText(args.getInt(ARG_SUBTITLE))
        view.findViewById<Button>(R.id.btnOpenSettings)!!.setOnClickListener { onOpenSettingsClicked() }
        return view
    }

    override fun onResume() {
        super.onResume()
        // Returns early if no permission name was stored, so the dialog then stays open.
        val permission = requireArguments().getString(ARG_PERMISSION) ?: return
        // Runs on every resume, so after the user grants the permission in settings and comes
        // back, the dialog closes without a tap.
        if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            dismiss()
        }
    }

    /**
     * onCancel fires for user cancellation such as back, but not for dismiss(). The host is
     * therefore told only when the user backs out, not when the permission check closes the
     * dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (activity as? PermissionsMandatoryContract.View)?.onPermissionMandatoryDialogClosed()
    }

    /**
     * Opening settings is left to the host. The dialog stays open and checks again in onResume.
     */
    private fun onOpenSettingsClicked() {
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    companion object {
        private const val ARG_IMAGE = "image"
        private const val ARG_TITLE = "title"
        private const val ARG_SUBTITLE = "subtitle"
        private const val ARG_PERMISSION = "permission"

        @JvmStatic
        fun newInstance(
            imageRes: Int,
            titleRes: Int,
            subtitleRes: Int,
            permission: String,
            module: Modules,
            repository: IncodeWelcomeRepository
        ): PermissionsMandatoryDialog = PermissionsMandatoryDialog().apply {
            arguments = Bundle().apply {
                putInt(ARG_IMAGE, imageRes)
                putInt(ARG_TITLE, titleRes)
                putInt(ARG_SUBTITLE, subtitleRes)
                putString(ARG_PERMISSION, permission)
            }
            this.module = module
            this.repository = repository
        }
    }
}
