package com.telrofen.welcome_sdk.ui.camera

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.projection.MediaProjectionManager
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.guard.strings.DecodeCursor
import com.guard.strings.reflect.ReflectionCache
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.PermissionDeniedException
import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryDialog
import java.lang.reflect.Method

/**
 * Base activity that runs the screen capture and permission flow around a recording session,
 * keeping its state in the shared IncodeWelcome instance between activity callbacks.
 */
abstract class RecordableActivity : BaseActivity() {

    /**
     * Drives the flow. If the permission is missing, it asks for it first, and
     * onRequestPermissionsResult re-enters here. Otherwise it goes straight to the system screen
     * capture prompt.
     */
    private fun startRecordingFlow() {
        // The CLEAR_PERMISSION module discards any stored capture result, so the user is prompted
        // again even after an earlier cancel.
        if (IncodeWelcome.getInstance().currentRecordModule === ScreenRecordModule.CLEAR_PERMISSION) {
            IncodeWelcome.recordingPermissionData = null
        }
        // A previously cancelled screen capture request is not asked again
        val recordingPermissionData = IncodeWelcome.recordingPermissionData
        if (recordingPermissionData != null && recordingPermissionData.resultCode == Activity.RESULT_CANCELED) return
        // Once permission is granted, a second call reaches requestScreenCapture, so this branch
        // is walked twice in the normal path.
        if (!hasRecordPermission()) requestRecordPermission() else requestScreenCapture()
    }

    private fun requestScreenCapture() {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), serviceName)
        val projectionManager = getSystemService((serviceName[0] as String).intern()) as MediaProjectionManager
        // Request code 1005 is matched in onActivityResult; changing one without the other drops
        // the result.
        startActivityForResult(projectionManager.createScreenCaptureIntent(), 1005)
    }

    private fun requestRecordPermission() {
        val permission = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), permission)
        // Request code 1014 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this, arrayOf((permission[0] as String).intern()), 1014)
    }

    private fun hasRecordPermission(): Boolean {
        val permission = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), permission)
        // Reads the current grant state each time rather than caching it, so a revocation made
        // outside the app is seen.
        return ContextCompat.checkSelfPermission(this, (permission[0] as String).intern()) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shown only after the permission request comes back without a grant. It passes the same
     * permission string, plus the activity's module and repo, to the dialog.
     */
    private fun showMicrophonePermissionDialog() {
        val permission = arrayOfNulls<Any>(1)
        decodeString("", false, intArrayOf(), permission)
        val permissionsMandatoryDialog = PermissionsMandatoryDialog.newInstance(
            R.drawable.onboard_sdk_microphone_permission_image,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_title,
            R.string.onboard_sdk_dialog_microphone_permissions_mandatory_subtitle,
            (permission[0] as String).intern(),
            module,
            repo
        )
        val fragmentManager = supportFragmentManager
        val tag = arrayOfNulls<Any>(1)
        decodeString("", true, intArrayOf(), tag)
        // The tag identifies the dialog in the fragment manager.
        permissionsMandatoryDialog.show(fragmentManager, (tag[0] as String).intern())
    }

    /**
     * Handles only the screen capture prompt; other request codes just reach the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1005) {
            // The result is stored whether or not the user accepted. A cancel stored here makes
            // startRecordingFlow return early on later calls until CLEAR_PERMISSION clears it.
            IncodeWelcome.recordingPermissionData = IncodeWelcome.RecordingPermissionData(data, resultCode)
            // Accepting starts recording only when the session config asks for it. A refusal ends
            // the activity with an error only when recording is mandatory; otherwise the flow
            // simply continues unrecorded.
            if (resultCode == Activity.RESULT_OK) {
                if (IncodeWelcome.getInstance().internalConfig.isRecordSession()) {
                    IncodeWelcome.getInstance().startScreenRecording()
                }
            } else if (IncodeWelcome.getInstance().internalConfig.isRecordSessionMandatory()) {
                IncodeWelcome.getInstance().onError(PermissionDeniedException())
                finish()
            }
        }
    }

    /**
     * Uses the live permission check instead of grantResults, so the result is the same whatever
     * the array holds.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1014) {
            // Granted leads back into the flow and on to the capture prompt; denied leads to the
            // mandatory permission dialog.
            if (hasRecordPermission()) startRecordingFlow() else showMicrophonePermissionDialog()
        }
    }

    /**
     * Public entry point. It does nothing without a record module, while a recording is already
     * running, or when the module is not one of the supported kinds.
     */
    fun startSessionScreenRecording() {
        if (IncodeWelcome.getInstance().currentRecordModule == null ||
            IncodeWelcome.getInstance().isRecording ||
            !(checkRecordingEnabled(emptyArray<Any?>(), 868094304, -868094304, System.currentTimeMillis().toInt()) as Boolean)
        ) {
            return
        }
        startRecordingFlow()
    }

    companion object {
        /**
         * Static wrapper that ignores args and all three seeds and returns checkRecordModule's
         * Boolean boxed as Any.
         */
        @JvmStatic
        fun checkRecordingEnabled(args: Array<Any?>, seedA: Int, seedB: Int, seedC: Int): Any? {
            return checkRecordModule(args)
        }
        /**
         * True only for CLEAR_PERMISSION, STANDARD or ALTERNATE, compared by identity; any other
         * module, or null, gives false.
         */
        private fun checkRecordModule(args: Array<Any?>): Any {
            return IncodeWelcome.getInstance().currentRecordModule === ScreenRecordModule.CLEAR_PERMISSION ||
                    IncodeWelcome.getInstance().currentRecordModule === ScreenRecordModule.STANDARD ||
                    IncodeWelcome.getInstance().currentRecordModule === ScreenRecordModule.ALTERNATE
        }
        private fun isRecordingModuleSupported(): Boolean {
            return checkRecordingEnabled(arrayOfNulls(0), 868094304, -868094304, System.currentTimeMillis().toInt()) as Boolean
        }
        /**
         * Key bytes read by decodeKeyStep when it builds names longer than one byte.
         */
        private val stringKeys: ByteArray? = byteArrayOf()
        private val keySeed = 0 xor 42
        /**
         * Source characters that decodeString maps one by one before slicing; when null, the slice
         * is taken from the table as it is.
         */
        private var charTable: CharArray? = charArrayOf()

        // Decodes an obfuscated string into results[0]
        private fun decodeString(input: String?, reverse: Boolean, params: IntArray, results: Array<Any?>) {
            val inputBytes = input?.toByteArray(charset(""))
            val counter = DecodeCursor()
            // params is positional: offset into the table, result length, a value subtracted from
            // every character, and a left rotation count.
            val offset = params[0]
            val length = params[1]
            val keyShift = params[2]
            val rotation = params[3]

            var table = charTable
            if (table != null) {
                // Each table character passes through a reflectively found single-int method. The
                // Method is looked up once and cached under a fixed key in
                // ReflectionCache.methodCache, then reused on later calls.
                val decodedTable = CharArray(table.size)
                for (j in table.indices) {
                    val key = arrayOf<Any?>(table[j].code)
                    val decoded = try {
                        val cache = ReflectionCache.methodCache
                        var cached = cache[2145692557]
                        if (cached == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val cls = ReflectionCache.loadClass(
                                (KeyEvent.getMaxKeyCode() shr 16) + 2419,
                                ExpandableListView.getPackedPositionType(0L) + 20,
                                (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
                            ) as Class<*>
                            val type = arrayOfNulls<Any>(1)
                            decodeKeyStep(0, 0, 2, type)
                            cached = cls.getMethod(type[0] as String, Int::class.javaPrimitiveType)
                            cache[2145692557] = cached
                        }
                        (cached as Method).invoke(null, *key) as Char
                    } catch (t: Throwable) {
                        // Unwraps the invocation wrapper so the caller sees the exception thrown
                        // by the target method itself.
                        throw t.cause ?: t
                    }
                    decodedTable[j] = decoded
                }
                table = decodedTable
            }
            var output = CharArray(length)
            // Takes length characters starting at offset from the mapped table, so offset + length
            // must stay within the table.
            System.arraycopy(table, offset, output, 0, length)
            // With input present, each position is rebuilt from its table character and the
            // previous output character. A byte of 1 at that position selects one two-int method
            // and any other byte selects the second, so input must be at least length bytes.
            if (inputBytes != null) {
                val mixed = CharArray(length)
                counter.position = 0
                var prev = '\u0000'
                // The cursor is moved by a reflective call rather than an increment, so the loop
                // ends only when that call advances counter.position.
                while (counter.position < length) {
                    val index = counter.position
                    val key = arrayOf<Any?>(output[index].code, prev.code)
                    if (inputBytes[index] == 1.toByte()) {
                        val decoded = try {
                            val cache = ReflectionCache.methodCache
                            var cached = cache[-1005336607]
                            if (cached == null) {
                                val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                                val cls = ReflectionCache.loadClass(
                                    2233 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                    19 - View.MeasureSpec.getMode(0),
                                    (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                                ) as Class<*>
                                val type = arrayOfNulls<Any>(1)
                                decodeKeyStep(0, 0, 3, type)
                                cached = cls.getMethod(type[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1005336607] = cached
                            }
                            (cached as Method).invoke(null, *key) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mixed[index] = decoded
                    } else {
                        val decoded = try {
                            val cache = ReflectionCache.methodCache
                            var cached = cache[-223392856]
                            if (cached == null) {
                                val cls = ReflectionCache.loadClass(
                                    (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 368,
                                    18 - Color.alpha(0),
                                    (ViewConfiguration.getJumpTapTimeout() shr 16).toChar()
                                ) as Class<*>
                                val type = arrayOfNulls<Any>(1)
                                decodeKeyStep(0, 0, 0, type)
                                cached = cls.getMethod(type[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-223392856] = cached
                            }
                            (cached as Method).invoke(null, *key) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        mixed[index] = decoded
                    }
                    // The character just produced feeds the next position, which makes each output
                    // character depend on all the ones before it.
                    prev = mixed[counter.position]
                    // Advances the cursor
                    try {
                        val cache = ReflectionCache.methodCache
                        var cached = cache[2023280996]
                        if (cached == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            cached = (ReflectionCache.loadClass(
                                142 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                44 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                Drawable.resolveOpacity(0, 0).toChar()
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            cache[2023280996] = cached
                        }
                        (cached as Method).invoke(null, counter, counter)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                output = mixed
            }

            // Rotates left. For example, with length 5 and rotation 2, "abcde" becomes "cdeab":
            // temp[0..2) moves to the end and temp[2..5) to the front.
            if (rotation > 0) {
                val temp = CharArray(length)
                System.arraycopy(output, 0, temp, 0, length)
                System.arraycopy(temp, 0, output, length - rotation, rotation)
                System.arraycopy(temp, rotation, output, 0, length - rotation)
            }

            // Reverses after the rotation, so "cdeab" becomes "baedc"; the order of these two
            // steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                counter.position = 0
                while (counter.position < length) {
                    reversed[counter.position] = output[length - counter.position - 1]
                    counter.position++
                }
                output = reversed
            }

            // Subtracts keyShift from every character code. For example, a shift of 1 turns 'd'
            // into 'c'.
            if (keyShift > 0) {
                counter.position = 0
                while (counter.position < length) {
                    output[counter.position] = output[counter.position] - keyShift
                    counter.position++
                }
            }

            // Delivers the result through the one-slot array rather than a return value; callers
            // read and intern results[0].
            results[0] = String(output)
        }

        // Builds a reflective method name into result[0]
        private fun decodeKeyStep(lengthSeed: Byte, indexSeed: Byte, valueSeed: Short, result: Array<Any?>) {
            var index = 3 - indexSeed * 2
            // The buffer length is lengthSeed * 4 + 1, so a lengthSeed of 0 yields a single byte,
            // and index starts at 3 - 2 * indexSeed.
            val size = lengthSeed * 4 + 1
            var value = valueSeed + 107
            val keys = stringKeys
            val buffer = ByteArray(size)
            var position = -1
            val last = size - 1
            // With no key bytes, the starting value is lowered by last.
            if (keys == null) {
                value = -last + value
            }
            while (true) {
                position++
                buffer[position] = value.toByte()
                // For a one-byte buffer, the loop returns on its first pass and never reads keys.
                // Longer buffers derive each next byte by subtracting the next key byte from the
                // previous value.
                if (position == last) {
                    // ISO-8859-1 maps each byte to the character with the same code, so the byte
                    // values become the name's characters directly.
                    result[0] = String(buffer, Charsets.ISO_8859_1)
                    return
                }
                index++
                value = -keys!![index] + value
            }
        }
    }
}
