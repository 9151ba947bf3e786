/*
 * Drives the conference session: on connect it builds and publishes the user's camera stream, and
 * on a remote stream it subscribes and shows both videos. It works through the presenter's fields,
 * writing publisher, subscriber and streamReceived and reading session, view and eventContext, so
 * onConnected must run before onStreamReceived for the user's own video to appear. Results reach
 * the screen through view.onVideoConferenceEnded: a session error is reported as ERROR, and a
 * dropped stream counts as SUCCESS only if a stream had been received. Log texts, the signal type
 * and the renderer style keys and values are produced at run time by decodeString.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.cipher.cache.ReflectionCache;
import com.guard.cipher.CipherState;
import com.telrofen.welcome_sdk.commons.exceptions.IncodeGenericError;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.EventValues;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.results.VideoConferenceResult;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

class ConferenceSessionListener implements Session.SessionListener {

    /**
     * Delta table read by decodeName; initNameBytes assigns it from the static initializer, so it
     * is set before any decodeName call.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;

    /**
     * These counters are stepped by fixed amounts and reduced modulo 128 in decodeString and the
     * callbacks.
     */
    private static int decodeTick;
    private static int decodeTock;
    private static int callTick;
    private static int callTock;
    /**
     * Each of these three is XOR-ed with the same 64-bit constant and folded into every output
     * character of decodeString.
     */
    private static long cipherKey;
    private static int cipherMask;
    private static char cipherSeed;

    /**
     * Shared state holder: the callbacks read its session, view and eventContext and write its
     * publisher, subscriber and streamReceived. ConferencePublisherListener reaches the view
     * through it.
     */
    final VideoConferencePresenter videoConferencePresenter;

    /**
     * Context handed to the Publisher and Subscriber builders.
     */
    private Context mContext;

    ConferenceSessionListener(VideoConferencePresenter videoConferencePresenter, Context context) {
        this.videoConferencePresenter = videoConferencePresenter;
        mContext = context;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int tableShift, char keyMask, String keyText, String tableText,
            String encodedText, Object[] out) {
        // Any Throwable raised below, checked or not, goes through rethrow, so it leaves this
        // method without being declared.
        try {
            int tick = decodeTock + 67;
            decodeTick = tick % 128;
            if (tick % 2 == 0) {
                Object encodedObject;
                if ((encodedText != null ? 20 : 50) != 20) {
                    encodedObject = encodedText;
                } else {
                    encodedObject = encodedText.toCharArray();
                    int tock = decodeTick + 91;
                    decodeTock = tock % 128;
                    int tockParity = tock % 2;
                }
                // Key and table are copied into fresh arrays because the loop overwrites their
                // entries.
                char[] encoded = (char[]) encodedObject;
                char[] tableSource = (char[]) ((tableText != null ? 1 : 0) != 0 ? tableText.toCharArray() : tableText);
                char[] keySource = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
                CipherState state = new CipherState();
                int keyLength = keySource.length;
                char[] key = new char[keyLength];
                int tableLength = tableSource.length;
                char[] table = new char[tableLength];
                System.arraycopy(keySource, 0, key, 0, keyLength);
                System.arraycopy(tableSource, 0, table, 0, tableLength);
                // The first key char is XOR-ed with keyMask and the third table char is raised by
                // tableShift, so the same texts decode differently for different call arguments.
                key[0] ^= keyMask;
                table[2] += (char) tableShift;
                int outputLength = encoded.length;
                char[] output = new char[outputLength];
                // state.index is the output position; each pass of the loop writes one output char
                // and advances it.
                state.index = 0;
                while (state.index < outputLength) {
                    int loopTick = decodeTick + 99;
                    decodeTock = loopTick % 128;
                    int loopParity = loopTick % 2;
                    Throwable failure;
                    // The labeled block is left by break only when a reflective call throws; the
                    // normal path ends each pass with continue.
                    step: {
                        Map methodCache;
                        int firstIndex;
                        int secondIndex;
                        try {
                            Object[] indexArgs = {state};
                            methodCache = ReflectionCache.methodCache;
                            // Each helper method is looked up reflectively on first use and stored
                            // in the shared ReflectionCache map under a fixed integer key. Later
                            // passes take it from the map.
                            Object firstMethod = methodCache.get(-1902016823);
                            if (firstMethod == null) {
                                int classId = 694 - View.resolveSize(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                // The class arguments come from platform calls combined with fixed
                                // offsets; each sign test turns a value into -1, 0 or 1.
                                Class indexClass = (Class) ReflectionCache.loadClass(classId,
                                        62 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ((decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 46948));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                // decodeName is called here with length 0, which gives a size of
                                // 1, so it returns a one-byte name without reading nameBytes.
                                decodeName(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                                firstMethod = indexClass.getMethod((String) name[0], Object.class);
                                methodCache.put(-1902016823, firstMethod);
                            }
                            // The first helper returns the table position read below; the second
                            // returns the position that is overwritten in both table and key.
                            firstIndex = (Integer) ((Method) firstMethod).invoke(null, indexArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = methodCache.get(-1288588362);
                            if (secondMethod == null) {
                                secondMethod = ((Class) ReflectionCache.loadClass(2465
                                        - MotionEvent.axisFromString(""), (KeyEvent.getMaxKeyCode() >> 16) + 45,
                                        (char) ((ViewConfiguration.getTapTimeout() >> 16) + 35594)))
                                        .getMethod("", Object.class);
                                methodCache.put(-1288588362, secondMethod);
                            }
                            secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // The key cycles over its first four chars: pass 5 uses key[1] and pass 6
                        // uses key[2].
                        int keyProduct = key[state.index % 4] * 32718;
                        char tableChar = table[firstIndex];
                        try {
                            // The mix helper receives state, the scaled key char and the table
                            // char at firstIndex, in that order.
                            Object[] mixArgs = new Object[3];
                            mixArgs[2] = (int) tableChar;
                            mixArgs[1] = keyProduct;
                            mixArgs[0] = state;
                            Object mixMethod = methodCache.get(938468053);
                            if (mixMethod == null) {
                                int classId = KeyEvent.keyCodeFromString("") + 2009;
                                int classSize = 44 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class mixClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                        (char) (42574 - (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1)));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                                String methodName = (String) name[0];
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                mixMethod = mixClass.getMethod(methodName, parameterTypes);
                                methodCache.put(938468053, mixMethod);
                            }
                            ((Method) mixMethod).invoke(null, mixArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        // A second helper combines the key char at secondIndex with the same table
                        // char. Its result replaces table[secondIndex], so later passes see a
                        // changed table.
                        int swapProduct = key[secondIndex] * 32718;
                        char swapChar = table[firstIndex];
                        char charValue;
                        try {
                            Object[] charArgs = new Object[2];
                            charArgs[1] = (int) swapChar;
                            charArgs[0] = swapProduct;
                            Object charMethod = methodCache.get(771421069);
                            if (charMethod == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                Class charClass = (Class) ReflectionCache.loadClass((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 186,
                                        24 - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (56734 - Drawable.resolveOpacity(0, 0)));
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                charMethod = charClass.getMethod("", parameterTypes);
                                methodCache.put(771421069, charMethod);
                            }
                            charValue = (Character) ((Method) charMethod).invoke(null, charArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break step;
                        }
                        table[secondIndex] = charValue;
                        // state.value is written back into the key at secondIndex and serves as
                        // this position's mask.
                        char current = key[secondIndex] = state.value;
                        int index = state.index;
                        // The output char is the encoded char XOR-ed with that mask and the three
                        // static constants; the cast keeps only the low 16 bits.
                        output[index] = (char) (int) (current ^ encoded[index]
                                ^ (cipherKey ^ 0x20c9a9b500d5e512L)
                                ^ (int) (cipherMask ^ 0x20c9a9b500d5e512L)
                                ^ (char) (int) (cipherSeed ^ 0x20c9a9b500d5e512L));
                        state.index = index + 1;
                        continue;
                    }
                    // Reflective calls wrap a helper's exception, so the cause is thrown when
                    // there is one; otherwise the caught Throwable itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The result comes back through out[0]: callers pass a fresh one-element array and
                // cast that element to String.
                out[0] = new String(output);
                return;
            }
            try {
                throw null;
            } catch (Throwable thrown) {
                throw thrown;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes and stores it in out[0].
    private static void decodeName(short length, short offset, int base, Object[] out) {
        // Each byte is the previous one minus the next delta from nameBytes, starting from base +
        // 114. For example, length 1 gives size 5, so four deltas are read starting at position 4
        // - offset * 4.
        int current = base + 114;
        int size = length * 4 + 1;
        int position = 4 - offset * 4;
        byte[] source = nameBytes;
        byte[] bytes = new byte[size];
        int written;
        // Without a delta table, the start value drops by size and the read position moves one
        // step on.
        if (source == null) {
            position++;
            written = 0;
            current = -size + current;
        } else {
            written = 0;
        }
        // The loop writes before it checks, so even size 1 produces one byte and reads nothing.
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) current;
            if (next == size) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each byte becomes the char with the same low 8 bits.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[position];
            position++;
            written = next;
            current = -delta + current;
        }
    }

    /**
     * Called from the static initializer; it sets nameSeed alongside nameBytes.
     */
    static void initNameBytes() {
        nameBytes = new byte[]{};
        nameSeed = 10;
    }

    static {
        // Runs when the class loads, before any callback can reach decodeString or decodeName.
        initNameBytes();
        decodeTick = 0;
        decodeTock = 1;
        callTick = 0;
        callTock = 1;
        cipherKey = -7713364135084736880L;
        cipherMask = 14017810;
        cipherSeed = '\ue512';
    }

    @Override 
    public void onConnected(Session session) {
        int key = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        char seed = (char) (57755 - Color.alpha(0));
        Object[] decoded = new Object[1];
        decodeString(key, seed, "", "", "", decoded);
        // The decoded text is interned and written to the debug log.
        Timber.d(((String) decoded[0]).intern());
        // The publisher is stored on the presenter first, because onStreamReceived reads
        // presenter.publisher to show the user's own video.
        videoConferencePresenter.publisher = new Publisher.Builder(mContext).build();
        VideoConferencePresenter presenter = videoConferencePresenter;
        presenter.session.publish(presenter.publisher);
        // The listener is attached after publish and is given this instance, so a publishing error
        // can reach the presenter's view.
        videoConferencePresenter.publisher.setPublisherListener(new ConferencePublisherListener(this));
        Session conferenceSession = videoConferencePresenter.session;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int signalKey = 1979491100 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        char signalSeed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] signal = new Object[1];
        decodeString(signalKey, signalSeed, "", "", "", signal);
        // Sends a signal to the session with a decoded type and no payload.
        conferenceSession.sendSignal(((String) signal[0]).intern(), null);
        int tick = callTick + 23;
        callTock = tick % 128;
        int parity = tick % 2;
    }

    @Override 
    public void onDisconnected(Session session) {
        int tick = callTock + 25;
        callTick = tick % 128;
        int parity = tick % 2;
        int key = (ViewConfiguration.getLongPressTimeout() >> 16) + 1710029209;
        char seed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, seed, "", "", "", decoded);
        // Only logs; the outcome is reported by onError or onStreamDropped, not here.
        Timber.d(((String) decoded[0]).intern());
        int exitTick = callTock + 9;
        callTick = exitTick % 128;
        if ((exitTick % 2 != 0 ? 55 : 83) == 83) {
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override 
    public void onError(Session session, OpentokError opentokError) {
        int key = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        char seed = (char) (61954 - AndroidCharacter.getMirror('0'));
        Object[] decoded = new Object[1];
        decodeString(key, seed, "", "", "", decoded);
        // The decoded text is used as a format string, with the library's error message as its
        // argument.
        Timber.d(((String) decoded[0]).intern(), opentokError.getMessage());
        // Ends the conference with ERROR and carries the library's exception.
        videoConferencePresenter.view.onVideoConferenceEnded(new VideoConferenceResult(ResultCode.ERROR, opentokError.getException()));
        int tick = callTick + 7;
        callTock = tick % 128;
        if ((tick % 2 == 0 ? 51 : 35) == 35) {
            return;
        }
        try {
            throw null;
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    @Override 
    public void onStreamDropped(Session session, Stream stream) {
        int tick = callTick + 123;
        callTock = tick % 128;
        int parity = tick % 2;
        int key = 157410473 - AndroidCharacter.getMirror('0');
        char seed = (char) (15531 - (ViewConfiguration.getJumpTapTimeout() >> 16));
        Object[] decoded = new Object[1];
        decodeString(key, seed, "", "", "", decoded);
        Timber.d(((String) decoded[0]).intern());
        VideoConferencePresenter presenter = videoConferencePresenter;
        VideoConferenceContract.View conferenceView = presenter.view;
        VideoConferenceResult videoConferenceResult;
        // onStreamReceived sets streamReceived, so a drop after a remote stream appeared counts as
        // SUCCESS. A drop before that gives ERROR, with a generic error built from a decoded
        // message.
        if (presenter.streamReceived) {
            ResultCode resultCode = ResultCode.SUCCESS;
            videoConferenceResult = new VideoConferenceResult(resultCode);
        } else {
            ResultCode resultCode = ResultCode.ERROR;
            int errorKey = 157410424 - TextUtils.indexOf("", '0', 0, 0);
            char errorSeed = (char) (TextUtils.indexOf("", "", 0) + 15531);
            Object[] message = new Object[1];
            decodeString(errorKey, errorSeed, "", "", "", message);
            String errorMessage = ((String) message[0]).intern();
            IncodeGenericError error = new IncodeGenericError(errorMessage);
            videoConferenceResult = new VideoConferenceResult(resultCode, error);
            int errorTick = callTick + 47;
            callTock = errorTick % 128;
            int errorParity = errorTick % 2;
        }
        // Both branches end in this single call, so the screen gets one end result per drop.
        conferenceView.onVideoConferenceEnded(videoConferenceResult);
    }

    @Override 
    public void onStreamReceived(Session session, Stream stream) {
        int key = 695182999 - TextUtils.lastIndexOf("", '0');
        char seed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] decoded = new Object[1];
        decodeString(key, seed, "", "", "", decoded);
        Timber.d(((String) decoded[0]).intern());
        VideoConferencePresenter presenter = videoConferencePresenter;
        // Set before anything else, so any later onStreamDropped reports SUCCESS.
        presenter.streamReceived = true;
        presenter.view.hideLoadingSpinner();
        Publisher publisher = videoConferencePresenter.publisher;
        // The publisher stays null until onConnected builds it; without it, this block is skipped
        // and only the remote side is set up.
        if ((publisher != null ? 15 : 33) == 15) {
            int tick = callTock + 67;
            callTick = tick % 128;
            int parity = tick % 2;
            View publisherView = publisher.getView();
            BaseVideoRenderer renderer = videoConferencePresenter.publisher.getRenderer();
            int styleKey = 165473437 - View.getDefaultSize(0, 0);
            char styleSeed = (char) (10164 - (ViewConfiguration.getEdgeSlop() >> 16));
            Object[] styleName = new Object[1];
            // The renderer gets one style key and a decoded value, applied before its view is
            // attached.
            decodeString(styleKey, styleSeed, "", "", "", styleName);
            String style = ((String) styleName[0]).intern();
            int valueKey = ViewConfiguration.getKeyRepeatTimeout() >> 16;
            char valueSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 8955);
            Object[] styleValue = new Object[1];
            decodeString(valueKey, valueSeed, "", "", "", styleValue);
            renderer.setStyle(style, ((String) styleValue[0]).intern());
            // For a GLSurfaceView, the z-order relative to other surfaces is set before the view
            // is added to the screen.
            if ((publisherView instanceof GLSurfaceView ? 1 : 0) != 0) {
                int zOrderTick = callTick + 39;
                callTock = zOrderTick % 128;
                int zOrder = zOrderTick % 2 != 0 ? 62 : 39;
                SurfaceView surfaceView = (GLSurfaceView) publisherView;
                if (zOrder != 62) {
                    surfaceView.setZOrderOnTop(false);
                } else {
                    surfaceView.setZOrderOnTop(true);
                }
            }
            videoConferencePresenter.view.showMyVideo(publisherView);
        }
        VideoConferencePresenter subscriberPresenter = videoConferencePresenter;
        // Only the first received stream gets a subscriber; for later streams this block is
        // skipped, but onVideoConferenceSet still runs.
        if (subscriberPresenter.subscriber == null) {
            subscriberPresenter.subscriber = new Subscriber.Builder(mContext, stream).build();
            View interviewerView = videoConferencePresenter.subscriber.getView();
            BaseVideoRenderer renderer = videoConferencePresenter.subscriber.getRenderer();
            int styleKey = 165473437 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char styleSeed = (char) (10164 - TextUtils.getOffsetAfter("", 0));
            Object[] styleName = new Object[1];
            decodeString(styleKey, styleSeed, "", "", "", styleName);
            String style = ((String) styleName[0]).intern();
            int keyCode = KeyEvent.keyCodeFromString("");
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char valueSeed = (char) (8956 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
            Object[] styleValue = new Object[1];
            decodeString(keyCode, valueSeed, "", "", "", styleValue);
            renderer.setStyle(style, ((String) styleValue[0]).intern());
            videoConferencePresenter.view.showInterviewerVideo(interviewerView);
            VideoConferencePresenter streamPresenter = videoConferencePresenter;
            streamPresenter.session.subscribe(streamPresenter.subscriber);
            // An event records the current screen name when the remote stream is shown.
            HashMap<String, Object> eventValues = new HashMap<>();
            eventValues.put(EventValues.SCREEN_NAME.getValue(), videoConferencePresenter.eventContext.getCurrentScreenName().name());
            EventUtils.sendEvent(videoConferencePresenter.eventContext, Event.CONFERENCE_EXECUTIVE_STREAM_SHOWN, Modules.CONFERENCE,
                    eventValues);
            int eventTick = callTick + 93;
            callTock = eventTick % 128;
            int eventParity = eventTick % 2;
        }
        // Runs for every received stream and reveals the chat button.
        videoConferencePresenter.view.onVideoConferenceSet();
    }

    /**
     * The unchecked cast to T lets any Throwable, checked ones included, propagate undeclared. The
     * RuntimeException return type lets callers write throw rethrow(x) so the compiler treats that
     * path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
