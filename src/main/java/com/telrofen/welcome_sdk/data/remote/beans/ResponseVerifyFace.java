package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.shield.runtime.DecoderState;
import com.shield.runtime.reflect.ReflectionLoader;

import java.lang.reflect.Method;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class ResponseVerifyFace {

    private double confidence;

    public ResponseVerifyFace(double confidence) {
        this.confidence = confidence;
    }

    public static ResponseVerifyFace parse(ResponseBody body) throws IOException, JSONException {
        String json = body.string();
        JSONObject object = new JSONObject(json);
        String empty = "";
        int trimmedLength = TextUtils.getTrimmedLength(empty);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        Object[] keyOut = new Object[1];
        decodeString(trimmedLength, (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), empty, "\u0000\u0000\u0000\u0000", "", keyOut);
        String key = ((String) keyOut[0]).intern();
        double confidence;
        if (!(!object.has(key))) {
            int found = cursor + 25;
            toggle = found % 128;
            int offset = -1 - MotionEvent.axisFromString("");
            double fieldDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object[] fieldOut = new Object[1];
            decodeString(offset, (char) (fieldDegrees > 0.0 ? 1 : fieldDegrees == 0.0 ? 0 : -1), "", "\u0000\u0000\u0000\u0000", "", fieldOut);
            confidence = object.getDouble(((String) fieldOut[0]).intern());
        } else {
            confidence = -1.0d;
            int missing = toggle + 93;
            cursor = missing % 128;
        }
        ResponseVerifyFace face = new ResponseVerifyFace(confidence);
        int next = cursor + 75;
        toggle = next % 128;
        if (next % 2 == 0) {
            // Deliberately throws ArithmeticException on this path.
            int trap = 59 / 0;
        }
        return face;
    }

    private static void decodeBytes(byte base, byte lengthFactor, int startIndex, Object[] out) {
        byte[] source = dataBytes;
        int length = 1 - (lengthFactor * 3);
        int value = base + 114;
        int index = (startIndex * 2) + 4;
        byte[] result = new byte[length];
        int position = 0;
        if (source == null) {
            index++;
            value += -length;
        }
        while (true) {
            result[position] = (byte) value;
            int nextPosition = position + 1;
            if (nextPosition == length) {
                out[0] = new String(result, 0);
                return;
            } else {
                value = (-source[index]) + value;
                index++;
                position = nextPosition;
            }
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int offset, char seed, String keyText, String tableText, String dataText, Object[] out) {
        char[] keyChars;
        char[] tableChars;
        char[] dataChars;
        int entry = stateA + 23;
        stateB = entry % 128;
        if (dataText != null) {
           int branch = stateA + 81;
               stateB = branch % 128;
               if ((branch % 2 == 0 ? 6 : 28) != 28) {
                   dataChars = dataText.toCharArray();
                   int trap = 40 / 0;
               } else {
                   dataChars = dataText.toCharArray();
               }
        } else {
            dataChars = null;
        }
        if (tableText != null) {
            int branch = stateA + 119;
            stateB = branch % 128;
            tableChars = tableText.toCharArray();
            int after = stateB + 19;
            stateA = after % 128;
        } else {
            tableChars = null;
        }
        if (keyText != null) {
           int branch = stateA + 81;
               stateB = branch % 128;
               keyChars = keyText.toCharArray();
        } else {
            keyChars = null;
        }
        DecoderState decoder = new DecoderState();
        char[] keyCopy = new char[keyChars.length];
        char[] tableCopy = new char[tableChars.length];
        System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.length);
        System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.length);
        keyCopy[0] = (char) (keyCopy[0] ^ seed);
        tableCopy[2] = (char) (tableCopy[2] + offset);
        char[] decoded = new char[dataChars.length];
        decoder.position = 0;
        while (true) {
            try {
                if (!(!(decoder.position < decoded.length))) {
                    out[0] = new String(decoded);
                    return;
                }
                Object[] firstArgs = {decoder};
                Object firstMethod = ReflectionLoader.methodCache.get(-1902016823);
                if (firstMethod == null) {
                    Class firstClass = (Class) ReflectionLoader.resolveClass(694 - View.getDefaultSize(0, 0), (byte) KeyEvent.getModifierMetaStateMask() + 62, (char) (46948 - KeyEvent.keyCodeFromString("")));
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 1, (byte) 0, (byte) 0, nameOut);
                    firstMethod = firstClass.getMethod((String) nameOut[0], new Class[]{Object.class});
                    ReflectionLoader.methodCache.put(-1902016823, firstMethod);
                }
                int firstIndex = ((Integer) ((Method) firstMethod).invoke(null, firstArgs)).intValue();
                Object[] secondArgs = {decoder};
                Object secondMethod = ReflectionLoader.methodCache.get(-1288588362);
                if (secondMethod == null) {
                    int classId = 2466 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    secondMethod = ((Class) ReflectionLoader.resolveClass(classId, 44 + (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)), (char) (View.resolveSize(0, 0) + 35594))).getMethod("", new Class[]{Object.class});
                    ReflectionLoader.methodCache.put(-1288588362, secondMethod);
                }
                int secondIndex = ((Integer) ((Method) secondMethod).invoke(null, secondArgs)).intValue();
                int scaledKey = keyCopy[decoder.position % 4] * 32718;
                Object[] thirdArgs = {decoder, Integer.valueOf(scaledKey), Integer.valueOf(tableCopy[firstIndex])};
                Object thirdMethod = ReflectionLoader.methodCache.get(938468053);
                if (thirdMethod == null) {
                    Class thirdClass = (Class) ReflectionLoader.resolveClass(2009 - TextUtils.getOffsetBefore("", 0), 44 - (android.os.Process.getThreadPriority(0) + 20 >> 6), (char) (TextUtils.lastIndexOf("", '0', 0) + 42575));
                    Object[] nameOut = new Object[1];
                    decodeBytes((byte) 0, (byte) 0, (byte) 0, nameOut);
                    thirdMethod = thirdClass.getMethod((String) nameOut[0], new Class[]{Object.class, Integer.TYPE, Integer.TYPE});
                    ReflectionLoader.methodCache.put(938468053, thirdMethod);
                }
                ((Method) thirdMethod).invoke(null, thirdArgs);
                int scaledEntry = keyCopy[secondIndex] * 32718;
                Object[] fourthArgs = {Integer.valueOf(scaledEntry), Integer.valueOf(tableCopy[firstIndex])};
                Object fourthMethod = ReflectionLoader.methodCache.get(771421069);
                if (fourthMethod == null) {
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    long uptime = SystemClock.uptimeMillis();
                    fourthMethod = ((Class) ReflectionLoader.resolveClass((zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)) + 185, (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 25, (char) ((uptime < 0L ? -1 : (uptime == 0L ? 0 : 1)) + 56733))).getMethod("", new Class[]{Integer.TYPE, Integer.TYPE});
                    ReflectionLoader.methodCache.put(771421069, fourthMethod);
                }
                tableCopy[secondIndex] = ((Character) ((Method) fourthMethod).invoke(null, fourthArgs)).charValue();
                keyCopy[secondIndex] = decoder.current;
                decoded[decoder.position] = (char) (int) (keyCopy[secondIndex] ^ dataChars[decoder.position] ^ (keyLong ^ 0x20c9a9b500d5e512L) ^ (int) (keyInt ^ 0x20c9a9b500d5e512L) ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
                decoder.position++;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
        }
    }

    public double getConfidence() {
        int current = toggle;
        int mixed = current + 93;
        cursor = mixed % 128;
        double value = confidence;
        int next = current + 67;
        cursor = next % 128;
        if (next % 2 != 0) {
            // Deliberately throws ArithmeticException on this path.
            int trap = 45 / 0;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] prefixOut = new Object[1];
        decodeString(View.MeasureSpec.makeMeasureSpec(0, 0),(char) (52544 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "", "\u0000\u0000\u0000\u0000", "", prefixOut);
        sb.append(((String) prefixOut[0]).intern());
        sb.append(confidence);
        sb.append('}');
        String result = sb.toString();
        int next = toggle + 85;
        cursor = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        throw null;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int dataCount;

    private static byte[] dataBytes;

    // Rolling counters used by the branch predicates.
    private static int stateA;
    private static int stateB;

    private static long keyLong;

    private static int keyInt;

    private static char keyChar;

    private static int cursor;
    private static int toggle;

    static {
        initArrays();

        stateA = 0;
        stateB = 1;

        cursor = 0;
        toggle = 1;

        keyLong = 2362606074400728338L;
        keyInt = -873246278;
        keyChar = '\ue512';
    }

    static void initArrays(){
        dataBytes = new byte[0];
        dataCount = 14;

    }
}
