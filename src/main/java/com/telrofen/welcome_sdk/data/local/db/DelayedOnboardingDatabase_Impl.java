/*
 * Implements the Room database for the delayed onboarding data: it hands out fifteen DAO
 * implementations, builds the SQLite open helper and its auto-migration list, registers fifteen
 * table names with the invalidation tracker and empties the tables in clearAllTables. Several
 * overrides and static accessors route through dispatch, which turns its first two int arguments
 * into a branch number and runs the matching member. Table names, SQL statements and schema hashes
 * are produced at run time by decryptString and decodeStringWithTable. Both find helper methods by
 * reflection and keep them in the int-keyed MethodCache map. Most methods also step the shared
 * static counters rotateState and rotateNext modulo 128 and branch on their parity.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.protect.decode.CharDecoder;
import com.protect.decode.DecodeCursor;
import com.protect.decode.reflect.MethodCache;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DelayedOnboardingDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.DocumentScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FaceMatchResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.FlowModulesDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.IdScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ModuleTypeDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.ProcessIdResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SelfieScanResultDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding.SessionConfigDao_Impl;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelayedOnboardingDatabase_Impl extends DelayedOnboardingDatabase {
  /**
   * Lazily built DAO, written once by its getter under the lock on this; volatile so the unlocked
   * fast-path read sees either null or a fully constructed instance.
   */
  private volatile ProcessIdResultDao _processIdResultDao;

  private volatile DelayedOnboardingDao _delayedOnboardingDao;

  private volatile SelfieScanResultDao _selfieScanResultDao;

  private volatile FlowModulesDao _flowModulesDao;

  private volatile IdScanDao _idScanDao;

  private volatile IdScanResultDao _idScanResultDao;

  private volatile FlowConfigDao _flowConfigDao;

  private volatile SessionConfigDao _sessionConfigDao;

  private volatile ModuleTypeDao _moduleTypeDao;

  /**
   * Filled by init, which processIdDao reaches through dispatch, rather than by an inline getter;
   * it uses the same lock.
   */
  private volatile ProcessIdDao _processIdDao;

  private volatile FaceMatchDao _faceMatchDao;

  private volatile FaceMatchResultDao _faceMatchResultDao;

  private volatile SelfieScanDao _selfieScanDao;

  private volatile DocumentScanResultDao _documentScanResultDao;

  private volatile DocumentScanDao _documentScanDao;

  /**
   * Shared step counters: each update adds a small constant and keeps the remainder modulo 128, so
   * starting from 0 they stay within 0 to 127, and the parity of the sum picks a branch.
   */
  static int rotateState;

  static int rotateNext;

  /**
   * Counters of the same kind, advanced inside the two string decoders.
   */
  private static int decodeState;

  private static int decodeNext;

  /**
   * Long key for decryptString: it is XORed with a constant for CharDecoder.decode and passed
   * unchanged as the third argument of the per-character reflected call.
   */
  private static long xorKey;

  /**
   * Passed through a reflected int-to-int method; decodeStringWithTable subtracts the result from
   * every character it produces.
   */
  private static int mixKey;

  /**
   * Consulted only when preferByteSource is false: true decodes the characters of str, false
   * decodes the int array arr.
   */
  private static boolean reverseOrder;

  /**
   * When true, decodeStringWithTable reads its input from the bytes of keyString; the static
   * initializer sets it to true, so that is the branch taken.
   */
  private static boolean preferByteSource;

  /**
   * Lookup table indexed by decodeStringWithTable; its entries are mapped into a fresh array
   * before use, so this array itself is never modified.
   */
  private static char[] keyChars;

  /**
   * Source bytes read by unpackKeyString, assigned in initKeys.
   */
  private static byte[] stringKeyBytes;

  private static int keyOffset;

  static {
    // Class initialization completes before any static method of the class runs, so every key and
    // counter below is set before the first decode or dispatch.
    initKeys();
    decodeState = 0;
    decodeNext = 1;
    rotateState = 0;
    rotateNext = 1;
    xorKey = -1763222112694648770L;
    mixKey = -1638656870;
    reverseOrder = true;
    preferByteSource = true;
    keyChars = new char[]{};
  }

  /**
   * Static accessor that gives callers holding an instance a route to the inherited callback list;
   * 1444387480 + (-1444387480) = 0 matches none of dispatch's numbered branches, so its default
   * branch returns mCallbacks.
   */
  static List access$3700(DelayedOnboardingDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 1444387480, -1444387480, (int) System.currentTimeMillis());
  }

  /**
   * -1143612053 + 1143612058 = 5, so dispatch calls setDatabase, which stores db as the inherited
   * mDatabase and returns it.
   */
  static SupportSQLiteDatabase access$3800(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase db) {
    return (SupportSQLiteDatabase) dispatch(new Object[]{impl, db}, -1143612053, 1143612058, (int) System.currentTimeMillis());
  }

  /**
   * Reads mCallbacks directly instead of through dispatch, returning it when rotateState + 11 is
   * odd.
   */
  static List access$3900(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateState + 11;
    int state = next % 128;
    rotateNext = state;
    int branch = next % 2 == 0 ? 0 : 1;
    List callbacks = impl.mCallbacks;
    if (branch == 1) {
      state += 19;
      rotateState = state % 128;
      if ((state % 2 != 0 ? 61 : 51) != 61) {
        return callbacks;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * 1417779991 - 1417779988 = 3, so dispatch hands the call to getCallbacks.
   */
  static List access$4000(DelayedOnboardingDatabase_Impl impl) {
    return (List) dispatch(new Object[]{impl}, 1417779991, -1417779988, (int) System.currentTimeMillis());
  }

  /**
   * Returns mCallbacks when rotateState + 57 is odd.
   */
  static List access$4100(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateState + 57;
    rotateNext = next % 128;
    int branch = next % 2 == 0 ? 66 : 69;
    List callbacks = impl.mCallbacks;
    if (branch == 66) {
      try {
        int trap = 17 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return callbacks;
  }

  /**
   * Returns mCallbacks on every call, after setting rotateState from rotateNext + 61 and then
   * rotateNext from that result + 45, both modulo 128.
   */
  static List access$4200(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateNext + 61;
    int state = rotateState = next % 128;
    int parity = next % 2;
    List callbacks = impl.mCallbacks;
    int step = state + 45;
    rotateNext = step % 128;
    int parity2 = step % 2;
    return callbacks;
  }

  /**
   * Returns mCallbacks when rotateNext + 75 is even, after also moving rotateNext on by 57.
   */
  static List access$4300(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateNext + 75;
    int state = next % 128;
    rotateState = state;
    int branch = next % 2 != 0 ? 46 : 38;
    List callbacks = impl.mCallbacks;
    if (branch == 38) {
      state += 57;
      rotateNext = state % 128;
      int parity = state % 2;
      return callbacks;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns mCallbacks when rotateState + 25 is odd.
   */
  static List access$4400(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateState + 25;
    rotateNext = next % 128;
    int branch = next % 2 == 0 ? 26 : 96;
    List callbacks = impl.mCallbacks;
    if (branch == 96) {
      return callbacks;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Gives callers holding an instance a static route to the base class's protected
   * internalInitInvalidationTracker; the counter steps around the call do not touch db.
   */
  static void access$4500(DelayedOnboardingDatabase_Impl impl, SupportSQLiteDatabase db) {
    int next = rotateState + 1;
    rotateNext = next % 128;
    int parity = next % 2;
    impl.internalInitInvalidationTracker(db);
    int step = rotateState + 51;
    rotateNext = step % 128;
    if ((step % 2 == 0 ? 81 : 88) != 81) {
      return;
    }
    try {
      int trap = 90 / 0;
      return;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Returns mCallbacks when the second step, the new rotateState + 53, is odd.
   */
  static List access$4600(DelayedOnboardingDatabase_Impl impl) {
    int next = rotateNext + 5;
    int state = rotateState = next % 128;
    int parity = next % 2;
    List callbacks = impl.mCallbacks;
    int step = state + 53;
    rotateNext = step % 128;
    if ((step % 2 == 0 ? 0 : 1) != 0) {
      return callbacks;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Both counter steps start from one read of rotateState; mCallbacks is returned when rotateState
   * + 117 is odd.
   */
  static List access$4700(DelayedOnboardingDatabase_Impl impl) {
    int state = rotateState;
    int next = state + 55;
    rotateNext = next % 128;
    int parity = next % 2;
    List callbacks = impl.mCallbacks;
    int step = state + 117;
    rotateNext = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      try {
        int trap = 9 / 0;
        return callbacks;
      } catch (Throwable e) {
        throw e;
      }
    }
    return callbacks;
  }

  /**
   * Called first from the static initializer, so unpackKeyString always finds stringKeyBytes
   * assigned.
   */
  static void initKeys() {
    stringKeyBytes = new byte[]{};
    keyOffset = 46;
  }

  // Builds a method or class name from the key bytes into out[0].
  private static void unpackKeyString(int start, byte offset, short length, Object[] out) {
    byte[] src = stringKeyBytes;
    // srcIndex is incremented before each read, so with start 0 the first byte read is src[4], and
    // each step of start moves the reads back by four.
    int srcIndex = 3 - start * 4;
    // The output always has an odd length: length 0 gives one byte and length 2 gives five.
    int dstLen = length * 2 + 1;
    int value = 121 - offset;
    byte[] dst = new byte[dstLen];
    int i;
    if (src == null) {
      value += dstLen;
      i = 0;
    } else {
      i = 0;
    }
    // Each output byte is a running sum: dst[0] is the start value and every later byte adds the
    // next source byte. The loop returns right after filling the last slot, so length 0 writes
    // only the start value and reads no source byte, while length 2 reads src[4] to src[7].
    while (true) {
      srcIndex++;
      int nextIndex = i + 1;
      dst[i] = (byte) value;
      if (nextIndex == dstLen) {
        // The String(byte[], int) constructor with high byte 0 maps each byte to the char with
        // that low byte, so a negative byte yields a char from 0x80 to 0xFF rather than a
        // sign-extended value.
        out[0] = new String(dst, 0);
        return;
      }
      value += src[srcIndex];
      i = nextIndex;
    }
  }

  // Decodes an obfuscated string into out[0].
  private static void decryptString(String s, int key, Object[] out) {
    try {
      // Decoding runs only when decodeNext + 29 is even; decodeState keeps the remainder modulo
      // 128.
      int next = decodeNext + 29;
      decodeState = next % 128;
      if ((next % 2 != 0 ? 1 : 0) == 0) {
        // A non-null s becomes a fresh char array; a null s stays null.
        char[] source = (char[]) ((s != null ? 11 : 84) != 11 ? s : s.toCharArray());
        CharDecoder decoder = new CharDecoder();
        char[] chars = CharDecoder.decode(xorKey ^ 0xf966e6ff9bd6a425L, source, key);
        // The first four decoded characters form a prefix: the loop starts at index 4, XORs each
        // later character with chars[index % 4], and drops the prefix from the result.
        decoder.index = 4;
        while (true) {
          int index = decoder.index;
          if (index >= chars.length) {
            break;
          }
          int step = decodeNext + 123;
          decodeState = step % 128;
          int parity = step % 2;
          // offset counts positions after the prefix, so index 4 gives position 0, which is passed
          // as the second long argument.
          int offset = decoder.offset = index - 4;
          long mixed = chars[index] ^ chars[index % 4];
          long position = offset;
          long seed = xorKey;
          Throwable error;
          failed: {
            Map cache;
            char decoded;
            try {
              Object[] callArgs = new Object[3];
              callArgs[2] = seed;
              callArgs[1] = position;
              callArgs[0] = mixed;
              // Reflected helpers are cached in MethodCache.methods under an int key, so the class
              // lookup, name building and getMethod run only on the first miss for that key.
              cache = MethodCache.methods;
              Object method = cache.get(-271064439);
              if (method == null) {
                // Color.blue(0) and KeyEvent.normalizeMetaState(0) are both 0, so the first two
                // numbers passed to loadClass are 2080 and 19.
                Class type = (Class) MethodCache.loadClass(Color.blue(0) + 2080,
                    KeyEvent.normalizeMetaState(0) + 19,
                    (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 57357));
                byte zero = (byte) 0;
                Object[] nameOut = new Object[1];
                unpackKeyString(zero, (byte) (zero | 0x37), zero, nameOut);
                String name = (String) nameOut[0];
                Class[] paramTypes = new Class[3];
                Class<Long> longType = long.class;
                paramTypes[0] = longType;
                paramTypes[1] = longType;
                paramTypes[2] = longType;
                method = type.getMethod(name, paramTypes);
                cache.put(-271064439, method);
              }
              // The helper takes the mixed character, its position and the seed as three longs and
              // returns the decoded character, which replaces chars[index] in place.
              decoded = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            chars[index] = decoded;
            // The loop never increments decoder.index itself, so this second helper, which
            // receives the decoder twice, is what must move the index forward for the loop to end.
            try {
              Object[] callArgs = new Object[2];
              callArgs[1] = decoder;
              callArgs[0] = decoder;
              Object method = cache.get(-2107012578);
              if (method == null) {
                int classIndex = 1367 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int classLength = 66 - View.combineMeasuredStates(0, 0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Class type = (Class) MethodCache.loadClass(classIndex, classLength,
                    (char) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                byte zero = (byte) 0;
                Object[] nameOut = new Object[1];
                unpackKeyString(zero, (byte) (zero | 0x32), zero, nameOut);
                method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-2107012578, method);
              }
              ((Method) method).invoke(null, callArgs);
              // On success the loop re-reads decoder.index; only a failed reflective step falls
              // through to the error handling below.
              continue;
            } catch (Throwable caught) {
              error = caught;
            }
          }
          // Method.invoke wraps exceptions thrown by the invoked method, so the underlying cause
          // is rethrown when there is one, and the caught throwable itself otherwise.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        // Drops the four-character prefix: a decoded array of length 4 + n yields a string of n
        // characters.
        out[0] = new String(chars, 4, chars.length - 4);
        return;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    } catch (Throwable thrown) {
      // rethrow lets any throwable, checked or not, leave this method, which declares none.
      throw rethrow(thrown);
    }
  }

  // Decodes a string through the character table into out[0].
  private static void decodeStringWithTable(int[] arr, String keyString, String str, int param, Object[] out) {
    try {
      // source starts as keyString and is replaced by its bytes only when keyString is non-null,
      // so keyBytes is null whenever keyString is.
      Object source = keyString;
      // A non-null str is copied to a char array; a null str stays null.
      char[] src = (char[]) ((str != null ? 10 : 73) != 73 ? str.toCharArray() : str);
      if ((keyString != null ? 94 : 1) == 94) {
        int next = decodeNext + 3;
        decodeState = next % 128;
        int parity = next % 2;
        source = keyString.getBytes("");
        if (parity != 0) {
          try {
            int trap = 43 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
      byte[] keyBytes = (byte[]) source;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = keyChars;
      Throwable error;
      failed: {
        // A null table is used as is; otherwise each entry goes through a reflected int-to-char
        // helper into a new array of the same length.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
            char c = table[i];
            char decoded;
            try {
              Object[] callArgs = {(int) c};
              Map cache = MethodCache.methods;
              Object method = cache.get(-1763363349);
              if (method == null) {
                Class type = (Class) MethodCache.loadClass(1633 - Color.green(0),
                    (ViewConfiguration.getScrollBarSize() >> 8) + 19, (char) Color.argb(0, 0, 0, 0));
                byte zero = (byte) 0;
                byte offset = (byte) zero;
                Object[] nameOut = new Object[1];
                unpackKeyString(zero, offset, (byte) offset, nameOut);
                method = type.getMethod((String) nameOut[0], int.class);
                cache.put(-1763363349, method);
              }
              decoded = (Character) ((Method) method).invoke(null, callArgs);
            } catch (Throwable caught) {
              error = caught;
              break failed;
            }
            mapped[i] = decoded;
          }
          table = mapped;
        }
        // mixVal is computed once per call and subtracted from every output character.
        int mixSeed = mixKey;
        int mixVal;
        try {
          Object[] callArgs = {mixSeed};
          Map cache = MethodCache.methods;
          Object method = cache.get(-1500060959);
          if (method == null) {
            Class type = (Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                0) + 2215, 19 - Color.argb(0, 0, 0, 0), (char) TextUtils.getOffsetBefore("", 0));
            byte zero = (byte) 0;
            byte offset = (byte) (zero + 2);
            Object[] nameOut = new Object[1];
            unpackKeyString(zero, offset, (byte) (offset - 2), nameOut);
            method = type.getMethod((String) nameOut[0], int.class);
            cache.put(-1500060959, method);
          }
          mixVal = (Integer) ((Method) method).invoke(null, callArgs);
        } catch (Throwable caught) {
          error = caught;
          break failed;
        }
        // Three input sources, chosen in this order: keyBytes when preferByteSource is true, else
        // the characters of str when reverseOrder is true, else the int array arr.
        if ((preferByteSource ? 40 : 79) != 40) {
          if (reverseOrder) {
            char[] result = new char[cursor.length = src.length];
            cursor.index = 0;
            while (true) {
              int index = cursor.index;
              int length = cursor.length;
              if ((index < length ? 1 : 0) == 0) {
                break;
              }
              int step = decodeNext + 55;
              decodeState = step % 128;
              int parity = step % 2;
              length--;
              // Reads the input back to front: with length 3, index 0 reads src[2], index 1 reads
              // src[1] and index 2 reads src[0]; each value minus param indexes the table.
              result[index] = (char) (table[src[length - index] - param]
                  - mixVal);
              // As in decryptString, the reflected call that receives the cursor twice is what
              // advances cursor.index; the loop never increments it.
              try {
                Object[] callArgs = new Object[2];
                callArgs[1] = cursor;
                callArgs[0] = cursor;
                Map cache = MethodCache.methods;
                Object method = cache.get(-804549820);
                if (method == null) {
                  method = ((Class) MethodCache.loadClass(210
                      - TextUtils.lastIndexOf("", '0'),
                      (ViewConfiguration.getJumpTapTimeout() >> 16) + 41,
                      (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                      .getMethod("", Object.class, Object.class);
                  cache.put(-804549820, method);
                }
                ((Method) method).invoke(null, callArgs);
              } catch (Throwable caught) {
                error = caught;
                break failed;
              }
              int step2 = decodeNext + 21;
              decodeState = step2 % 128;
              int parity2 = step2 % 2;
            }
            out[0] = new String(result);
            return;
          }
          // This branch advances with its own local index and writes it back to cursor.index on
          // each pass, so it makes no reflective call.
          int index = 0;
          char[] result = new char[cursor.length = arr.length];
          while (true) {
            cursor.index = index;
            index = cursor.index;
            int length = cursor.length;
            if (index >= length) {
              break;
            }
            int step = decodeState + 45;
            decodeNext = step % 128;
            int parity = step % 2;
            length--;
            // The same back-to-front read as the str branch, taken from arr.
            result[index] = (char) (table[arr[length - index] - param] - mixVal);
            index++;
          }
          out[0] = new String(result);
          return;
        }
        // The byte branch adds param instead of subtracting it; the bytes are signed, so with
        // param 127 a byte of -1 reads table[126].
        char[] result = new char[cursor.length = keyBytes.length];
        cursor.index = 0;
        while (true) {
          int index = cursor.index;
          int length = cursor.length;
          if (index >= length) {
            out[0] = new String(result);
            return;
          }
          length--;
          result[index] = (char) (table[keyBytes[length - index] + param] - mixVal);
          try {
            Object[] callArgs = new Object[2];
            callArgs[1] = cursor;
            callArgs[0] = cursor;
            Map cache = MethodCache.methods;
            Object method = cache.get(-804549820);
            if (method == null) {
              method = ((Class) MethodCache.loadClass(211
                  - (ViewConfiguration.getTapTimeout() >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 41,
                  (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                  .getMethod("", Object.class, Object.class);
              cache.put(-804549820, method);
            }
            ((Method) method).invoke(null, callArgs);
          } catch (Throwable caught) {
            error = caught;
            // A failed reflective call leaves the loop with error set and reaches the rethrow
            // below, as break failed does in the other branches.
            break;
          }
        }
      }
      // The same unwrapping as in decryptString: the cause is thrown when there is one, and the
      // caught throwable otherwise.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // -475213804 + 475213806 = 2, so dispatch builds the open helper from config.
    return (SupportSQLiteOpenHelper) dispatch(new Object[]{this, config}, -475213804, 475213806, System.identityHashCode(this));
  }

  @Override
  public final List<androidx.room.migration.Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    // -382802878 + 382802879 = 1, so dispatch returns the list holding the 1-to-2 auto migration.
    return (List) dispatch(new Object[]{this, autoMigrationSpecs}, -382802878, 382802879, System.identityHashCode(this));
  }

  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, and Room
    // checks these against the converters in the configuration; all fifteen DAOs are listed, the
    // same set the getters below return.
    AbstractMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(DelayedOnboardingDao.class, DelayedOnboardingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowConfigDao.class, FlowConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ModuleTypeDao.class, ModuleTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FlowModulesDao.class, FlowModulesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanDao.class, IdScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdScanResultDao.class, IdScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdDao.class, ProcessIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProcessIdResultDao.class, ProcessIdResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanDao.class, DocumentScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentScanResultDao.class, DocumentScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanDao.class, SelfieScanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfieScanResultDao.class, SelfieScanResultDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchDao.class, FaceMatchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceMatchResultDao.class, FaceMatchResultDao_Impl.getRequiredConverters());
    int next = rotateNext + 13;
    rotateState = next % 128;
    int parity = next % 2;
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // On the returning path, taken when rotateState + 97 is odd, the set is empty: no
    // auto-migration spec classes are required.
    HashSet set = new HashSet<>();
    int next = rotateState + 97;
    rotateNext = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 1) {
      return set;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final IdScanDao idScanDao() {
    // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and the
    // second check inside synchronized(this) ensures that threads racing past the first check
    // still build only one instance.
    if (_idScanDao != null) {
      return _idScanDao;
    } else {
      synchronized(this) {
        if(_idScanDao == null) {
          _idScanDao = new IdScanDao_Impl(this);
        }
        return _idScanDao;
      }
    }
  }

  @Override
  public final IdScanResultDao idScanResultDao() {
    if (_idScanResultDao != null) {
      return _idScanResultDao;
    } else {
      synchronized(this) {
        if(_idScanResultDao == null) {
          // Each getter passes this database to the DAO constructor and locks the same monitor as
          // every other getter and init.
          _idScanResultDao = new IdScanResultDao_Impl(this);
        }
        return _idScanResultDao;
      }
    }
  }

  @Override
  public final FlowConfigDao flowConfigDao() {
    if (_flowConfigDao != null) {
      return _flowConfigDao;
    } else {
      synchronized(this) {
        if(_flowConfigDao == null) {
          _flowConfigDao = new FlowConfigDao_Impl(this);
        }
        return _flowConfigDao;
      }
    }
  }

  @Override
  public final SessionConfigDao sessionConfigDao() {
    if (_sessionConfigDao != null) {
      return _sessionConfigDao;
    } else {
      synchronized(this) {
        if(_sessionConfigDao == null) {
          // No method here resets the field, so after the first call every caller shares one
          // instance.
          _sessionConfigDao = new SessionConfigDao_Impl(this);
        }
        return _sessionConfigDao;
      }
    }
  }

  @Override
  public final ModuleTypeDao moduleTypeDao() {
    if (_moduleTypeDao != null) {
      return _moduleTypeDao;
    } else {
      synchronized(this) {
        if(_moduleTypeDao == null) {
          _moduleTypeDao = new ModuleTypeDao_Impl(this);
        }
        return _moduleTypeDao;
      }
    }
  }

  @Override
  public final ProcessIdDao processIdDao() {
    // 1361439632 - 1361439628 = 4, so dispatch calls init, which applies the same double-checked
    // creation to _processIdDao.
    return (ProcessIdDao) dispatch(new Object[]{this}, 1361439632, -1361439628, System.identityHashCode(this));
  }

  @Override
  public final ProcessIdResultDao processIdResultDao() {
    if (_processIdResultDao != null) {
      return _processIdResultDao;
    } else {
      synchronized(this) {
        if(_processIdResultDao == null) {
          _processIdResultDao = new ProcessIdResultDao_Impl(this);
        }
        return _processIdResultDao;
      }
    }
  }

  @Override
  public final DocumentScanDao documentScanDao() {
    if (_documentScanDao != null) {
      return _documentScanDao;
    } else {
      synchronized(this) {
        if(_documentScanDao == null) {
          _documentScanDao = new DocumentScanDao_Impl(this);
        }
        return _documentScanDao;
      }
    }
  }

  @Override
  public final DocumentScanResultDao documentScanResultDao() {
    if (_documentScanResultDao != null) {
      return _documentScanResultDao;
    } else {
      synchronized(this) {
        if(_documentScanResultDao == null) {
          _documentScanResultDao = new DocumentScanResultDao_Impl(this);
        }
        return _documentScanResultDao;
      }
    }
  }

  @Override
  public final SelfieScanDao selfieScanDao() {
    if (_selfieScanDao != null) {
      return _selfieScanDao;
    } else {
      synchronized(this) {
        if(_selfieScanDao == null) {
          // The scan, result and match DAOs follow the same pattern, each with its own volatile
          // field.
          _selfieScanDao = new SelfieScanDao_Impl(this);
        }
        return _selfieScanDao;
      }
    }
  }

  @Override
  public final SelfieScanResultDao selfieScanResultDao() {
    if (_selfieScanResultDao != null) {
      return _selfieScanResultDao;
    } else {
      synchronized(this) {
        if(_selfieScanResultDao == null) {
          _selfieScanResultDao = new SelfieScanResultDao_Impl(this);
        }
        return _selfieScanResultDao;
      }
    }
  }

  @Override
  public final FlowModulesDao flowModulesDao() {
    if (_flowModulesDao != null) {
      return _flowModulesDao;
    } else {
      synchronized(this) {
        if(_flowModulesDao == null) {
          _flowModulesDao = new FlowModulesDao_Impl(this);
        }
        return _flowModulesDao;
      }
    }
  }

  @Override
  public final FaceMatchDao faceMatchDao() {
    if (_faceMatchDao != null) {
      return _faceMatchDao;
    } else {
      synchronized(this) {
        if(_faceMatchDao == null) {
          _faceMatchDao = new FaceMatchDao_Impl(this);
        }
        return _faceMatchDao;
      }
    }
  }

  @Override
  public final FaceMatchResultDao faceMatchResultDao() {
    if (_faceMatchResultDao != null) {
      return _faceMatchResultDao;
    } else {
      synchronized(this) {
        if(_faceMatchResultDao == null) {
          _faceMatchResultDao = new FaceMatchResultDao_Impl(this);
        }
        return _faceMatchResultDao;
      }
    }
  }

  private static Object setDatabase(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    SupportSQLiteDatabase db = (SupportSQLiteDatabase) args[1];
    int next = rotateState + 67;
    rotateNext = next % 128;
    int branch = next % 2 == 0 ? 0 : 1;
    // Branch 5 of dispatch: the inherited mDatabase field takes db, and the same object is
    // returned to the caller.
    database.mDatabase = db;
    if (branch != 1) {
      try {
        int trap = 56 / 0;
      } catch (Throwable e) {
        throw e;
      }
    }
    return db;
  }

  private static Object getCallbacks(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    int state = rotateState;
    int next = state + 59;
    rotateNext = next % 128;
    int parity = next % 2;
    // Branch 3 of dispatch; both counter steps are computed from the single rotateState read
    // above.
    List callbacks = database.mCallbacks;
    int step = state + 29;
    rotateNext = step % 128;
    if ((step % 2 == 0 ? 1 : 0) != 0) {
      try {
        int trap = 51 / 0;
        return callbacks;
      } catch (Throwable e) {
        throw e;
      }
    }
    return callbacks;
  }

  @Override
  public final DelayedOnboardingDao delayedOnboardingDao() {
    if (_delayedOnboardingDao != null) {
      return _delayedOnboardingDao;
    } else {
      synchronized(this) {
        if(_delayedOnboardingDao == null) {
          _delayedOnboardingDao = new DelayedOnboardingDao_Impl(this);
        }
        return _delayedOnboardingDao;
      }
    }
  }

  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views are registered, so both maps start empty with capacity 0.
    final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
    Object sentinel = InvalidationTracker.Companion;
    // Fifteen table names, each decoded and interned before being handed to the tracker. The key
    // arguments are platform expressions with fixed results: AudioTrack.getMaxVolume() is 1.0, so
    // the first key is 1, while TextUtils.indexOf on an empty string returns -1, so key1 = 1 and
    // key3 = 126 + 1 = 127.
    String[] tableNames = new String[15];
    float maxVolume = AudioTrack.getMaxVolume();
    Object[] out0 = new Object[1];
    decryptString("", maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, out0);
    tableNames[0] = ((String) out0[0]).intern();
    int key1 = -TextUtils.indexOf("", '0', 0, 0);
    Object[] out1 = new Object[1];
    decryptString("", key1, out1);
    tableNames[1] = ((String) out1[0]).intern();
    int key2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
    Object[] out2 = new Object[1];
    decryptString("", key2, out2);
    tableNames[2] = ((String) out2[0]).intern();
    int key3 = 126 - TextUtils.indexOf("", '0', 0);
    Object[] out3 = new Object[1];
    decodeStringWithTable(null, "", null, key3, out3);
    tableNames[3] = ((String) out3[0]).intern();
    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
    int key4 = 1 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
    Object[] out4 = new Object[1];
    decryptString("", key4, out4);
    tableNames[4] = ((String) out4[0]).intern();
    int key5 = 127 - TextUtils.getOffsetAfter("", 0);
    Object[] out5 = new Object[1];
    decodeStringWithTable(null, "", null, key5, out5);
    tableNames[5] = ((String) out5[0]).intern();
    int key6 = 1 - TextUtils.getCapsMode("", 0, 0);
    Object[] out6 = new Object[1];
    decryptString("", key6, out6);
    tableNames[6] = ((String) out6[0]).intern();
    int key7 = TextUtils.indexOf("", "") + 127;
    Object[] out7 = new Object[1];
    decodeStringWithTable(null, "", null, key7, out7);
    tableNames[7] = ((String) out7[0]).intern();
    int key8 = AndroidCharacter.getMirror('0') - 47;
    Object[] out8 = new Object[1];
    decryptString("", key8, out8);
    tableNames[8] = ((String) out8[0]).intern();
    int key9 = Color.red(0) + 1;
    Object[] out9 = new Object[1];
    decryptString("", key9, out9);
    tableNames[9] = ((String) out9[0]).intern();
    int key10 = 1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
    Object[] out10 = new Object[1];
    decryptString("", key10, out10);
    tableNames[10] = ((String) out10[0]).intern();
    int key11 = 1 - ExpandableListView.getPackedPositionType(0L);
    Object[] out11 = new Object[1];
    decryptString("", key11, out11);
    tableNames[11] = ((String) out11[0]).intern();
    int key12 = 1 - (android.os.Process.myPid() >> 22);
    Object[] out12 = new Object[1];
    decryptString("", key12, out12);
    tableNames[12] = ((String) out12[0]).intern();
    int key13 = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
    Object[] out13 = new Object[1];
    decodeStringWithTable(null, "", null, key13, out13);
    tableNames[13] = ((String) out13[0]).intern();
    int key14 = 126 - ExpandableListView.getPackedPositionChild(0L);
    Object[] out14 = new Object[1];
    decodeStringWithTable(null, "", null, key14, out14);
    tableNames[14] = ((String) out14[0]).intern();
    // The tracker is bound to this database and tracks changes to the decoded table names.
    InvalidationTracker tracker = new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
    int next = rotateNext + 3;
    rotateState = next % 128;
    if ((next % 2 != 0 ? 25 : 57) != 57) {
      try {
        int trap = 93 / 0;
        return tracker;
      } catch (Throwable e) {
        throw e;
      }
    }
    return tracker;
  }

  @Override
  public final void clearAllTables() {
    int next = rotateNext + 117;
    rotateState = next % 128;
    int parity = next % 2;
    // Room rejects this call on the main thread; the writable database is fetched before the
    // transaction begins so the follow-up steps after it use the same handle.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The fifteen statements below run in one transaction: if any step fails before
      // setTransactionSuccessful, endTransaction rolls all of them back.
      super.beginTransaction();
      int key1 = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      Object[] out1 = new Object[1];
      decodeStringWithTable(null, "", null, key1, out1);
      _db.execSQL(((String) out1[0]).intern());
      int key2 = Gravity.getAbsoluteGravity(0, 0) + 127;
      Object[] out2 = new Object[1];
      decodeStringWithTable(null, "", null, key2, out2);
      _db.execSQL(((String) out2[0]).intern());
      int key3 = TextUtils.getOffsetBefore("", 0) + 1;
      Object[] out3 = new Object[1];
      decryptString("", key3, out3);
      _db.execSQL(((String) out3[0]).intern());
      int key4 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
      Object[] out4 = new Object[1];
      decodeStringWithTable(null, "", null, key4, out4);
      _db.execSQL(((String) out4[0]).intern());
      int key5 = 127 - TextUtils.indexOf("", "", 0, 0);
      Object[] out5 = new Object[1];
      decodeStringWithTable(null, "", null, key5, out5);
      _db.execSQL(((String) out5[0]).intern());
      int key6 = 126 - TextUtils.lastIndexOf("", '0');
      Object[] out6 = new Object[1];
      decodeStringWithTable(null, "", null, key6, out6);
      _db.execSQL(((String) out6[0]).intern());
      int key7 = (KeyEvent.getMaxKeyCode() >> 16) + 127;
      Object[] out7 = new Object[1];
      decodeStringWithTable(null, "", null, key7, out7);
      _db.execSQL(((String) out7[0]).intern());
      int key8 = KeyEvent.getDeadChar(0, 0) + 1;
      Object[] out8 = new Object[1];
      decryptString("", key8, out8);
      _db.execSQL(((String) out8[0]).intern());
      // Color.rgb(0, 0, 0) is 0xFF000000, that is -16777216, so key9 = -16777089 + 16777216 = 127;
      // key15 reaches 127 the same way.
      int key9 = -16777089 - Color.rgb(0, 0, 0);
      Object[] out9 = new Object[1];
      decodeStringWithTable(null, "", null, key9, out9);
      _db.execSQL(((String) out9[0]).intern());
      int key10 = TextUtils.getOffsetAfter("", 0) + 1;
      Object[] out10 = new Object[1];
      decryptString("", key10, out10);
      _db.execSQL(((String) out10[0]).intern());
      int key11 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 127;
      Object[] out11 = new Object[1];
      decodeStringWithTable(null, "", null, key11, out11);
      _db.execSQL(((String) out11[0]).intern());
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int key12 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
      Object[] out12 = new Object[1];
      decryptString("", key12, out12);
      _db.execSQL(((String) out12[0]).intern());
      int key13 = 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
      Object[] out13 = new Object[1];
      decodeStringWithTable(null, "", null, key13, out13);
      _db.execSQL(((String) out13[0]).intern());
      int key14 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
      Object[] out14 = new Object[1];
      decryptString("", key14, out14);
      _db.execSQL(((String) out14[0]).intern());
      int key15 = Color.rgb(0, 0, 0) + 16777343;
      Object[] out15 = new Object[1];
      decodeStringWithTable(null, "", null, key15, out15);
      _db.execSQL(((String) out15[0]).intern());
      super.setTransactionSuccessful();
    } catch (Throwable e) {
      // On failure the transaction is ended without being marked successful, the same follow-up
      // query and statement run as on success, and the original throwable is then rethrown.
      super.endTransaction();
      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
      // SystemClock.elapsedRealtimeNanos() is positive on a running device, so queryKey is 1,
      // matching the success path.
      int queryKey = elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1;
      Object[] queryOut = new Object[1];
      decryptString("", queryKey, queryOut);
      // Only running the follow-up query matters, so its cursor is closed at once.
      _db.query(((String) queryOut[0]).intern()).close();
      // This extra statement runs only when no transaction is still open on the connection, for
      // example when the call was not nested inside a caller's own transaction.
      if (!_db.inTransaction()) {
        int execKey = 1 - Color.alpha(0);
        Object[] execOut = new Object[1];
        decryptString("", execKey, execOut);
        _db.execSQL(((String) execOut[0]).intern());
      }
      throw e;
    }
    // The transaction is committed first, so the follow-up query and statement run after the
    // deletions have taken effect.
    super.endTransaction();
    int queryKey = 1 - Color.green(0);
    Object[] queryOut = new Object[1];
    decryptString("", queryKey, queryOut);
    _db.query(((String) queryOut[0]).intern()).close();
    // The same outside-a-transaction condition as on the failure path.
    if ((!_db.inTransaction() ? 1 : 0) != 0) {
      int step = rotateNext + 33;
      rotateState = step % 128;
      int stepParity = step % 2;
      float minVolume = AudioTrack.getMinVolume();
      int execKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
      Object[] execOut = new Object[1];
      decryptString("", execKey, execOut);
      _db.execSQL(((String) execOut[0]).intern());
      int step2 = rotateNext + 35;
      rotateState = step2 % 128;
      int stepParity2 = step2 % 2;
    }
  }

  // Runs the member selected by the three key arguments.
  public static Object dispatch(Object[] args, int x, int y, int z) {
    // The selector equals x + y: checked bit by bit, each of the eight combinations of an x bit, a
    // y bit and a z bit contributes exactly the x bit plus the y bit, so z, a time or identity
    // hash from the callers, never changes the branch. Branch 1 builds the auto migrations, 2 the
    // open helper, 3 calls getCallbacks, 4 calls init and 5 calls setDatabase; every other value
    // reads mCallbacks inline.
    int notZ = ~z;
    int notX = ~x;
    int notY = ~y;
    int notXOrNotY = notX | notY;
    int notZOrNotY = notZ | notY;
    int selector = x * 193 + y * 193 + (~(notX | y) | notZ) * -192 + (~notZOrNotY | ~notXOrNotY) * -384
        + (~(x | y | z) | (~(notZOrNotY | x) | ~(notXOrNotY | z))) * 192;
    Object result;
    int next;
    if (selector != 1) {
      if (selector != 2) {
        if (selector != 3) {
          if (selector != 4) {
            if (selector != 5) {
              // Default branch, reached from access$3700 with selector 0: reads mCallbacks between
              // two counter steps.
              DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
              int step = rotateState + 33;
              int state = rotateNext = step % 128;
              int parity = step % 2;
              result = database.mCallbacks;
              int step2 = state + 41;
              rotateState = step2 % 128;
              int parity2 = step2 % 2;
              return result;
            }
            return setDatabase(args);
          }
          return init(args);
        }
        return getCallbacks(args);
      }
      DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
      DatabaseConfiguration config = (DatabaseConfiguration) args[1];
      // Branch 2: RoomOpenHelper receives the configuration, a delegate bound to this database and
      // two decoded hash strings, identity first and legacy second. It then serves as the callback
      // of a SupportSQLiteOpenHelper.Configuration holding the context and database name, and the
      // configuration's factory creates the helper.
      DelayedOnboardingDatabase_Impl$1 delegate = new DelayedOnboardingDatabase_Impl$1(database);
      int identityKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
      Object[] identityOut = new Object[1];
      decryptString("", identityKey, identityOut);
      String identityHash = ((String) identityOut[0]).intern();
      // TypedValue.complexToFloat(0) is 0.0, so legacyKey = 1 - 0 = 1.
      float complexToFloat = TypedValue.complexToFloat(0);
      int legacyKey = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
      Object[] legacyOut = new Object[1];
      decryptString("", legacyKey, legacyOut);
      String legacyHash = ((String) legacyOut[0]).intern();
      RoomOpenHelper openHelper = new RoomOpenHelper(config, delegate, identityHash, legacyHash);
      SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(openHelper).build();
      result = config.sqliteOpenHelperFactory.create(configuration);
      next = rotateNext + 87;
    } else {
      DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
      Map specs = (Map) args[1];
      // Arrays.asList returns a fixed-size list, so callers cannot add or remove migrations from
      // it.
      result = Arrays.asList(new androidx.room.migration.Migration[]{new DelayedOnboardingDatabase_AutoMigration_1_2_Impl()});
      next = rotateNext + 57;
    }
    // Branches 1 and 2 share this counter update before returning.
    rotateState = next % 128;
    int parity = next % 2;
    return result;
  }

  private static Object init(Object[] args) {
    DelayedOnboardingDatabase_Impl database = (DelayedOnboardingDatabase_Impl) args[0];
    // Branch 4 of dispatch: init locks the database object itself, the monitor the
    // synchronized(this) getters use, so concurrent calls never build two ProcessIdDao instances.
    if (database._processIdDao != null) {
      return database._processIdDao;
    }
    ProcessIdDao dao;
    synchronized (database) {
      if (database._processIdDao == null) {
        database._processIdDao = new ProcessIdDao_Impl(database);
      }
      dao = database._processIdDao;
    }
    return dao;
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call sites, so any throwable, checked or not, is
    // thrown unchanged without a throws clause; the RuntimeException return type only lets callers
    // write throw rethrow(...), and the method never returns normally.
    throw (T) thrown;
  }
}
