/*
 * Puts a connectivity check in front of every OkHttp call and turns the lack of a network into
 * NoConnectivityException. intercept() asks isNetworkAvailable(), then forwards an unchanged copy
 * of the request and maps a socket timeout to the same exception. isNetworkAvailable() gets the
 * ConnectivityManager by a service name that decodeString() builds. decodeString() works through
 * pairs of characters with sixteen rounds each, and every round step is a static method found by
 * reflection and cached in DynamicClasses.methodCache. The static counters are shared by all
 * methods and only select branches.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.runtime.DecodeState;
import com.guard.runtime.loader.DynamicClasses;
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException;

import java.lang.reflect.Method;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ConnectivityInterceptor implements Interceptor {
  private static final int TABLE_SEED = 137;

  private static byte[] nameTable = null;

  // Opaque counters that only steer the control flow.
  private static int decodeCounter = 0;

  private static int decodeState = 1;

  private static int checkCounter = 0;

  private static int checkState = 1;

  private static char firstKey = '\u7af4';

  private static char secondMask = '\u2b1a';

  private static char firstMask = '\ud3f2';

  private static char secondKey = '\u0420';

  static {
    initTable();
  }

  /**
   * Used as the Context for the system-service lookup on every intercepted request.
   */
  private Application application;

  public ConnectivityInterceptor(Application application) {
    this.application = application;
  }

  // Decodes a string pairwise, running each pair through sixteen rounds of dynamically loaded mixing.
  private static void decodeString(String encoded, int length, Object[] result) {
    // Wrapping everything lets checked throwables from reflection leave through rethrow() without
    // a throws clause.
    try {
      Object source;
      if (encoded != null) {
        int i = decodeCounter + 15;
        decodeState = i % 128;
        int j = i % 2;
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      // state.index is the read and write cursor. The loop only reads it, so moving to the next
      // pair depends on the cached two-argument method that receives state after each pair.
      DecodeState state = new DecodeState();
      char[] decoded = new char[chars.length];
      state.index = 0;
      char[] pair = new char[2];
      while (true) {
        int index = state.index;
        if (index >= chars.length) {
          // The result is cut to the caller's length, so decoded characters past it are dropped. A
          // length above the input size makes the String constructor throw.
          result[0] = new String(decoded, 0, length);
          return;
        }
        int i = decodeCounter + 5;
        int j = decodeState = i % 128;
        int k = i % 2;
        pair[0] = chars[index];
        index++;
        // Two characters are consumed per step, so an odd-length input fails on the last read with
        // ArrayIndexOutOfBoundsException.
        pair[1] = chars[index];
        // sum starts at 58224 and falls by 40503 after each round, so it turns negative in the
        // second round: 58224 - 40503 = 17721, then 17721 - 40503 = -22782.
        int sum = 58224;
        int m = j + 23;
        decodeCounter = m % 128;
        int n = m % 2;
        int round = 0;
        while (true) {
          Throwable error;
          step: {
            if (round < 16) {
              char right = pair[1];
              char left = pair[0];
              // Java precedence makes this (left + sum) XOR ((left << 4) + masked constant), and
              // the masked constant is cut to a char before the addition.
              int firstMixed = left + sum ^ (left << 4) + (char) (int) (firstMask ^ 0x7dd8160b0b09308fL);
              int firstShifted = left >>> 5;
              char firstRoundKey = ConnectivityInterceptor.firstKey;
              Map map;
              char charValue;
              try {
                Object[] args = new Object[4];
                args[3] = (int) firstRoundKey;
                args[2] = firstShifted;
                args[1] = firstMixed;
                args[0] = (int) right;
                // Lookups are cached under a fixed integer key, so loadClass and getMethod run
                // only on a miss. Both half-steps use the same key and therefore the same Method.
                map = DynamicClasses.methodCache;
                Object method = map.get(1713805815);
                if (method == null) {
                  Class loaded = (Class) DynamicClasses.loadClass(-16777098
                      - Color.rgb(0, 0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 24,
                      (char) (65465 - (KeyEvent.getMaxKeyCode() >> 16)));
                  Class[] types = new Class[4];
                  Class<Integer> intType = int.class;
                  types[0] = intType;
                  types[1] = intType;
                  types[2] = intType;
                  types[3] = intType;
                  method = loaded.getMethod("", types);
                  map.put(1713805815, method);
                }
                // The method is static, since it is invoked on null, and its result is unboxed as
                // a Character.
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break step;
              }
              // The new right half feeds the second step, which then replaces the left half, so
              // both halves change in every round.
              pair[1] = charValue;
              char updatedLeft = pair[0];
              int secondMixed = charValue + sum ^ (charValue << 4) + (char) (int) (secondMask ^ 0x7dd8160b0b09308fL);
              int secondShifted = charValue >>> 5;
              char secondRoundKey = secondKey;
              char charValue1;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondRoundKey;
                args[2] = secondShifted;
                args[1] = secondMixed;
                args[0] = (int) updatedLeft;
                Object method = map.get(1713805815);
                if (method == null) {
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class loaded = (Class) DynamicClasses.loadClass(117
                      - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                      TextUtils.getOffsetAfter("", 0) + 24,
                      (char) (65465 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                  Class[] types = new Class[4];
                  Class<Integer> intType = int.class;
                  types[0] = intType;
                  types[1] = intType;
                  types[2] = intType;
                  types[3] = intType;
                  method = loaded.getMethod("", types);
                  map.put(1713805815, method);
                }
                charValue1 = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                error = e1;
                break step;
              }
              pair[0] = charValue1;
              sum -= 40503;
              round++;
              continue;
            }
            // After all sixteen rounds the mixed pair is written back at the cursor position
            // before the cursor is advanced.
            int position = state.index;
            decoded[position] = pair[0];
            decoded[position + 1] = pair[1];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map map = DynamicClasses.methodCache;
              Object method = map.get(1514241446);
              if (method == null) {
                int first = View.getDefaultSize(0, 0) + 420;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class loaded = (Class) DynamicClasses.loadClass(first,
                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 35,
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 36349));
                byte nameOffset = (byte) 0;
                byte nameCount = (byte) nameOffset;
                Object[] nameResult = new Object[1];
                // All three arguments are zero, so decodeName allocates length 1 - 0 * 3 = 1 and
                // returns a one-character method name.
                decodeName(nameOffset, nameCount, (byte) nameCount, nameResult);
                method = loaded.getMethod((String) nameResult[0], Object.class, Object.class);
                map.put(1514241446, method);
              }
              ((Method) method).invoke(null, args);
              break;
            } catch (Throwable e1) {
              error = e1;
            }
          }
          // Method.invoke wraps errors in InvocationTargetException, so throwing the cause
          // surfaces the exception raised inside the invoked method.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rebuilds a short string from the byte table.
  private static void decodeName(short offset, int count, short start, Object[] result) {
    byte[] table = nameTable;
    // index, value and length each move by 3 per unit of their argument. Any count of 1 or more
    // gives a length of zero or less, and a negative length makes the allocation throw.
    int index = 3 - start * 3;
    int value = 106 - offset * 3;
    int length = 1 - count * 3;
    byte[] bytes = new byte[length];
    int position;
    if (table == null) {
      value = -value + length;
      position = 0;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      // Each output byte is the running value, and the next value subtracts the next table byte.
      bytes[position] = (byte) value;
      if (++position == length) {
        // new String(bytes, 0) is the hibyte constructor, so each byte becomes a char whose high
        // byte is zero.
        result[0] = new String(bytes, 0);
        return;
      }
      value = -table[index] + value;
    }
  }

  /**
   * Returns true only when an active NetworkInfo exists and reports isConnected().
   */
  public static boolean isNetworkAvailable(Context context) {
    char c;
    Object[] decoded;
    int i = checkCounter + 121;
    checkState = i % 128;
    int j = i % 2;
    // MeasureSpec.getMode(0) returns 0, so the requested name length is 12.
    i = View.MeasureSpec.getMode(0) + 12;
    decoded = new Object[1];
    decodeString("", i, decoded);
    // The cast assumes the named service is the ConnectivityManager. intern() gives the canonical
    // pooled copy of the name.
    NetworkInfo networkInfo = ((ConnectivityManager)context.getSystemService(((String) decoded[0]).intern())).getActiveNetworkInfo();
    // A null active network means there is no default network, which falls through to false.
    if (networkInfo == null) {
      c = Character.MIN_VALUE;
    } else {
      c = '\001';
    } 
    if (c != '\000') {
      i = checkCounter + 23;
      checkState = i % 128;
      if (i % 2 == 0) {
        c = '\001';
      } else {
        c = 'N';
      } 
      if (c == '\001') {
        networkInfo.isConnected();
        throw null;
      } 
      if (networkInfo.isConnected()) {
        i = checkCounter + 49;
        checkState = i % 128;
        j = i % 2;
        i = checkState + 49;
        checkCounter = i % 128;
        j = i % 2;
        if (j != 0) {
          throw null;
        } 
        return true;
      } 
    } 
    return false;
  }

  /**
   * Called once from the static initializer, so the table is in place before any decodeName call.
   */
  static void initTable() {
    nameTable = new byte[] {};
  }

  /**
   * Throws NoConnectivityException if the connectivity check fails, or if proceed() times out on a
   * socket.
   */
  @Override
  public Response intercept(Interceptor.Chain chain) {
    try {
      int i = checkCounter + 23;
      checkState = i % 128;
      if (i % 2 != 0) {
        if (!isNetworkAvailable(this.application)) {
          throw new NoConnectivityException();
        }
        // newBuilder().build() copies the request unchanged, so URL, headers and body pass through
        // as they were.
        Request.Builder builder = chain.request().newBuilder();
        Response response;
        try {
          response = chain.proceed(builder.build());
        } catch (SocketTimeoutException socketTimeoutException) {
          throw new NoConnectivityException();
        }
        int j = checkState + 67;
        checkCounter = j % 128;
        int k = j % 2;
        return response;
      }
      isNetworkAvailable(this.application);
      throw null;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without a checked declaration.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown as it is. The RuntimeException
    // return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
