/*
 * Provides the Room data access object for session config rows. It inserts and updates
 * SessionConfigEntity rows through Room adapters, deletes all rows with a shared statement, and
 * looks up one row by id together with its delayed onboarding rows. Each write is wrapped in an
 * RxJava Single or Completable. That source's callable opens a transaction, runs the adapter or
 * statement, marks the transaction successful and ends it in a finally block. The SQL text and
 * column names are built at run time by the decryptString helpers, which find their worker methods
 * by reflection and cache them in the shared MethodCache.methods map. The static counters advance
 * modulo 128, and their parity picks between branches.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.guard.cipher.KeyStreamState;
import com.guard.cipher.LongCipherState;
import com.guard.cipher.OffsetCipherState;
import com.guard.cipher.PairCipherState;
import com.guard.cipher.reflect.MethodCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.OnboardingValidationModuleListConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding;

import androidx.collection.LongSparseArray;

import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

/**
 * Holds the database and three statement helpers. All are built once in the constructor and reused
 * by every Rx source this DAO returns.
 */
@SuppressWarnings("unchecked")
public final class SessionConfigDao_Impl implements SessionConfigDao {
  /**
   * Delta table read by this class's decodeBytes. The static block replaces the null default by
   * calling initKeys.
   */
  private static byte[] decodeKey = null;
  private static int decodeSeed = 0;
  /**
   * Branch counters. Each use adds an odd constant and reduces the sum modulo 128, so the values
   * stay in 0 to 127.
   */
  private static int decodeState;
  private static int decodeStep;
  private static int callState;
  private static int callStep;
  /**
   * Long key mixed into every char produced by this class's decryptString. It is assigned once in
   * the static block.
   */
  private static long stringKey;

  /**
   * Turns the validation module list into the single string bound as parameter 4 of both the
   * insert and the update statement.
   */
  final OnboardingValidationModuleListConverter converter = OnboardingValidationModuleListConverter.INSTANCE;

  /**
   * Owns every transaction and statement created here. It is also handed to each adapter so they
   * compile against the same database.
   */
  final RoomDatabase __db;

  /**
   * Compiles and binds the insert statement. insert() calls insertAndReturnId on it to get the new
   * row id.
   */
  final EntityInsertionAdapter<SessionConfigEntity> __insertionAdapterOfSessionConfigEntity;

  /**
   * Binds the update statement. Parameters 1 to 10 carry the column values and parameter 11
   * repeats the id.
   */
  final EntityDeletionOrUpdateAdapter<SessionConfigEntity> __updateAdapterOfSessionConfigEntity;

  /**
   * Backs deleteAll. Every acquire must be matched by a release so the compiled statement can be
   * handed out again.
   */
  final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  static {
    // Runs after the field initialisers above, so the table and seed set by initKeys replace their
    // null and zero defaults.
    initKeys();
    decodeState = 0;
    decodeStep = 1;
    callState = 0;
    callStep = 1;
    stringKey = 4166708811287934504L;
  }

  /**
   * Builds the three helpers eagerly. Each anonymous class has its own static decoding fields, so
   * their counters and tables do not interfere with each other or with the outer class.
   */
  public SessionConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // createQuery supplies the SQL, and bindEntity fills ten parameters: the id first, then nine
    // nullable columns.
    this.__insertionAdapterOfSessionConfigEntity = new EntityInsertionAdapter<SessionConfigEntity>(__db) {
      private static byte[] decodeKey = null;
      private static int decodeSeed;
      private static int decodeState;
      private static int decodeStep;
      private static int bindState;
      private static int bindStep;
      private static long longKey;
      private static int intKey;
      private static char charKey;

      static {
        // decodeSeed is zeroed before initKeys runs, so the value initKeys assigns is the one that
        // stays.
        decodeSeed = 0;
        initKeys();
        decodeState = 0;
        decodeStep = 1;
        bindState = 0;
        bindStep = 1;
        longKey = 2362606074400728338L;
        intKey = 1381847757;
        charKey = '\ue512';
      }

      @Override
      public String createQuery() {
        // Both branches call decryptString with the same text arguments. They differ only in the
        // shift and mask, which are derived from platform constants.
        int next = bindStep + 73;
        bindState = next % 128;
        Object query;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
          int shift = -1 - (byte) KeyEvent.getModifierMetaStateMask();
          char mask = (char) TextUtils.getOffsetBefore("", 0);
          Object[] result = new Object[1];
          decryptString(shift, mask, "", "", "", result);
          query = result[0];
        } else {
          int shift = -1 >> (byte) KeyEvent.getModifierMetaStateMask();
          char mask = (char) TextUtils.getOffsetBefore("", 1);
          Object[] result = new Object[1];
          decryptString(shift, mask, "", "", "", result);
          query = result[0];
        }
        // Interning makes repeated createQuery calls return the same String instance for the same
        // SQL.
        String sql = ((String) query).intern();
        int after = bindState + 9;
        bindStep = after % 128;
        int afterParity = after % 2;
        return sql;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SessionConfigEntity value) {
        // Delegates all binding to bindEntity. The counter updates around the call do not touch
        // the statement.
        int next = bindStep + 101;
        bindState = next % 128;
        int parity = next % 2;
        bindEntity(statement, value);
        int after = bindStep + 41;
        bindState = after % 128;
        int afterParity = after % 2;
      }

      private void bindEntity(SupportSQLiteStatement statement,
          SessionConfigEntity entity) {
        // Binds parameters in column order. Null strings go through bindNull, because bindString
        // on a support statement does not accept null.
        int next = bindState + 17;
        bindStep = next % 128;
        int parity = next % 2;
        int zero = 0;
        statement.bindLong(1, entity.getId());
        // Both forms of this test are the same null check on the interview id. The parity only
        // changes how the test is written.
        if (parity == 0 ? entity.getInterviewId() == null : (entity.getInterviewId() == null ? 1 : 0) != 0) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInterviewId());
        }
        if (entity.getConfigurationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationId());
        }
        // A null converter result is bound as NULL. Otherwise the converted text fills parameter
        // 4.
        String _tmp = converter.fromOnboardingValidationModuleList(entity.getValidationModules());
        // The 37 or 78 form encodes the null test: a null value gives 37, which differs from 78,
        // so NULL is bound.
        if ((_tmp == null ? 37 : 78) != 78) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Inverted test: a non-null token gives 1, so the token is bound as a string. A null token
        // is bound as NULL.
        if ((entity.getToken() == null ? 0 : 1) != 0) {
          statement.bindString(5, entity.getToken());
        } else {
          statement.bindNull(5);
        }
        // Parameters 6 and 7 come from SessionConfigEntity.dispatch, called with the entity and
        // fixed selector numbers. Each value is fetched twice: once for the null test and again
        // for bindString. The value bound is the one from the second call.
        final String _tmp_1 = (String) SessionConfigEntity.dispatch(
            new Object[]{entity}, -1740146482, 1740146483, System.identityHashCode(entity));
        if (_tmp_1 == null) {
          int nullNext = bindStep + 95;
          bindState = nullNext % 128;
          if ((nullNext % 2 != 0 ? 1 : 0) != 1) {
            statement.bindNull(6);
          } else {
            statement.bindNull(88);
          }
        } else {
          statement.bindString(6, (String) SessionConfigEntity.dispatch(
              new Object[]{entity}, -1740146482, 1740146483, System.identityHashCode(entity)));
        }
        final String _tmp_2 = (String) SessionConfigEntity.dispatch(
            new Object[]{entity}, -1379328387, 1379328387, System.identityHashCode(entity));
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, (String) SessionConfigEntity.dispatch(
              new Object[]{entity}, -1379328387, 1379328387, System.identityHashCode(entity)));
        }
        if (entity.getExternalCustomerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExternalCustomerId());
        }
        // zero keeps the non-null case on the bindString branch. A null external token yields 1
        // and binds NULL.
        if ((entity.getExternalToken() == null ? 1 : zero) != 0) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getExternalToken());
        }
        // Parameter 10 is the last one. When it is NULL the method returns right after binding it.
        if (entity.getTenthColumn() == null) {
          int nullNext = bindStep + 41;
          bindState = nullNext % 128;
          int nullParity = nullNext % 2;
          statement.bindNull(10);
          return;
        }
        statement.bindString(10, entity.getTenthColumn());
      }

      // Decodes an encrypted string literal; the result is stored in result[0].
      private static void decryptString(int shift, char mask, String keyText, String tableText,
          String input, Object[] result) {
        Object inputChars;
        // A null input is carried through as a null array. A null keyText, however, makes
        // key.length below throw.
        if (input != null) {
          int next = decodeState + 115;
          decodeStep = next % 128;
          if ((next % 2 == 0 ? 35 : 76) != 76) {
            input.toCharArray();
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          inputChars = input.toCharArray();
        } else {
          inputChars = input;
        }
        char[] data = (char[]) inputChars;
        Object tableChars;
        if ((tableText != null ? 0 : 1) != 0) {
          tableChars = tableText;
        } else {
          tableChars = tableText.toCharArray();
          int next = decodeStep + 95;
          decodeState = next % 128;
          int parity = next % 2;
        }
        char[] table = (char[]) tableChars;
        char[] key = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        // KeyStreamState carries the running index and the char that the reflective steps leave in
        // state.output.
        KeyStreamState state = new KeyStreamState();
        int keyLength = key.length;
        char[] keyCopy = new char[keyLength];
        int tableLength = table.length;
        char[] tableCopy = new char[tableLength];
        // Working copies are taken so that the tweaks and in-loop writes below change only this
        // call's arrays.
        System.arraycopy(key, 0, keyCopy, 0, keyLength);
        System.arraycopy(table, 0, tableCopy, 0, tableLength);
        // The mask alters the first key char and the shift alters the third table char. The table
        // text therefore needs at least three chars.
        keyCopy[0] ^= mask;
        tableCopy[2] += (char) shift;
        int length = data.length;
        char[] output = new char[length];
        state.index = 0;
        // One pass per input char. The 15 or 61 form is the same as index < length.
        while ((state.index < length ? 15 : 61) != 61) {
          int next = decodeStep + 101;
          decodeState = next % 128;
          int parity = next % 2;
          Throwable error;
          failure: {
            Map methods;
            int firstIndex;
            int secondIndex;
            try {
              // The first reflective call returns a table index for this char. The method is
              // looked up once and then reused through its fixed key in MethodCache.methods.
              Object[] args = {state};
              methods = MethodCache.methods;
              Object method = methods.get(-1902016823);
              if (method == null) {
                // The class is found by a numeric id and two more arguments. These are built from
                // literals adjusted by platform calls.
                Class type = (Class) MethodCache.loadClass(Color.green(0) + 694,
                    109 - AndroidCharacter.getMirror('0'),
                    (char) (46948 - KeyEvent.normalizeMetaState(0)));
                // Only the low bit of decodeSeed is used. With 199 from initKeys, low is 1 and
                // lowMinusOne is 0.
                byte low = (byte) (decodeSeed & 1);
                byte lowMinusOne = (byte) (low - 1);
                Object[] name = new Object[1];
                decodeBytes(low, lowMinusOne, (byte) lowMinusOne, name);
                method = type.getMethod((String) name[0], Object.class);
                methods.put(-1902016823, method);
              }
              firstIndex = (Integer) ((Method) method).invoke(null, args);
              Object[] secondArgs = {state};
              Object secondMethod = methods.get(-1288588362);
              if (secondMethod == null) {
                float minVolume = AudioTrack.getMinVolume();
                secondMethod = ((Class) MethodCache.loadClass((minVolume > 0.0F ? 1
                    : minVolume == 0.0F ? 0 : -1) + 2466,
                    45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    (char) (ExpandableListView.getPackedPositionChild(0L) + 35595)))
                    .getMethod("", Object.class);
                methods.put(-1288588362, secondMethod);
              }
              // secondIndex chooses the key and table slot that is overwritten at the end of this
              // iteration.
              secondIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            // The key slot cycles through the first four chars of the key copy. A key shorter than
            // four chars would make this read fail.
            int keyValue = keyCopy[state.index % 4] * 32718;
            char tableValue = tableCopy[firstIndex];
            try {
              Object[] args = new Object[3];
              args[2] = (int) tableValue;
              // The third reflective call receives the state, the scaled key char and the table
              // char. It returns nothing, so its only effect can be on state.
              args[1] = keyValue;
              args[0] = state;
              Object method = methods.get(938468053);
              if (method == null) {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Class type = (Class) MethodCache.loadClass((packedPositionForGroup
                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2009,
                    (ViewConfiguration.getEdgeSlop() >> 16) + 44,
                    (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 42574));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                String methodName = (String) name[0];
                Class[] parameterTypes = new Class[3];
                parameterTypes[0] = Object.class;
                parameterTypes[2] = parameterTypes[1] = int.class;
                method = type.getMethod(methodName, parameterTypes);
                methods.put(938468053, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            int mixedKey = keyCopy[secondIndex] * 32718;
            char mixedTable = tableCopy[firstIndex];
            char charValue;
            try {
              Object[] args = new Object[2];
              args[1] = (int) mixedTable;
              args[0] = mixedKey;
              Object method = methods.get(771421069);
              if (method == null) {
                Class type = (Class) MethodCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                    >> 16) + 186, 25 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (char) (56734 - (KeyEvent.getMaxKeyCode() >> 16)));
                Class[] parameterTypes = new Class[2];
                parameterTypes[1] = parameterTypes[0] = int.class;
                method = type.getMethod("", parameterTypes);
                methods.put(771421069, method);
              }
              // The returned char replaces the table entry at secondIndex.
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break failure;
            }
            // The table and key copies change in place on every pass, so each output char depends
            // on the chars decoded before it.
            tableCopy[secondIndex] = charValue;
            char current = keyCopy[secondIndex] = state.output;
            int position = state.index;
            // Each output char is the state output XOR the input char XOR three constants taken
            // from the fields. The long result is narrowed to char, so only its low 16 bits are
            // kept.
            output[position] = (char) (int) (current ^ data[position]
                ^ (longKey ^ 0x20c9a9b500d5e512L)
                ^ (int) (intKey ^ 0x20c9a9b500d5e512L)
                ^ (char) (int) (charKey ^ 0x20c9a9b500d5e512L));
            state.index = position + 1;
            continue;
          }
          // Reflection wraps failures from the invoked method, so the underlying cause is thrown
          // when present. rethrow lets checked throwables escape without a throws clause.
          Throwable cause = error.getCause();
          if (cause != null) {
            throw rethrow(cause);
          }
          throw rethrow(error);
        }
        // Reached only after every input char has been processed.
        result[0] = new String(output);
      }

      // Builds a string of count*3+1 bytes. Each byte after the first is the previous value minus
      // the next entry of the delta table. new String(bytes, 0) uses the high-byte constructor, so
      // each byte becomes a char whose high byte is 0.
      private static void decodeBytes(byte base, int offset, byte count, Object[] result) {
        byte[] key = decodeKey;
        int index = 4 - offset * 3;
        int length = count * 3 + 1;
        int value = base + 114;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        // With no delta table, the start value is recomputed from index and last, and the read
        // position moves one place further.
        if (key == null) {
          int nextIndex = index;
          nextIndex++;
          value = -index + last;
          position = 0;
          index = nextIndex;
        } else {
          position = 0;
        }
        while (true) {
          bytes[position] = (byte) value;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          position++;
          byte delta = key[index];
          index++;
          value = -delta + value;
        }
      }

      // Called from the static block. It assigns the delta table and the seed whose low bit the
      // decoder above reads.
      static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 199;
      }
    };
    // The update adapter binds the same ten columns as the insertion adapter, then binds the id
    // again as parameter 11.
    this.__updateAdapterOfSessionConfigEntity = new EntityDeletionOrUpdateAdapter<SessionConfigEntity>(__db) {
      private static byte[] decodeKey = null;
      private static int decodeSeed = 0;
      private static int decodeState;
      private static int decodeStep;
      private static int bindState;
      private static int bindStep;
      private static long longKey;

      static {
        // Runs after the field initialisers, so initKeys replaces their null and zero defaults.
        initKeys();
        decodeState = 0;
        decodeStep = 1;
        bindState = 0;
        bindStep = 1;
        longKey = -4811305830025726546L;
      }

      @Override
      public String createQuery() {
        int next = bindStep + 99;
        bindState = next % 128;
        int parity = next % 2;
        // seed is a platform timing constant shifted right by 16, plus one. It is passed to
        // decryptString with the text.
        int seed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
        Object[] result = new Object[1];
        decryptString("", seed, result);
        String sql = ((String) result[0]).intern();
        int after = bindState + 107;
        bindStep = after % 128;
        int afterParity = after % 2;
        return sql;
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SessionConfigEntity value) {
        // Delegates to bindEntity. On the usual parity the method returns right after binding.
        int next = bindStep + 101;
        bindState = next % 128;
        int parity = next % 2;
        bindEntity(statement, value);
        int after = bindState + 67;
        bindStep = after % 128;
        if ((after % 2 == 0 ? 22 : 12) != 22) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      private void bindEntity(SupportSQLiteStatement statement,
                              SessionConfigEntity entity) {
        // Binding matches the insertion adapter column for column, so both statements store the
        // same fields in the same slots.
        long id = entity.getId();
        int one = 1;
        statement.bindLong(1, id);
        if (entity.getInterviewId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getInterviewId());
        }
        if (entity.getConfigurationId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getConfigurationId());
        }
        String _tmp = converter.fromOnboardingValidationModuleList(entity.getValidationModules());
        // The converted module list goes to parameter 4, or NULL when the converter returns null.
        if (_tmp == null) {
          int nullNext = bindStep + 45;
          bindState = nullNext % 128;
          int nullParity = nullNext % 2;
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Inverted test: a null token gives 0, which differs from 1, so NULL is bound. A non-null
        // token is bound as a string.
        if ((entity.getToken() == null ? 0 : 1) != 1) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getToken());
        }
        // The selector numbers match the insertion adapter's, so parameters 6 and 7 hold the same
        // entity values in both statements.
        final String _tmp_1 = (String) SessionConfigEntity.dispatch(new Object[]{entity}, -1740146482, 1740146483, System.identityHashCode(entity));
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, (String) SessionConfigEntity.dispatch(new Object[]{entity}, -1740146482, 1740146483, System.identityHashCode(entity)));
        }
        final String _tmp_2 = (String) SessionConfigEntity.dispatch(new Object[]{entity}, -1379328387, 1379328387, System.identityHashCode(entity));
        if (_tmp_2 == null) {
          int nullNext = bindStep + 103;
          bindState = nullNext % 128;
          if (nullNext % 2 != 0) {
            statement.bindNull(38);
          } else {
            statement.bindNull(7);
          }
        } else {
          statement.bindString(7, (String) SessionConfigEntity.dispatch(new Object[]{entity}, -1379328387, 1379328387, System.identityHashCode(entity)));
        }
        if (entity.getExternalCustomerId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getExternalCustomerId());
        }
        if ((entity.getExternalToken() == null ? 57 : 22) != 22) {
          int nullNext = bindState + 61;
          bindStep = nullNext % 128;
          if ((nullNext % 2 != 0 ? 0 : one) != 0) {
            statement.bindNull(4);
          } else {
            statement.bindNull(9);
          }
        } else {
          statement.bindString(9, entity.getExternalToken());
        }
        if (entity.getTenthColumn() == null) {
          int nullNext = bindStep + 59;
          bindState = nullNext % 128;
          if (nullNext % 2 != 0) {
            statement.bindNull(58);
          } else {
            statement.bindNull(10);
          }
        } else {
          statement.bindString(10, entity.getTenthColumn());
          int valueNext = bindState + 91;
          bindStep = valueNext % 128;
          int valueParity = valueNext % 2;
        }
        // Parameter 11 is bound last and holds the same id as parameter 1.
        statement.bindLong(11, entity.getId());
      }

      // Decodes an encrypted string literal; the result is stored in result[0].
      private static void decryptString(String input, int seed, Object[] result) {
        // Expands the input with the long key and the seed through OffsetCipherState.expand. The
        // first four expanded chars act as a header. Each later char is mixed with the header, but
        // the header itself is never copied to the result.
        int next = decodeStep + 17;
        decodeState = next % 128;
        int parity = next % 2;
        char[] data = (char[]) ((input != null ? 1 : 0) != 1 ? input : input.toCharArray());
        OffsetCipherState state = new OffsetCipherState();
        char[] chars = OffsetCipherState.expand(longKey ^ 0xf966e6ff9bd6a425L, data, seed);
        // Decoding starts at index 4, so chars[index % 4] always reads one of the header chars.
        state.index = 4;
        int step = decodeStep + 99;
        decodeState = step % 128;
        int stepParity = step % 2;
        Throwable error;
        while (true) {
          int index = state.index;
          // The result is the chars after the header. For example, 10 expanded chars give a 6-char
          // string.
          if ((index < chars.length ? 1 : 0) != 1) {
            result[0] = new String(chars, 4, chars.length - 4);
            return;
          }
          int loopStep = decodeState + 107;
          decodeStep = loopStep % 128;
          int loopParity = loopStep % 2;
          // position counts the payload from zero, so payload char k sits at index k + 4.
          int position = state.position = index - 4;
          // Each payload char is XORed with the header char chosen by its index modulo 4. For
          // example, index 6 uses header char 2.
          long mixed = chars[index] ^ chars[index % 4];
          long positionValue = position;
          long key = longKey;
          Map methods;
          char decoded;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = positionValue;
            args[0] = mixed;
            methods = MethodCache.methods;
            Object method = methods.get(-271064439);
            if (method == null) {
              int classId = 2079 - ExpandableListView.getPackedPositionChild(0L);
              int nameLength = View.resolveSize(0, 0) + 19;
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              Class type = (Class) MethodCache.loadClass(classId, nameLength,
                  (char) (57358
                  - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              String methodName = (String) name[0];
              Class[] parameterTypes = new Class[3];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              method = type.getMethod(methodName, parameterTypes);
              methods.put(-271064439, method);
            }
            // The decoded char overwrites the payload char in place, so the string is built inside
            // the expanded array.
            decoded = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          chars[index] = decoded;
          try {
            // Nothing else in the loop changes state.index, so this call is what moves the loop
            // forward. continue then re-checks the bound.
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = methods.get(-2107012578);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass(1367
                  - (ViewConfiguration.getLongPressTimeout() >> 16),
                  TextUtils.indexOf("", "", 0, 0) + 66, (char) Color.green(0));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-2107012578, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
          break;
        }
        // The same unwrapping as the insertion adapter's helper: the cause is thrown first, then
        // the error itself.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(error);
      }

      // The length is 1 - count*4, so count must be 0 or negative. The value starts at 71 -
      // base*5, and each next byte subtracts the next delta.
      private static void decodeBytes(int count, byte offset, short base, Object[] result) {
        int index = 4 - offset * 2;
        int length = 1 - count * 4;
        byte[] key = decodeKey;
        int value = 71 - base * 5;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        int keyIndex;
        if (key == null) {
          keyIndex = index + 1;
          position = -1;
          value = -last + index;
        } else {
          keyIndex = index;
        }
        while (true) {
          position++;
          bytes[position] = (byte) value;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          byte delta = key[keyIndex];
          keyIndex++;
          value = -delta + value;
        }
      }

      // Called from the static block to assign this adapter's delta table and seed.
      static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 33;
      }
    };
    // Provides the shared statement for deleteAll. Room compiles it once and hands it out through
    // acquire and release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      private static byte[] decodeKey = null;
      private static int decodeSeed = 0;
      private static int decodeState;
      private static int decodeStep;
      private static int queryState;
      private static int queryStep;
      // table is the square that decryptString reads. tableKey is turned into the square's side
      // length, size, by a reflective call.
      private static char tableKey;
      private static char[] table;

      static {
        initKeys();
        decodeState = 0;
        decodeStep = 1;
        queryState = 0;
        queryStep = 1;
        tableKey = '\uc428';
        table = new char[]{};
      }

      @Override
      public String createQuery() {
        // The length and shift come from fixed values adjusted by platform calls. The window touch
        // slop and fade duration results are discarded.
        int next = queryStep + 103;
        queryState = next % 128;
        int parity = next % 2;
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        int length = 26 - View.resolveSize(0, 0);
        byte shift = (byte) (KeyEvent.getDeadChar(0, 0) + 59);
        Object[] result = new Object[1];
        decryptString(length, shift, "", result);
        String sql = ((String) result[0]).intern();
        int after = queryState + 81;
        queryStep = after % 128;
        int afterParity = after % 2;
        return sql;
      }

      // Decodes an encrypted string literal pair by pair; the result is stored in result[0].
      private static void decryptString(int length, byte shift, String input, Object[] result) {
        // Decodes the input two chars at a time against a square of side size. Equal pairs are
        // only shifted, and other pairs are mapped through row and column positions in the square.
        char[] data = (char[]) (input != null ? input.toCharArray() : input);
        PairCipherState state = new PairCipherState();
        char[] square = table;
        Throwable error;
        failure: {
          // Each square char is first passed through a reflective decoder. The decoded copy is
          // used for this call only, and the static table is left as it is.
          if (square != null) {
            int next = decodeStep + 5;
            int currentState = decodeState = next % 128;
            int parity = next % 2;
            int squareLength = square.length;
            char[] decodedSquare = new char[squareLength];
            int after = currentState + 75;
            decodeStep = after % 128;
            int afterParity = after % 2;
            for (int i = 0; i < squareLength; i++) {
              char c = square[i];
              char decoded;
              try {
                Object[] args = {(int) c};
                Map methods = MethodCache.methods;
                Object method = methods.get(-1514025697);
                if (method == null) {
                  Class type = (Class) MethodCache.loadClass((android.os.Process.getThreadPriority(0)
                      + 20 >> 6) + 2321, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                      (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 42593));
                  byte zero = (byte) 0;
                  byte zeroCopy = (byte) zero;
                  Object[] name = new Object[1];
                  decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), name);
                  method = type.getMethod((String) name[0], int.class);
                  methods.put(-1514025697, method);
                }
                decoded = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break failure;
              }
              decodedSquare[i] = decoded;
            }
            square = decodedSquare;
          }
          // The same reflective decoder turns tableKey into size. All row and column arithmetic
          // below depends on this size.
          char keyChar = tableKey;
          char size;
          try {
            Object[] args = {(int) keyChar};
            Map methods = MethodCache.methods;
            Object method = methods.get(-1514025697);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass((ViewConfiguration.getLongPressTimeout()
                  >> 16) + 2321, 18 - TextUtils.lastIndexOf("", '0', 0),
                  (char) (42592 - (byte) KeyEvent.getModifierMetaStateMask()));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 3), name);
              method = type.getMethod((String) name[0], int.class);
              methods.put(-1514025697, method);
            }
            size = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break failure;
          }
          char[] output = new char[length];
          int pairEnd;
          // An odd length leaves one trailing char without a partner, which is only shifted. For
          // length 7, chars 0 to 5 are paired and char 6 is shifted.
          if (length % 2 != 0) {
            int next = decodeState + 69;
            decodeStep = next % 128;
            int parity = next % 2;
            pairEnd = length - 1;
            output[pairEnd] = (char) (data[pairEnd] - shift);
          } else {
            pairEnd = length;
          }
          // The 59 or 80 form is pairEnd > 1. With fewer than two pairable chars the pair loop is
          // skipped.
          if ((pairEnd > 1 ? 59 : 80) != 80) {
            state.position = 0;
            while (true) {
              int position = state.position;
              if (position >= pairEnd) {
                break;
              }
              int next = decodeStep + 53;
              decodeState = next % 128;
              int parity = next % 2;
              char first = data[position];
              state.first = first;
              char second = data[position + 1];
              state.second = second;
              // Two identical chars are decoded by subtracting shift alone, with no square lookup.
              if ((first == second ? 1 : 0) != 0) {
                output[position] = (char) (first - shift);
                position++;
                output[position] = (char) (second - shift);
              } else {
                Map methods;
                int column;
                try {
                  // Thirteen arguments are passed in the order of the parameter types looked up
                  // below. The two must stay aligned or getMethod and invoke fail. The returned
                  // column is compared with state.secondColumn.
                  Object[] args = new Object[13];
                  args[12] = state;
                  args[11] = (int) size;
                  args[10] = state;
                  args[9] = state;
                  args[8] = (int) size;
                  args[7] = state;
                  args[6] = state;
                  args[5] = (int) size;
                  args[4] = state;
                  args[3] = state;
                  args[2] = (int) size;
                  args[1] = state;
                  args[0] = state;
                  methods = MethodCache.methods;
                  Object method = methods.get(-1089970572);
                  if (method == null) {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    Class type = (Class) MethodCache.loadClass((packedPositionForGroup
                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1027,
                        TextUtils.indexOf("", "", 0, 0) + 27,
                        (char) KeyEvent.keyCodeFromString(""));
                    byte zero = (byte) 0;
                    byte zeroCopy = (byte) zero;
                    Object[] name = new Object[1];
                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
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
                    method = type.getMethod(methodName, parameterTypes);
                    methods.put(-1089970572, method);
                  }
                  column = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  error = e;
                  break failure;
                }
                int secondColumn = state.secondColumn;
                // Same column: a further call gives the square index for the first output. The
                // second output is read at secondRow * size + secondColumn.
                if (column == secondColumn) {
                  int row;
                  try {
                    Object[] args = new Object[11];
                    args[10] = state;
                    args[9] = (int) size;
                    args[8] = state;
                    args[7] = (int) size;
                    args[6] = (int) size;
                    args[5] = state;
                    args[4] = state;
                    args[3] = (int) size;
                    args[2] = (int) size;
                    args[1] = state;
                    args[0] = state;
                    Object method = methods.get(40541591);
                    if (method == null) {
                      long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
                          0);
                      int classId = 312 - (packedPositionForChild < 0L ? -1
                          : packedPositionForChild == 0L ? 0 : 1);
                      int nameLength = 37 - ExpandableListView.getPackedPositionType(0L);
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      Class type = (Class) MethodCache.loadClass(classId, nameLength,
                          (char) (packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1));
                      byte zero = (byte) 0;
                      byte zeroCopy = (byte) zero;
                      Object[] name = new Object[1];
                      decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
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
                      method = type.getMethod(methodName, parameterTypes);
                      methods.put(40541591, method);
                    }
                    row = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    error = e;
                    break failure;
                  }
                  int secondIndex = state.secondRow * size + state.secondColumn;
                  int outPosition = state.position;
                  output[outPosition] = square[row];
                  output[outPosition + 1] = square[secondIndex];
                  int after = decodeStep + 93;
                  decodeState = after % 128;
                  int afterParity = after % 2;
                } else {
                  int firstRow = state.firstRow;
                  int secondRow = state.secondRow;
                  // Same row: both columns move one step left and wrap around. Adding size before
                  // the modulo keeps the result non-negative: column 0 with size 5 gives (0 + 5 -
                  // 1) % 5 = 4. The new columns are also written back to state.
                  if (firstRow == secondRow) {
                    int firstColumn = state.firstColumn = (state.firstColumn + size - 1) % size;
                    int shiftedSecondColumn = state.secondColumn = (secondColumn + size
                        - 1) % size;
                    int outPosition = state.position;
                    output[outPosition] = square[firstRow * size + firstColumn];
                    output[outPosition + 1] = square[secondRow * size + shiftedSecondColumn];
                  } else {
                    // Different row and column: the first output takes the second char's column in
                    // the first row. The second output takes the first char's column in the second
                    // row.
                    int secondIndex = secondRow * size + state.firstColumn;
                    int outPosition = state.position;
                    output[outPosition] = square[firstRow * size
                        + secondColumn];
                    output[outPosition + 1] = square[secondIndex];
                  }
                }
              }
              // Moves on by one pair. The loop ends once position reaches pairEnd.
              state.position += 2;
            }
          }
          // Every output char, paired or trailing, is finally XORed with the same mask.
          for (int i = 0; i < length; i++) {
            output[i] ^= 0x359a;
          }
          result[0] = new String(output);
          return;
        }
        // Thrown only when a reflective step fails. The cause is preferred over the wrapper.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw rethrow(cause);
        }
        throw rethrow(error);
      }

      // The length is 1 - count*2. index starts at 3 - offset*2 and is incremented before each
      // read, so the first delta comes from the slot after it.
      private static void decodeBytes(byte offset, int count, byte base, Object[] result) {
        int length = 1 - count * 2;
        byte[] key = decodeKey;
        int value = 105 - base;
        int index = 3 - offset * 2;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (key == null) {
          position = 0;
          value = -last + value;
        } else {
          position = 0;
        }
        while (true) {
          bytes[position] = (byte) value;
          int nextPosition = position + 1;
          if (position == last) {
            result[0] = new String(bytes, 0);
            return;
          }
          index++;
          byte delta = key[index];
          position = nextPosition;
          value = -delta + value;
        }
      }

      // Called from the static block to assign this statement's delta table and seed.
      static void initKeys() {
        decodeKey = new byte[]{};
        decodeSeed = 120;
      }
    };
  }

  @Override
  public final Single<Long> insert(
      final SessionConfigEntity sessionConfigEntity) {
    // Nothing touches the database until the Single is subscribed. Each subscription runs the
    // callable again and inserts again.
    Single single = Single.fromCallable(new Callable() {
      private static int taskStep = 1;
      private static int taskState;

      private Long insertEntity() {
        int next = taskState + 65;
        taskStep = next % 128;
        int parity = next % 2;
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. A failing insert is therefore not committed and its exception reaches the
        // subscriber.
        __db.beginTransaction();
        Long id;
        try {
          // The row id returned here is the value the Single emits.
          long insertAndReturnId = __insertionAdapterOfSessionConfigEntity.insertAndReturnId(sessionConfigEntity);
          __db.setTransactionSuccessful();
          id = insertAndReturnId;
        } finally {
          __db.endTransaction();
        }
        int after = taskStep + 39;
        taskState = after % 128;
        if ((after % 2 != 0 ? 13 : 95) == 95) {
          return id;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public Object call() {
        int next = taskState + 3;
        taskStep = next % 128;
        int parity = next % 2;
        Long id = insertEntity();
        int after = taskState + 85;
        taskStep = after % 128;
        if ((after % 2 == 0 ? 77 : 17) != 77) {
          return id;
        }
        try {
          int crash = 20 / 0;
          return id;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int next = callStep + 101;
    callState = next % 128;
    int parity = next % 2;
    return single;
  }

  @Override
  public final io.reactivex.Completable updateSessionConfig(
      final SessionConfigEntity sessionConfigEntity) {
    // Completable.fromCallable runs the update on subscribe and completes when the callable
    // returns. The null Void result is ignored.
    io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable() {
      private static int taskState;
      private static int taskStep = 1;

      private Void update() {
        int next = taskState + 57;
        taskStep = next % 128;
        int parity = next % 2;
        __db.beginTransaction();
        try {
          // handle binds the entity through the update adapter and runs the statement. The
          // affected row count it returns is discarded.
          __updateAdapterOfSessionConfigEntity.handle(sessionConfigEntity);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        int after = taskStep + 97;
        taskState = after % 128;
        if ((after % 2 != 0 ? 66 : 70) == 70) {
          return null;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public Object call() {
        int next = taskStep + 11;
        taskState = next % 128;
        Void result;
        if ((next % 2 != 0 ? 0 : 1) != 0) {
          result = update();
        } else {
          result = update();
          try {
            int crash = 19 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        return result;
      }
    });
    int next = callState + 113;
    callStep = next % 128;
    if ((next % 2 == 0 ? 1 : 0) != 0) {
      try {
        int crash = 53 / 0;
        return completable;
      } catch (Throwable e) {
        throw e;
      }
    }
    return completable;
  }

  @Override
  public final io.reactivex.Completable deleteAll() {
    // Deletes all rows on each subscription of the returned Completable, inside one transaction.
    io.reactivex.Completable completable = io.reactivex.Completable.fromCallable(new Callable() {
      private static int taskState;
      private static int taskStep = 1;

      private Void execute() {
        int next = taskState + 21;
        taskStep = next % 128;
        int parity = next % 2;
        // The statement is acquired before the transaction and released in the finally block after
        // endTransaction. It goes back to the shared helper even when the delete throws.
        SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
        int after = taskState + 101;
        taskStep = after % 128;
        if ((after % 2 == 0 ? 15 : 74) == 74) {
          return null;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      @Override
      public Object call() {
        int next = taskState + 77;
        taskStep = next % 128;
        if ((next % 2 == 0 ? 43 : 12) == 12) {
          Void result = execute();
          int after = taskState + 117;
          taskStep = after % 128;
          if ((after % 2 == 0 ? 1 : 0) != 1) {
            return result;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        execute();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int next = callStep + 107;
    callState = next % 128;
    int parity = next % 2;
    return completable;
  }

  @Override
  public final io.reactivex.Maybe<SessionConfigAndDelayedOnboarding> getSessionConfigById(
      final long id) {
    // Packs the dao and the id into an argument array. querySessionConfigById reads only that
    // array, not the three int values.
    return (io.reactivex.Maybe) querySessionConfigById(new Object[]{this, id}, 284339291, -284339291, System.identityHashCode(this));
  }

  // Loads the delayed onboarding rows for the keys of the map, at most 999 keys per query.
  final void fetchDelayedOnboardings(
      final LongSparseArray<DelayedOnboardingEntity> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Larger maps are split into chunks of 999 keys, and each chunk is filled by a recursive call.
    // For 2500 keys this runs queries of 999, 999 and 502 keys.
    if (_map.size() > 999) {
      LongSparseArray<DelayedOnboardingEntity> _tmpInnerMap = new LongSparseArray<DelayedOnboardingEntity>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (!(_mapIndex >= _limit)) {
        // Only the keys are copied. The null values are placeholders for the recursive call to
        // fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchDelayedOnboardings(_tmpInnerMap);
          // Copies the loaded entities back under the same keys. Keys with no matching row come
          // back null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<DelayedOnboardingEntity>(999);
          _tmpIndex = 0;
        }
      }
      // Handles the last partial chunk, if any.
      if (_tmpIndex > 0) {
        fetchDelayedOnboardings(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // The SQL is a decoded prefix, one placeholder per key and a decoded suffix. The statement
    // therefore takes exactly _inputSize arguments.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    int prefixKey = 19991 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
    Object[] prefix = new Object[1];
    decryptString("", prefixKey, prefix);
    _stringBuilder.append(((String) prefix[0]).intern());
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    int suffixKey = TextUtils.indexOf("", "", 0, 0) + 14983;
    Object[] suffix = new Object[1];
    decryptString("", suffixKey, suffix);
    final String _sql = _stringBuilder.append(((String) suffix[0]).intern()).toString();
    // The query is acquired for _inputSize arguments, matching the placeholders appended above.
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int next = callState + 125;
    callStep = next % 128;
    int parity = next % 2;
    // SQLite arguments are 1-based, so the key at map index 0 binds to argument 1.
    int _argIndex = 1;
    for (int _index = 0; _index < _map.size(); _index++) {
      final long _item = _map.keyAt(_index);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is closed in the finally block whether the mapping loop finishes, returns or
    // throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      int columnKey = ExpandableListView.getPackedPositionType(0L) + 739;
      Object[] column = new Object[1];
      decryptString("", columnKey, column);
      // The key column is found by its decoded name. A result of -1 means the result set has no
      // such column, and the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, ((String) column[0]).intern());
      if (!(_itemKeyIndex == -1)) {
        while (_cursor.moveToNext()) {
          long _cursorIndex = _cursor.getLong(_itemKeyIndex);
          // Rows whose key is not in the map are skipped.
          if (!_map.containsKey(_cursorIndex)) {
            continue;
          }
          final DelayedOnboardingEntity _item_1;
          // Entity columns are read at fixed positions 0 to 5, so the query's column order must
          // match them.
          final int _cursorIndex_1 = 0;
          final int _cursorIndex_2 = 1;
          final int _cursorIndex_3 = 2;
          final int _cursorIndex_4 = 3;
          final int _cursorIndex_5 = 4;
          final int _cursorIndex_6 = 5;
          final long _tmpId = _cursor.getLong(_cursorIndex_1);
          final long _tmpDelayStartTimestamp = _cursor.getLong(_cursorIndex_2);
          final long _tmpDelayEndTimestamp = _cursor.getLong(_cursorIndex_3);
          final int _tmpPrimaryStageFlag = _cursor.getInt(_cursorIndex_4);
          final boolean _tmpWasPrimaryStageDelayed;
          // The integer flag becomes a boolean: any non-zero value means true, and 0 means false.
          if (_tmpPrimaryStageFlag != 0) {
            int flagNext = callState + 5;
            callStep = flagNext % 128;
            int flagParity = flagNext % 2;
            _tmpWasPrimaryStageDelayed = true;
          } else {
            _tmpWasPrimaryStageDelayed = false;
          }
          final boolean _tmpWasFinalizePassed = _cursor.getInt(_cursorIndex_5) != 0;
          final String _tmpProcessStatus;
          // A NULL process status column becomes a null string in the entity.
          if (!_cursor.isNull(_cursorIndex_6)) {
            _tmpProcessStatus = _cursor.getString(_cursorIndex_6);
          } else {
            int nullNext = callStep + 35;
            callState = nullNext % 128;
            int nullParity = nullNext % 2;
            _tmpProcessStatus = null;
          }
          _item_1 = new DelayedOnboardingEntity(_tmpId, _tmpDelayStartTimestamp, _tmpDelayEndTimestamp, _tmpWasPrimaryStageDelayed, _tmpWasFinalizePassed, _tmpProcessStatus);
          // The entity is stored under the key column value, replacing the null placeholder for
          // that key.
          _map.put(_cursorIndex, _item_1);
        }
        return;
      }
    } finally {
      _cursor.close();
    }
    // Reached only when the key column is missing. Otherwise the return inside the try block ends
    // the method first.
    int end = callStep + 13;
    callState = end % 128;
    int endParity = end % 2;
  }

  /**
   * Builds a name of 1 - count*4 bytes. It starts at 116 - base*5 and adds the delta table entry
   * for each next byte, with index starting at offset*4 + 4. Unlike the adapters' helpers, it adds
   * each delta rather than subtracting it.
   */
  private static void decodeBytes(byte count, int offset, int base, Object[] result) {
    int index = offset * 4 + 4;
    int value = 116 - base * 5;
    int length = 1 - count * 4;
    byte[] key = decodeKey;
    byte[] bytes = new byte[length];
    int position = -1;
    int last = length - 1;
    if (key == null) {
      int nextIndex = index;
      nextIndex++;
      position = -1;
      value = index + value;
      index = nextIndex;
    }
    while (true) {
      position++;
      bytes[position] = (byte) value;
      if (position == last) {
        result[0] = new String(bytes, 0);
        return;
      }
      byte delta = key[index];
      index++;
      value = delta + value;
    }
  }

  /**
   * args[0] must be the dao and args[1] the id. The three int parameters are not read. The method
   * acquires a one-argument query, binds the id and returns a Maybe that runs the query through
   * SessionConfigDao_Impl$7 on subscribe.
   */
  public static Object querySessionConfigById(Object[] args, int code, int check, int hash) {
    SessionConfigDao_Impl dao = (SessionConfigDao_Impl) args[0];
    // Reading through Number accepts the id boxed as Long or as any other numeric type.
    long id = ((Number) args[1]).longValue();
    TextUtils.lastIndexOf("", '0', 0);
    int queryKey = 62140 - TextUtils.indexOf("", '0');
    Object[] sql = new Object[1];
    decryptString("", queryKey, sql);
    // The argument count of 1 matches the single bindLong that follows.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(((String) sql[0]).intern(), 1);
    acquire.bindLong(1, id);
    // Nothing is read until the Maybe is subscribed. The dao and the bound query are handed to the
    // callable.
    io.reactivex.Maybe maybe = io.reactivex.Maybe.fromCallable(new SessionConfigDao_Impl$7(dao, acquire));
    int next = callStep + 75;
    callState = next % 128;
    int parity = next % 2;
    return maybe;
  }

  /**
   * Returns an empty immutable list, so no type converter classes are reported for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    int next = callStep + 29;
    callState = next % 128;
    int parity = next % 2;
    List list = Collections.emptyList();
    int after = callState + 15;
    callStep = after % 128;
    if ((after % 2 == 0 ? 26 : 60) != 60) {
      try {
        int crash = 42 / 0;
        return list;
      } catch (Throwable e) {
        throw e;
      }
    }
    return list;
  }

  // Decodes an encrypted string literal; the result is stored in result[0].
  private static void decryptString(String input, int key, Object[] result) {
    // Works in two passes. The first turns each input char into a long through a reflective call
    // and mixes in a key based on stringKey. The second narrows each long back to a char.
    try {
      Object inputChars;
      if ((input != null ? 0 : 1) != 1) {
        int next = decodeStep + 123;
        decodeState = next % 128;
        int parity = next % 2;
        inputChars = input.toCharArray();
      } else {
        inputChars = input;
      }
      char[] data = (char[]) inputChars;
      LongCipherState state = new LongCipherState();
      // The int key seeds the state that every reflective call in both passes receives.
      state.key = key;
      int length = data.length;
      long[] values = new long[length];
      state.index = 0;
      Throwable error;
      while (true) {
        int index = state.index;
        // The first pass is finished. The output pass reuses state.index, starting again from
        // zero.
        if (index >= data.length) {
          char[] output = new char[length];
          state.index = 0;
          while (true) {
            int outIndex = state.index;
            if ((outIndex < data.length ? 0 : 1) != 0) {
              result[0] = new String(output);
              return;
            }
            int next = decodeStep + 13;
            decodeState = next % 128;
            int parity = next % 2;
            // The cast keeps only the low 16 bits of each stored long.
            output[outIndex] = (char) (int) values[outIndex];
            try {
              // Nothing else in either loop changes state.index, so this reflective call is what
              // advances it.
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map methods = MethodCache.methods;
              Object method = methods.get(-1961731473);
              if (method == null) {
                Class type = (Class) MethodCache.loadClass(1073 - Color.blue(0),
                    -16777182 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getEdgeSlop() >> 16));
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] name = new Object[1];
                decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                methods.put(-1961731473, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              error = e;
              break;
            }
          }
          break;
        }
        int next = decodeState + 79;
        decodeStep = next % 128;
        // The parity picks the mixing key for this char: either stringKey divided by a fixed long,
        // or stringKey XOR a fixed long.
        if (next % 2 == 0) {
          char c = data[index];
          Map methods;
          long mixed;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            methods = MethodCache.methods;
            Object method = methods.get(-962462024);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass(938 - Color.red(0),
                  View.combineMeasuredStates(0, 0) + 43,
                  (char) (54622 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
              methods.put(-962462024, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          // stringKey is smaller than the divisor, so the quotient is 0 and values[index] equals
          // mixed on this branch.
          values[index] = mixed ^ stringKey / 5677748876411243116L;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = methods.get(-1961731473);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass(1073
                  - View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.getMode(0) + 34,
                  (char) (-1 - TextUtils.indexOf("", '0', 0, 0)));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-1961731473, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        } else {
          char c = data[index];
          Map methods;
          long mixed;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) c;
            methods = MethodCache.methods;
            Object method = methods.get(-962462024);
            if (method == null) {
              Class type = (Class) MethodCache.loadClass(938
                  - (ViewConfiguration.getScrollBarSize() >> 8), Color.rgb(0, 0, 0) + 16777259,
                  (char) (Gravity.getAbsoluteGravity(0, 0) + 54622));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) (zeroCopy + 1), name);
              method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
              methods.put(-962462024, method);
            }
            mixed = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break;
          }
          // XORs with stringKey XOR a fixed constant. For the same mixed value, this gives a
          // different result from the other branch.
          values[index] = mixed ^ (stringKey ^ 0x4ecb6a85665d8a6cL);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = methods.get(-1961731473);
            if (method == null) {
              int classId = 1073 - TextUtils.getOffsetBefore("", 0);
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              float pointLength = PointF.length(0.0F, 0.0F);
              Class type = (Class) MethodCache.loadClass(classId,
                  35 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                  (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
              byte zero = (byte) 0;
              byte zeroCopy = (byte) zero;
              Object[] name = new Object[1];
              decodeBytes(zero, zeroCopy, (byte) zeroCopy, name);
              method = type.getMethod((String) name[0], Object.class, Object.class);
              methods.put(-1961731473, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable e) {
            error = e;
          }
        }
        break;
      }
      // The cause is preferred over the reflection wrapper. The outer catch passes whatever is
      // thrown through rethrow.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Assigns the outer class's delta table and seed. It is called once, from the static block.
   */
  static void initKeys() {
    decodeKey = new byte[]{};
    decodeSeed = 117;
  }

  // Throws the given throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type lets callers write throw rethrow(e) so the compiler sees the path end.
    throw (T) thrown;
  }
}
