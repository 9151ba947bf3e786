/*
 * Logs each OkHttp request and response through Timber: the method, URL, protocol, body size and
 * printable body text going out, then the status, the time taken and the body coming back. Every
 * fixed label is built at runtime by decodeKeyed or decodeTable from static tables and keys set in
 * the static initializer. Those decoders call reflective methods that ClassCache loads on first
 * use and keeps in its methods map. Body text is shown only when isPrintable finds no control
 * characters in its start, and a response body is read from a cloned buffer so the caller can
 * still consume it.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.textcodec.runtime.IndexState;
import com.textcodec.runtime.KeyedIndexState;
import com.textcodec.runtime.loader.ClassCache;

import okio.Buffer;
import okio.BufferedSource;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.http.HttpHeaders;

public class LoggingInterceptor implements Interceptor {
    /**
     * Byte deltas that decodeMethodName adds up to build method names. They are set once, by
     * initByteTable.
     */
    private static byte[] byteTable;
    private static int byteKey;
    private static char[] charTable;
    private static long charKey;
    private static long xorKey;
    /**
     * Fallback charset for bodies whose content type names no charset. It is decoded in the static
     * block after the tables are filled.
     */
    private static final Charset CHARSET;

    // The decoding tables and keys must be set before any string is decoded.
    static {
        initByteTable();
        initKeys();
        CHARSET = Charset.forName(decodeTable(77 - TextUtils.indexOf("", '0', 0),
                (char) (1 - Long.compare(SystemClock.elapsedRealtime(), 0L)),
                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5).intern());
    }

    /**
     * Sets the XOR key that decodeKeyed applies, and the char table and key that decodeTable
     * reads. It must run before the first decodeTable call in the static block.
     */
    static void initKeys() {
        xorKey = -2652753034266477849L;
        charTable = new char[]{};
        charKey = -6714856980326018461L;
    }

    static void initByteTable() {
        byteTable = new byte[]{};
        byteKey = 78;
    }

    // Decodes a string char by char through transforms loaded at runtime, keyed by the given value.
    private static String decodeKeyed(String text, int key) {
        // Any failure inside is rethrown unchecked through rethrow, so callers never see a checked
        // exception.
        try {
            char[] chars = text.toCharArray();
            // The state object carries the key and the loop index to the reflective calls. Both
            // loops depend on the advance call moving state.index forward, since nothing else here
            // changes it.
            KeyedIndexState state = new KeyedIndexState();
            state.key = key;
            long[] values = new long[chars.length];
            state.index = 0;
            try {
                while (state.index < chars.length) {
                    int i = state.index;
                    Map cache = ClassCache.methods;
                    // Reflective methods are cached in ClassCache.methods under fixed int ids. On
                    // a miss the class is loaded and the method looked up by a decoded name, so
                    // the lookup cost is paid once per id.
                    Method transform = (Method) cache.get(-962462024);
                    if (transform == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class type = (Class) ClassCache.load(938 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 42,
                                (char) (54621 - MotionEvent.axisFromString("")));
                        transform = type.getMethod(decodeMethodName((byte) 0, (byte) 5, 0), int.class, Object.class, Object.class);
                        cache.put(-962462024, transform);
                    }
                    // Each input char goes to the transform as an int along with the state. The
                    // resulting long is masked by xorKey XORed with a constant, so changing either
                    // constant alters every decoded string.
                    long value = (Long) transform.invoke(null, (int) chars[i], state, state);
                    values[i] = value ^ (xorKey ^ 0x4ecb6a85665d8a6cL);
                    Method advance = (Method) cache.get(-1961731473);
                    if (advance == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        Class type = (Class) ClassCache.load((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1073,
                                (ViewConfiguration.getTapTimeout() >> 16) + 34,
                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        advance = type.getMethod(decodeMethodName((byte) 0, (byte) 0, 0), Object.class, Object.class);
                        cache.put(-1961731473, advance);
                    }
                    advance.invoke(null, state, state);
                }
                // The second pass narrows each long to a char, keeping only its low 16 bits, and
                // walks the index through the same advance method.
                char[] decoded = new char[chars.length];
                state.index = 0;
                while (state.index < chars.length) {
                    int i = state.index;
                    decoded[i] = (char) values[i];
                    Map cache = ClassCache.methods;
                    Method advance = (Method) cache.get(-1961731473);
                    if (advance == null) {
                        Class type = (Class) ClassCache.load(Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 1072,
                                34 - (android.os.Process.myPid() >> 22),
                                (char) View.combineMeasuredStates(0, 0));
                        advance = type.getMethod(decodeMethodName((byte) 0, (byte) 0, 0), Object.class, Object.class);
                        cache.put(-1961731473, advance);
                    }
                    advance.invoke(null, state, state);
                }
                return new String(decoded);
            } catch (Throwable thrown) {
                // Reflective calls wrap their errors. Rethrowing the cause, when there is one,
                // surfaces the real failure instead of the wrapper.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Decodes a slice of the char table starting at offset, mixing each char with the given key.
    private static String decodeTable(int offset, char key, int length) {
        try {
            IndexState state = new IndexState();
            long[] values = new long[length];
            state.index = 0;
            try {
                while (state.index < length) {
                    int i = state.index;
                    // Reads charTable[offset + i], so offset + length must stay within the table
                    // or an ArrayIndexOutOfBoundsException is raised and rethrown unchecked.
                    char encoded = charTable[offset + i];
                    Map cache = ClassCache.methods;
                    Method unpack = (Method) cache.get(1653686683);
                    if (unpack == null) {
                        Class type = (Class) ClassCache.load(1652 - Color.red(0),
                                19 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.alpha(0));
                        unpack = type.getMethod(decodeMethodName((byte) 0, (byte) 0xf, 0), int.class);
                        cache.put(1653686683, unpack);
                    }
                    // The encoded char is first unpacked to a long. It is then mixed with its
                    // position i, charKey and the caller's key, so the same table char decodes
                    // differently at different positions or keys.
                    long value = (Long) unpack.invoke(null, (int) encoded);
                    Method mix = (Method) cache.get(1765306391);
                    if (mix == null) {
                        Class type = (Class) ClassCache.load(2466 - (KeyEvent.getMaxKeyCode() >> 16),
                                TextUtils.indexOf("", "", 0) + 45,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 35595));
                        mix = type.getMethod("", long.class, long.class, long.class, int.class);
                        cache.put(1765306391, mix);
                    }
                    values[i] = (Long) mix.invoke(null, value, (long) i, charKey, (int) key);
                    Method advance = (Method) cache.get(-788874457);
                    if (advance == null) {
                        Class type = (Class) ClassCache.load(KeyEvent.getDeadChar(0, 0) + 1652,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                        advance = type.getMethod(decodeMethodName((byte) 0, (byte) 0x12, 0), Object.class, Object.class);
                        cache.put(-788874457, advance);
                    }
                    // The index moves only through this reflective call, and the second loop
                    // reuses the same cached method.
                    advance.invoke(null, state, state);
                }
                char[] chars = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i = state.index;
                    chars[i] = (char) values[i];
                    Map cache = ClassCache.methods;
                    Method advance = (Method) cache.get(-788874457);
                    if (advance == null) {
                        float complexValue = TypedValue.complexToFloat(0);
                        Class type = (Class) ClassCache.load(1652 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                19 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16));
                        advance = type.getMethod(decodeMethodName((byte) 0, (byte) 0x12, 0), Object.class, Object.class);
                        cache.put(-788874457, advance);
                    }
                    advance.invoke(null, state, state);
                }
                return new String(chars);
            } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Builds the name of a runtime-loaded method from the byte table.
    private static String decodeMethodName(byte count, short shift, int start) {
        // Builds count * 4 + 1 bytes. The first byte is 116 - shift, and each later byte adds the
        // next table delta to the running value, starting at table index 4 - start * 4. With count
        // 0 the size is 1, so it returns a single byte equal to 116 - shift and never reads the
        // table.
        int position = 3 - start * 4;
        int size = count * 4 + 1;
        byte[] table = byteTable;
        int value = 116 - shift;
        byte[] out = new byte[size];
        int i = -1;
        int last = size - 1;
        // Only a null table changes the start value, by adding last. An empty but non-null table
        // is read as usual.
        if (table == null) {
            i = -1;
            value = last + value;
        }
        while (true) {
            position++;
            i++;
            out[i] = (byte) value;
            if (i == last) {
                // The hibyte form of the String constructor maps each byte b to the char (b &
                // 0xff), so each stored value yields one char in 0 to 255.
                return new String(out, 0);
            }
            value = table[position] + value;
        }
    }

    /**
     * Logs the request line and body, times chain.proceed, then logs the response summary and body
     * before returning the same response.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request _request = chain.request();
        RequestBody _requestBody = _request.body();
        boolean _hasBody = _requestBody != null;
        Connection _connection = chain.connection();
        // The connection is null when no connection is exposed to this interceptor. HTTP/1.1 is
        // then logged as the protocol.
        Protocol _protocol = _connection != null ? _connection.protocol() : Protocol.HTTP_1_1;
        StringBuilder _requestStartMessage = new StringBuilder()
            .append(decodeKeyed("", 30241 - Color.argb(0, 0, 0, 0)).intern()).append(_request.method()).append(' ').append(_request.url()).append(' ').append(_protocol);
        // For a request with a body, the start line adds the body's contentLength, which can be -1
        // when the length is unknown.
        if (_hasBody) {
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            _requestStartMessage.append(decodeTable(TextUtils.lastIndexOf("", '0', 0) + 1, (char) (39298 - Drawable.resolveOpacity(0, 0)), 1 - (byte) KeyEvent.getModifierMetaStateMask()).intern()).append(_requestBody.contentLength()).append(decodeTable((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2, (char) Color.argb(0, 0, 0, 0), (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 11).intern());
        }
        timber.log.Timber.d(_requestStartMessage.toString());
        if (_hasBody) {
            Buffer _bufferRequest = new Buffer();
            Charset charset = CHARSET;
            MediaType contentType = _requestBody.contentType();
            // contentType.charset(charset) returns the charset named in the media type, or the
            // given default when none is named.
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            // When the media type's main type matches the decoded string, the body is not written.
            // The buffer stays empty, isPrintable then returns true, and the logged body text is
            // empty.
            boolean skipBody = contentType != null && contentType.type() != null && contentType.type().equals(decodeTable(13 - View.MeasureSpec.getSize(0), (char) ((android.os.Process.myPid() >> 22) + 24029), 9 - Color.argb(0, 0, 0, 0)).intern());
            if (!skipBody) {
                _requestBody.writeTo(_bufferRequest);
            }
            timber.log.Timber.d("");
            // Only the first bytes are checked. A body that starts as text but holds binary data
            // later is still read out in full as a string.
            if (isPrintable(_bufferRequest)) {
                timber.log.Timber.d(decodeKeyed("", 35983 - (KeyEvent.getMaxKeyCode() >> 16)).intern() + _bufferRequest.readString(charset));
                timber.log.Timber.d(decodeTable((ViewConfiguration.getEdgeSlop() >> 16) + 22, (char) (42943 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 8 - TextUtils.indexOf("", "", 0, 0)).intern() + _request.method() + decodeTable(KeyEvent.getMaxKeyCode() >> 16, (char) (39298 - TextUtils.getTrimmedLength("")), 2 - Drawable.resolveOpacity(0, 0)).intern() + _requestBody.contentLength() + decodeTable(Color.blue(0) + 2, (char) Gravity.getAbsoluteGravity(0, 0), AndroidCharacter.getMirror('0') - 37).intern());
            } else {
                float pointLength = PointF.length(0.0F, 0.0F);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                timber.log.Timber.d(decodeTable(Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L) + 22, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 42943), 8 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).intern() + _request.method() + decodeKeyed("", Long.compare(SystemClock.currentThreadTimeMillis(), -1L) + 30852).intern() + _requestBody.contentLength() + decodeTable(31 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), (char) View.MeasureSpec.getSize(0), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19).intern());
            }
        } else {
            float complexValue = TypedValue.complexToFloat(0);
            timber.log.Timber.d(decodeTable((complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 22, (char) (-16734273 - Color.rgb(0, 0, 0)), Long.compare(ExpandableListView.getPackedPositionForChild(0, 0), 0L) + 9).intern() + _request.method());
        }

        // nanoTime is used rather than wall-clock time, so clock changes cannot skew tookMs.
        long startNs = System.nanoTime();
        Response response;
        try {
            // A failure is logged with the exception's text, then rethrown unchanged so the caller
            // still sees it.
            response = chain.proceed(_request);
        } catch (Exception e) {
            timber.log.Timber.d(decodeKeyed("", Long.compare(SystemClock.uptimeMillis(), 0L) + 33628).intern() + e);
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);

        ResponseBody responseBody = response.body();
        long contentLength = responseBody.contentLength();
        // contentLength is -1 when the server gave no length. The log then uses a different label
        // in place of a number.
        String contentLengthStr = contentLength != -1 ? contentLength + decodeKeyed("", View.resolveSize(0, 0) + 2531).intern() : decodeKeyed("", 45779 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern();

        float minVolume = AudioTrack.getMinVolume();
        float pointLength = PointF.length(0.0F, 0.0F);
        timber.log.Timber.d(decodeTable(50 - Long.compare(SystemClock.elapsedRealtime(), 0L), (char) (58275 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), TextUtils.indexOf("", "") + 4).intern() + response.code() + ' ' + response.message() + ' ' + response.request().url() + decodeTable(AndroidCharacter.getMirror('0') - 48, (char) (39298 - (ViewConfiguration.getTouchSlop() >> 8)), (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 2).intern() + tookMs + decodeTable(53 - View.resolveSizeAndState(0, 0, 0), (char) (18204 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), Long.compare(SystemClock.elapsedRealtime(), 0L) + 1).intern() + decodeTable(55 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) (26169 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 2 - (ViewConfiguration.getJumpTapTimeout() >> 16)).intern() + contentLengthStr + decodeKeyed("", Long.compare(ViewConfiguration.getGlobalActionKeyTimeout(), 0L) + 19888).intern() + ')');

        // promisesBody returns false when the response carries no body, for example a HEAD request
        // or a 204 or 304 status. Only the summary line is logged in that case.
        if (!HttpHeaders.promisesBody(response)) {
            timber.log.Timber.d(decodeKeyed("", (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2777).intern());
            return response;
        }

        BufferedSource source = responseBody.source();
        // Requesting Long.MAX_VALUE bytes buffers the whole body in memory, so very large
        // responses cost that much memory here.
        source.request(Long.MAX_VALUE);
        // The buffer is shared with the response's source. The body is not consumed here, so
        // downstream readers still get every byte.
        Buffer buffer = source.getBuffer();
        Charset charset = CHARSET;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }
        // A binary-looking body is logged only by its buffered size.
        if (!isPrintable(buffer)) {
            timber.log.Timber.d("");
            timber.log.Timber.d(decodeTable((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57, (char) (Long.compare(SystemClock.elapsedRealtime(), 0L) - 1), 21 - (ViewConfiguration.getScrollBarSize() >> 8)).intern() + buffer.size() + decodeTable((KeyEvent.getMaxKeyCode() >> 16) + 30, (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 19 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern());
            return response;
        }
        // A contentLength of -1, meaning unknown, still passes this check, so chunked bodies are
        // logged too.
        if (contentLength != 0) {
            timber.log.Timber.d("");
            // Reading from a clone leaves the shared buffer untouched. Reading it directly would
            // empty the body before the caller sees it.
            timber.log.Timber.d(decodeKeyed("", ExpandableListView.getPackedPositionGroup(0L) + 35983).intern() + buffer.clone().readString(charset));
        }

        float maxVolume = AudioTrack.getMaxVolume();
        float volumeFloor = AudioTrack.getMinVolume();
        // buffer.size() is the full buffered body size, which is known even when the header gave
        // no length.
        timber.log.Timber.d(decodeKeyed("", (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 52288).intern() + buffer.size() + decodeTable(2 - (ViewConfiguration.getTouchSlop() >> 8), (char) (volumeFloor > 0.0F ? 1 : volumeFloor == 0.0F ? 0 : -1), 11 - Color.blue(0)).intern());
        return response;
    }

    /**
     * Returns true for an empty buffer, or when none of the first 16 code points is a control
     * character other than whitespace. For example, a 100-byte body copies only 64 bytes and stops
     * after 16 code points, so tab and newline pass but a NUL byte fails.
     */
    private static boolean isPrintable(Buffer buffer) {
        try {
            Buffer _prefix = new Buffer();
            // The copy is limited to 64 bytes so the original buffer is not read from or changed.
            long _byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(_prefix, 0, _byteCount);
            for (int i = 0; i < 16; i++) {
                if (_prefix.exhausted()) {
                    return true;
                }
                int _codePoint = _prefix.readUtf8CodePoint();
                if (Character.isISOControl(_codePoint) && !Character.isWhitespace(_codePoint)) {
                    return false;
                }
            }
        } catch (EOFException e) {
            // A code point cut off at the 64-byte limit raises EOFException here, and the buffer
            // is then treated as not printable.
            return false;
        }
        return true;
    }

    /**
     * Generic erasure makes the cast unchecked, so any Throwable, checked or not, is thrown
     * without being declared. The RuntimeException return type lets callers write throw rethrow(e)
     * so the compiler knows the branch ends.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
