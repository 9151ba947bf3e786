/*
 * Implements SelfieScanDao on Room. It binds SelfieScanEntity fields to insert and update
 * statements, runs a shared delete statement, and maps cursor rows back into entities, both as a
 * list and as a single-row lookup by id. Each DAO method returns an RxJava Completable, Single or
 * Maybe that runs its SQL only when subscribed, and the writes run inside a transaction. SQL text
 * and column names are built at run time by static decoders. These decoders call helper methods
 * that are found by reflection and kept in ReflectionCache.methodCache. Each class keeps its own
 * static step counters, updated modulo 128, and some methods branch on their parity.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.runtime.ByteTableCipher;
import com.guard.runtime.FeistelCipher;
import com.guard.runtime.LongArrayCipher;
import com.guard.runtime.LongKeyCipher;
import com.guard.runtime.RotationCipher;
import com.guard.runtime.TeaCipher;
import com.guard.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.MapStringFloatTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.selfie_scan.SelfieScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Holds one RoomDatabase and the three Room helpers built in the constructor. The Rx callables
 * created in the methods below capture this instance to reach them.
 */
public final class SelfieScanDao_Impl implements SelfieScanDao {
  /**
   * Source bytes for buildName, set by initKeys. buildName reads it only when it has to produce
   * more than one byte, so a one-byte name never touches it.
   */
  private static byte[] keyBytes = null;
  private static int keyOffset = 0;
  /**
   * Character table that decodeString reads instead of byteTable when byteTable is null, both for
   * the length and for every character after the first.
   */
  private static short[] shortTable;
  /**
   * Step counters that the decoders shift by constants and reduce modulo 128. They are separate
   * from flowState and flowStep, which the DAO methods use.
   */
  private static int counterA;
  private static int counterB;
  private static int flowState;
  private static int flowStep;
  /**
   * decodeString combines these keys with its seeds: lengthKey with lengthSeed to get the string
   * length, indexKey with indexSeed to choose a table position, and charKey with charSeed to
   * produce the first character.
   */
  private static int indexKey;
  /**
   * Byte table for decodeString. While it is non-null, the string length and the later characters
   * come from it rather than from shortTable.
   */
  private static byte[] byteTable;
  private static int lengthKey;
  private static int charKey;
  /**
   * Converter singletons. The metrics map is stored as JSON text and the capture type as an
   * integer, and every write and read below goes through these two conversions.
   */
  final MapStringFloatTypeConverter mapStringFloatTypeConverter = MapStringFloatTypeConverter.INSTANCE;
  final CaptureTypeConverter captureTypeConverter = CaptureTypeConverter.INSTANCE;
  /**
   * Database that every statement, query and transaction in this DAO goes through.
   */
  final RoomDatabase __db;
  /**
   * Insert helper used by insertSelfieScan. Room compiles the text from its createQuery once, and
   * bind fills parameters 1 to 6 for each entity.
   */
  final EntityInsertionAdapter<SelfieScanEntity> insertionAdapter;
  /**
   * Update helper used by update. Its bind fills parameters 1 to 7, and the seventh repeats the
   * getTimestamp value for the statement's last placeholder.
   */
  final EntityDeletionOrUpdateAdapter<SelfieScanEntity> updateAdapter;
  /**
   * Reusable delete statement. deleteAll acquires it, runs it and releases it again on every
   * subscription.
   */
  final SharedSQLiteStatement preparedStatement;

  static {
    // initKeys sets keyBytes before any decoder can call buildName, because the static initialiser
    // runs before the class is used.
    initKeys();
    counterA = 0;
    counterB = 1;
    flowState = 0;
    flowStep = 1;
    indexKey = -222223949;
    byteTable = new byte[]{};
    lengthKey = -196624978;
    charKey = 1888626986;
  }

  /**
   * Builds the three statement helpers against the given database. Each anonymous class carries
   * its own static decoder, keys and counters, which are separate from those of the outer class.
   */
  public SelfieScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Captured by the anonymous helper classes so their bind code can reach the outer converter
    // fields.
    SelfieScanDao_Impl dao = this;
    insertionAdapter = new EntityInsertionAdapter(__db) {
      // Each anonymous helper has its own copy of these statics, so its counters and keys never
      // interact with those of the outer class or the other helpers.
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int counterA;
      private static int counterB;
      private static int flowState;
      private static int flowStep;
      // Key for decode. It is XORed with a fixed 64-bit mask before expand and passed unmasked to
      // the per-character helper.
      private static long cipherKey;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flowState = 0;
        flowStep = 1;
        cipherKey = -4918597777438673823L;
      }

      // Fills parameters 1 to 6 in order: the getTimestamp value, the id string or SQL NULL, the
      // metrics map as JSON, the capture type as an integer, and the getFlag and getSkipValidation
      // booleans as 1 or 0. These positions must match the column order in the text from
      // createQuery.
      private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
        long id = entity.getTimestamp();
        int trueValue = 1;
        statement.bindLong(1, id);
        // A null id is bound explicitly as SQL NULL instead of being passed to bindString.
        if (entity.getId() == null) {
          int step = flowStep + 41;
          flowState = step % 128;
          int parity = step % 2;
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getId());
        }
        MapStringFloatTypeConverter mapConverter = dao.mapStringFloatTypeConverter;
        // The metrics map is fetched through the static SelfieScanEntity.getMetricValues, with the
        // entity wrapped in a one-element array, and toJson then turns it into text for column 3.
        String metrics = MapStringFloatTypeConverter.toJson((Map) SelfieScanEntity.getMetricValues(new Object[]{entity},
            1376338268, -1376338268, System.identityHashCode(entity)));
        if (metrics == null) {
          int step = flowStep + 47;
          flowState = step % 128;
          if ((step % 2 != 0 ? 51 : 58) != 58) {
            statement.bindNull(2);
          } else {
            statement.bindNull(3);
          }
        } else {
          statement.bindString(3, metrics);
        }
        CaptureTypeConverter captureConverter = dao.captureTypeConverter;
        // The capture type is stored as the integer that CaptureTypeConverter.ordinalOf returns
        // and is read back with fromOrdinal. The two must stay inverse, or stored rows would map
        // to the wrong type.
        statement.bindLong(4, CaptureTypeConverter.ordinalOf(entity.getCaptureType()));
        int dataUploaded;
        // getFlag becomes 1 when true and 0 when false, and that value is bound as parameter 5.
        if (entity.getFlag()) {
          dataUploaded = 1;
        } else {
          int step = flowState + 65;
          flowStep = step % 128;
          int parity = step % 2;
          dataUploaded = 0;
        }
        statement.bindLong(5, dataUploaded);
        // Parameter 6 is 1 only when getSkipValidation is true, and 0 otherwise.
        statement.bindLong(6, (entity.getSkipValidation() ? 1 : 0) != 1 ? 0 : trueValue);
      }

      // Decodes an encrypted string constant.
      private static void decode(String s, int length, Object[] out) {
        // Turns s into chars, expands them with LongKeyCipher.expand using the masked key and the
        // requested length, then rewrites each char from index 4 onward through a reflective
        // helper. The first four expanded chars serve as a repeating XOR seed and are left out of
        // the returned string.
        int step = counterA;
        int next = step + 119;
        counterB = next % 128;
        int parity = next % 2;
        Object source;
        // A non-null s becomes a char array, while a null s is passed through unchanged as a null
        // array.
        if ((s != null ? 0 : 1) != 1) {
          step += 33;
          counterB = step % 128;
          int parity2 = step % 2;
          source = s.toCharArray();
        } else {
          source = s;
        }
        char[] chars = (char[]) source;
        LongKeyCipher state = new LongKeyCipher();
        char[] decoded = LongKeyCipher.expand(cipherKey ^ 0xf966e6ff9bd6a425L, chars, length);
        // Decoding starts at index 4 because decoded[position % 4] uses indexes 0 to 3 as the
        // seed, and those must stay unchanged while later chars are rewritten.
        state.position = 4;
        while (true) {
          int position = state.position;
          if (position >= decoded.length) {
            break;
          }
          // offset counts output chars from zero, so position 4 gives offset 0 and position 9
          // gives offset 5.
          int offset = state.offset = position - 4;
          // Example: at position 6 the char is XORed with decoded[2], because 6 % 4 is 2, and the
          // helper then receives that value, offset 2 and the raw cipherKey.
          long value = decoded[position] ^ decoded[position % 4];
          long offsetValue = offset;
          long key = cipherKey;
          Throwable e;
          failed: {
            Map map;
            char charValue;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = offsetValue;
              args[0] = value;
              // The helper Method is looked up once and stored in the shared methodCache under a
              // fixed key. Later calls, including those from other decoders that use the same key,
              // skip loadClass and getMethod.
              map = ReflectionCache.methodCache;
              Object method = map.get(-271064439);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize()
                    >> 8) + 2080, 19 - TextUtils.indexOf("", ""),
                    (char) (57357 - (ViewConfiguration.getTouchSlop() >> 8)));
                byte zero = (byte) 0;
                byte nameArg = (byte) zero;
                Object[] nameOut = new Object[1];
                // buildName supplies the helper's method name. The helper takes three long
                // parameters: the XORed char, the offset and the key, in that order.
                buildName(zero, nameArg, (byte) nameArg, nameOut);
                String name = (String) nameOut[0];
                Class[] types = new Class[3];
                Class<Long> longType = long.class;
                types[0] = longType;
                types[1] = longType;
                types[2] = longType;
                method = cls.getMethod(name, types);
                map.put(-271064439, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            decoded[position] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              // This helper receives the cipher state twice. It is the only step in the loop that
              // can change state.position, so the loop depends on it to move forward.
              Object method = map.get(-2107012578);
              if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                Class cls = (Class) ReflectionCache.loadClass(1367
                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                    66 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    (char) TextUtils.indexOf("", "", 0, 0));
                byte zero = (byte) 0;
                byte nameArg = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) (nameArg - 1), nameOut);
                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                map.put(-2107012578, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            int loopStep = counterB + 117;
            counterA = loopStep % 128;
            int loopParity = loopStep % 2;
            continue;
          }
          // Method.invoke wraps a failure inside the helper in an InvocationTargetException, so
          // its cause is rethrown when present. Errors from the lookup itself are rethrown as they
          // are.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw SelfieScanDao_Impl.rethrow(cause);
          }
          throw SelfieScanDao_Impl.rethrow(e);
        }
        // The output leaves out the four seed chars. For example, a 10-char expanded array yields
        // a 6-char string made of indexes 4 to 9.
        out[0] = new String(decoded, 4, decoded.length - 4);
      }

      // Builds the name of the reflectively called decoder method.
      private static void buildName(short count, int seed, short start, Object[] out) {
        // Writes count * 4 + 1 bytes. The first byte is derived from seed, and each later byte
        // subtracts the next keyBytes entry, starting at index 4 - start * 4. When count is 0 only
        // one byte is written and keyBytes is never read.
        int value = seed * 5 + 66;
        int length = count * 4 + 1;
        int index = 4 - start * 4;
        byte[] key = keyBytes;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
          value = -value + index++;
          position = 0;
        } else {
          position = 0;
        }
        while (true) {
          result[position] = (byte) value;
          if (position == last) {
            // The String(byte[], int) constructor used here treats each byte as the low eight bits
            // of a char and the 0 argument as its high byte, so every byte maps to one char.
            out[0] = new String(result, 0);
            return;
          }
          position++;
          byte delta = key[index];
          index++;
          value = -delta + value;
        }
      }

      // Resets this helper's keyBytes and keyOffset. The static initialiser calls it before
      // anything else in the class runs.
      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 22;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        int step = flowStep + 123;
        flowState = step % 128;
        int odd = step % 2 != 0 ? 1 : 0;
        bindEntity(statement, (SelfieScanEntity) o);
        if (odd == 0) {
          int next = flowStep + 117;
          flowState = next % 128;
          if ((next % 2 != 0 ? 98 : 2) == 2) {
            return;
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

      @Override
      public String createQuery() {
        int step = flowStep + 31;
        flowState = step % 128;
        int parity = step % 2;
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
        Object[] out = new Object[1];
        decode("",
            length, out);
        // intern returns the JVM's canonical copy of the string, which is reused by every later
        // call that decodes the same text.
        String query = ((String) out[0]).intern();
        int next = flowState + 115;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 24 : 62) != 24) {
          return query;
        }
        try {
          int unused = 3 / 0;
          return query;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
    // Update helper. Room takes the UPDATE text from createQuery and, for each entity passed to
    // handle, fills the statement through bind.
    updateAdapter = new EntityDeletionOrUpdateAdapter(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int counterA;
      private static int counterB;
      private static int flowState;
      private static int flowStep;
      // Key for the second decoding step. After being XORed with a fixed mask, it is applied to
      // each long that the per-char helper returns.
      private static long cipherKey;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flowState = 0;
        flowStep = 1;
        cipherKey = 7176228313447658911L;
      }

      // Decodes an encrypted string constant.
      private static void decode(String s, int seed, Object[] out) {
        Object source;
        // A non-null s becomes a char array, while a null s passes through unchanged.
        if ((s != null ? 65 : 46) != 65) {
          source = s;
        } else {
          int step = counterA + 1;
          counterB = step % 128;
          int parity = step % 2;
          source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        // state.key holds the seed, and values collects one long per input char before any output
        // char is written.
        LongArrayCipher state = new LongArrayCipher();
        state.key = seed;
        int length = chars.length;
        long[] values = new long[length];
        state.position = 0;
        Throwable e;
        while (true) {
          int position = state.position;
          // Works in two passes. The first turns each input char into a long through a reflective
          // helper. The second starts once position reaches the end and narrows each long back to
          // a char.
          if ((position < chars.length ? 90 : 51) != 90) {
            char[] result = new char[length];
            // position is reset to 0 so the second pass walks the same indexes. In this loop only
            // the helper under key -1961731473 can change state.position.
            state.position = 0;
            while (true) {
              int index = state.position;
              if ((index < chars.length ? 1 : 0) == 0) {
                out[0] = new String(result);
                return;
              }
              // (char)(int) keeps only the low 16 bits of each long. For example, 0x10041 becomes
              // 0x0041.
              result[index] = (char) (int) values[index];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-1961731473);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(1073
                      - (ViewConfiguration.getJumpTapTimeout() >> 16),
                      View.combineMeasuredStates(0, 0) + 34,
                      (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                  byte zero = (byte) 0;
                  byte nameArg = (byte) zero;
                  Object[] nameOut = new Object[1];
                  buildName(zero, nameArg, (byte) nameArg, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  map.put(-1961731473, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            break;
          }
          int step = counterA + 105;
          counterB = step % 128;
          if ((step % 2 == 0 ? 99 : 61) != 99) {
            char c = chars[position];
            Map map;
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              map = ReflectionCache.methodCache;
              Object method = map.get(-962462024);
              if (method == null) {
                int classOffset = 938 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int classLength = 42 - MotionEvent.axisFromString("");
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class cls = (Class) ReflectionCache.loadClass(classOffset, classLength,
                    (char) (54623 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                byte zero = (byte) 0;
                byte nameArg = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) (nameArg - 1), nameOut);
                method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                map.put(-962462024, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            // The helper's result is XORed with the masked cipherKey before it is stored, so
            // values holds the final code for each char.
            values[position] = longValue ^ (cipherKey ^ 0x4ecb6a85665d8a6cL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = map.get(-1961731473);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getMaximumFlingVelocity()
                    >> 16) + 1073, 34 - (ViewConfiguration.getTouchSlop() >> 8),
                    (char) TextUtils.getCapsMode("", 0, 0));
                byte zero = (byte) 0;
                byte nameArg = (byte) zero;
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) nameArg, nameOut);
                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                map.put(-1961731473, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          } else {
            char c = chars[position];
            Map map;
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) c;
              map = ReflectionCache.methodCache;
              Object method = map.get(-962462024);
              if (method == null) {
                int classOffset = 938 - KeyEvent.normalizeMetaState(0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class cls = (Class) ReflectionCache.loadClass(classOffset,
                    44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                    + 54621));
                byte zero = (byte) 0;
                byte nameArg = (byte) (zero + 1);
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) (nameArg - 1), nameOut);
                method = cls.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                map.put(-962462024, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break;
            }
            values[position] = longValue & cipherKey / 5677748876411243116L;
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = map.get(-1961731473);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass(1073
                    - (ViewConfiguration.getTapTimeout() >> 16),
                    34 - (ViewConfiguration.getDoubleTapTimeout() >> 16), (char) Color.alpha(0));
                byte zero = (byte) 0;
                byte nameArg = (byte) zero;
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) nameArg, nameOut);
                method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                map.put(-1961731473, method);
              }
              ((Method) method).invoke(null, args);
              continue;
            } catch (Throwable e1) {
              e = e1;
            }
          }
          break;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw SelfieScanDao_Impl.rethrow(cause);
        }
        throw SelfieScanDao_Impl.rethrow(e);
      }

      // Builds the name of the reflectively called decoder method.
      private static void buildName(short start, byte seed, int count, Object[] out) {
        // Starts from 116 - seed * 5 and, for each extra byte, adds the keyBytes entry found from
        // index start * 4 + 4 onward. The length is count * 3 + 1, so count 0 gives a one-byte
        // name without reading keyBytes.
        byte[] key = keyBytes;
        int value = 116 - seed * 5;
        int index = start * 4 + 4;
        int length = count * 3 + 1;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (key == null) {
          value += last;
          index++;
          position = -1;
        }
        while (true) {
          position++;
          result[position] = (byte) value;
          if (position == last) {
            out[0] = new String(result, 0);
            return;
          }
          value = key[index] + value;
          index++;
        }
      }

      // Binds the same six values, in the same order, as the insert helper. It then repeats the
      // getTimestamp value as parameter 7, so the statement's last placeholder receives the
      // entity's own getTimestamp value.
      private void bindEntity(SupportSQLiteStatement statement, SelfieScanEntity entity) {
        long id = entity.getTimestamp();
        int fileUploaded = 1;
        statement.bindLong(1, id);
        // A non-null id is bound as a string, and a null id as SQL NULL.
        if ((entity.getId() == null ? 0 : 1) != 0) {
          statement.bindString(2, entity.getId());
          int step = flowStep + 73;
          flowState = step % 128;
          int parity = step % 2;
        } else {
          int step = flowState + 81;
          flowStep = step % 128;
          int parity = step % 2;
          statement.bindNull(2);
        }
        MapStringFloatTypeConverter mapConverter = dao.mapStringFloatTypeConverter;
        String metrics = MapStringFloatTypeConverter.toJson((Map) SelfieScanEntity.getMetricValues(new Object[]{entity},
            1376338268, -1376338268, System.identityHashCode(entity)));
        // When toJson returns null, column 3 is bound as SQL NULL rather than as text.
        if (metrics == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, metrics);
        }
        CaptureTypeConverter captureConverter = dao.captureTypeConverter;
        statement.bindLong(4, CaptureTypeConverter.ordinalOf(entity.getCaptureType()));
        int dataUploaded;
        // getFlag true gives 1 and false gives 0 in parameter 5, as in the insert helper.
        if ((entity.getFlag() ? 40 : 53) != 40) {
          int step = flowStep + 31;
          flowState = step % 128;
          int parity = step % 2;
          dataUploaded = 0;
        } else {
          dataUploaded = 1;
        }
        statement.bindLong(5, dataUploaded);
        if (entity.getSkipValidation()) {
          int step = flowState + 43;
          flowStep = step % 128;
          if (step % 2 == 0) {
            fileUploaded = 0;
          }
        } else {
          fileUploaded = 0;
        }
        statement.bindLong(6, fileUploaded);
        // Parameter 7 must stay last, because its position has to match the trailing placeholder
        // in the text from createQuery.
        statement.bindLong(7, entity.getTimestamp());
      }

      // Resets this helper's keyBytes and keyOffset before any decode call.
      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 72;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Object o) {
        int step = flowStep + 43;
        flowState = step % 128;
        int marker = step % 2 != 0 ? 22 : 83;
        bindEntity(statement, (SelfieScanEntity) o);
        if (marker != 22) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public String createQuery() {
        int step = flowState + 99;
        flowStep = step % 128;
        Object decoded;
        if ((step % 2 == 0 ? 43 : 98) != 43) {
          int seed = TextUtils.indexOf("", "", 0) + 42337;
          Object[] out = new Object[1];
          decode("",
              seed, out);
          decoded = out[0];
        } else {
          int seed = 42337 / TextUtils.indexOf("", "", 0);
          Object[] out = new Object[1];
          decode("",
              seed, out);
          decoded = out[0];
        }
        String query = ((String) decoded).intern();
        int next = flowStep + 71;
        flowState = next % 128;
        if ((next % 2 != 0 ? 90 : 75) != 90) {
          return query;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
    // Delete statement shared by deleteAll. SharedSQLiteStatement compiles the text from
    // createQuery and hands the statement out through acquire and release.
    preparedStatement = new SharedSQLiteStatement(__db) {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int counterA;
      private static int counterB;
      private static int flowState;
      private static int flowStep;
      // Round keys for decode. Each entry passes through a reflective int transform before use. At
      // least 18 entries are needed, because the rounds use keys[0] to keys[15] and the final swap
      // uses keys[16] and keys[17].
      private static int[] keySchedule;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flowState = 0;
        flowStep = 1;
        keySchedule = new int[]{};
      }

      // Decodes an encrypted string constant with a 16-round block cipher.
      private static void decode(int[] data, int outputLength, Object[] out) {
        // Treats each pair of ints as one 64-bit block split into four 16-bit chars. Each block
        // goes through 16 rounds with the transformed key schedule, and four chars per block are
        // written to output, which is finally cut to outputLength.
        FeistelCipher state = new FeistelCipher();
        char[] block = new char[4];
        char[] output = new char[data.length * 2];
        int[] schedule = keySchedule;
        Throwable e;
        failed: {
          // Each schedule entry goes through the int helper cached under -520390477. Only the
          // length of this transformed copy is used afterwards, and the keys themselves come from
          // the second transform below.
          if (schedule != null) {
            int size = schedule.length;
            int[] transformed = new int[size];
            int step = counterB + 77;
            counterA = step % 128;
            int parity = step % 2;
            for (int i = 0; (i < size ? 37 : 62) != 62; i++) {
              int entry = schedule[i];
              int intValue;
              try {
                Object[] args = {entry};
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-520390477);
                if (method == null) {
                  int classOffset = (ViewConfiguration.getPressedStateDuration() >> 16) + 2271;
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  Class cls = (Class) ReflectionCache.loadClass(classOffset,
                      19
                      - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                      (char) (TextUtils.lastIndexOf("", '0') + 1));
                  byte zero = (byte) 0;
                  Object[] nameOut = new Object[1];
                  buildName(zero, (byte) (zero | 0x37), zero, nameOut);
                  method = cls.getMethod((String) nameOut[0], int.class);
                  map.put(-520390477, method);
                }
                intValue = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break failed;
              }
              transformed[i] = intValue;
            }
            schedule = transformed;
          }
          int size = schedule.length;
          int[] keys = new int[size];
          int[] source = keySchedule;
          // keySchedule is transformed again into a new array, and its first size entries are
          // copied into keys. The static keySchedule array itself is left unchanged.
          if ((source != null ? 0 : 1) != 1) {
            int sourceLength = source.length;
            int[] transformed = new int[sourceLength];
            int step = counterA + 67;
            counterB = step % 128;
            int parity = step % 2;
            int i = 0;
            while ((i < sourceLength ? 64 : 39) != 39) {
              int next = counterB + 23;
              counterA = next % 128;
              if (next % 2 != 0) {
                int entry = source[i];
                int intValue;
                try {
                  Object[] args = {entry};
                  Map map = ReflectionCache.methodCache;
                  Object method = map.get(-520390477);
                  if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0,
                        0) + 2271, ExpandableListView.getPackedPositionChild(0L) + 20,
                        (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    buildName(zero, (byte) (zero | 0x37), zero, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    map.put(-520390477, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                transformed[i] = intValue;
                i--;
              } else {
                int entry = source[i];
                int intValue;
                try {
                  Object[] args = {entry};
                  Map map = ReflectionCache.methodCache;
                  Object method = map.get(-520390477);
                  if (method == null) {
                    int classOffset = 2271 - (ViewConfiguration.getScrollBarSize() >> 8);
                    int classLength = 19 - ExpandableListView.getPackedPositionType(0L);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class cls = (Class) ReflectionCache.loadClass(classOffset, classLength,
                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                    byte zero = (byte) 0;
                    Object[] nameOut = new Object[1];
                    buildName(zero, (byte) (zero | 0x37), zero, nameOut);
                    method = cls.getMethod((String) nameOut[0], int.class);
                    map.put(-520390477, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                transformed[i] = intValue;
                i++;
              }
            }
            source = transformed;
          }
          System.arraycopy(source, 0, keys, 0, size);
          state.position = 0;
          blocks: while (true) {
            int position = state.position;
            if (position < data.length) {
              // Example: the word 0x00410042 splits into high char 0x0041 and low char 0x0042, and
              // state.left is rebuilt as (0x0041 << 16) + 0x0042, which gives the same int back.
              int word = data[position];
              char high0 = block[0] = (char) (word >> 16);
              char low0 = block[1] = (char) word;
              // Each block reads data[position] and data[position + 1], so data needs an entry
              // after every block start position.
              char high1 = block[2] = (char) (data[position + 1] >> 16);
              position++;
              char low1 = block[3] = (char) data[position];
              state.left = (high0 << 16) + low0;
              state.right = (high1 << 16) + low1;
              // shuffleKeys is called on the keys array before and after every block. The array
              // carries over from block to block, so a block's key order depends on the blocks
              // decoded before it.
              FeistelCipher.shuffleKeys(keys);
              int round = 0;
              while (round < 16) {
                int step = counterB + 5;
                counterA = step % 128;
                if (step % 2 != 0) {
                  int mixed = FeistelCipher.roundFunction(state.left |= keys[round]);
                  int intValue;
                  try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(1371038762);
                    if (method == null) {
                      Class cls = (Class) ReflectionCache.loadClass(2098
                          - TextUtils.indexOf("", '0', 0),
                          (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19,
                          (char) (3383 - (ViewConfiguration.getEdgeSlop() >> 16)));
                      byte zero = (byte) 0;
                      byte nameArg = (byte) zero;
                      Object[] nameOut = new Object[1];
                      buildName(zero, nameArg, (byte) nameArg, nameOut);
                      method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                          Object.class);
                      map.put(1371038762, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e1) {
                    e = e1;
                    break blocks;
                  }
                  state.left = state.right;
                  state.right = intValue;
                  round += 90;
                  continue;
                }
                // A round XORs the left half with keys[round], passes it through roundFunction and
                // the four-argument helper, then swaps: left takes the old right half and right
                // takes the helper's result.
                int mixed = FeistelCipher.roundFunction(state.left ^= keys[round]);
                int intValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = state;
                  args[2] = state;
                  args[1] = mixed;
                  args[0] = state;
                  Map map = ReflectionCache.methodCache;
                  Object method = map.get(1371038762);
                  if (method == null) {
                    int classOffset = Color.alpha(0) + 2099;
                    int classLength = android.os.Process.getGidForName("") + 20;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class cls = (Class) ReflectionCache.loadClass(classOffset, classLength,
                        (char) (3384
                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                    byte zero = (byte) 0;
                    byte nameArg = (byte) zero;
                    Object[] nameOut = new Object[1];
                    buildName(zero, nameArg, (byte) nameArg, nameOut);
                    method = cls.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                        Object.class);
                    map.put(1371038762, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break blocks;
                }
                state.left = state.right;
                state.right = intValue;
                round++;
              }
              // After the 16 rounds the halves are swapped back, and each is XORed with keys[16]
              // or keys[17].
              int left = state.left;
              int right = state.right;
              int newRight = left ^ keys[16];
              state.right = newRight;
              int newLeft = right ^ keys[17];
              state.left = newLeft;
              // >>> 16 takes the high 16 bits without sign extension. For example, 0xFFFE0001
              // yields 0xFFFE as the high char and 0x0001 as the low char.
              block[0] = (char) (newLeft >>> 16);
              block[1] = (char) newLeft;
              block[2] = (char) (newRight >>> 16);
              block[3] = (char) newRight;
              FeistelCipher.shuffleKeys(keys);
              // At state.position p, the four chars go to output[2p] through output[2p + 3],
              // matching data[p] and data[p + 1]. output is sized data.length * 2 so that every
              // int has two char slots.
              int index = state.position;
              output[index * 2] = block[0];
              output[index * 2 + 1] = block[1];
              output[index * 2 + 2] = block[2];
              output[index * 2 + 3] = block[3];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-581437594);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(2118
                      - Color.green(0), View.MeasureSpec.getSize(0) + 42,
                      (char) (16437 - (byte) KeyEvent.getModifierMetaStateMask()));
                  byte zero = (byte) 0;
                  byte nameArg = (byte) keyBytes[0];
                  Object[] nameOut = new Object[1];
                  buildName(zero, nameArg, zero, nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  map.put(-581437594, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e1) {
                e = e1;
                break;
              }
            }
            // Once state.position reaches data.length, the output is cut to its first outputLength
            // chars and any chars after them are dropped.
            out[0] = new String(output, 0, outputLength);
            return;
          }
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw SelfieScanDao_Impl.rethrow(cause);
        }
        throw SelfieScanDao_Impl.rethrow(e);
      }

      // Builds the name of the reflectively called decoder method.
      private static void buildName(short count, byte seed, byte start, Object[] out) {
        // The length is 1 - count * 4 and the first byte is derived from seed. Each further byte
        // subtracts the next keyBytes entry, starting at index 4 - start * 3, so count 0 gives a
        // one-byte name.
        int index = 4 - start * 3;
        byte[] key = keyBytes;
        int length = 1 - count * 4;
        int value = 122 - seed;
        byte[] result = new byte[length];
        int position;
        if (key == null) {
          value = index + -length;
          position = 0;
          index++;
        } else {
          position = 0;
        }
        while (true) {
          int next = position + 1;
          result[position] = (byte) value;
          if (next == length) {
            out[0] = new String(result, 0);
            return;
          }
          value += -key[index];
          position = next;
          index++;
        }
      }

      // Resets this helper's keyBytes and keyOffset. buildName later reads keyBytes, including the
      // direct keyBytes[0] read in decode.
      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 25;
      }

      @Override
      public String createQuery() {
        int step = flowStep + 45;
        flowState = step % 128;
        int parity = step % 2;
        KeyEvent.keyCodeFromString("");
        int[] data = {};
        int length = 23 - Color.argb(0, 0, 0, 0);
        Object[] out = new Object[1];
        decode(data, length, out);
        String query = ((String) out[0]).intern();
        int next = flowStep + 27;
        flowState = next % 128;
        if ((next % 2 != 0 ? 96 : 60) != 60) {
          try {
            int unused = 75 / 0;
            return query;
          } catch (Throwable e) {
            throw e;
          }
        }
        return query;
      }
    };
  }

  /**
   * Builds the deferred delete, and args[0] must be this DAO. On subscription the callable
   * acquires the shared statement and runs it in a transaction. The finally block always ends the
   * transaction and releases the statement, even when executeUpdateDelete throws.
   */
  private static Object createDeleteAll(Object[] args) {
    SelfieScanDao_Impl impl = (SelfieScanDao_Impl) args[0];
    Completable completable = Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        SupportSQLiteStatement statement = impl.preparedStatement.acquire();
        impl.__db.beginTransaction();
        try {
          // Only setTransactionSuccessful marks the work for commit. If executeUpdateDelete
          // throws, this step is skipped and endTransaction rolls the delete back.
          statement.executeUpdateDelete();
          impl.__db.setTransactionSuccessful();
          return null;
        } finally {
          // The transaction ends first, and then the statement goes back to the shared helper so
          // the next acquire can reuse it.
          impl.__db.endTransaction();
          impl.preparedStatement.release(statement);
        }
      }
    });
    int step = flowStep + 75;
    flowState = step % 128;
    if ((step % 2 != 0 ? 27 : 6) != 6) {
      try {
        int unused = 93 / 0;
        return completable;
      } catch (Throwable e) {
        throw e;
      }
    }
    return completable;
  }

  /**
   * Forwards args to createDeleteAll. The first, second and hash parameters are not read.
   */
  public static Object dispatch(Object[] args, int first, int second, int hash) {
    return createDeleteAll(args);
  }

  // Decodes an encrypted string constant from the byte or short table.
  private static void decodeString(byte mask, short shift, int lengthSeed, int charSeed, int indexSeed, Object[] out) {
    // Builds a string in three steps. The length comes from lengthSeed and lengthKey through a
    // reflective int helper, the first char comes from a second helper given charSeed and charKey,
    // and each later char is computed from the previous one and a table value read backward
    // through byteTable or shortTable.
    try {
      ByteTableCipher state = new ByteTableCipher();
      StringBuilder builder = new StringBuilder();
      int lengthKey = SelfieScanDao_Impl.lengthKey;
      Throwable e;
      failed: {
        int length;
        try {
          Object[] args = new Object[2];
          args[1] = lengthKey;
          args[0] = lengthSeed;
          Map map = ReflectionCache.methodCache;
          Object method = map.get(987608931);
          if (method == null) {
            Class cls = (Class) ReflectionCache.loadClass((ViewConfiguration.getDoubleTapTimeout()
                >> 16) + 2053, (ViewConfiguration.getTouchSlop() >> 8) + 27,
                (char) (17938 - (ViewConfiguration.getDoubleTapTimeout() >> 16)));
            byte zero = (byte) 0;
            byte nameArg = (byte) zero;
            Object[] nameOut = new Object[1];
            buildName(zero, nameArg, (byte) nameArg, nameOut);
            String name = (String) nameOut[0];
            Class[] types = new Class[2];
            types[1] = types[0] = int.class;
            method = cls.getMethod(name, types);
            map.put(987608931, method);
          }
          length = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e1) {
          e = e1;
          break failed;
        }
        int fromTable;
        // A helper result of -1 means the length comes from a table instead: from byteTable at a
        // helper-derived index, or from shortTable when byteTable is null.
        if (length == -1) {
          int step = counterB + 57;
          counterA = step % 128;
          int parity = step % 2;
          fromTable = 1;
        } else {
          fromTable = 0;
        }
        if (fromTable != 0) {
          int step = counterA;
          int next = step + 101;
          counterB = next % 128;
          int parity = next % 2;
          byte[] table = SelfieScanDao_Impl.byteTable;
          transform: {
            if (parity == 0) {
              try {
                int unused = 24 / 0;
              } catch (Throwable e1) {
                throw e1;
              }
              if (table == null) {
                break transform;
              }
            } else if (table == null) {
              break transform;
            }
            int tableLength = table.length;
            byte[] transformed = new byte[tableLength];
            step += 37;
            counterB = step % 128;
            int parity2 = step % 2;
            for (int i = 0; (i < tableLength ? 1 : 0) == 1; i++) {
              byte entry = table[i];
              byte byteValue;
              try {
                Object[] args = {(int) entry};
                Map map = ReflectionCache.methodCache;
                Object method = map.get(-1065010498);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                      '0', 0) + 2100, Color.argb(0, 0, 0, 0) + 19,
                      (char) (3383 - (ViewConfiguration.getWindowTouchSlop() >> 8)));
                  byte zero = (byte) 0;
                  byte nameArg = (byte) (zero + 2);
                  Object[] nameOut = new Object[1];
                  buildName(zero, nameArg, (byte) (nameArg - 2), nameOut);
                  method = cls.getMethod((String) nameOut[0], int.class);
                  map.put(-1065010498, method);
                }
                byteValue = (Byte) ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break failed;
              }
              transformed[i] = byteValue;
            }
            int loopStep = counterA + 75;
            counterB = loopStep % 128;
            int loopParity = loopStep % 2;
            table = transformed;
          }
          // The helper under key 987608931 is reused here with indexSeed and indexKey, this time
          // to choose the position in byteTable that holds the length.
          if (table != null) {
            byte[] original = SelfieScanDao_Impl.byteTable;
            int indexKey = SelfieScanDao_Impl.indexKey;
            int tableIndex;
            try {
              Object[] args = new Object[2];
              args[1] = indexKey;
              args[0] = indexSeed;
              Map map = ReflectionCache.methodCache;
              Object method = map.get(987608931);
              if (method == null) {
                Class cls = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                    '0', 0, 0) + 2054, android.os.Process.getGidForName("") + 28,
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 17939));
                byte zero = (byte) 0;
                byte nameArg = (byte) zero;
                Object[] nameOut = new Object[1];
                buildName(zero, nameArg, (byte) nameArg, nameOut);
                String name = (String) nameOut[0];
                Class[] types = new Class[2];
                types[1] = types[0] = int.class;
                method = cls.getMethod(name, types);
                map.put(987608931, method);
              }
              tableIndex = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e1) {
              e = e1;
              break failed;
            }
            // The table byte and lengthKey are each XORed with a 64-bit mask and cast, and their
            // sum is narrowed to a byte, so it wraps. For example, 100 + 60 gives -96, which fails
            // the length check below and produces an empty string.
            length = (byte) ((byte) (int) (original[tableIndex] ^ 0x97e04f84f447bd80L)
                + (int) (SelfieScanDao_Impl.lengthKey ^ 0x97e04f84f447bd80L));
          } else {
            length = (short) ((short) (int) (shortTable[indexSeed + (int) (SelfieScanDao_Impl.indexKey ^ 0x97e04f84f447bd80L)]
                ^ 0x97e04f84f447bd80L) + (int) (SelfieScanDao_Impl.lengthKey ^ 0x97e04f84f447bd80L));
          }
        }
        // A length of 0 or less skips all character work, and the method returns an empty string.
        if ((length > 0 ? 98 : 62) == 98) {
          // Table reading starts at indexSeed + length - 2 plus the unmasked indexKey, one higher
          // on the table path, and moves down by one entry per character.
          int index = indexSeed + length - 2 + (int) (SelfieScanDao_Impl.indexKey ^ 0x97e04f84f447bd80L);
          int extra;
          if (fromTable != 0) {
            int step = counterA + 93;
            counterB = step % 128;
            int parity = step % 2;
            extra = 1;
          } else {
            extra = 0;
          }
          state.index = index + extra;
          int charKey = SelfieScanDao_Impl.charKey;
          Object first;
          try {
            Object[] args = new Object[4];
            args[3] = builder;
            args[2] = charKey;
            args[1] = charSeed;
            args[0] = state;
            Map map = ReflectionCache.methodCache;
            Object method = map.get(-1143837190);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int classOffset = 2118 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
              int classLength = 42 - Color.red(0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              Class cls = (Class) ReflectionCache.loadClass(classOffset, classLength,
                  (char) (16439 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
              byte zero = (byte) 0;
              byte nameArg = (byte) (zero + 3);
              Object[] nameOut = new Object[1];
              buildName(zero, nameArg, (byte) (nameArg - 3), nameOut);
              String name = (String) nameOut[0];
              Class[] types = new Class[4];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              types[3] = Object.class;
              method = cls.getMethod(name, types);
              map.put(-1143837190, method);
            }
            first = ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break failed;
          }
          ((StringBuilder) first).append(state.current);
          state.previous = state.current;
          byte[] table = SelfieScanDao_Impl.byteTable;
          if (table != null) {
            int tableLength = table.length;
            byte[] transformed = new byte[tableLength];
            int i = 0;
            while (i < tableLength) {
              int step = counterB + 107;
              counterA = step % 128;
              if ((step % 2 != 0 ? 1 : 0) != 0) {
                transformed[i] = (byte) (int) (table[i] - -7502909546746626688L);
                i >>= 1;
                continue;
              }
              transformed[i] = (byte) (int) (table[i] ^ 0x97e04f84f447bd80L);
              i++;
            }
            table = transformed;
          }
          // useTable is 1 while byteTable is non-null. Each later char is then read from
          // byteTable, and otherwise from shortTable.
          int useTable = (table != null ? 0 : 1) ^ 1;
          state.count = 1;
          // state.count starts at 1 because the first char came from the helper, so this loop
          // appends the remaining length - 1 chars.
          while (state.count < length) {
            if ((useTable != 0 ? 31 : 97) != 31) {
              short value = (short) (int) (shortTable[state.index--] ^ 0x97e04f84f447bd80L);
              // Each char adds ((value + shift), narrowed and then XORed with mask) to the
              // previous char. For example, previous 'a' (97), value 3, shift 47 and mask 0 give
              // 97 + 50 = 147.
              state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
            } else {
              byte value = (byte) (int) (SelfieScanDao_Impl.byteTable[state.index--]
                  ^ 0x97e04f84f447bd80L);
              state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
            }
            builder.append(state.current);
            state.previous = state.current;
            state.count++;
          }
        }
        out[0] = builder.toString();
        return;
      }
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    } catch (Throwable undeclared$) {
      throw rethrow(undeclared$);
    }
  }

  // Builds the name of the reflectively called decoder method.
  private static void buildName(int count, short seed, int start, Object[] out) {
    // The length is 1 - count * 4 and the first byte is derived from seed. Each further byte adds
    // the next keyBytes entry, starting after index 3 - start * 2, so count 0 writes one byte
    // without reading keyBytes.
    int value = 120 - seed;
    byte[] key = keyBytes;
    int length = 1 - count * 4;
    int index = 3 - start * 2;
    byte[] result = new byte[length];
    int last = length - 1;
    int position;
    if (key == null) {
      position = 0;
      value = last + value;
    } else {
      position = 0;
    }
    while (true) {
      index++;
      result[position] = (byte) value;
      int next = position + 1;
      if (position == last) {
        out[0] = new String(result, 0);
        return;
      }
      byte delta = key[index];
      position = next;
      value = delta + value;
    }
  }

  /**
   * Returns an immutable empty list, so this DAO reports no converter classes that must be
   * supplied to it.
   */
  public static List<Class<?>> getRequiredConverters() {
    int step = flowState + 65;
    flowStep = step % 128;
    int parity = step % 2;
    List list = Collections.emptyList();
    int next = flowStep + 19;
    flowState = next % 128;
    int parity2 = next % 2;
    return list;
  }

  /**
   * Sets the outer class's keyBytes and keyOffset. The static initialiser calls it first.
   */
  static void initKeys() {
    keyBytes = new byte[]{};
    keyOffset = 176;
  }

  @Override
  public final Completable deleteAll() {
    return (Completable) dispatch(new Object[]{this}, -674706480, 674706480, System.identityHashCode(this));
  }

  @Override
  public final Single<List<SelfieScanEntity>> getFilesForDeletion() {
    TextUtils.indexOf("", '0', 0);
    ViewConfiguration.getTapTimeout();
    ViewConfiguration.getMaximumFlingVelocity();
    ViewConfiguration.getPressedStateDuration();
    TextUtils.indexOf("", "", 0, 0);
    byte mask = (byte) ExpandableListView.getPackedPositionType(0L);
    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
    int lengthSeed = 25 - MotionEvent.axisFromString("");
    int charSeed = 2066377641 + Color.blue(0);
    int indexSeed = -109485071 - TextUtils.indexOf("", '0', 0, 0);
    Object[] out = new Object[1];
    // The shift is 47 plus the sign of currentThreadTimeMillis compared with -1. Any nonnegative
    // thread time therefore gives 48.
    decodeString(mask, (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47), lengthSeed, charSeed, indexSeed,
        out);
    // The second argument to acquire is the number of bind parameters, and this query takes none.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 0);
    SelfieScanDao_Impl dao = this;
    // RxRoom.createSingle runs call on subscription. The same query object serves every
    // subscription and is released only in finalize.
    Single single = RxRoom.createSingle(new Callable() {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int counterA;
      private static int counterB;
      private static int flowState;
      private static int flowStep;
      private static char firstRoundMixKey;
      private static char secondRoundKey;
      private static char firstRoundKey;
      private static char secondRoundMixKey;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flowState = 0;
        flowStep = 1;
        firstRoundMixKey = '\uf6a6';
        secondRoundKey = '\u4114';
        firstRoundKey = '\ud661';
        secondRoundMixKey = '\u2627';
      }

      // Decodes an encrypted column name with a TEA-like cipher.
      private static void decode(String s, int length, Object[] out) {
        // Decodes chars two at a time. Each pair goes through 16 rounds in which the second char
        // is updated from the first and then the first from the new second, using a running sum
        // that starts at 58224 and drops by 40503 per round. The result is cut to length.
        int step = counterA + 1;
        counterB = step % 128;
        Object source;
        if ((step % 2 == 0 ? 75 : 66) != 66) {
          try {
            int unused = 48 / 0;
          } catch (Throwable e) {
            throw e;
          }
          if (s == null) {
            source = s;
          } else {
            source = s.toCharArray();
          }
        } else if (s == null) {
          source = s;
        } else {
          source = s.toCharArray();
        }
        char[] chars = (char[]) source;
        TeaCipher state = new TeaCipher();
        // result has the same length as the input, and each step reads position and position + 1,
        // so the input needs an even number of chars.
        char[] result = new char[chars.length];
        state.position = 0;
        char[] pair = new char[2];
        while (true) {
          int position = state.position;
          if ((position < chars.length ? 62 : 47) != 62) {
            out[0] = new String(result, 0, length);
            return;
          }
          int next = counterB + 19;
          counterA = next % 128;
          int parity = next % 2;
          pair[0] = chars[position];
          position++;
          pair[1] = chars[position];
          int sum = 58224;
          int round = 0;
          while (true) {
            Throwable e;
            failed: {
              if (round < 16) {
                char right = pair[1];
                char left = pair[0];
                // Java gives + higher precedence than ^, so this computes (left + sum) ^ ((left <<
                // 4) + masked firstRoundKey) before the helper mixes it with right and the shifted
                // value.
                int mixed = left + sum ^ (left << 4) + (char) (int) (firstRoundKey ^ 0x7dd8160b0b09308fL);
                int shifted = left >>> 5;
                char mixKey = firstRoundMixKey;
                Map map;
                char charValue;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) mixKey;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) right;
                  map = ReflectionCache.methodCache;
                  Object method = map.get(1713805815);
                  if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(118
                        - View.MeasureSpec.getMode(0), TextUtils.getOffsetBefore("", 0) + 24,
                        (char) (65465 - View.MeasureSpec.makeMeasureSpec(0, 0)));
                    Class[] types = new Class[4];
                    Class<Integer> intType = int.class;
                    types[0] = intType;
                    types[1] = intType;
                    types[2] = intType;
                    types[3] = intType;
                    method = cls.getMethod("", types);
                    map.put(1713805815, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                pair[1] = charValue;
                char second = pair[0];
                int mixed2 = charValue + sum
                    ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0x7dd8160b0b09308fL);
                int shifted2 = charValue >>> 5;
                char mixKey2 = secondRoundMixKey;
                char charValue2;
                try {
                  Object[] args = new Object[4];
                  args[3] = (int) mixKey2;
                  args[2] = shifted2;
                  args[1] = mixed2;
                  args[0] = (int) second;
                  Object method = map.get(1713805815);
                  if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(118
                        - TextUtils.getOffsetBefore("", 0),
                        24 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                        (char) (65465 - KeyEvent.keyCodeFromString("")));
                    Class[] types = new Class[4];
                    Class<Integer> intType = int.class;
                    types[0] = intType;
                    types[1] = intType;
                    types[2] = intType;
                    types[3] = intType;
                    method = cls.getMethod("", types);
                    map.put(1713805815, method);
                  }
                  charValue2 = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break failed;
                }
                pair[0] = charValue2;
                // After round 1 the sum is 58224 - 40503 = 17721, and after all 16 rounds it is
                // 58224 - 16 * 40503 = -589824.
                sum -= 40503;
                round++;
                continue;
              }
              // The finished pair is written to result at the pair's start index. The helper under
              // key 1514241446 is the only step that can move state.position on to the next pair.
              int index = state.position;
              result[index] = pair[0];
              result[index + 1] = pair[1];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map map = ReflectionCache.methodCache;
                Object method = map.get(1514241446);
                if (method == null) {
                  Class cls = (Class) ReflectionCache.loadClass(420
                      - TextUtils.getOffsetAfter("", 0), View.MeasureSpec.getSize(0) + 36,
                      (char) (36397 - AndroidCharacter.getMirror('0')));
                  byte zero = (byte) 0;
                  byte nameArg = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  buildName(zero, nameArg, (byte) (nameArg + 1), nameOut);
                  method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                  map.put(1514241446, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e1) {
                e = e1;
                break failed;
              }
              int done = counterA + 17;
              counterB = done % 128;
              int doneParity = done % 2;
              break;
            }
            Throwable cause = e.getCause();
            if (cause != null) {
              throw SelfieScanDao_Impl.rethrow(cause);
            }
            throw SelfieScanDao_Impl.rethrow(e);
          }
        }
      }

      // Builds the name of the reflectively called decoder method.
      private static void buildName(int count, short start, short seed, Object[] out) {
        // The first byte is derived from seed and the length is 1 - count * 4. Each further byte
        // subtracts the next keyBytes entry after index start + 4, and count 0 stops after one
        // byte.
        int value = seed * 3 + 106;
        int length = 1 - count * 4;
        byte[] key = keyBytes;
        int index = start + 4;
        byte[] result = new byte[length];
        int position;
        if (key == null) {
          position = 0;
          value = -length + value;
        } else {
          position = 0;
        }
        while (true) {
          int next = position + 1;
          result[position] = (byte) value;
          index++;
          if (next == length) {
            out[0] = new String(result, 0);
            return;
          }
          byte delta = key[index];
          position = next;
          value = -delta + value;
        }
      }

      // Runs the query and resolves all six column indexes by their decoded names before any row
      // is read. Each row then becomes one SelfieScanEntity in the list. The cursor is closed on
      // every exit, whether the method returns or fails.
      private List<SelfieScanEntity> queryEntities() {
        try {
          Cursor cursor = DBUtil.query(dao.__db, query, false, null);
          int idColumn;
          int pathColumn;
          int metricsColumn;
          int captureTypeColumn;
          int dataUploadedColumn;
          int fileUploadedColumn;
          List<SelfieScanEntity> list;
          Throwable error;
          try {
            long uptimeMillis = SystemClock.uptimeMillis();
            // The length passed to decode sets how many decoded chars form the column name, and
            // each name has its own length expression.
            int idLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 1;
            Object[] idOut = new Object[1];
            decode("", idLength, idOut);
            // getColumnIndexOrThrow throws if the name is missing from the result. The catch below
            // then closes the cursor before rethrowing.
            idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
            int pathLength = 10 - TextUtils.getCapsMode("", 0, 0);
            Object[] pathOut = new Object[1];
            decode("", pathLength, pathOut);
            pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) pathOut[0]).intern());
            int metricsLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] metricsOut = new Object[1];
            decode("",
                metricsLength, metricsOut);
            metricsColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) metricsOut[0]).intern());
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int captureTypeLength = 13 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            Object[] captureTypeOut = new Object[1];
            decode("", captureTypeLength, captureTypeOut);
            captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeOut[0]).intern());
            int dataUploadedLength = ExpandableListView.getPackedPositionType(0L) + 12;
            Object[] dataUploadedOut = new Object[1];
            decode("", dataUploadedLength, dataUploadedOut);
            dataUploadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) dataUploadedOut[0]).intern());
            int fileUploadedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
            Object[] fileUploadedOut = new Object[1];
            decode("", fileUploadedLength, fileUploadedOut);
            fileUploadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fileUploadedOut[0]).intern());
            // The list is sized to the cursor's row count, so adding the rows never makes it grow.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable e) {
            error = e;
            cursor.close();
            throw error;
          }
          while (true) {
            int hasNext;
            try {
              hasNext = cursor.moveToNext() ? 14 : 3;
            } catch (Throwable e) {
              error = e;
              break;
            }
            if (hasNext != 14) {
              cursor.close();
              return list;
            }
            int step = flowStep + 13;
            flowState = step % 128;
            if (step % 2 != 0) {
              try {
                cursor.getLong(idColumn);
                cursor.isNull(pathColumn);
                throw null;
              } catch (Throwable e) {
                error = e;
                break;
              }
            }
            long id;
            String path;
            Map<String, Float> metrics;
            CaptureType type;
            boolean dataUploaded;
            flags: {
              try {
                id = cursor.getLong(idColumn);
                // A NULL path column gives a null path without calling getString.
                path = (cursor.isNull(pathColumn) ? 1 : 0) != 0 ? null : cursor.getString(pathColumn);
                String metricsText = cursor.isNull(metricsColumn) ? null : cursor.getString(metricsColumn);
                MapStringFloatTypeConverter mapConverter = dao.mapStringFloatTypeConverter;
                // The metrics text may be null here, and fromJson receives it exactly as read.
                metrics = MapStringFloatTypeConverter.fromJson(metricsText);
                int captureTypeValue = cursor.getInt(captureTypeColumn);
                CaptureTypeConverter captureConverter = dao.captureTypeConverter;
                type = CaptureTypeConverter.fromOrdinal(captureTypeValue);
                // Stored integers become booleans: any nonzero value is true, and only 0 is false.
                if ((cursor.getInt(dataUploadedColumn) != 0 ? 0 : 1) != 0) {
                  dataUploaded = false;
                  break flags;
                }
              } catch (Throwable e) {
                error = e;
                break;
              }
              int next = flowStep + 95;
              flowState = next % 128;
              int parity = next % 2;
              dataUploaded = true;
            }
            int fileFlag;
            try {
              fileFlag = cursor.getInt(fileUploadedColumn) != 0 ? 68 : 59;
            } catch (Throwable e) {
              error = e;
              break;
            }
            boolean fileUploaded;
            if (fileFlag != 68) {
              int next = flowStep + 75;
              flowState = next % 128;
              int parity = next % 2;
              fileUploaded = false;
            } else {
              int next = flowStep + 43;
              flowState = next % 128;
              int parity = next % 2;
              fileUploaded = true;
            }
            try {
              // Constructor arguments go in the order id, path, metrics, type, dataUploaded,
              // fileUploaded, which matches the column reads above.
              list.add(new SelfieScanEntity(id, path, metrics, type, dataUploaded, fileUploaded));
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          // Reached only after a failure inside the row loop. The cursor is closed before the
          // stored error is rethrown.
          cursor.close();
          throw error;
        } catch (Throwable undeclared$) {
          throw rethrow(undeclared$);
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 118;
      }

      @Override
      public Object call() {
        int step = flowStep + 71;
        flowState = step % 128;
        List<SelfieScanEntity> list;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
          list = queryEntities();
          try {
            int unused = 0 / 0;
          } catch (Throwable e) {
            throw e;
          }
        } else {
          list = queryEntities();
        }
        int next = flowState + 85;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
          return list;
        }
        try {
          int unused = 29 / 0;
          return list;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      protected void finalize() {
        int step = flowState + 35;
        flowStep = step % 128;
        int parity = step % 2;
        query.release();
        int next = flowState + 69;
        flowStep = next % 128;
        if ((next % 2 == 0 ? 85 : 61) != 61) {
          try {
            int unused = 96 / 0;
            return;
          } catch (Throwable e) {
            throw e;
          }
        }
      }

      // The unchecked cast to T lets any Throwable be thrown without a throws clause, and the
      // RuntimeException return type lets callers write throw rethrow(e).
      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = flowState + 111;
    flowStep = step % 128;
    if ((step % 2 == 0 ? 68 : 1) != 68) {
      return single;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Maybe<SelfieScanEntity> getSelfieScanById(long id) {
    android.os.Process.myTid();
    int fallback = 0;
    TextUtils.lastIndexOf("", '0', 0);
    android.os.Process.getElapsedCpuTime();
    MotionEvent.axisFromString("");
    TextUtils.getOffsetBefore("", 0);
    byte mask = (byte) View.MeasureSpec.getSize(0);
    short shift = (short) (-66 - AndroidCharacter.getMirror('0'));
    int lengthSeed = -8 - Drawable.resolveOpacity(0, 0);
    int charSeed = 2066377641 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    int indexSeed = -109485107 - KeyEvent.keyCodeFromString("");
    Object[] out = new Object[1];
    decodeString(mask, shift, lengthSeed, charSeed, indexSeed, out);
    // The second argument to acquire declares one bind parameter, which is filled just below.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) out[0]).intern(), 1);
    // The id is bound before the query is handed to the callable, so every subscription reads the
    // row for this same id.
    query.bindLong(1, id);
    SelfieScanDao_Impl dao = this;
    Maybe maybe = Maybe.fromCallable(new Callable() {
      private static byte[] keyBytes = null;
      private static int keyOffset = 0;
      private static int counterA;
      private static int counterB;
      private static int flowState;
      private static int flowStep;
      private static int charKey;

      static {
        initKeys();
        counterA = 0;
        counterB = 1;
        flowState = 0;
        flowStep = 1;
        charKey = 810812717;
      }

      // Decodes an encrypted column name, then rotates and optionally reverses it.
      private static void decode(int shift, int length, int offset, boolean reverse, String s, Object[] out) {
        // Adds offset to each input char and passes the sum through a helper with charKey. The
        // whole result is then rotated left by shift when shift is positive and reversed when
        // reverse is true.
        int step = counterA + 3;
        counterB = step % 128;
        int parity = step % 2;
        char[] chars = (char[]) (s != null ? s.toCharArray() : s);
        RotationCipher state = new RotationCipher();
        // result is sized by length rather than by the input, so s must hold at least length
        // chars.
        char[] result = new char[length];
        state.position = 0;
        Throwable e;
        chars: while (true) {
          int position = state.position;
          if ((position < length ? 92 : 16) != 92) {
            // Rotation example: length 5, shift 2 and chars abcde give cdeab. A shift larger than
            // length would make arraycopy throw.
            if ((shift > 0 ? 0 : 1) == 0) {
              state.shift = shift;
              char[] copy = new char[length];
              System.arraycopy(result, 0, copy, 0, length);
              int tailShift = state.shift;
              System.arraycopy(copy, 0, result, length - tailShift, tailShift);
              int headShift = state.shift;
              System.arraycopy(copy, headShift, result, 0, length - headShift);
            }
            // Reversal runs after rotation, so abcde with shift 2 and reverse set becomes cdeab
            // and then baedc.
            if ((reverse ? 45 : 30) != 30) {
              char[] reversed = new char[length];
              state.position = 0;
              while (true) {
                int index = state.position;
                if (index >= length) {
                  int done = counterA + 7;
                  counterB = done % 128;
                  int doneParity = done % 2;
                  result = reversed;
                  break;
                }
                int next = counterB + 39;
                counterA = next % 128;
                int nextParity = next % 2;
                reversed[index] = result[length - index - 1];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map map = ReflectionCache.methodCache;
                  Object method = map.get(-1166800298);
                  if (method == null) {
                    Class cls = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                        + 2290, Color.red(0) + 31,
                        (char) (39642 - TextUtils.getOffsetAfter("", 0)));
                    byte zero = (byte) 0;
                    byte nameArg = (byte) zero;
                    Object[] nameOut = new Object[1];
                    buildName(zero, nameArg, (byte) nameArg, nameOut);
                    method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
                    map.put(-1166800298, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                  e = e1;
                  break chars;
                }
              }
            }
            out[0] = new String(result);
            return;
          }
          // The input char plus offset is stored in result and kept in state.current, and the
          // helper's output then replaces result[position].
          char c = result[position] = (char) (offset + (state.current = chars[position]));
          int key = charKey;
          Map map;
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = key;
            args[0] = (int) c;
            map = ReflectionCache.methodCache;
            Object method = map.get(-1785762112);
            if (method == null) {
              float complexToFloat = TypedValue.complexToFloat(0);
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class cls = (Class) ReflectionCache.loadClass(1107
                  - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  19 - (convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                  (char) (41993 - (ViewConfiguration.getTapTimeout() >> 16)));
              byte zero = (byte) 0;
              byte nameArg = (byte) zero;
              Object[] nameOut = new Object[1];
              buildName(zero, nameArg, (byte) (nameArg + 1), nameOut);
              String name = (String) nameOut[0];
              Class[] types = new Class[2];
              types[1] = types[0] = int.class;
              method = cls.getMethod(name, types);
              map.put(-1785762112, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e1) {
            e = e1;
            break;
          }
          result[position] = charValue;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = map.get(-1166800298);
            if (method == null) {
              Class cls = (Class) ReflectionCache.loadClass(2289
                  - TextUtils.indexOf("", '0', 0, 0),
                  (ViewConfiguration.getJumpTapTimeout() >> 16) + 31,
                  (char) (39642 - TextUtils.indexOf("", "")));
              byte zero = (byte) 0;
              byte nameArg = (byte) zero;
              Object[] nameOut = new Object[1];
              buildName(zero, nameArg, (byte) nameArg, nameOut);
              method = cls.getMethod((String) nameOut[0], Object.class, Object.class);
              map.put(-1166800298, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e1) {
            e = e1;
          }
          break;
        }
        Throwable cause = e.getCause();
        if (cause != null) {
          throw SelfieScanDao_Impl.rethrow(cause);
        }
        throw SelfieScanDao_Impl.rethrow(e);
      }

      // Builds the name of the reflectively called decoder method.
      private static void buildName(short count, byte start, int seed, Object[] out) {
        // The first byte is derived from seed and the length is count * 4 + 1. Each further byte
        // adds the next keyBytes entry from index start * 4 + 4, and count 0 writes one byte
        // without reading keyBytes.
        int value = 100 - seed;
        int index = start * 4 + 4;
        byte[] key = keyBytes;
        int length = count * 4 + 1;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
          int startIndex = index;
          position = 0;
          index++;
          value = last + startIndex;
        } else {
          position = 0;
        }
        while (true) {
          result[position] = (byte) value;
          if (position == last) {
            out[0] = new String(result, 0);
            return;
          }
          position++;
          byte delta = key[index];
          index++;
          value += delta;
        }
      }

      // Reads at most the first row. Column indexes are resolved before moveToFirst. With no row,
      // entity stays null, and that null is what the callable returns.
      private SelfieScanEntity queryEntity() {
        try {
          int step = flowState + 61;
          flowStep = step % 128;
          int parity = step % 2;
          RoomDatabase database = dao.__db;
          RoomSQLiteQuery roomQuery = query;
          String metricsText = null;
          SelfieScanEntity entity = null;
          Cursor cursor = DBUtil.query(database, roomQuery, false, null);
          read: {
            int captureTypeColumn;
            int dataUploadedColumn;
            int fileUploadedColumn;
            long rowId;
            String path;
            Throwable error;
            columns: {
              try {
                int idShift = View.MeasureSpec.getMode(0) + 2;
                int idLength = 2 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int idOffset = (ViewConfiguration.getTouchSlop() >> 8) + 182;
                Object[] idOut = new Object[1];
                // Each column name gets its own shift, length, offset and reverse flag, built from
                // platform calls and constants.
                decode(idShift, idLength, idOffset, false, "", idOut);
                int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idOut[0]).intern());
                int pathShift = 9 - View.MeasureSpec.getMode(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int pathLength = 11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                int pathOffset = 184 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                Object[] pathOut = new Object[1];
                decode(pathShift, pathLength, pathOffset, true, "", pathOut);
                int pathColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) pathOut[0]).intern());
                int metricsShift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
                int metricsLength = Color.argb(0, 0, 0, 0) + 16;
                int metricsOffset = TextUtils.indexOf("", '0', 0, 0) + 185;
                Object[] metricsOut = new Object[1];
                decode(metricsShift, metricsLength, metricsOffset, false,
                    "",
                    metricsOut);
                int metricsColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) metricsOut[0]).intern());
                int captureTypeShift = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                int captureTypeLength = (ViewConfiguration.getScrollBarSize() >> 8) + 12;
                int captureTypeOffset = 187 - TextUtils.indexOf("", '0', 0);
                Object[] captureTypeOut = new Object[1];
                decode(captureTypeShift, captureTypeLength, captureTypeOffset, true, "", captureTypeOut);
                captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) captureTypeOut[0]).intern());
                int dataUploadedShift = TextUtils.indexOf("", '0') + 3;
                int dataUploadedLength = 12 - TextUtils.getTrimmedLength("");
                int dataUploadedOffset = 186 - Gravity.getAbsoluteGravity(0, 0);
                Object[] dataUploadedOut = new Object[1];
                decode(dataUploadedShift, dataUploadedLength, dataUploadedOffset, false,
                    "", dataUploadedOut);
                dataUploadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) dataUploadedOut[0]).intern());
                int fileUploadedShift = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 9;
                int fileUploadedLength = (byte) KeyEvent.getModifierMetaStateMask() + 10;
                int fileUploadedOffset = 186 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                Object[] fileUploadedOut = new Object[1];
                decode(fileUploadedShift, fileUploadedLength, fileUploadedOffset, true, "", fileUploadedOut);
                fileUploadedColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) fileUploadedOut[0]).intern());
                // An empty result skips straight to closing the cursor and returning the null
                // entity.
                if (!cursor.moveToFirst()) {
                  break read;
                }
                rowId = cursor.getLong(idColumn);
                path = cursor.isNull(pathColumn) ? null : cursor.getString(pathColumn);
                // A non-null metrics column sets metricsText, and a NULL one leaves it null for
                // fromJson.
                if ((cursor.isNull(metricsColumn) ? 71 : 43) != 71) {
                  metricsText = cursor.getString(metricsColumn);
                  break columns;
                }
              } catch (Throwable e) {
                error = e;
                cursor.close();
                throw error;
              }
              int next = flowStep + 43;
              flowState = next % 128;
              int nextParity = next % 2;
            }
            Map<String, Float> metrics;
            CaptureType type;
            boolean dataUploaded;
            boolean fileUploaded;
            flags: {
              try {
                MapStringFloatTypeConverter mapConverter = dao.mapStringFloatTypeConverter;
                metrics = MapStringFloatTypeConverter.fromJson(metricsText);
                int captureTypeValue = cursor.getInt(captureTypeColumn);
                CaptureTypeConverter captureConverter = dao.captureTypeConverter;
                type = CaptureTypeConverter.fromOrdinal(captureTypeValue);
                dataUploaded = cursor.getInt(dataUploadedColumn) != 0;
                // fileUploaded is true for any nonzero stored value and false only for 0.
                if ((cursor.getInt(fileUploadedColumn) != 0 ? 0 : 1) == 0) {
                  fileUploaded = true;
                  break flags;
                }
              } catch (Throwable e) {
                error = e;
                cursor.close();
                throw error;
              }
              int next = flowState + 43;
              flowStep = next % 128;
              int nextParity = next % 2;
              fileUploaded = false;
            }
            try {
              entity = new SelfieScanEntity(rowId, path, metrics, type, dataUploaded, fileUploaded);
              break read;
            } catch (Throwable e) {
              error = e;
            }
            cursor.close();
            throw error;
          }
          // The found case and the empty case both close the cursor here before returning.
          cursor.close();
          return entity;
        } catch (Throwable undeclared$) {
          throw rethrow(undeclared$);
        }
      }

      static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 246;
      }

      @Override
      public Object call() {
        int step = flowState + 113;
        flowStep = step % 128;
        SelfieScanEntity entity;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
          entity = queryEntity();
        } else {
          entity = queryEntity();
          try {
            int unused = 8 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int next = flowStep + 91;
        flowState = next % 128;
        int parity = next % 2;
        return entity;
      }

      @Override
      protected void finalize() {
        int step = flowStep + 45;
        flowState = step % 128;
        if ((step % 2 != 0 ? 5 : 58) == 58) {
          query.release();
          return;
        }
        query.release();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = flowStep + 107;
    flowState = step % 128;
    if ((step % 2 == 0 ? 1 : fallback) != 0) {
      return maybe;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  @Override
  public final Single<Long> insertSelfieScan(SelfieScanEntity entity) {
    SelfieScanDao_Impl dao = this;
    Single single = Single.fromCallable(new Callable() {
      private static int flowState;
      private static int flowStep = 1;

      private Long insertEntity() {
        int step = flowState + 19;
        flowStep = step % 128;
        int parity = step % 2;
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // the finally block rolls the insert back.
        dao.__db.beginTransaction();
        Long rowId;
        try {
          long insertAndReturnId = dao.insertionAdapter.insertAndReturnId(entity);
          dao.__db.setTransactionSuccessful();
          rowId = insertAndReturnId;
        } finally {
          dao.__db.endTransaction();
        }
        int next = flowState + 9;
        flowStep = next % 128;
        int nextParity = next % 2;
        return rowId;
      }

      @Override
      public Object call() {
        int step = flowStep + 51;
        flowState = step % 128;
        int parity = step % 2;
        Long rowId = insertEntity();
        int next = flowStep + 95;
        flowState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 1) {
          return rowId;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int step = flowStep + 31;
    flowState = step % 128;
    int parity = step % 2;
    return single;
  }

  @Override
  public final Completable update(SelfieScanEntity entity) {
    SelfieScanDao_Impl dao = this;
    Completable completable = Completable.fromCallable(new Callable() {
      private static int flowStep = 1;
      private static int flowState;

      private Void updateEntity() {
        int step = flowStep + 79;
        flowState = step % 128;
        int parity = step % 2;
        dao.__db.beginTransaction();
        try {
          // handle binds the entity through the update helper's bindEntity. Its row count is
          // discarded, so an update that matches no row completes normally.
          dao.updateAdapter.handle(entity);
          dao.__db.setTransactionSuccessful();
        } finally {
          dao.__db.endTransaction();
        }
        int next = flowState + 83;
        flowStep = next % 128;
        int nextParity = next % 2;
        return null;
      }

      @Override
      public Object call() {
        int step = flowState + 1;
        flowStep = step % 128;
        Void result;
        if ((step % 2 == 0 ? 62 : 50) != 62) {
          result = updateEntity();
        } else {
          result = updateEntity();
          try {
            int unused = 99 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        return result;
      }
    });
    int step = flowStep + 53;
    flowState = step % 128;
    if ((step % 2 != 0 ? 13 : 10) == 10) {
      return completable;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Same unchecked-cast rethrow as in the callables. Decoder failures use it to escape without
   * throws clauses.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
