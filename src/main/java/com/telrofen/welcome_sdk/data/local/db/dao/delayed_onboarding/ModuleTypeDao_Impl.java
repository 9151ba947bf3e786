/*
 * Implements ModuleTypeDao on a Room database. insertAll writes ModuleTypeEntity rows through an
 * EntityInsertionAdapter inside one transaction. getModuleTypeName prepares a one-argument query
 * and wraps it in an RxJava Maybe, which yields the first column of the first row. The SQL texts
 * for the insert statement and the lookup are built at runtime by decodeString helpers, which
 * transform characters through methods looked up reflectively via MethodLoader and cached in its
 * methodCache. The small static int fields are shared counters updated on most calls, and their
 * parity chooses between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.runtime.CharCipherState;
import com.guard.runtime.LongCipherState;
import com.guard.runtime.reflect.MethodLoader;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.ModuleTypeEntity;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

/**
 * Stateless apart from the database handle and its insertion adapter, so one instance can serve
 * every caller of the DAO.
 */
public final class ModuleTypeDao_Impl implements ModuleTypeDao {
  /**
   * Byte table read by decodeLiteral when it builds reflective method names; it is set by
   * initStringTable from the static initialiser before any decoding runs.
   */
  private static byte[] stringTable = null;
  /**
   * Its low two bits select the tab and round arguments that decodeString passes to decodeLiteral.
   * With 109, the value 109 & 3 gives tab 1 and round 0.
   */
  private static int stringTableKey;
  /**
   * Paired counters: each update stores a sum modulo 128, so values stay in 0..127, and the
   * remainder mod 2 picks the branch taken next.
   */
  private static int stateCounter;
  private static int stateToggle;
  private static int flagA;
  private static int flagB;
  /**
   * Mixed with a fixed constant by XOR into every long produced in the outer decodeString before
   * it is narrowed to a char.
   */
  private static long stringKey;

  /**
   * Used by insertAll for its transaction and by the callable in getModuleTypeName to run the
   * lookup query.
   */
  final RoomDatabase database;

  /**
   * Binds and inserts ModuleTypeEntity rows; its SQL comes from createQuery, which Room calls when
   * it compiles the shared insert statement.
   */
  private final EntityInsertionAdapter<ModuleTypeEntity> insertionAdapter;

  static {
    stringTableKey = 0;
    initStringTable();
    stateCounter = 0;
    stateToggle = 1;
    flagA = 0;
    flagB = 1;
    stringKey = 8292586902569089365L;
  }

  public ModuleTypeDao_Impl(RoomDatabase __db) {
    this.database = __db;
    // The anonymous adapter keeps its own static table, counters and key, independent of the outer
    // class fields with the same names.
    this.insertionAdapter = new EntityInsertionAdapter<ModuleTypeEntity>(__db) {
      private static byte[] stringTable = null;
      private static int stringTableKey;
      private static int stateCounter;
      private static int stateToggle;
      private static int anonStateA;
      private static int anonStateB;
      private static int anonKey;

      static {
        initStringTable();
        stateCounter = 0;
        stateToggle = 1;
        anonStateA = 0;
        anonStateB = 1;
        anonKey = 810812702;
      }

      // Binds the entity text to parameter 1. For example, a null text yields 98, which differs
      // from 31, so the statement gets bindNull(1); otherwise bindString(1, text) is used.
      private static void bindEntity(SupportSQLiteStatement statement, ModuleTypeEntity entity) {
        int i = anonStateA + 73;
        anonStateB = i % 128;
        int i1 = i % 2;
        if ((entity.getText() == null ? 98 : 31) != 31) {
          int i2 = anonStateB + 113;
          anonStateA = i2 % 128;
          int i3 = i2 % 2;
          statement.bindNull(1);
          int i4 = anonStateA + 33;
          anonStateB = i4 % 128;
          if ((i4 % 2 == 0 ? 0 : 1) != 1) {
            try {
              int i5 = 95 / 0;
              return;
            } catch (Throwable e) {
              throw e;
            }
          }
          return;
        }
        statement.bindString(1, entity.getText());
      }

      // Decodes an encrypted string, optionally rotating and reversing the decoded characters.
      private static void decodeString(int rotation, int length, int offset, boolean reverse, String encoded,
          Object[] result) {
        try {
          int i = stateCounter + 65;
          stateToggle = i % 128;
          // Only an odd counter sum enters the decoding path.
          if ((i % 2 == 0 ? 1 : 0) == 0) {
            char[] chars = (char[]) ((encoded == null ? 40 : 65) != 40 ? encoded.toCharArray() : encoded);
            CharCipherState state = new CharCipherState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
              int index = state.index;
              if (index >= length) {
                // Left-rotates the decoded chars by rotation places, which must not exceed length
                // or arraycopy throws. For length 5 and rotation 2, [a,b,c,d,e] becomes
                // [c,d,e,a,b]: copy[0..1] goes to slots 3..4, then copy[2..4] goes to slots 0..2.
                if (rotation > 0) {
                  state.rotation = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(decoded, 0, copy, 0, length);
                  int shift = state.rotation;
                  System.arraycopy(copy, 0, decoded, length - shift, shift);
                  int shiftBack = state.rotation;
                  System.arraycopy(copy, shiftBack, decoded, 0, length - shiftBack);
                  int i1 = stateCounter + 71;
                  stateToggle = i1 % 128;
                  int i2 = i1 % 2;
                }
                if ((reverse ? 1 : 0) != 0) {
                  int i1 = stateToggle + 9;
                  stateCounter = i1 % 128;
                  char[] reversed;
                  if (i1 % 2 != 0) {
                    reversed = new char[length];
                  } else {
                    reversed = new char[length];
                  }
                  state.index = 0;
                  while (true) {
                    int reverseIndex = state.index;
                    if (reverseIndex >= length) {
                      break;
                    }
                    // Mirrors around the centre, so index 0 takes the last decoded char; the
                    // reflective call that follows advances state.index.
                    reversed[reverseIndex] = decoded[length - reverseIndex - 1];
                    try {
                      Object[] args = new Object[2];
                      args[1] = state;
                      args[0] = state;
                      // Reflective methods are resolved once per cache key and then reused from
                      // the shared map, so later characters skip loadClass and getMethod.
                      Map map = MethodLoader.methodCache;
                      Object method = map.get(-1166800298);
                      if (method == null) {
                        Class type = (Class) MethodLoader.loadClass(ExpandableListView.getPackedPositionChild(0L)
                            + 2291, 30 - TextUtils.indexOf("", '0', 0, 0),
                            (char) (39642 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] name = new Object[1];
                        // Both zero arguments make decodeLiteral produce a single-byte name, so no
                        // table entries are read.
                        decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        map.put(-1166800298, method);
                      }
                      ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                      failure = e;
                      break decode;
                    }
                    int i2 = stateCounter + 67;
                    stateToggle = i2 % 128;
                    int i3 = i2 % 2;
                  }
                  decoded = reversed;
                }
                result[0] = new String(decoded);
                return;
              }
              // Keeps the raw input char in state.current while storing the offset sum as the
              // provisional output char.
              char current = decoded[index] = (char) (offset + (state.current = chars[index]));
              int cipherKey = anonKey;
              Map map;
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = cipherKey;
                args[0] = (int) current;
                map = MethodLoader.methodCache;
                Object method = map.get(-1785762112);
                if (method == null) {
                  Class type = (Class) MethodLoader.loadClass(View.MeasureSpec.getMode(0)
                      + 1107, 19 - View.resolveSize(0, 0),
                      (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41993));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeLiteral(zero, zeroCopy, (byte) (zeroCopy + 1), name);
                  String methodName = (String) name[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod(methodName, parameterTypes);
                  map.put(-1785762112, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              // Overwrites the provisional sum with the value returned by the reflective
              // transform.
              decoded[index] = charValue;
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = map.get(-1166800298);
                if (method == null) {
                  int classId = View.getDefaultSize(0, 0) + 2290;
                  int classLength = 30 - TextUtils.indexOf("", '0', 0);
                  long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                  Class type = (Class) MethodLoader.loadClass(classId, classLength,
                      (char) (39643 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  map.put(-1166800298, method);
                }
                ((Method) method).invoke(null, args);
                continue;
              } catch (Throwable e) {
                failure = e;
              }
              break;
            }
            // Method.invoke wraps a thrown exception in InvocationTargetException, so the cause is
            // rethrown when present to surface the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        } catch (Throwable undeclared) {
          // Lets checked throwables escape unchanged although the method declares none.
          throw rethrowUnchecked(undeclared);
        }
      }

      // Builds a reflective method name from the string table.
      private static void decodeLiteral(short key, int start, byte seed, Object[] t) {
        byte[] table = stringTable;
        int value = 100 - seed;
        int size = key * 3 + 1;
        int position = 4 - start * 4;
        byte[] res = new byte[size];
        int k;
        // With no table, the start value is lowered by size and reading begins one slot later.
        if (table == null) {
          position++;
          k = 0;
          value = -size + value;
        } else {
          k = 0;
        }
        while (true) {
          int next = k + 1;
          res[k] = (byte) value;
          if (next == size) {
            t[0] = new String(res, 0);
            return;
          }
          byte delta = table[position];
          position++;
          k = next;
          value = -delta + value;
        }
      }

      // Runs from the anonymous class's static initialiser, so the table exists before bind or
      // createQuery can reach decodeLiteral.
      static void initStringTable() {
        stringTable = new byte[0];
        stringTableKey = 73;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ModuleTypeEntity value) {
        int i = anonStateA + 31;
        anonStateB = i % 128;
        int i2 = i % 2;
        bindEntity(statement, value);
        int i3 = anonStateA + 117;
        anonStateB = i3 % 128;
        int i4 = i3 % 2;
      }

      @Override
      public String createQuery() {
        int i = anonStateA + 59;
        anonStateB = i % 128;
        int i3 = i % 2;
        int rotation = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 37;
        int length = android.os.Process.getGidForName("") + 64;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int offset = 180 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decodeString(rotation, length, offset, false,
            "",
            result);
        String str = ((String) result[0]).intern();
        int i4 = anonStateB + 81;
        anonStateA = i4 % 128;
        int i5 = i4 % 2;
        return str;
      }
    };
  }

  /**
   * Returns an empty list, so Room registers no type converters for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    int i = flagA + 3;
    flagB = i % 128;
    int i2 = i % 2;
    List emptyList = Collections.emptyList();
    int i3 = flagB + 27;
    flagA = i3 % 128;
    int i4 = i3 % 2;
    return emptyList;
  }

  // Decodes an encrypted string through reflectively loaded cipher steps.
  private static void decodeString(String encoded, int key, Object[] result) {
    try {
      Object source;
      if (encoded != null) {
        source = encoded.toCharArray();
        int i = stateToggle + 61;
        stateCounter = i % 128;
        int i1 = i % 2;
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      LongCipherState state = new LongCipherState();
      state.key = key;
      int length = chars.length;
      long[] values = new long[length];
      state.index = 0;
      while (true) {
        int index = state.index;
        Throwable failure;
        decode: {
          // Runs until state.index reaches the input length; the index moves only through the
          // reflective call further down.
          if ((index < chars.length ? 1 : 0) != 0) {
            int i1 = stateCounter + 85;
            stateToggle = i1 % 128;
            int i2 = i1 % 2;
            char current = chars[index];
            Map map;
            long longValue;
            try {
              Object[] args = new Object[3];
              args[2] = state;
              args[1] = state;
              args[0] = (int) current;
              map = MethodLoader.methodCache;
              Object method = map.get(-962462024);
              if (method == null) {
                Class type = (Class) MethodLoader.loadClass(937
                    - TextUtils.lastIndexOf("", '0', 0),
                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 43,
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 54622));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeLiteral(zero, zeroCopy, (byte) zeroCopy, name);
                method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                map.put(-962462024, method);
              }
              longValue = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            // stringKey and the literal are combined first, so every character uses the same XOR
            // mask.
            values[index] = longValue ^ (stringKey ^ 0x4ecb6a85665d8a6cL);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = map.get(-1961731473);
              if (method == null) {
                int i3 = 1072 - TextUtils.lastIndexOf("", '0', 0, 0);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) MethodLoader.loadClass(i3,
                    35 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (char) View.resolveSize(0, 0));
                // With stringTableKey 109, this gives tab 1 and round 0; decodeLiteral then
                // receives key 0 and builds a one-byte name.
                byte tab = (byte) (stringTableKey & 3);
                byte round = (byte) (tab - 1);
                Object[] name = new Object[1];
                decodeLiteral(tab, round, (byte) round, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                map.put(-1961731473, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decode;
            }
            int i3 = stateCounter + 101;
            stateToggle = i3 % 128;
            int i4 = i3 % 2;
            continue;
          }
          // Second pass restarts the shared index at 0 and reuses the same advancing method,
          // looked up from the cache under the same key.
          char[] decoded = new char[length];
          state.index = 0;
          while (true) {
            int decodeIndex = state.index;
            if ((decodeIndex < chars.length ? 1 : 0) != 1) {
              result[0] = new String(decoded);
              return;
            }
            int i2 = stateCounter + 15;
            stateToggle = i2 % 128;
            // The counter parity chooses between two branches; only the odd branch continues
            // looping to the end of the input.
            if (i2 % 2 == 0) {
              decoded[decodeIndex] = (char) (int) values[decodeIndex];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Map map = MethodLoader.methodCache;
                Object method = map.get(-1961731473);
                if (method == null) {
                  int i3 = 1072 - ImageFormat.getBitsPerPixel(0);
                  int i4 = KeyEvent.normalizeMetaState(0) + 34;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class type = (Class) MethodLoader.loadClass(i3, i4,
                      (char) (1
                      - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)));
                  byte tab = (byte) (stringTableKey & 3);
                  byte round = (byte) (tab - 1);
                  Object[] name = new Object[1];
                  decodeLiteral(tab, round, (byte) round, name);
                  method = type.getMethod((String) name[0], Object.class, Object.class);
                  map.put(-1961731473, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break;
              }
              try {
                throw null;
              } catch (Throwable e) {
                throw e;
              }
            }
            // The int cast before the char cast keeps only the low 16 bits of each long.
            decoded[decodeIndex] = (char) (int) values[decodeIndex];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map map = MethodLoader.methodCache;
              Object method = map.get(-1961731473);
              if (method == null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Class type = (Class) MethodLoader.loadClass(1074
                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34,
                    (char) TextUtils.indexOf("", ""));
                byte tab = (byte) (stringTableKey & 3);
                byte round = (byte) (tab - 1);
                Object[] name = new Object[1];
                decodeLiteral(tab, round, (byte) round, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                map.put(-1961731473, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
        }
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
    } catch (Throwable undeclared) {
      throw rethrowUnchecked(undeclared);
    }
  }

  // Builds a reflective method name from the string table.
  private static void decodeLiteral(byte tab, short key, byte round, Object[] t) {
    int length = key * 3 + 1;
    int b = tab * 5 + 111;
    int i = 4 - round * 3;
    byte[] key_array = stringTable;
    byte[] res = new byte[length];
    int k;
    if (key_array == null) {
      b += -i;
      i++;
      k = 0;
    } else {
      k = 0;
    }
    while (true) {
      res[k] = (byte) b;
      if (++k == length) {
        t[0] = new String(res, 0);
        return;
      }
      b += -key_array[i];
      i++;
    }
  }

  /**
   * Runs from the static initialiser before any decodeString call can reach decodeLiteral.
   */
  static void initStringTable() {
    stringTable = new byte[0];
    stringTableKey = 109;
  }

  @Override
  public final io.reactivex.Maybe<String> getModuleTypeName(String str) {
    int i = flagA + 81;
    flagB = i % 128;
    int i1 = i % 2;
    ViewConfiguration.getWindowTouchSlop();
    RoomSQLiteQuery query;
    bound: {
      bindArgument: {
        if (i1 == 0) {
          int key = 34543 << TextUtils.indexOf("", "");
          Object[] decoded = new Object[1];
          decodeString("",
              key, decoded);
          // The second argument to RoomSQLiteQuery.acquire is the number of bind arguments the
          // pooled query reserves.
          query = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 0);
          if (str != null) {
            break bindArgument;
          }
        } else {
          int key = 34543 - TextUtils.indexOf("", "");
          Object[] decoded = new Object[1];
          decodeString("",
              key, decoded);
          query = RoomSQLiteQuery.acquire(((String) decoded[0]).intern(), 1);
          if (str != null) {
            break bindArgument;
          }
        }
        int i2 = flagB + 89;
        flagA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
          query.bindNull(1);
          break bound;
        }
        query.bindNull(0);
        break bound;
      }
      // Room bind indexes are 1-based, so this fills the first placeholder.
      query.bindString(1, str);
      int i2 = flagA + 39;
      flagB = i2 % 128;
      int i3 = i2 % 2;
    }
    // Maybe.fromCallable runs the query only on subscription. A null result from call completes
    // the Maybe empty instead of emitting a value.
    io.reactivex.Maybe result = io.reactivex.Maybe.fromCallable(new Callable() {
      private static int callableStateA;
      private static int callableStateB = 1;

      // Returns null when there is no row or the first column is SQL NULL; otherwise it returns
      // that column as a string. The cursor is closed on the normal path and in each catch before
      // rethrowing, so a read failure does not leak it.
      private String readName() {
        try {
          int i4 = callableStateB + 59;
          callableStateA = i4 % 128;
          int i5 = i4 % 2;
          String name = null;
          // No cursor copying and no cancellation signal are requested.
          Cursor cursor = DBUtil.query(database, query, false, null);
          read: {
            try {
              // 68 means a first row exists; any other result leaves name null.
              if ((cursor.moveToFirst() ? 68 : 12) != 68) {
                break read;
              }
            } catch (Throwable th) {
              cursor.close();
              throw th;
            }
            int i6 = callableStateB + 49;
            callableStateA = i6 % 128;
            int i7 = i6 % 2;
            try {
              // 96 means the column holds a value; a NULL column leaves name null.
              if ((!cursor.isNull(0) ? 96 : 97) != 96) {
                break read;
              }
              name = cursor.getString(0);
            } catch (Throwable th) {
              cursor.close();
              throw th;
            }
            int i8 = callableStateA + 13;
            callableStateB = i8 % 128;
            int i9 = i8 % 2;
          }
          cursor.close();
          return name;
        } catch (Throwable undeclared) {
          throw rethrowUnchecked(undeclared);
        }
      }

      @Override
      public Object call() {
        int i = callableStateB + 47;
        callableStateA = i % 128;
        int i1 = i % 2;
        String readName = readName();
        int i2 = callableStateB + 69;
        callableStateA = i2 % 128;
        int i3 = i2 % 2;
        return readName;
      }

      @Override
      protected void finalize() {
        int i4 = callableStateB + 23;
        callableStateA = i4 % 128;
        if ((i4 % 2 != 0 ? 37 : 45) != 37) {
          query.release();
          return;
        }
        query.release();
        try {
          throw null;
        } catch (Throwable th) {
          throw th;
        }
      }

      // Throws the given throwable unchecked so checked exceptions from the cursor reach RxJava,
      // which reports them as errors.
      private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int i2 = flagB + 41;
    flagA = i2 % 128;
    if (i2 % 2 != 0) {
      try {
        int i3 = 10 / 0;
        return result;
      } catch (Throwable th) {
        throw th;
      }
    }
    return result;
  }

  @Override
  public final void insertAll(ModuleTypeEntity... entities) {
    int i = flagB + 7;
    flagA = i % 128;
    int i3 = i % 2;
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      this.insertionAdapter.insert(entities);
      this.database.setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
    int i4 = flagA + 1;
    flagB = i4 % 128;
    if ((i4 % 2 == 0 ? 0 : 1) != 1) {
      try {
        int i5 = 49 / 0;
        return;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * Generic erasure makes the cast unchecked, so any throwable propagates without a throws clause
   * while callers can still write throw rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
    throw (T) th;
  }
}
