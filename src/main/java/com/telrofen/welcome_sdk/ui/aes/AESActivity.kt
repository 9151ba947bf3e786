/*
 * Runs a document-signing screen that reads two launch flags, obtains its AESViewModel and turns
 * each AESScreenState the view model emits into visibility changes, title changes and
 * screen-opened events. User input flows one way: checkboxes, buttons, the document list and the
 * add/remove links call view-model methods, and a picked file returns through onActivityResult
 * before reaching the view model. State flows back through two lifecycleScope collectors, one of
 * them restarted on every STARTED transition. The companion object provides start(), which writes
 * the two flags as Intent extras. It also holds private helpers that build the extra keys, intent
 * actions, MIME types and a message string from mutable companion tables and from helper methods
 * that are looked up once through MethodRegistry and then reused from its shared methodCache map.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.CompoundButton
import android.widget.ExpandableListView
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.commons.utils.queryDisplayName
import com.telrofen.welcome_sdk.commons.utils.readUriBody
import com.telrofen.welcome_sdk.commons.utils.setVisible
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.runtime.strings.CipherState
import com.runtime.strings.DecodeCounter
import com.runtime.strings.KeyStream
import com.runtime.strings.lookup.MethodRegistry

import java.lang.reflect.Method

import kotlinx.coroutines.launch

class AESActivity : BaseActivity() {

    /**
     * This is a var because updateViewState reassigns it on the signing-success, failure and
     * signed-documents states. btnContinue reports the current value when it sends the closed
     * event, so that event names whichever screen was opened last.
     */
    override var screenName: ScreenName = ScreenName.AES_PRESIGN
    override val module: Modules = Modules.AE_SIGNATURE

    /**
     * The three lateinit properties are assigned only in safeOnCreate, so reading them any earlier
     * throws UninitializedPropertyAccessException. They are internal rather than private, which
     * lets other code in the module reach them.
     */
    internal lateinit var binding: OnboardSdkActivityAesBinding
    internal lateinit var rvAdapter: DocumentsAdapter
    internal lateinit var viewModel: AESViewModel

    // region lifecycle
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        // The base setup runs first, and binding is inflated before setContentView because every
        // later step reads views through it.
        super.safeOnCreate(savedInstanceState)
        binding = OnboardSdkActivityAesBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        // getBooleanExtra falls back to false when the key is absent, so the key built here must
        // be the same string that start() writes with decodeWithKeyStream. If it differs, the flag
        // silently reads as false.
        val isPresignOnly = intent.getBooleanExtra(
            decodeWithKey(
                -125755132 - packedPositionForChild.compareTo(0L),
                (45427 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                "", "",
                "",
            ),
            false,
        )
        val isSignOnly = intent.getBooleanExtra(
            decodeWithKey(
                1708221028 - View.MeasureSpec.getMode(0),
                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                "", "",
                "",
            ),
            false,
        )

        // The view model must be assigned before setupObserver and onViewCreated, because both
        // read it straight away.
        viewModel = AESViewModel.get(this)

        initView()

        // Upload click handlers are attached only in presign-only mode. In every other mode the
        // add, remove and continue controls in uploadLayout keep no listeners.
        if (isPresignOnly) {
            initUploadViews()
        }

        setupObserver()

        // The lambda receives the view model's result and forwards it, together with the AES bus
        // taken from the IncodeWelcome singleton, back into publishResult.
        viewModel.onViewCreated(isPresignOnly, isSignOnly) {
            viewModel.publishResult(IncodeWelcome.getInstance().getAESBus(), it)
        }

        // This collector is not wrapped in repeatOnLifecycle, so it keeps running while the
        // activity is stopped and ends only when lifecycleScope is cancelled at destruction.
        lifecycleScope.launch {
            viewModel.moduleResultProcessedState.collect(SafeOnCreateCollector(this@AESActivity))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for REQUEST_CODE with RESULT_OK are handled. A cancelled pick, or a result
        // without a data Uri, does nothing beyond the super call.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            data?.data?.also { uri ->
                val fileType = contentResolver.getType(uri)

                // The resolver's MIME type is compared with a string built by decodeFromTable. If
                // getType returns null, the comparison fails and the toast branch runs.
                val expectedType = decodeFromTable(
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
                    TextUtils.getTrimmedLength(""),
                    15 - KeyEvent.normalizeMetaState(0),
                )
                if (fileType == expectedType) {
                    viewModel.onPDFSelected(uri)
                } else {
                    // The if chain turns the float into its sign, giving 1, 0 or -1, which becomes
                    // decodeWithKey's integer argument.
                    val length = PointF.length(0.0f, 0.0f)
                    val message = decodeWithKey(
                        if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                        "", "",
                        "",
                    )
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * repeatOnLifecycle starts the given block each time the activity reaches STARTED and cancels
     * it when the activity drops below that state. Collection therefore pauses while the activity
     * is stopped and resumes afterwards.
     */
    private fun setupObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SetupObserverCoroutine(this@AESActivity))
        }
    }

    /**
     * The state is compared branch by branch and only the first match applies. A state that
     * matches no branch changes nothing except hiding the failure view.
     */
    internal fun updateViewState(state: AESScreenState) {
        with(binding) {
            // Hidden until a failed or empty state is reached
            failure.setVisible(false)

            if (state == AESScreenState.GeneratingUploadLink ||
                state == AESScreenState.UploadingDocument ||
                state == AESScreenState.UploadingSuccess ||
                state == AESScreenState.FetchingUnsignedDocuments
            ) {
                // Upload and fetch progress states hide the upload form and show the main content.
                // The fullscreen spinner is left as it was.
                uploadLayout.rootContainer.setVisible(false)
                successContentLayout.setVisible(true)
            } else if (state == AESScreenState.SigningDocument) {
                // Signing keeps the content visible and adds the loading layout over it. No branch
                // here hides the loading layout again, apart from what hiding successContentLayout
                // does.
                successContentLayout.setVisible(true)
                loadingContentLayout.setVisible(true)
            } else if (state == AESScreenState.UnsignedDocumentsFetched) {
                successContentLayout.setVisible(true)
                fullscreenSpinner.setVisible(false)
            } else if (state == AESScreenState.SigningSuccess) {
                // The downloadDocument flag decides between the confirmed-presign layout and the
                // plain success view. screenName is reassigned before sendScreenOpened, so the
                // event reports the new screen.
                successContentLayout.setVisible(false)
                if (viewModel.uiState.value.downloadDocument) {
                    screenName = ScreenName.AES_SIGNED
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    showPresignConfirmedState()
                } else {
                    screenName = ScreenName.AES_SUCCESS
                    EventUtils.sendScreenOpened(repo, screenName, module)
                    showSuccess.setVisible(true)
                }
            }
            // Unsigned docs error, Failed to sign, Get changes error
            else if (
                state == AESScreenState.FetchingUnsignedDocumentsFailed ||
                state == AESScreenState.SigningFailed ||
                state == AESScreenState.FetchingSignedDocumentsFailed ||
                state == AESScreenState.GeneratingUploadLinkFailed ||
                state == AESScreenState.UploadingFailed
            ) {
                // Five separate failure states all collapse into the single AES_FAILED screen and
                // the shared failure view.
                screenName = ScreenName.AES_FAILED
                EventUtils.sendScreenOpened(repo, screenName, module)
                successContentLayout.setVisible(false)
                failure.setVisible(true)
            } else if (state is AESScreenState.NoInternetConnection) {
                // This branch matches by type with is rather than by equality, so any
                // NoInternetConnection instance qualifies. The retry callback asks the view model
                // to repeat its last network call.
                showNoNetworkMessage { viewModel.retryLastNetworkCall() }
            } else if (state == AESScreenState.FetchingSignedDocuments) {
                screenName = ScreenName.AES_CONFIRMED_SIGNATURE_DETAILS
                EventUtils.sendScreenOpened(repo, screenName, module)
                successContentLayout.setVisible(true)
            } else if (state == AESScreenState.SignedDocumentsFetched) {
                successContentLayout.setVisible(false)
            }
            // UPLOAD screens
            else if (state == AESScreenState.UploadDocument) {
                // The upload form is rebuilt on every UploadDocument emission.
                // isAesUploadContinueBtnEnabled chooses between the filled layout and the empty
                // layout.
                fullscreenSpinner.setVisible(false)

                uploadLayout.rootContainer.setVisible(true)

                // Show content state
                if (viewModel.uiState.value.isAesUploadContinueBtnEnabled) {
                    // The label shows the display name of pdfToUpload at full alpha and swaps the
                    // add link for the remove link. The empty branch shows the placeholder text at
                    // half alpha instead.
                    uploadLayout.contractNameText.text = contentResolver.queryDisplayName(viewModel.uiState.value.pdfToUpload)
                    uploadLayout.contractNameText.alpha = 1.0f
                    uploadLayout.documentIcon.setVisible(true)
                    uploadLayout.addDocText.setVisible(false)
                    uploadLayout.removeDocText.setVisible(true)

                } else { // Show empty state
                    uploadLayout.contractNameText.text = getString(R.string.onboard_sdk_aes_upload_screen_empty_label)
                    uploadLayout.contractNameText.alpha = 0.5f
                    uploadLayout.documentIcon.setVisible(false)
                    uploadLayout.addDocText.setVisible(true)
                    uploadLayout.removeDocText.setVisible(false)
                }
            } else if (state == AESScreenState.GeneratingUploadLinkSuccess) {
                // The body is read from pdfToUpload only while requestBody is still null, so
                // repeated emissions do not rebuild it. If readUriBody yields null,
                // onUploadRequestBodyBuilt is never called.
                if (viewModel.uiState.value.requestBody == null) {
                    contentResolver.readUriBody(viewModel.uiState.value.pdfToUpload)?.also {
                        viewModel.onUploadRequestBodyBuilt(it)
                    }
                }
            } else if (state == AESScreenState.EmptyState) {
                // Unlike the failure group, EmptyState neither changes screenName nor sends an
                // event. It also hides the spinner and the upload form.
                successContentLayout.setVisible(false)
                failure.setVisible(true)

                fullscreenSpinner.setVisible(false)
                uploadLayout.rootContainer.setVisible(false)
            }
        }
    }

    /**
     * One listener is shared by all three checkboxes and dispatches by comparing the view's
     * identity with the bound views. It is a property initializer that runs before binding exists,
     * which works because binding is read only when a checkbox fires.
     */
    private val signGenerateCertificateListener = CompoundButton.OnCheckedChangeListener { view, isChecked ->
        when (view) {
            binding.cbTermsAndConditions -> {
                viewModel.onTermsAndConditionsIsChecked(isChecked)
            }

            binding.cbGenerateCertificate -> {
                viewModel.onSignGenerateCertificateIsChecked(isChecked)
            }

            binding.cbLegalBinding -> {
                viewModel.onSignLegalBindingIsChecked(isChecked)
            }
        }
    }
    // endregion

    // region initView
    private fun initView() {
        // The adapter is created before the click listeners, and both need binding and viewModel
        // to be assigned already.
        initAdapter()
        initClicks()
    }

    private fun initAdapter() {
        // The adapter passes a position, which indexes pdfDocuments in the view model's state at
        // click time. The adapter's item order must therefore match that list.
        rvAdapter = DocumentsAdapter { index ->
            val document = viewModel.uiState.value.pdfDocuments[index].document

            openPDFDocument(document.value())
        }
        binding.rvDocuments.layoutManager = LinearLayoutManager(this)
        binding.rvDocuments.adapter = rvAdapter
    }

    private fun initClicks() = with(binding) {
        cbTermsAndConditions.setOnCheckedChangeListener(signGenerateCertificateListener)
        cbGenerateCertificate.setOnCheckedChangeListener(signGenerateCertificateListener)
        cbLegalBinding.setOnCheckedChangeListener(signGenerateCertificateListener)

        // The closed event is sent before the view model is told, and it uses whatever screenName
        // holds at that moment.
        btnContinue.setOnClickListener {
            EventUtils.sendScreenClosed(repo, screenName, module)
            viewModel.onContinueButtonClicked()
        }

        btnPresignContinue.setOnClickListener {
            viewModel.onContinueAndFinishButtonClicked()
        }
    }

    private fun initUploadViews() = with(binding) {
        // The add and remove labels are underlined here, once, and the whole string of each label
        // is underlined.
        uploadLayout.addDocText.setUnderlinedText(R.string.onboard_sdk_aes_upload_screen_add_document_label)
        uploadLayout.removeDocText.setUnderlinedText(R.string.onboard_sdk_aes_upload_screen_remove_label)

        uploadLayout.removeDocText.setOnClickListener {
            removePdf()
        }

        uploadLayout.addDocText.setOnClickListener {
            addPdf()
        }

        uploadLayout.continueButton.setOnClickListener {
            viewModel.onAESUploadContinueBtnClicked()
        }
    }

    /**
     * The span covers the whole string, from 0 to length, with flags 0. The SpannableString
     * replaces any text the view had before.
     */
    private fun TextView.setUnderlinedText(textRes: Int) {
        val text = SpannableString(context.getString(textRes)).apply {
            setSpan(UnderlineSpan(), 0, length, 0)
        }
        this.text = text
    }
    // endregion

    // region UI FLOW
    private fun showPresignConfirmedState() = with(binding) {
        // Presign confirmation swaps the two continue buttons and retitles the screen. On the
        // checkboxes only the alpha changes, and their checked state and listener stay in place.
        btnPresignContinue.setVisible(true)
        btnContinue.setVisible(false)
        tvDescription.text = getString(R.string.onboard_sdk_aes_confirmed_signature_title)
        tvDocumentsTitle.text = getString(R.string.onboard_sdk_aes_confirmed_signature_documents_list_title)
        cbTermsAndConditions.alpha = 0.5f
        cbGenerateCertificate.alpha = 0.5f
        cbLegalBinding.alpha = 0.5f
    }

    /**
     * The action and the MIME type come from the companion helpers, and the read-URI grant lets
     * the receiving app open the Uri. resolveActivity returning null means no installed app can
     * handle the intent, so a long toast is shown instead of starting one.
     */
    fun openPDFDocument(url: String) {
        val intent = Intent(
            decodeWithKey(
                TextUtils.getOffsetBefore("", 0),
                (31706 - Color.blue(0)).toChar(),
                "", "",
                "",
            )
        ).apply {
            setDataAndType(
                Uri.parse(url),
                decodeFromTable(
                    View.resolveSize(0, 0).toChar(),
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    15 - ExpandableListView.getPackedPositionType(0L),
                ),
            )
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            Toast.makeText(this, R.string.onboard_sdk_aes_open_pdf_error, Toast.LENGTH_LONG).show()
        }
    }
    // endregion

    private fun addPdf() {
        // The picker's action and type are built at runtime. The chosen file returns to
        // onActivityResult, which matches it by REQUEST_CODE.
        val action = decodeFromTable(
            (2641 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
            15 - ExpandableListView.getPackedPositionType(0L),
            TextUtils.lastIndexOf("", '0', 0, 0) + 34,
        )
        val intent = Intent(action).apply {
            val length = PointF.length(0.0f, 0.0f)
            type = decodeFromTable(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1,
                14 - ExpandableListView.getPackedPositionChild(0L),
            )
        }
        startActivityForResult(intent, REQUEST_CODE)
    }

    private fun removePdf() {
        viewModel.onRemovePDFClicked()
    }

    companion object {
        /**
         * This ties the picker launched in addPdf to the check in onActivityResult. Changing it in
         * one place only makes selections ignored.
         */
        private const val REQUEST_CODE = 76

        /**
         * These mutable fields are the inputs of the decoding helpers. methodNameKey feeds
         * decodeMethodName, and decodeKey feeds decodeName. tableMask and longKey feed
         * decodeFromTable. stringTable, tableSize and stringBytes feed the final XOR in
         * decodeWithKey, and keyStreamSeed feeds decodeWithKeyStream.
         */
        private var methodNameKey: ByteArray? = byteArrayOf()
        private var stringTable: Long = 2362606074400728338L
        private var tableSize: Int = 14017810
        private var stringBytes: Char = '\u3605'
        private var tableMask: CharArray = charArrayOf()
        private var longKey: Long = 4232723730061271909L
        private var decodeKey: ByteArray? = byteArrayOf()
        private var keyStreamSeed: Long = 2144287627848375456L

        @JvmStatic
        fun start(context: Context, isPresignOnly: Boolean, isSignOnly: Boolean) {
            Intent(context, AESActivity::class.java).apply {
                putExtra(decodeWithKeyStream("", -ImageFormat.getBitsPerPixel(0)), isPresignOnly)
                val complexToFloat = TypedValue.complexToFloat(0)
                putExtra(
                    decodeWithKeyStream(
                        "",
                        (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 1,
                    ),
                    isSignOnly,
                )
            }.also { context.startActivity(it) }
        }

        // Builds a reflective method name from the byte table
        private fun decodeMethodName(b: Byte, b1: Byte, i: Int): String {
            // The result holds b * 4 + 1 bytes. The first byte is 115 - b1, or index - length when
            // the table is null, and each later byte is the previous value minus methodNameKey at
            // a pre-incremented index that starts from 3 - 2 * i. For example, with b = 1 the
            // method produces five bytes and reads four table entries.
            var index = 3 - i * 2
            val length = b * 4 + 1
            val bytes = methodNameKey
            var value = 115 - b1
            val out = ByteArray(length)
            var pos = 0
            // A null table changes only the first value. Any result longer than one byte still
            // dereferences the table, so it must then be non-null.
            if (bytes == null) {
                value = -length + index
            }
            while (true) {
                index++
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff before becoming a char, so negative bytes map
                    // to the 128 to 255 range rather than to sign-extended values.
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                val b2 = bytes!![index]
                pos = next
                value = -b2 + value
            }
        }

        // Builds a reflective method name from the companion byte table
        private fun decodeName(i: Int, i1: Int, s: Short): String {
            // The result holds s * 3 + 1 bytes. The first value is i * 5 + 66, and when the table
            // is null it is raised by length - 1.
            val length = s * 3 + 1
            val bytes = decodeKey
            var value = i * 5 + 66
            var index = i1 + 4
            val out = ByteArray(length)
            val last = length - 1
            var pos = 0
            if (bytes == null) {
                value += last
            }
            while (true) {
                out[pos] = value.toByte()
                // When s is 0, length is 1 and the method returns on the first pass without
                // touching decodeKey.
                if (pos == last) {
                    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                }
                // index starts at i1 + 4 and is incremented before each read, so the first entry
                // read is decodeKey[i1 + 5]. Each later byte adds that entry to the running value.
                index++
                val b = bytes!![index]
                pos++
                value += b
            }
        }

        // Decodes a string from the char table, each step computed by runtime helpers found via reflection
        private fun decodeFromTable(c: Char, i: Int, length: Int): String {
            // Two passes over length positions are made. The first turns tableMask[i + position]
            // into a Long through two cached helpers, and the second narrows each Long to a char.
            // tableMask must hold at least i + length entries.
            val counter = DecodeCounter()
            val values = LongArray(length)
            try {
                counter.index = 0
                // Neither loop increments counter.index itself. Progress depends entirely on the
                // third cached helper, which receives the counter twice.
                while (counter.index < length) {
                    val position = counter.index
                    val tableChar = tableMask[i + position]
                    @Suppress("UNCHECKED_CAST")
                    val map = MethodRegistry.methodCache as MutableMap<Any?, Any?>
                    // methodCache is shared by all the helpers and keyed by fixed ints. A method
                    // is resolved on first use and reused afterwards, and both loops share the
                    // -788874457 entry.
                    var method = map[1653686683]
                    if (method == null) {
                        val cls = MethodRegistry.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8) + 1652,
                            18 - TextUtils.lastIndexOf("", '0'),
                            (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0xe, 0), Int::class.java)
                        map[1653686683] = method
                    }
                    val first = (method as Method).invoke(null, tableChar.code) as Long

                    var method2 = map[1765306391]
                    if (method2 == null) {
                        val cls = MethodRegistry.loadClass(
                            TextUtils.getOffsetBefore("", 0) + 2466,
                            45 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (Color.red(0) + 35594).toChar(),
                        ) as Class<*>
                        method2 = cls.getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                        map[1765306391] = method2
                    }
                    // The second helper mixes the first result with the current position, longKey
                    // and the code of c, and its Long result is stored per position.
                    values[position] = (method2 as Method).invoke(
                        null, first, counter.index.toLong(), longKey, c.code,
                    ) as Long

                    var method3 = map[-788874457]
                    if (method3 == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        val cls = MethodRegistry.loadClass(
                            zoomControlsTimeout.compareTo(0L) + 1651,
                            packedPositionForGroup.compareTo(0L) + 19,
                            (android.os.Process.myTid() shr 22).toChar(),
                        ) as Class<*>
                        method3 = cls.getMethod(decodeMethodName(0, 0x11, 0), Any::class.java, Any::class.java)
                        map[-788874457] = method3
                    }
                    (method3 as Method).invoke(null, counter, counter)
                }

                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val position = counter.index
                    // Only the low 16 bits of each stored Long survive: toInt drops the upper half
                    // and toChar keeps the low 16 bits of that.
                    chars[position] = values[position].toInt().toChar()
                    @Suppress("UNCHECKED_CAST")
                    val map = MethodRegistry.methodCache as MutableMap<Any?, Any?>
                    var method = map[-788874457]
                    if (method == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = MethodRegistry.loadClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1652,
                            18 - ExpandableListView.getPackedPositionChild(0L),
                            (packedPositionForChild.compareTo(0L) + 1).toChar(),
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0x11, 0), Any::class.java, Any::class.java)
                        map[-788874457] = method
                    }
                    (method as Method).invoke(null, counter, counter)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap exceptions in InvocationTargetException. Rethrowing the
                // cause lets callers see the underlying exception instead.
                throw e.cause ?: e
            }
        }

        // Decodes a string by mixing the seed and key chars through runtime helpers found via reflection
        private fun decodeWithKey(i: Int, c: Char, s: String, s1: String, s2: String): String {
            // The input arrays are copied before being mutated. seed[0] and key[2] must exist, and
            // seed is indexed by position modulo 4, so any input longer than three positions needs
            // at least four seed chars.
            val data = s2.toCharArray()
            val keyChars = s1.toCharArray()
            val seedChars = s.toCharArray()
            val state = CipherState()
            val seed = seedChars.copyOf()
            val key = keyChars.copyOf()
            seed[0] = (seed[0].code xor c.code).toChar()
            key[2] = (key[2].code + i).toChar()
            val result = CharArray(data.size)
            state.index = 0
            try {
                // Unlike decodeFromTable, this loop advances state.index itself at the end of each
                // pass.
                while (state.index < data.size) {
                    @Suppress("UNCHECKED_CAST")
                    val map = MethodRegistry.methodCache as MutableMap<Any?, Any?>
                    var method = map[-1902016823]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val cls = MethodRegistry.loadClass(
                            695 - currentThreadTimeMillis.compareTo(-1L),
                            61 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            (46948 - TextUtils.indexOf("", "", 0)).toChar(),
                        ) as Class<*>
                        method = cls.getMethod(decodeMethodName(0, 0, 0), Any::class.java)
                        map[-1902016823] = method
                    }
                    // Two cached helpers derive the indices first and second from the state. first
                    // selects a key char, and second selects which seed and key slots are
                    // overwritten later in the pass.
                    val first = (method as Method).invoke(null, state) as Int

                    var method2 = map[-1288588362]
                    if (method2 == null) {
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val cls = MethodRegistry.loadClass(
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 2466,
                            Gravity.getAbsoluteGravity(0, 0) + 45,
                            ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 35594).toChar(),
                        ) as Class<*>
                        method2 = cls.getMethod("", Any::class.java)
                        map[-1288588362] = method2
                    }
                    val second = (method2 as Method).invoke(null, state) as Int

                    // Both mixed values multiply a seed char code by 32718 before it is combined
                    // with key[first]. The first update uses the slot at position mod 4 and the
                    // second uses the slot chosen by second.
                    val mixed = seed[state.index % 4].code * 32718
                    val keyChar = key[first]
                    var method3 = map[938468053]
                    if (method3 == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val cls = MethodRegistry.loadClass(
                            2009 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                            AndroidCharacter.getMirror('0').code - 4,
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 42573).toChar(),
                        ) as Class<*>
                        method3 = cls.getMethod(decodeMethodName(0, 1, 0), Any::class.java, Int::class.java, Int::class.java)
                        map[938468053] = method3
                    }
                    (method3 as Method).invoke(null, state, mixed, keyChar.code)

                    val mixed2 = seed[second].code * 32718
                    val keyChar2 = key[first]
                    var method4 = map[771421069]
                    if (method4 == null) {
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        val cls = MethodRegistry.loadClass(
                            185 - TextUtils.lastIndexOf("", '0'),
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 25,
                            (elapsedRealtime.compareTo(0L) + 56733).toChar(),
                        ) as Class<*>
                        method4 = cls.getMethod("", Int::class.java, Int::class.java)
                        map[771421069] = method4
                    }
                    val newKeyChar = (method4 as Method).invoke(null, mixed2, keyChar2.code) as Char

                    // The key and seed slots at second are replaced every pass, so each output
                    // char depends on all earlier positions and the order of positions cannot
                    // change.
                    key[second] = newKeyChar
                    val current = state.value.toChar()
                    seed[second] = current
                    val index = state.index
                    // The output char is the state value XOR the input char XOR three companion
                    // fields, each first XORed with the same 64-bit constant. tableSize and
                    // stringBytes are narrowed to Int, and stringBytes further to Char, before
                    // widening back, and the total keeps only its low 16 bits.
                    result[index] = ((current.code xor data[index].code).toLong() xor
                        (stringTable xor 0x20c9a9b500d5e512L) xor
                        (tableSize.toLong() xor 0x20c9a9b500d5e512L).toInt().toLong() xor
                        (stringBytes.code.toLong() xor 0x20c9a9b500d5e512L).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index = index + 1
                }
            } catch (e: Throwable) {
                // This unwraps InvocationTargetException just as the other helpers do, so the
                // original failure propagates.
                throw e.cause ?: e
            }
            return String(result)
        }

        // Decodes a string from a key stream seeded with the companion seed
        private fun decodeWithKeyStream(s: String, i: Int): String {
            val chars = s.toCharArray()
            val state = KeyStream()
            // prepare receives the seed XOR a constant together with the input chars and i. The
            // first four chars of the returned buffer act as a header: the loop starts after them,
            // each later char is XORed with the header char at position mod 4, and the header is
            // dropped from the result.
            val buffer = KeyStream.prepare(keyStreamSeed xor 0xf966e6ff9bd6a425uL.toLong(), chars, i)
            try {
                state.position = 4
                while (state.position < buffer.size) {
                    val position = state.position
                    // offset is the position relative to the end of the header, so the first
                    // decoded char has offset 0. The first helper receives that offset and the
                    // unmodified keyStreamSeed.
                    state.offset = position - 4
                    val offset = state.offset
                    val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
                    @Suppress("UNCHECKED_CAST")
                    val map = MethodRegistry.methodCache as MutableMap<Any?, Any?>
                    var method = map[-271064439]
                    if (method == null) {
                        val cls = MethodRegistry.loadClass(
                            TextUtils.indexOf("", "", 0) + 2080,
                            android.os.Process.getGidForName("") + 20,
                            (57357 - TextUtils.getOffsetAfter("", 0)).toChar(),
                        ) as Class<*>
                        method = cls.getMethod(decodeName(0, -1, 0), Long::class.java, Long::class.java, Long::class.java)
                        map[-271064439] = method
                    }
                    // The helper's char result overwrites the buffer in place. Later positions
                    // read only their own slot and the header, so earlier results do not feed
                    // later ones.
                    buffer[position] = (method as Method).invoke(null, mixed, offset.toLong(), keyStreamSeed) as Char

                    var method2 = map[-2107012578]
                    if (method2 == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = MethodRegistry.loadClass(
                            1368 - uptimeMillis.compareTo(0L),
                            67 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                            Color.argb(0, 0, 0, 0).toChar(),
                        ) as Class<*>
                        // The loop never advances state.position directly. The second helper,
                        // called with the state twice, is what moves it forward.
                        method2 = cls.getMethod(decodeName(1, -1, 0), Any::class.java, Any::class.java)
                        map[-2107012578] = method2
                    }
                    (method2 as Method).invoke(null, state, state)
                }
                // The header is excluded, so the returned string has buffer.size - 4 chars.
                return String(buffer, 4, buffer.size - 4)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
