/*
 * Parses a JSON HTTP response into a label, a flag, a count and a ratio, and renders those four
 * values back as text. fromResponseBody reads the body, gets each JSON key from decode, and reads
 * the field with the JSONObject opt getters, so an absent key yields a default instead of an
 * exception. decode builds a string by mapping source codes through a character table and
 * subtracting a key, using static methods found by reflection and cached in
 * ReflectionCache.methodCache under fixed integer keys. decodeName builds the method names for two
 * of those lookups. The static counters are shared by all callers and rewritten by decode,
 * fromResponseBody, both getters and toString.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import java.io.IOException;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.guard.runtime.DecodeState;
import com.guard.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseCompareId {
  /**
   * Source bytes that decodeName walks, subtracting each from a running value; assigned by
   * initDecodeData at the start of static initialization.
   */
  private static byte[] nameBytes;
  private static int nameSeed;
  /**
   * Shared step counters; each update stores a non-negative sum modulo 128, so starting from 0 and
   * 1 they stay within 0 to 127.
   */
  private static int decodeCounterA;
  private static int decodeCounterB;
  private static int accessCounterA;
  private static int accessCounterB;
  /**
   * Passed through a reflective int-to-int method in decode; the result is subtracted from every
   * table lookup.
   */
  private static int decodeKey;
  /**
   * decodeFromBytes is checked first and returns from its loop; otherwise false here selects the
   * int source and true selects the char source.
   */
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;
  /**
   * Table that decode remaps char by char, then indexes with each source code shifted by the
   * offset.
   */
  private static char[] decodeTable;

  static {
    initDecodeData();
    decodeCounterA = 0;
    decodeCounterB = 1;
    accessCounterA = 0;
    accessCounterB = 1;
    decodeKey = -1638656787;
    decodeFromChars = true;
    decodeFromBytes = true;
    decodeTable = new char[]{};
  }

  private String label = null;

  private boolean flag = false;

  private int count = 0;

  private double ratio = -1;

  /**
   * Used only by fromResponseBody, storing the four parsed values as given.
   */
  private ResponseCompareId(String label, boolean flag, int count, double ratio) {
    this.label = label;
    this.flag = flag;
    this.count = count;
    this.ratio = ratio;
  }

  /**
   * Keeps the field initializer defaults: null label, false flag, zero count and ratio -1.
   */
  public ResponseCompareId() {

  }

  // Decodes an obfuscated string from a char, byte or int source and stores it in out[0].
  private static void decode(String charSource, String byteSource, int[] intSource, int offset, Object[] out) {
    // Any Throwable raised inside, including reflective failures, is rethrown unchecked through
    // sneakyThrow.
    try {
      Object byteSourceObject = byteSource;
      if (byteSource != null) {
        // Example: with decodeCounterB at 1 the step is 70, so decodeCounterA becomes 70.
        int step = decodeCounterB + 69;
        decodeCounterA = step % 128;
        int parity = step % 2;
        byteSourceObject = byteSource.getBytes("");
        int nextStep = decodeCounterA + 79;
        decodeCounterB = nextStep % 128;
        int nextParity = nextStep % 2;
      }
      byte[] bytes = (byte[]) byteSourceObject;
      char[] chars = charSource != null ? charSource.toCharArray() : null;
      DecodeState state = new DecodeState();
      char[] table = decodeTable;
      Throwable error;
      // A failure leaves this block with error set and reaches the rethrow below; every successful
      // path returns from inside it.
      decoding: {
        if (table != null) {
          int step = decodeCounterB + 91;
          decodeCounterA = step % 128;
          int parity = step % 2;
          int length = table.length;
          char[] mapped = new char[length];
          // The test against 88 is just position < length; each table char is replaced by the
          // result of a cached static char-returning method.
          for (int position = 0; (position < length ? 62 : 88) != 88; position++) {
            char tableChar = table[position];
            char charValue;
            try {
              Object[] args = {(int) tableChar};
              Map cache = ReflectionCache.methodCache;
              // The method is resolved once, stored under this key, and reused by later calls.
              Object method = cache.get(-1763363349);
              if (method == null) {
                int classId = TextUtils.getOffsetBefore("", 0) + 1633;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Class loadedClass = (Class) ReflectionCache.loadClass(classId,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18,
                    (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] nameOut = new Object[1];
                decodeName(first, second, (byte) (second - 1), nameOut);
                method = loadedClass.getMethod((String) nameOut[0], int.class);
                cache.put(-1763363349, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
            mapped[position] = charValue;
          }
          table = mapped;
        }
        // The key is transformed once per call, before any source character is read.
        int key = decodeKey;
        int keyValue;
        try {
          Object[] args = {key};
          Map cache = ReflectionCache.methodCache;
          Object method = cache.get(-1500060959);
          if (method == null) {
            int classId = 2215 - (ViewConfiguration.getTouchSlop() >> 8);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Class loadedClass = (Class) ReflectionCache.loadClass(classId,
                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 18,
                (char) TextUtils.getOffsetBefore("", 0));
            byte first = (byte) 0;
            byte second = (byte) (first + 1);
            Object[] nameOut = new Object[1];
            decodeName(first, second, (byte) -second, nameOut);
            method = loadedClass.getMethod((String) nameOut[0], int.class);
            cache.put(-1500060959, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          error = thrown;
          break decoding;
        }
        if (decodeFromBytes) {
          int step = decodeCounterA + 101;
          decodeCounterB = step % 128;
          char[] result;
          // Both branches allocate the same array sized to the byte source.
          if (step % 2 == 0) {
            result = new char[state.length = bytes.length];
          } else {
            result = new char[state.length = bytes.length];
          }
          state.index = 0;
          while (true) {
            int index = state.index;
            int length = state.length;
            // The loop ends when index reaches length; index is not advanced here, only through
            // the reflective call that receives the state object.
            if ((index < length ? 16 : 11) == 11) {
              out[0] = new String(result);
              return;
            }
            int loopStep = decodeCounterA + 117;
            decodeCounterB = loopStep % 128;
            int loopParity = loopStep % 2;
            length--;
            // Reading bytes[length - 1 - index] fills the result from the end of the source; for
            // length 3, index 0 reads bytes[2].
            result[index] = (char) (table[bytes[length - index] + offset] - keyValue);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(-804549820);
              if (method == null) {
                float maxVolume = AudioTrack.getMaxVolume();
                method = ((Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1
                    : maxVolume == 0.0F ? 0 : -1) + 210, TextUtils.indexOf("", "", 0, 0) + 41,
                    (char) View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                cache.put(-804549820, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break decoding;
            }
          }
        }
        if ((decodeFromChars ? 0 : 1) == 1) {
          int index = 0;
          char[] result = new char[state.length = intSource.length];
          while (true) {
            // The index is written into the state object and read back, so the state always
            // mirrors the loop position.
            state.index = index;
            index = state.index;
            int length = state.length;
            if (index >= length) {
              break;
            }
            length--;
            // Same reversed read as the byte path, but the offset is subtracted from the code
            // rather than added.
            result[index] = (char) (table[intSource[length - index] - offset] - keyValue);
            index++;
          }
          out[0] = new String(result);
          return;
        }
        char[] result = new char[state.length = chars.length];
        state.index = 0;
        while (true) {
          int index = state.index;
          int length = state.length;
          if (index >= length) {
            out[0] = new String(result);
            return;
          }
          int step = decodeCounterA + 15;
          decodeCounterB = step % 128;
          // The step parity picks between two mappings; each branch then advances the state
          // through the same cached method.
          if (step % 2 == 0) {
            result[index] = (char) (table[chars[length << 1 << index] << offset]
                >>> keyValue);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(-804549820);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(211
                    - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    TextUtils.getOffsetBefore("", 0) + 41, (char) View.getDefaultSize(0, 0)))
                    .getMethod("", Object.class, Object.class);
                cache.put(-804549820, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          } else {
            length--;
            // Odd steps read the char source in reverse order, like the int path.
            result[index] = (char) (table[chars[length - index] - offset]
                - keyValue);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(-804549820);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                int classId = 211 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                int classSize = 40 - TextUtils.indexOf("", '0');
                float minVolume = AudioTrack.getMinVolume();
                method = ((Class) ReflectionCache.loadClass(classId, classSize,
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                    .getMethod("", Object.class, Object.class);
                cache.put(-804549820, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              error = thrown;
              break;
            }
          }
        }
      }
      // A reflective call wraps the thrown exception, so its cause is rethrown first when present.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw sneakyThrow(undeclared);
    }
  }

  // Decodes a reflective method name from the name bytes and stores it in out[0].
  private static void decodeName(byte lengthSeed, byte valueSeed, int start, Object[] out) {
    // The name has 1 - 2 * lengthSeed bytes and starts from 121 - 2 * valueSeed; each later byte
    // subtracts the next nameBytes entry, read from start + 5 onward.
    int length = 1 - lengthSeed * 2;
    int position = start + 4;
    int value = 121 - valueSeed * 2;
    byte[] source = nameBytes;
    byte[] result = new byte[length];
    int last = length - 1;
    int index;
    // With a null source the start position is subtracted from the value first.
    if (source == null) {
      value += -position;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      position++;
      result[index] = (byte) value;
      int next = index + 1;
      // With lengthSeed 0 the name is a single byte equal to the starting value, so nameBytes is
      // never read.
      if (index == last) {
        // The hibyte constructor builds each char from one byte with a high byte of 0.
        out[0] = new String(result, 0);
        return;
      }
      value += -source[position];
      index = next;
    }
  }

  /**
   * ResponseBody.string reads the whole body, and JSONObject throws JSONException if the text is
   * not an object; missing keys give optString's default, false, 0 and NaN.
   */
  public static ResponseCompareId fromResponseBody(ResponseBody responseBody) throws IOException, JSONException {
    String temp = responseBody.string();
    JSONObject jsonObject = new JSONObject(temp);
    // Color.green(0) is 0, so the label key offset is 127.
    int labelOffset = Color.green(0) + 127;
    Object[] labelKey = new Object[1];
    // Only the byte source is passed; decode writes the key into labelKey[0], and intern lets
    // equal keys share one instance.
    decode(null, "", null, labelOffset, labelKey);
    String label = jsonObject.optString(((String) labelKey[0]).intern());
    int flagOffset = MotionEvent.axisFromString("") + 128;
    Object[] flagKey = new Object[1];
    decode(null, "", null, flagOffset, flagKey);
    boolean flag = jsonObject.optBoolean(((String) flagKey[0]).intern());
    int countOffset = TextUtils.indexOf("", "") + 127;
    Object[] countKey = new Object[1];
    decode(null, "", null, countOffset, countKey);
    int count = jsonObject.optInt(((String) countKey[0]).intern());
    int ratioOffset = 127 - (ViewConfiguration.getScrollBarSize() >> 8);
    Object[] ratioKey = new Object[1];
    decode(null, "", null, ratioOffset, ratioKey);
    double ratio = jsonObject.optDouble(((String) ratioKey[0]).intern());
    ResponseCompareId response = new ResponseCompareId(label, flag, count, ratio);
    // The counter update happens after construction and does not affect the returned object.
    int step = accessCounterB + 21;
    accessCounterA = step % 128;
    int parity = step % 2;
    return response;
  }

  /**
   * Called from the static initializer before the other static fields are set.
   */
  static void initDecodeData() {
    nameBytes = new byte[]{};
    nameSeed = 58;
  }

  /**
   * Returns flag when the updated step is even; with accessCounterB at 1 the step is 100, which is
   * even, so flag is returned.
   */
  public final boolean isFlag() {
    int step = accessCounterB + 99;
    accessCounterA = step % 128;
    if ((step % 2 != 0 ? 7 : 97) == 97) {
      return flag;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns ratio when the updated step is odd; with accessCounterA at 0 the step is 111, which is
   * odd, so ratio is returned.
   */
  public final double getRatio() {
    int step = accessCounterA + 111;
    accessCounterB = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return ratio;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Joins decoded separator text with label, flag, count and ratio, adding a quote after the label
   * and a closing brace at the end.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    int labelOffset = 127 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
    Object[] labelText = new Object[1];
    decode(null, "", null, labelOffset, labelText);
    StringBuilder withLabel = builder.append(((String) labelText[0]).intern()).append(label)
        .append('\'');
    float maxVolume = AudioTrack.getMaxVolume();
    // AudioTrack.getMaxVolume is positive, so this offset is 126 + 1 = 127, matching the other
    // fields.
    int flagOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126;
    Object[] flagText = new Object[1];
    decode(null, "", null, flagOffset, flagText);
    StringBuilder withFlag = withLabel.append(((String) flagText[0]).intern()).append(flag);
    int countOffset = 127 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    Object[] countText = new Object[1];
    decode(null, "", null, countOffset, countText);
    StringBuilder withCount = withFlag.append(((String) countText[0]).intern()).append(count);
    int ratioOffset = KeyEvent.getDeadChar(0, 0) + 127;
    Object[] ratioText = new Object[1];
    decode(null, "", null, ratioOffset, ratioText);
    // The ratio is appended with Java's double formatting, so the constructor default prints as
    // -1.0.
    String result = withCount.append(((String) ratioText[0]).intern()).append(ratio).append('}').toString();
    int step = accessCounterA + 23;
    accessCounterB = step % 128;
    int parity = step % 2;
    return result;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
