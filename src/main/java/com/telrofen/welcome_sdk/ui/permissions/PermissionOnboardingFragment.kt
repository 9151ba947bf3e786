/*
 * Fragment that explains a permission and asks for one runtime permission when the user taps
 * proceed. The screen name and the permission arrive as Serializable arguments set by newInstance,
 * and they are read back from the arguments on every access. If the permission is already held,
 * the tap publishes Result at once. Otherwise the system request is launched, and Result is
 * published only if the user grants it; a denial publishes nothing and leaves the screen as it is.
 */
package com.telrofen.welcome_sdk.ui.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.databinding.OnboardSdkPermissionOnboardingFragmentBinding
import com.telrofen.welcome_sdk.ui.BaseFragment

/**
 * Explains why a permission is needed and asks for it; reports [Result] once it is granted.
 */
class PermissionOnboardingFragment : BaseFragment() {

    class Result : FragmentResult

    /**
     * Maps each permission this screen can ask for to its Android manifest name. CAMERA is the
     * only entry.
     */
    enum class Permission(val manifestName: String) {
        CAMERA(Manifest.permission.CAMERA)
    }

    private lateinit var binding: OnboardSdkPermissionOnboardingFragmentBinding

    override val screenName: ScreenName
        get() = requireArguments().getSerializable(ARG_SCREEN_NAME) as ScreenName

    private val permission: Permission
        get() = requireArguments().getSerializable(ARG_PERMISSION) as Permission

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. A denied request leaves the user on this screen.
     */
    private val permissionRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) publishUiEvent(Result())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnboardSdkPermissionOnboardingFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proceed.setOnClickListener { onProceedClicked() }
    }

    private fun onProceedClicked() {
        // Checking first avoids showing the system dialog when the permission is already granted.
        if (ContextCompat.checkSelfPermission(requireContext(), permission.manifestName) == PackageManager.PERMISSION_GRANTED) {
            publishUiEvent(Result())
        } else {
            permissionRequest.launch(permission.manifestName)
        }
    }

    companion object {
        private const val ARG_SCREEN_NAME = "screenName"
        private const val ARG_PERMISSION = "permission"

        @JvmStatic
        fun newInstance(screenName: ScreenName, permission: Permission): PermissionOnboardingFragment =
            PermissionOnboardingFragment().apply {
                // Arguments survive recreation, which is why the getters above read them back
                // instead of caching them in fields.
                arguments = Bundle().apply {
                    putSerializable(ARG_SCREEN_NAME, screenName)
                    putSerializable(ARG_PERMISSION, permission)
                }
            }
    }
}
