/*
 * Blurs images loaded through Glide and provides the key that Glide's disk cache stores the
 * results under. transform copies the source bitmap, runs a RenderScript blur over the copy and
 * returns the copy. updateDiskCacheKey gets its key text from decodeBlocks, which works on two
 * tables that the companion's init fills when the class is first used. decodeBlocks and
 * buildDecodedString resolve static helper methods by reflection and cache them in
 * ReflectionLoader.methodCache, so later calls reuse the same Method objects.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.protection.strings.BlockCipherState
import com.protection.strings.loader.ReflectionLoader
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.lang.reflect.Method
import java.security.MessageDigest

import kotlin.text.Charsets

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

/**
 * The RenderScript classes used below are deprecated on newer Android versions, which is why these
 * warnings are suppressed.
 */
@Suppress("DEPRECATION")
class BlurTransformation(context: Context) : BitmapTransformation() {
    /**
     * The RenderScript context is created once for each transformation instance and reused by
     * every transform call made through that instance.
     */
    private val renderScript: RenderScript = RenderScript.create(context)

    override fun transform(pool: BitmapPool, bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // The blur writes into a bitmap, so a mutable ARGB_8888 copy is made and the pooled source
        // bitmap is left unchanged.
        val outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        // The input allocation is backed by the copy with USAGE_SHARED, so later copyTo calls can
        // write straight into that bitmap.
        val overlayAllocation = Allocation.createFromBitmap(
            renderScript,
            outputBitmap,
            Allocation.MipmapControl.MIPMAP_FULL,
            Allocation.USAGE_SHARED
        )

        // The output allocation has the same type, and therefore the same size and pixel format,
        // as the input allocation.
        val outAllocation = Allocation.createTyped(renderScript, overlayAllocation.type)

        // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap.
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript)).apply {
            setInput(overlayAllocation)
            // 25 is the largest radius ScriptIntrinsicBlur accepts, so this is the strongest blur
            // available.
            setRadius(25.0f)
            forEach(outAllocation)
        }

        // The blurred pixels overwrite the copy, which becomes the result that Glide caches and
        // displays.
        outAllocation.copyTo(outputBitmap)

        return outputBitmap
    }

    companion object {

        /**
         * The byte table that buildDecodedString reads from.
         */
        private var methodNameBytes: ByteArray? = null

        /**
         * The integer table that decodeBlocks turns into its round keys.
         */
        private var keySchedule: IntArray? = null

        /**
         * Both tables are set during class initialisation, before any companion method can read
         * them.
         */
        init {
            initStringTable()
            initKeys()
        }

        private fun initKeys() {
            keySchedule = intArrayOf()
        }

        private fun initStringTable() {
            methodNameBytes = byteArrayOf()
        }

        /**
         * Decodes a block-encoded string; the key transformation and round functions
         * are looked up by reflection and cached.
         */
        private fun decodeBlocks(input: IntArray, outLength: Int, output: Array<Any?>) {
            // This state object holds the two 32-bit halves of the block in progress and the
            // position reached in the input.
            val block = BlockCipherState()
            val result = CharArray(4)
            // Each input int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            val outBuffer = CharArray(input.size * 2)
            // This first pass maps each entry of keySchedule through the reflected int-to-int
            // method, and the size of the result sets how many keys are copied below.
            var cancel = keySchedule
            if (cancel != null) {
                val lastPolledAt = cancel.size
                val newKeys = IntArray(lastPolledAt)
                var i = 0
                while (i < lastPolledAt) {
                    val key = cancel[i]
                    val value = try {
                        val cache = ReflectionLoader.methodCache
                        // The resolved method is cached under a fixed integer, so the class load
                        // and name lookup only happen when that cache slot is empty.
                        var method = cache[-520390477]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectionLoader.loadClass(
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2270,
                                20 - (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1),
                                Color.alpha(0).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(0, 0, 0x37.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-520390477] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception thrown by the target, so the cause is
                        // rethrown to surface the original error.
                        throw e.cause ?: e
                    }
                    newKeys[i] = value
                    i++
                }
                cancel = newKeys
            }
            val length = cancel!!.size
            val keys = IntArray(length)
            // This second pass repeats the same per-entry mapping, and its result fills keys.
            var sourceKeys = keySchedule
            if (sourceKeys != null) {
                val sourceSize = sourceKeys.size
                val newKeys = IntArray(sourceSize)
                var i = 0
                while (i < sourceSize) {
                    val key = sourceKeys[i]
                    val value = try {
                        val cache = ReflectionLoader.methodCache
                        var method = cache[-520390477]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val loaded = ReflectionLoader.loadClass(
                                2270 - ImageFormat.getBitsPerPixel(0),
                                ExpandableListView.getPackedPositionGroup(0L) + 19,
                                ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(0, 0, 0x37.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-520390477] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    newKeys[i] = value
                    i++
                }
                sourceKeys = newKeys
            }
            System.arraycopy(sourceKeys, 0, keys, 0, length)

            block.index = 0
            // Each pass reads the two ints at block.index and block.index + 1, which gives four
            // chars.
            while (block.index < input.size) {
                var g = block.index
                val first = input[g]
                val c0 = (first shr 16).toChar()
                result[0] = c0
                val c1 = first.toChar()
                result[1] = c1
                val c2 = (input[g + 1] shr 16).toChar()
                result[2] = c2
                g++
                val c3 = input[g].toChar()
                result[3] = c3
                // Each half is rebuilt from two chars, with the first char as the high 16 bits and
                // the second as the low 16 bits.
                block.left = (c0.code shl 16) + c1.code
                block.right = (c2.code shl 16) + c3.code

                BlockCipherState.prepareKeys(keys)
                var i = 0
                // Each of the 16 rounds XORs the left half with keys[i], passes the result through
                // mixHalf and the reflected round method, then moves right into left and the round
                // value into right.
                while (i < 16) {
                    block.left = block.left xor keys[i]
                    val mixed = BlockCipherState.mixHalf(block.left)
                    val value = try {
                        val cache = ReflectionLoader.methodCache
                        var method = cache[1371038762]
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                Gravity.getAbsoluteGravity(0, 0) + 2099,
                                19 - View.MeasureSpec.getSize(0),
                                ((ViewConfiguration.getJumpTapTimeout() shr 16) + 3383).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            buildDecodedString(0, 0, 0.toShort(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[1371038762] = method
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = value
                    i++
                }
                val left = block.left
                val right = block.right
                // After the rounds the halves are swapped back, and keys[16] and keys[17] are
                // XORed in, so keys must hold at least 18 entries.
                val newRight = left xor keys[16]
                block.right = newRight
                val newLeft = right xor keys[17]
                block.left = newLeft
                // Each new half is split back into a high char and a low char, in the same order
                // as on input.
                result[0] = newLeft.ushr(16).toChar()
                result[1] = newLeft.toChar()
                result[2] = newRight.ushr(16).toChar()
                result[3] = newRight.toChar()

                BlockCipherState.prepareKeys(keys)
                val index = block.index
                // The ints at positions g and g+1 produce the chars at 2g through 2g+3 of the
                // output.
                outBuffer[index * 2] = result[0]
                outBuffer[(index * 2) + 1] = result[1]
                outBuffer[(index * 2) + 2] = result[2]
                outBuffer[(index * 2) + 3] = result[3]
                // The reflected method receives the block state after each pair of ints has been
                // written out.
                try {
                    val cache = ReflectionLoader.methodCache
                    var method = cache[-581437594]
                    if (method == null) {
                        val loaded = ReflectionLoader.loadClass(
                            2118 - TextUtils.indexOf("", "", 0),
                            TextUtils.indexOf("", "", 0, 0) + 42,
                            (ExpandableListView.getPackedPositionChild(0L) + 16439).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildDecodedString(0, 0, 0x39.toShort(), name)
                        method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-581437594] = method
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first outLength chars become the result string, placed in output[0].
            output[0] = String(outBuffer, 0, outLength)
        }

        /**
         * This builds a byte array of length i * 4 + 1, where each byte after the first is the
         * previous byte minus the next entry of methodNameBytes, read from offset i2 * 3 + 4. For
         * example, i = 0 gives one byte, and the loop returns before it reads the table at all.
         */
        private fun buildDecodedString(i: Int, i2: Int, i3: Short, objArr: Array<Any?>) {
            val length = (i2 * 3) + 4
            val size = (i * 4) + 1
            val bytes = methodNameBytes
            var index = 122 - i3
            val byteArray = ByteArray(size)
            var inIndex: Int
            var byteCount: Int
            if (bytes == null) {
                inIndex = length
                inIndex++
                index = size + -length
                byteCount = 0
            } else {
                byteCount = 0
                inIndex = length
            }
            while (true) {
                // The running value is truncated to a byte on each write, so any subtraction that
                // overflows wraps around.
                byteArray[byteCount] = index.toByte()
                if (++byteCount == size) {
                    // This String constructor takes a high byte of 0, so each byte becomes the
                    // char with code 0 to 255.
                    objArr[0] = java.lang.String(byteArray, 0).toString()
                    return
                }
                val next = bytes!![inIndex]
                inIndex++
                index += -next
            }
        }
    }

    /**
     * Glide uses the bytes fed to this digest to tell the cached output of this transformation
     * apart from the output of other transformations.
     */
    override fun updateDiskCacheKey(digest: MessageDigest) {
        val output = arrayOfNulls<Any>(1)
        decodeBlocks(intArrayOf(), 18 - TextUtils.indexOf("", '0', 0), output)
        // The decoded key text is fed to the digest as UTF-8, so the same text always produces the
        // same cache key.
        val byteArray = (output[0] as String).intern().toByteArray(Charsets.UTF_8)
        digest.update(byteArray)
    }
}
