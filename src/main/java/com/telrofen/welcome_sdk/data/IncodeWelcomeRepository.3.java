package com.telrofen.welcome_sdk.data;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.obfuscation.strings.CharPairState;
import com.obfuscation.strings.CharStreamState;
import com.obfuscation.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.beans.OtpCommunicationChannel;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseApproveCustomer;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinished;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOnboardingStart;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import io.reactivex.n_2;
import io.reactivex.s_2;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONException;

/**
 * Marked with the ApplicationScope annotation. The AfterStart methods take the start response only
 * to match their parameter list and never read it.
 */
@ApplicationScope
public class IncodeWelcomeRepository {

    private final LocalDataSource localDataSource;

    private final boolean cancelled;
    private int validationPhase;
    private int apiIndex;
    private static long secretKey;
    private static int phaseCounterA;
    private static int phaseCounterB;

    private static char[] decryptedChars;

    /**
     * Like the phase counters, these are only ever assigned values modulo 128, so they stay in
     * 0..127.
     */
    private static int antifraudIndex;

    private static int previewIndex;

    private static char assistChar;

    /**
     * buildDecodedName reads this array only when asked for more than one byte.
     */
    private static final byte[] EMPTY_BYTES = null;

    /**
     * Decodes a string by XOR-unpacking its characters with the static key and mapping each
     * character through a reflectively loaded helper.
     */
    private static void decryptString(String originalString, int num, Object[] result) {
        try {
            // The counters always step by a fixed amount modulo 128, so they stay in 0..127.
            int counter = phaseCounterA + 75;
            int next = counter % 128;
            phaseCounterB = next;
            int parity = counter % 2;
            Object source;
            // A null string is passed on to unpack as a null array rather than rejected here.
            if ((originalString != null ? 1 : 0) != 0) {
                next += 75;
                phaseCounterA = next % 128;
                if ((next % 2 != 0 ? 1 : 0) == 1) {
                    originalString.toCharArray();
                    throw null;
                }
                source = originalString.toCharArray();
            } else {
                source = originalString;
            }
            char[] chars = (char[]) source;
            CharStreamState state = new CharStreamState();
            char[] decoded = CharStreamState.unpack(secretKey ^ 0xf966e6ff9bd6a425L, chars, num);
            state.index = 4;
            int loopCounter = phaseCounterA + 77;
            phaseCounterB = loopCounter % 128;
            int loopParity = loopCounter % 2;
            Throwable failure;
            while (true) {
                int index = state.index;
                if ((index < decoded.length ? 0 : 1) != 0) {
                    // The four key chars are dropped from the result, so a decoded array of length
                    // 10 yields a 6-char string and length 4 yields an empty one. unpack must
                    // return at least four chars, or this constructor throws
                    // StringIndexOutOfBoundsException.
                    String text = new String(decoded, 4, decoded.length - 4);
                    int endCounter = phaseCounterA + 87;
                    phaseCounterB = endCounter % 128;
                    int endParity = endCounter % 2;
                    result[0] = text;
                    return;
                }
                int stepCounter = phaseCounterB + 87;
                phaseCounterA = stepCounter % 128;
                int stepParity = stepCounter % 2;
                int offsetIndex = state.offset = index - 4;
                // The first four decoded chars act as a repeating XOR key: index 9 is combined
                // with decoded[1], index 12 with decoded[0]. Only indices from 4 up are ever
                // overwritten at the assignment below, so the key chars keep their unpacked values
                // for the whole loop.
                long current = decoded[index] ^ decoded[index % 4];
                long position = offsetIndex;
                long key = secretKey;
                Map cache;
                char mapped;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = position;
                    args[0] = current;
                    cache = ReflectionCache.methodCache;
                    // Each method is looked up once and stored under a fixed int key in the shared
                    // cache. A key must always map to one signature, because later calls skip the
                    // lookup and invoke whatever entry is stored.
                    Object method = cache.get(-271064439);
                    if (method == null) {
                        int classId = 2080 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int classSize = TextUtils.getOffsetBefore("", 0) + 19;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 57356));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne + 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        method = decoderClass.getMethod(methodName, parameterTypes);
                        cache.put(-271064439, method);
                    }
                    // The method is static, so it is invoked with a null receiver. A null result
                    // would fail while being unboxed to Character.
                    mapped = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                decoded[index] = mapped;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // call to move it forward. Without that it would never reach the exit test
                    // above.
                    Object method = cache.get(-2107012578);
                    if (method == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(1367
                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 66,
                                (char) ExpandableListView.getPackedPositionGroup(0L));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne & 5), name);
                        method = decoderClass.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-2107012578, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present. This surfaces the decoder's own exception rather than the
            // reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Every failure, including an unwrapped cause, is passed to rethrow, so this method
            // declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a short string from the byte table; used for the names of reflectively loaded methods.
     */
    private static void buildDecodedName(short len, short start, short cycles, Object[] result) {
        byte[] toUse = EMPTY_BYTES;
        int cycleNumber = cycles + 66;
        int keyIndex = start + 4;
        // The result length is 1 - 2 * len: len 0 gives one byte, len -2 gives five. Every caller
        // passes len 0 and start -1, so every lookup asks for the same one-char name; the methods
        // differ only by class and parameter list.
        int dataLength = 1 - len * 2;
        byte[] data = new byte[dataLength];
        int dataLen = dataLength - 1;
        int i = 0;
        // When toUse is null, the value derived from cycles is replaced, so cycles has no effect.
        // With len 0 the loop returns before toUse is ever indexed.
        if (toUse == null) {
            cycleNumber = dataLen - keyIndex;
        }
        while (true) {
            data[i] = (byte) cycleNumber;
            if (i == dataLen) {
                // The hibyte constructor builds each char from the byte with a zero high byte, so
                // negative bytes become chars 128 to 255.
                result[0] = new String(data, 0);
                return;
            }
            keyIndex++;
            i++;
            cycleNumber -= toUse[keyIndex];
        }
    }

    /**
     * Decodes a string by substituting its character pairs through a lookup table, then XOR-ing
     * every character with a fixed mask.
     */
    private static void decryptChars(int charsLen, byte char1, String reversedString, Object[] result) {
        try {
            char[] reversedChars = (char[]) ((reversedString != null ? '/' : '^') != '^'
                    ? reversedString.toCharArray() : reversedString);
            CharPairState state = new CharPairState();
            char[] table = decryptedChars;
            Throwable failure;
            decode: {
                // The mapped table is a fresh array, so the static decryptedChars is never
                // modified. Every call maps from the same source values.
                if (table != null) {
                    int counter = phaseCounterA + 87;
                    phaseCounterB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char original = table[i];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Map cache = ReflectionCache.methodCache;
                            // The same key is used again when reading assistChar below, and both
                            // sites expect a static (int) method. Changing the class or name
                            // arguments at one site alone has no effect once the other site has
                            // filled the cache.
                            Object method = cache.get(-1514025697);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                double quarterSeconds = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class decoderClass = (Class) ReflectionCache.loadClass(2321
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (quarterSeconds > 0.0 ? 1
                                        : quarterSeconds == 0.0 ? 0 : -1) + 19,
                                        (char) (42593 - KeyEvent.normalizeMetaState(0)));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                buildDecodedName(zero, minusOne, (byte) (minusOne & 0x24), name);
                                method = decoderClass.getMethod((String) name[0], int.class);
                                cache.put(-1514025697, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mappedTable[i] = mapped;
                    }
                    table = mappedTable;
                }
                // The grid width comes from assistChar through the same int-to-char method used
                // for the table entries.
                char seed = assistChar;
                char gridWidth;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1514025697);
                    if (method == null) {
                        int classId = ExpandableListView.getPackedPositionChild(0L) + 2322;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 42593));
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        Object[] name = new Object[1];
                        buildDecodedName(zero, minusOne, (byte) (minusOne & 0x24), name);
                        method = decoderClass.getMethod((String) name[0], int.class);
                        cache.put(-1514025697, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] customChars = new char[charsLen];
                int pairLength;
                // An odd-length input has its last char decoded on its own by subtracting char1,
                // and the pairs cover the rest. For charsLen 7, pairs fill 0 to 5 and index 6 is
                // handled here.
                if (charsLen % 2 != 0) {
                    pairLength = charsLen - 1;
                    customChars[pairLength] = (char) (reversedChars[pairLength] - char1);
                } else {
                    pairLength = charsLen;
                }
                if (pairLength > 1) {
                    int roundCounter = phaseCounterA + 101;
                    phaseCounterB = roundCounter % 128;
                    if ((roundCounter % 2 == 0 ? 0 : 1) != 1) {
                        state.position = 1;
                    } else {
                        state.position = 0;
                    }
                    while (true) {
                        int position = state.position;
                        if ((position < pairLength ? 8 : 29) == 29) {
                            break;
                        }
                        char first = reversedChars[position];
                        state.firstChar = first;
                        char second = reversedChars[position + 1];
                        state.secondChar = second;
                        if (first == second) {
                            int branchCounter = phaseCounterB + 83;
                            phaseCounterA = branchCounter % 128;
                            if (branchCounter % 2 != 0) {
                                customChars[position] = (char) (first / char1);
                                customChars[position >> 1] = (char) (second % char1);
                            } else {
                                // The increment below changes only the local position. The loop
                                // still advances through state.position += 2.
                                customChars[position] = (char) (first - char1);
                                position++;
                                customChars[position] = (char) (second - char1);
                            }
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridWidth;
                                args[1] = state;
                                args[0] = state;
                                cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1089970572);
                                if (method == null) {
                                    int classId = 1027 - (android.os.Process.myTid() >> 22);
                                    long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classId,
                                            28
                                            - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                            (char) (android.os.Process.myTid() >> 22));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    buildDecodedName(zero, minusOne, (byte) (minusOne & 0x27), name);
                                    String methodName = (String) name[0];
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = decoderClass.getMethod(methodName, parameterTypes);
                                    cache.put(-1089970572, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            // The reads of row and column fields below rely on the 13-argument
                            // call above having filled them for the current pair. Nothing shown
                            // here sets them.
                            int secondColumn = state.secondColumn;
                            if (column == secondColumn) {
                                int columnCounter = phaseCounterA + 55;
                                phaseCounterB = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridWidth;
                                    args[8] = state;
                                    args[7] = (int) gridWidth;
                                    args[6] = (int) gridWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridWidth;
                                    args[2] = (int) gridWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = cache.get(40541591);
                                    if (method == null) {
                                        int classId = TextUtils.lastIndexOf("", '0', 0) + 314;
                                        int classSize = View.resolveSizeAndState(0, 0, 0) + 37;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        Class decoderClass = (Class) ReflectionCache.loadClass(classId, classSize,
                                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] name = new Object[1];
                                        buildDecodedName(zero, minusOne, (byte) (minusOne & 0x26), name);
                                        String methodName = (String) name[0];
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = decoderClass.getMethod(methodName, parameterTypes);
                                        cache.put(40541591, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                // Same-column pair: the second index is row * width + column. With
                                // gridWidth 5, secondRow 2 and secondColumn 3, it is 13.
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                int index = state.position;
                                customChars[index] = table[firstIndex];
                                customChars[index + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int shiftCounter = phaseCounterA + 17;
                                    phaseCounterB = shiftCounter % 128;
                                    int shiftParity = shiftCounter % 2;
                                    // Same-row pair: both columns move one step left and wrap
                                    // around. Width is added before subtracting 1 so the value
                                    // never goes negative: column 0 with width 5 becomes 4. The
                                    // shifted columns are written back into state.
                                    int shiftedFirst = state.firstColumn = (state.firstColumn + gridWidth - 1)
                                            % gridWidth;
                                    int shiftedSecond = state.secondColumn = (secondColumn + gridWidth - 1)
                                            % gridWidth;
                                    int index = state.position;
                                    customChars[index] = table[firstRow * gridWidth + shiftedFirst];
                                    customChars[index + 1] = table[secondRow * gridWidth + shiftedSecond];
                                } else {
                                    // Different row and column: the two columns are swapped. The
                                    // first char takes the second's column and the second takes
                                    // the first's.
                                    int secondIndex = secondRow * gridWidth + state.firstColumn;
                                    int index = state.position;
                                    customChars[index] = table[firstRow * gridWidth
                                            + secondColumn];
                                    customChars[index + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                // The mask is applied after substitution to every output char, including the odd
                // last char and equal pairs. Applying it before the table lookups would change
                // which entries are read.
                for (int i = 0; (i < charsLen ? 1 : 0) == 1; i++) {
                    customChars[i] ^= 0x359a;
                }
                result[0] = new String(customChars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @NonNull
    private <T> n_2<T> withToken(xl.n_2<String, n_2<T>> api) {
        // The dispatch result is cast without a check. A differently typed result fails at the
        // call site, not here.
        return (n_2) dispatch(new Object[]{this, api}, 956579408, -956579399, System.identityHashCode(this));
    }

    private s_2 isManualCorrectionFinishedAfterStart(ResponseOnboardingStart ignore) {
        int counter = antifraudIndex + 33;
        previewIndex = counter % 128;
        int parity = counter % 2;
        // Returns isManualCorrectionFinished()'s result unchanged.
        n_2<ResponseFinished> manualCorrectionFinished = isManualCorrectionFinished();
        int check = antifraudIndex + 123;
        previewIndex = check % 128;
        if ((check % 2 == 0 ? 0 : 1) != 1) {
            int crash = 42 / 0;
            return manualCorrectionFinished;
        }
        return manualCorrectionFinished;
    }

    private s_2 compareOtpAfterStart(String otp, OtpCommunicationChannel otpCommunicationChannel, ResponseOnboardingStart startOnboardingResponse) {
        int counter = antifraudIndex + 11;
        previewIndex = counter % 128;
        int parity = counter % 2;
        // Returns compareOtp's result for the given OTP and channel unchanged.
        n_2<ResponseSuccess> comparison = compareOtp(otp, otpCommunicationChannel);
        int check = antifraudIndex + 85;
        previewIndex = check % 128;
        int checkParity = check % 2;
        return comparison;
    }

    private s_2 approveAfterStart(String processId, ResponseOnboardingStart startOnboardingResponse) {
        int i = antifraudIndex + 63;
        previewIndex = i % 128;
        if ((i % 2 == 0 ? 37 : 19) != 37) {
            n_2<ResponseApproveCustomer> approve = approve(processId);
            int check = antifraudIndex + 55;
            previewIndex = check % 128;
            if ((check % 2 == 0 ? 0 : 1) != 0) {
                return approve;
            }
            throw null;
        }
        approve(processId);
        throw null;
    }

    private s_2 addUserConsentAfterStart(String academySearchConfigId, String countryCode, boolean singlePopUp, ResponseOnboardingStart startOnboardingResponse) {
        int i = antifraudIndex + 31;
        previewIndex = i % 128;
        if ((i % 2 == 0 ? 50 : 40) == 40) {
            // Passes the consent arguments straight through to addUserConsent.
            return addUserConsent(academySearchConfigId, countryCode, singlePopUp);
        }
        addUserConsent(academySearchConfigId, countryCode, singlePopUp);
        throw null;
    }

    private s_2 applyWithToken(xl.n_2 api, ResponseOnboardingStart startOnboardingResponse) throws InterruptedException, ExecutionException, JSONException {
        int counter = previewIndex + 113;
        antifraudIndex = counter % 128;
        int parity = counter % 2;
        // api receives the value of getToken(). The checked exceptions in the throws clause come
        // through from these calls.
        s_2 source = (s_2) api.apply(getToken());
        int check = antifraudIndex + 1;
        previewIndex = check % 128;
        int checkParity = check % 2;
        return source;
    }

    private s_2 getResultsAfterStart(boolean isPdfRequired, ResponseOnboardingStart startOnboardingResponse) {
        int counter = previewIndex + 87;
        antifraudIndex = counter % 128;
        int parity = counter % 2;
        // isPdfRequired is passed straight to getResults.
        n_2<ResponseResults> results = getResults(isPdfRequired);
        int check = previewIndex + 5;
        antifraudIndex = check % 128;
        int checkParity = check % 2;
        return results;
    }
}
