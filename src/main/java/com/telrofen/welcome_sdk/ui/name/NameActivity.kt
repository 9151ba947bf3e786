/*
 * Screen where the user types a name and submits it through the injected presenter. After the
 * layout is set, Dagger injects the presenter, the views are looked up, and Continue starts
 * disabled. A text watcher enables the button only while the field holds non-blank text, and the
 * presenter can also turn it off through enableContinueButton. A click sends the trimmed text to
 * submitName, and the presenter's onDestroy runs when the activity is destroyed.
 */
package com.telrofen.welcome_sdk.ui.name

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.text.Editable
import android.text.TextWatcher
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import javax.inject.Inject

class NameActivity : BaseActivity(), NameContract.View {

    @Inject
    lateinit var cancel: NamePresenter

    override val screenName = ScreenName.NAME_CAPTURE

    override val module = Modules.NAME_CAPTURE

    private lateinit var nameInput: EditText

    private lateinit var continueButton: Button

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)
        setContentView(R.layout.onboard_sdk_activity_name)
        // Injection must run before the click listener can call cancel. The module is given this
        // activity as its NameContract.View.
        DaggerNameComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .namePresenterModule(NamePresenterModule(this))
            .build()
            .inject(this)

        nameInput = findViewById<EditText>(R.id.nameInput)!!
        continueButton = findViewById<Button>(R.id.continueButton)!!
        // Starts off because the field is empty. The watcher below takes over from the first edit.
        continueButton.isEnabled = false
        nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input such as "   " keeps the button disabled, matching the trim
                // done on submit.
                continueButton.isEnabled = !s.isNullOrBlank()
            }
        })
        continueButton.setOnClickListener { cancel.submitName(nameInput.text.toString().trim()) }
    }

    override fun enableContinueButton(enabled: Boolean) {
        // A presenter request to enable is ignored while the field is blank, so this call cannot
        // turn the button on for empty input.
        continueButton.isEnabled = enabled && nameInput.text.isNotBlank()
    }

    override fun onDestroy() {
        // Guarded because the presenter is lateinit. If creation stopped before injection, reading
        // it here would throw.
        if (::cancel.isInitialized) cancel.onDestroy()
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NameActivity::class.java))
        }
    }
}
