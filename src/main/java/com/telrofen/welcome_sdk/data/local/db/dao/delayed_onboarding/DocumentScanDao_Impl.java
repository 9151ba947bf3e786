/*
 * Room data access for DocumentScanEntity rows: it fetches one row by id as a Maybe, lists the
 * rows of a second query as a Single, inserts a row and emits its id, and writes an updated row,
 * each write inside a database transaction. SQL text, column names and the stored form of
 * DocumentType are not spelled out but rebuilt at run time by several string decoders, which
 * resolve helper methods by reflection and keep them in ReflectionCache.methods under fixed int
 * keys. decryptDocumentTypeName turns a DocumentType into stored text and stringToDocumentType
 * turns it back, so the binders and readers depend on the two agreeing. Every class here keeps its
 * own static counters, advanced as its methods run.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.sqlite.db.SupportSQLiteStatement;

import com.cipher.runtime.CharShiftState;
import com.cipher.runtime.FeistelState;
import com.cipher.runtime.IndexState;
import com.cipher.runtime.PairCursor;
import com.cipher.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.document_scan.DocumentScanEntity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Implements DocumentScanDao on one RoomDatabase; the adapters built in the constructor and the
 * Callables built per call all reach the database through the final database field, while the
 * static members below are shared by every instance.
 */
public final class DocumentScanDao_Impl implements DocumentScanDao {
  /**
   * Filled by initKeys from the static block; these field initializers run first in textual order,
   * so the values initKeys assigns are the ones that remain. decryptByteLiteral reads
   * decryptKeyBytes as the table of byte steps it applies.
   */
  private static byte[] decryptKeyBytes = null;
  private static int decryptKeyOffset = 0;
  /**
   * Counters advanced by the string decoders; each update sets one counter to the other plus a
   * constant, modulo 128, so both stay within 0..127.
   */
  private static int sequenceCounter;
  private static int sequenceIndex;
  /**
   * Counters advanced the same way by the DAO entry points, stringToDocumentType and
   * getRequiredConverters; in some of them the parity of a step chooses between two branches.
   */
  private static int branchCounter;
  private static int branchState;
  /**
   * Seed handed to a reflectively resolved int helper in decryptStringLiteral; the int it returns
   * is subtracted from every decoded char.
   */
  private static int charKeySeed;
  /**
   * Steer decryptStringLiteral: the byte-input path is tried first while useByteInput is set and
   * returns on its own, so the char-input path runs only when useByteInput is false, and the int
   * path only when both are false.
   */
  private static boolean useCharInput;
  private static boolean useByteInput;
  /**
   * Lookup table for decryptStringLiteral; each call maps it char by char into a new array through
   * a reflective helper, so the stored table itself is left as it is.
   */
  private static char[] charTable;
  /**
   * Source of the round keys for decryptIntLiteral, which reads schedule entries 0 through 17, so
   * after mapping it must hold at least 18 values.
   */
  private static int[] keySchedule;

  /**
   * Database passed to the constructor; queries run against it and insert and update open their
   * transactions on it.
   */
  final RoomDatabase database;

  /**
   * Binds an entity into the statement built from its createQuery text; insertDocumentScan calls
   * insertAndReturnId on it.
   */
  final EntityInsertionAdapter<DocumentScanEntity> insertAdapter;

  /**
   * Binds an entity's six column values plus its id into the statement built from its createQuery
   * text; update calls handle on it inside a transaction.
   */
  final EntityDeletionOrUpdateAdapter<DocumentScanEntity> deleteAdapter;

  static {
    // Runs first in the static block so the decoder key fields hold their final values before any
    // method of the class runs; the counter pairs then start at 0 and 1.
    initKeys();
    sequenceCounter = 0;
    sequenceIndex = 1;
    branchCounter = 0;
    branchState = 1;
    charKeySeed = -1638656771;
    useCharInput = true;
    useByteInput = true;
    charTable = new char[]{};
    keySchedule = new int[]{};
  }

  /**
   * Keeps the database and builds both statement adapters around it; Room compiles each adapter's
   * createQuery text into a statement it reuses, and bind fills that statement for one entity per
   * call.
   */
  public DocumentScanDao_Impl(RoomDatabase database) {
    this.database = database;
    // Insert adapter; its static fields belong to this anonymous class alone and hide the outer
    // fields of the same names, so its counters and key bytes are kept apart from the DAO's.
    this.insertAdapter = new EntityInsertionAdapter(database) {
      private static byte[] decryptKeyBytes = null;
      private static int decryptKeyOffset;
      private static int sequenceCounter;
      private static int sequenceIndex;
      private static int branchCounter;
      private static int branchState;
      // Seed for the key in this class's decryptStringLiteral, filling the role charKeySeed has in
      // the outer class.
      private static int databaseValue;
      // deleteFlag enables the byte-input path and insertFlag the char-input path of this class's
      // decryptStringLiteral; the static block sets both true.
      private static boolean insertFlag;
      private static boolean deleteFlag;
      private static char[] charTable;

      static {
        // The offset is zeroed before initKeys runs, so the value initKeys assigns is the one
        // kept.
        decryptKeyOffset = 0;
        initKeys();
        sequenceCounter = 0;
        sequenceIndex = 1;
        branchCounter = 0;
        branchState = 1;
        databaseValue = -1638657007;
        insertFlag = true;
        deleteFlag = true;
        charTable = new char[]{};
      }

      // Decodes an obfuscated string from bytes, chars or int offsets into result[0].
      private static void decryptStringLiteral(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
        // offset is added to each byte input but subtracted from each char or int input before
        // indexing the table, and key is subtracted from the looked-up entry. Any failure in a
        // reflective call stops decoding and is rethrown, with its cause unwrapped when there is
        // one.
        try {
          // Converts byteInput to bytes only when it is non-null; a null byteInput leaves bytes
          // null.
          Object input = byteInput;
          if (byteInput != null) {
            int step = sequenceCounter + 101;
            sequenceIndex = step % 128;
            int parity = step % 2;
            input = byteInput.getBytes("");
            if (parity == 0) {
              try {
                int trap = 26 / 0;
              } catch (Throwable e) {
                throw e;
              }
            }
          }
          byte[] bytes = (byte[]) input;
          // chars is null when charInput is null; the cast through Object lets both cases share
          // one expression.
          char[] chars = (char[]) (charInput != null ? charInput.toCharArray() : charInput);
          // Shared with the reflective advance call below: the loops read state.index and
          // state.length, but only that call moves state.index forward.
          IndexState state = new IndexState();
          char[] table = charTable;
          Throwable failure;
          decrypt: {
            // The 14/81 comparison holds exactly when table is not null; a null table skips the
            // mapping and is used as is.
            if ((table != null ? 14 : 81) != 81) {
              int step = sequenceIndex + 75;
              sequenceCounter = step % 128;
              int parity = step % 2;
              int length = table.length;
              char[] mapped = new char[length];
              for (int i = 0; i < length; i++) {
                char c = table[i];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  // Each reflective helper is resolved once, then stored in
                  // ReflectionCache.methods under a fixed int key, so later calls skip class
                  // loading and name building and reuse the cached Method.
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-1763363349);
                  if (method == null) {
                    Class holder = (Class) ReflectionCache.loadClass(1633
                        - ExpandableListView.getPackedPositionGroup(0L),
                        TextUtils.getOffsetAfter("", 0) + 19, (char) View.getDefaultSize(0, 0));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    decryptIntLiteral(b, b1, (byte) b1, nameHolder);
                    method = holder.getMethod((String) nameHolder[0], int.class);
                    cache.put(-1763363349, method);
                  }
                  // Invoked with a null receiver, so the resolved helper must be static; its
                  // Character result becomes the mapped table entry.
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  // Holding the Throwable and leaving the decrypt block sends control to the
                  // shared rethrow after it.
                  failure = e;
                  break decrypt;
                }
                mapped[i] = charValue;
              }
              int next = sequenceIndex + 47;
              sequenceCounter = next % 128;
              int nextParity = next % 2;
              table = mapped;
            }
            // The key subtracted from every output char is derived once per call from
            // databaseValue through another reflective int helper.
            int seed = databaseValue;
            int key;
            try {
              Object[] args = {seed};
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-1500060959);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass(2215
                    - (android.os.Process.myTid() >> 22), 19 - TextUtils.indexOf("", "", 0, 0),
                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
                byte b = (byte) (decryptKeyOffset & 7);
                byte b1 = (byte) (b - 1);
                Object[] nameHolder = new Object[1];
                decryptIntLiteral(b, b1, (byte) b1, nameHolder);
                method = holder.getMethod((String) nameHolder[0], int.class);
                cache.put(-1500060959, method);
              }
              key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
            // Byte-input path, taken while deleteFlag is set; it returns as soon as every position
            // is filled, so the paths below run only when the flag is false.
            if ((deleteFlag ? 1 : 0) != 0) {
              int step = sequenceIndex + 15;
              sequenceCounter = step % 128;
              char[] decoded;
              int start;
              if (step % 2 != 0) {
                decoded = new char[state.length = bytes.length];
                start = 1;
              } else {
                decoded = new char[state.length = bytes.length];
                start = 0;
              }
              state.index = start;
              // The loop ends only when the reflective call below moves state.index up to
              // state.length; nothing else in this loop changes it.
              while (true) {
                int index = state.index;
                int last = state.length;
                if ((index < last ? 33 : 98) != 33) {
                  result[0] = new String(decoded);
                  return;
                }
                last--;
                // Input is read back to front: with three bytes, position 0 reads bytes[2] and
                // position 2 reads bytes[0]. Each byte plus offset selects a table entry, and key
                // is then subtracted from that entry.
                decoded[index] = (char) (table[bytes[last - index] + offset]
                    - key);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-804549820);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                        + 212, (android.os.Process.myTid() >> 22) + 41,
                        (char) (ViewConfiguration.getPressedStateDuration() >> 16)))
                        .getMethod("", Object.class, Object.class);
                    cache.put(-804549820, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decrypt;
                }
              }
            }
            // Char-input path: the same back-to-front walk, but offset is subtracted from each
            // char before indexing, so every char must be at least offset to give a valid table
            // index.
            if (insertFlag) {
              int step = sequenceCounter + 49;
              sequenceIndex = step % 128;
              char[] decoded;
              if (step % 2 == 0) {
                decoded = new char[state.length = chars.length];
              } else {
                decoded = new char[state.length = chars.length];
              }
              state.index = 0;
              while (true) {
                int index = state.index;
                int last = state.length;
                if (index >= last) {
                  break;
                }
                last--;
                decoded[index] = (char) (table[chars[last - index] - offset]
                    - key);
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-804549820);
                  if (method == null) {
                    int classIndex = ImageFormat.getBitsPerPixel(0) + 212;
                    int classLength = 41 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionCache.loadClass(classIndex, classLength,
                        (char) (1
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("", Object.class, Object.class);
                    cache.put(-804549820, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decrypt;
                }
                int next = sequenceIndex + 91;
                sequenceCounter = next % 128;
                int nextParity = next % 2;
              }
              result[0] = new String(decoded);
              return;
            }
            // Int-input path, reached only when both flags are false; unlike the other two it
            // advances index itself instead of through a reflective call.
            int index = 0;
            char[] decoded = new char[state.length = intInput.length];
            while (true) {
              state.index = index;
              index = state.index;
              int last = state.length;
              if (index < last) {
                int step = sequenceCounter + 65;
                sequenceIndex = step % 128;
                int parity = step % 2;
                last--;
                decoded[index] = (char) (table[intInput[last - index] - offset] - key);
                index++;
                continue;
              }
              String text = new String(decoded);
              int step = sequenceIndex + 117;
              sequenceCounter = step % 128;
              if (step % 2 != 0) {
                try {
                  int trap = 51 / 0;
                  result[0] = text;
                  return;
                } catch (Throwable e) {
                  throw e;
                }
              }
              result[0] = text;
              return;
            }
          }
          // Method.invoke wraps exceptions thrown by the helper in InvocationTargetException, so
          // the underlying cause is rethrown when present and the failure itself otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          // sneakyThrow rethrows the Throwable unchanged, letting checked exceptions leave a
          // method that declares none.
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a short string (such as a method name) from the key bytes into result[0].
      private static void decryptIntLiteral(int first, int second, short third, Object[] result) {
        // Builds size = 1 - third * 4 bytes, so third must be zero or negative: the first byte is
        // 121 - first * 2 and each following byte adds the key byte at the next position, starting
        // just after second * 3 + 4. For example third = -1 yields a five-byte result.
        int position = second * 3 + 4;
        int value = 121 - first * 2;
        int size = 1 - third * 4;
        byte[] key = decryptKeyBytes;
        byte[] out = new byte[size];
        int last = size - 1;
        int i;
        if (key == null) {
          int previous = position;
          position++;
          value = previous + last;
          i = 0;
        } else {
          i = 0;
        }
        while (true) {
          out[i] = (byte) value;
          if (i == last) {
            // new String(bytes, 0) is the legacy constructor that places each byte in the low half
            // of a char whose high half is zero.
            result[0] = new String(out, 0);
            return;
          }
          i++;
          byte b = key[position];
          position++;
          value += b;
        }
      }

      // Fills statement parameters 1 to 6 in order: id, name, document type text, file path,
      // uploaded flag and deleted flag.
      private void bindEntity(SupportSQLiteStatement statement, DocumentScanEntity entity) {
        // Advances this adapter's counters; the parity found here only chooses which of two
        // equivalent null tests is used for the name.
        int step = branchState + 35;
        branchCounter = step % 128;
        int parity = step % 2;
        int deleted = 0;
        int mode = parity != 0 ? 1 : 0;
        statement.bindLong(1, entity.getId());
        // Both arms test the same thing: when mode is 1, (name == null ? 66 : 72) != 72 holds only
        // for a null name, so a null name binds SQL NULL either way.
        if (mode != 1 ? entity.getName() == null
            : (entity.getName() == null ? 66 : 72) != 72) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // The DocumentType is stored as the text produced by decryptDocumentTypeName, the
        // conversion the readers reverse with stringToDocumentType; a null type binds NULL
        // instead.
        if (entity.getDocumentType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, (String) DocumentScanDao_Impl.decryptDocumentTypeName(new Object[]{entity.getDocumentType()},
              462890225, -462890225, (int) System.currentTimeMillis()));
        }
        if ((entity.getFilePath() == null ? 1 : 0) != 0) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilePath());
        }
        int uploaded;
        // The 0/1 flip means a false isUploaded binds 0 and a true one binds 1.
        if ((entity.isUploaded() ? 0 : 1) != 0) {
          uploaded = 0;
        } else {
          int next = branchCounter + 37;
          branchState = next % 128;
          int nextParity = next % 2;
          uploaded = 1;
        }
        statement.bindLong(5, uploaded);
        // DocumentScanEntity.isDeleted takes its entity inside an Object array and returns a
        // Boolean that is unboxed here, so a null result would throw NullPointerException.
        if ((Boolean) DocumentScanEntity.isDeleted(new Object[]{entity}, 1843446272, -1843446272,
            System.identityHashCode(entity))) {
          int later = branchState + 103;
          branchCounter = later % 128;
          if ((later % 2 != 0 ? 86 : 56) != 86) {
            deleted = 1;
          }
        }
        statement.bindLong(6, deleted);
      }

      // Sets this adapter's own key bytes and offset; decryptStringLiteral reads the offset when
      // building the name of its key helper.
      static void initKeys() {
        decryptKeyBytes = new byte[]{};
        decryptKeyOffset = 169;
      }

      // Room calls this for each entity with the compiled insert statement; the cast assumes only
      // DocumentScanEntity values reach this adapter.
      @Override()
      public void bind(SupportSQLiteStatement statement, Object value) {
        int step = branchCounter + 121;
        branchState = step % 128;
        int parity = step % 2;
        bindEntity(statement, (DocumentScanEntity) value);
        int next = branchCounter + 83;
        branchState = next % 128;
        int nextParity = next % 2;
      }

      // Room calls this for the statement text it compiles; both parity branches call
      // decryptStringLiteral with the same arguments apart from the offset expression.
      @Override()
      public String createQuery() {
        int step = branchState + 11;
        branchCounter = step % 128;
        Object query;
        if ((step % 2 != 0 ? 62 : 96) != 96) {
          int offset = 100 << TextUtils.lastIndexOf("", 'H', 0);
          Object[] result = new Object[1];
          decryptStringLiteral(null, "",
              null, offset, result);
          query = result[0];
        } else {
          // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so the offset
          // here is 126 - (-1) = 127.
          int offset = 126 - TextUtils.lastIndexOf("", '0', 0);
          Object[] result = new Object[1];
          decryptStringLiteral(null, "",
              null, offset, result);
          query = result[0];
        }
        // intern returns the JVM's canonical copy of the text, so repeated calls yield the same
        // String instance.
        return ((String) query).intern();
      }
    };
    // Statement adapter used by update(); like the insert adapter, its static fields are private
    // to this anonymous class.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter(database) {
      private static byte[] decryptKeyBytes = null;
      private static int decryptKeyOffset = 0;
      private static int sequenceCounter;
      private static int sequenceIndex;
      private static int databaseValue;
      private static int branchState;
      // Key source for this adapter's block decoder; it is mapped through a reflective int helper
      // before use and copied into the round-key schedule.
      private static int[] deleteIds;

      static {
        initKeys();
        sequenceCounter = 0;
        sequenceIndex = 1;
        databaseValue = 0;
        branchState = 1;
        deleteIds = new int[]{};
      }

      // Binds the six column values in the same order as the insert binder, then the id again at
      // index 7, so the statement must take seven parameters with the id last.
      private void bindEntityWithId(SupportSQLiteStatement statement, DocumentScanEntity entity) {
        long id = entity.getId();
        // deleted starts at 1 and is cleared only when isDeleted reports false.
        int deleted = 1;
        statement.bindLong(1, id);
        // (name == null ? 84 : 30) != 30 holds only for a null name, which then binds NULL.
        if ((entity.getName() == null ? 84 : 30) != 30) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // Here the test runs the other way: (type == null ? 86 : 36) != 86 holds for a non-null
        // type, which is converted to text; a null type binds NULL.
        if ((entity.getDocumentType() == null ? 86 : 36) != 86) {
          statement.bindString(3, (String) DocumentScanDao_Impl.decryptDocumentTypeName(new Object[]{entity.getDocumentType()},
              462890225, -462890225, (int) System.currentTimeMillis()));
        } else {
          statement.bindNull(3);
        }
        if (entity.getFilePath() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFilePath());
        }
        // A true isUploaded yields 35, which differs from 99, so 1 is bound; false yields 99 and
        // binds 0.
        statement.bindLong(5, (entity.isUploaded() ? 35 : 99) != 99 ? 1 : 0);
        if ((Boolean) DocumentScanEntity.isDeleted(new Object[]{entity}, 1843446272, -1843446272,
            System.identityHashCode(entity))) {
          int state = branchState;
          int step = state + 33;
          databaseValue = step % 128;
          int parity = step % 2;
          int next = state + 53;
          databaseValue = next % 128;
          int nextParity = next % 2;
        } else {
          deleted = 0;
        }
        statement.bindLong(6, deleted);
        // The id is bound twice: once as column value 1 and once as parameter 7.
        statement.bindLong(7, entity.getId());
      }

      // Decodes an obfuscated string from packed int blocks into result[0].
      private static void decryptStringLiteral(int[] input, int length, Object[] result) {
        // Works on pairs of ints as 64-bit blocks passed through 16 keyed rounds and keeps the
        // first length chars; input length must be even and length at most input.length * 2.
        try {
          FeistelState state = new FeistelState();
          char[] block = new char[4];
          char[] decoded = new char[input.length * 2];
          int[] keys = deleteIds;
          Throwable failure;
          decrypt: {
            // The key array is remapped entry by entry through a reflective int helper; here the
            // mapped copy only sets the schedule's size.
            if (keys != null) {
              int step = sequenceIndex + 3;
              sequenceCounter = step % 128;
              int[] mapped;
              int i;
              int count;
              if ((step % 2 != 0 ? 0 : 1) != 1) {
                count = keys.length;
                mapped = new int[count];
                i = 1;
              } else {
                count = keys.length;
                mapped = new int[count];
                i = 0;
              }
              for (; i < count; i++) {
                int value = keys[i];
                int intValue;
                try {
                  Object[] args = {value};
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-520390477);
                  if (method == null) {
                    float pointLength = PointF.length(0.0F, 0.0F);
                    Class holder = (Class) ReflectionCache.loadClass(2271
                        - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        TextUtils.indexOf("", "", 0, 0) + 19,
                        (char) (48 - AndroidCharacter.getMirror('0')));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    decryptByteLiteral(b, b1, (byte) (b1 | 0x37), nameHolder);
                    method = holder.getMethod((String) nameHolder[0], int.class);
                    cache.put(-520390477, method);
                  }
                  intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decrypt;
                }
                mapped[i] = intValue;
              }
              keys = mapped;
            }
            int keyCount = keys.length;
            int[] schedule = new int[keyCount];
            // The same deleteIds entries are mapped a second time to supply the schedule values
            // copied below.
            int[] source = deleteIds;
            if (source != null) {
              int sourceLength = source.length;
              int[] mapped = new int[sourceLength];
              int i = 0;
              // (i < sourceLength ? 21 : 8) == 21 is simply i < sourceLength.
              while ((i < sourceLength ? 21 : 8) == 21) {
                int step = sequenceIndex + 119;
                sequenceCounter = step % 128;
                if (step % 2 != 0) {
                  int value = source[i];
                  int intValue;
                  try {
                    Object[] args = {value};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-520390477);
                    if (method == null) {
                      Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getEdgeSlop()
                          >> 16) + 2271, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19,
                          (char) (MotionEvent.axisFromString("") + 1));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] nameHolder = new Object[1];
                      decryptByteLiteral(b, b1, (byte) (b1 | 0x37), nameHolder);
                      method = holder.getMethod((String) nameHolder[0], int.class);
                      cache.put(-520390477, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                  }
                  mapped[i] = intValue;
                  i += 0;
                } else {
                  int value = source[i];
                  int intValue;
                  try {
                    Object[] args = {value};
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-520390477);
                    if (method == null) {
                      float minVolume = AudioTrack.getMinVolume();
                      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                      Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F
                          ? 1 : minVolume == 0.0F ? 0 : -1) + 2271,
                          (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 18,
                          (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] nameHolder = new Object[1];
                      decryptByteLiteral(b, b1, (byte) (b1 | 0x37), nameHolder);
                      method = holder.getMethod((String) nameHolder[0], int.class);
                      cache.put(-520390477, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                  }
                  mapped[i] = intValue;
                  i++;
                }
              }
              source = mapped;
            }
            // Copies keyCount mapped values; both arrays are derived from deleteIds, so their
            // lengths match.
            System.arraycopy(source, 0, schedule, 0, keyCount);
            state.blockIndex = 0;
            // One pass per block; the reflective call at the end of each pass advances
            // state.blockIndex, and the loop is left when blockIndex reaches input.length or a
            // call fails.
            rounds: while (true) {
              int index = state.blockIndex;
              if (index < input.length) {
                int word = input[index];
                // Each int is split into its high and low 16-bit halves: 0x00120034 gives block
                // chars 0x0012 and 0x0034, and the next int fills block[2] and block[3].
                char c = block[0] = (char) (word >> 16);
                char c1 = block[1] = (char) word;
                char c2 = block[2] = (char) (input[index + 1] >> 16);
                index++;
                char c3 = block[3] = (char) input[index];
                // The halves are rejoined into two 32-bit words; adding instead of or-ing gives
                // the same result because the low half never exceeds 0xFFFF and the shifted high
                // half has zero low bits.
                state.left = (c << 16) + c1;
                state.right = (c2 << 16) + c3;
                // FeistelState.transformKeys is given the schedule before the rounds and again
                // after them; keep both calls where they are, since the rounds read the schedule
                // in between.
                FeistelState.transformKeys(schedule);
                for (int round = 0; (round < 16 ? 0 : 1) == 0; round++) {
                  int step = sequenceCounter + 73;
                  sequenceIndex = step % 128;
                  int parity = step % 2;
                  // Each round xors the left word with that round's key and feeds the result
                  // through roundFunction; a reflective helper combines it with the state into the
                  // new right word, and the halves swap.
                  int mixed = FeistelState.roundFunction(state.left ^= schedule[round]);
                  int intValue;
                  try {
                    Object[] args = new Object[4];
                    args[3] = state;
                    args[2] = state;
                    args[1] = mixed;
                    args[0] = state;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(1371038762);
                    if (method == null) {
                      long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                      int classIndex = 2100
                          - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                      int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                      long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                      Class holder = (Class) ReflectionCache.loadClass(classIndex, classLength,
                          (char) ((packedPositionForGroup < 0L ? -1
                          : packedPositionForGroup == 0L ? 0 : 1) + 3383));
                      byte b1 = (byte) 0;
                      byte b2 = (byte) b1;
                      Object[] nameHolder = new Object[1];
                      decryptByteLiteral(b1, b2, (byte) b2, nameHolder);
                      method = holder.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                          Object.class);
                      cache.put(1371038762, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break rounds;
                  }
                  state.left = state.right;
                  state.right = intValue;
                }
                int left = state.left;
                int right = state.right;
                // After 16 rounds the words are swapped back and xored with schedule[16] and
                // schedule[17], which is why the schedule needs 18 entries.
                int newRight = left ^ schedule[16];
                state.right = newRight;
                int newLeft = right ^ schedule[17];
                state.left = newLeft;
                // The unsigned shift and the char casts turn each word back into two 16-bit chars,
                // high half first.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                FeistelState.transformKeys(schedule);
                int blockIndex = state.blockIndex;
                // The four chars land at blockIndex * 2 onward; decoded holds two chars per input
                // int, so it is filled without gaps when the index moves by two per block.
                decoded[blockIndex * 2] = block[0];
                decoded[blockIndex * 2 + 1] = block[1];
                decoded[blockIndex * 2 + 2] = block[2];
                decoded[blockIndex * 2 + 3] = block[3];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-581437594);
                  if (method == null) {
                    int classIndex = 2118 - (ViewConfiguration.getTouchSlop() >> 8);
                    float pointLength = PointF.length(0.0F, 0.0F);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    Class holder = (Class) ReflectionCache.loadClass(classIndex,
                        42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                        (char) (16439 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                    byte b = (byte) 0;
                    byte b1 = (byte) b;
                    Object[] nameHolder = new Object[1];
                    decryptByteLiteral(b, b1, (byte) (b1 | 0x39), nameHolder);
                    method = holder.getMethod((String) nameHolder[0], Object.class, Object.class);
                    cache.put(-581437594, method);
                  }
                  ((Method) method).invoke(null, args);
                  // The loop moves on to the next block only after the reflective call has
                  // advanced state.blockIndex.
                  continue;
                } catch (Throwable e) {
                  failure = e;
                  break;
                }
              }
              // Only the first length chars are kept; a length beyond decoded.length makes the
              // String constructor throw IndexOutOfBoundsException.
              result[0] = new String(decoded, 0, length);
              return;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a short string (such as a method name) from the key bytes into result[0].
      private static void decryptByteLiteral(byte first, short second, byte third, Object[] result) {
        // Builds size = 1 - second * 3 bytes, so second must be zero or negative: the first byte
        // is 122 - third and each next byte adds the key byte at the following position, starting
        // just after 3 - first * 3.
        int size = 1 - second * 3;
        int position = 3 - first * 3;
        byte[] key = decryptKeyBytes;
        int value = 122 - third;
        byte[] out = new byte[size];
        int last = size - 1;
        int i;
        if (key == null) {
          value = position + value;
          i = 0;
        } else {
          i = 0;
        }
        while (true) {
          out[i] = (byte) value;
          if (i == last) {
            result[0] = new String(out, 0);
            return;
          }
          position++;
          i++;
          value += key[position];
        }
      }

      // Sets this adapter's own key bytes and offset, separate from the insert adapter's and the
      // DAO's.
      static void initKeys() {
        decryptKeyBytes = new byte[]{};
        decryptKeyOffset = 155;
      }

      // Room calls this for each entity before executing the statement; it forwards to
      // bindEntityWithId.
      @Override()
      public void bind(SupportSQLiteStatement statement, Object value) {
        int step = branchState + 93;
        databaseValue = step % 128;
        int outcome = step % 2 != 0 ? 33 : 3;
        bindEntityWithId(statement, (DocumentScanEntity) value);
        if (outcome == 3) {
          int next = branchState + 57;
          databaseValue = next % 128;
          int nextParity = next % 2;
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Supplies the statement text Room compiles for this adapter, decoded by the block decoder
      // with a fixed length.
      @Override()
      public String createQuery() {
        int step = databaseValue + 123;
        branchState = step % 128;
        Object query;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
          int[] input = {};
          // Color.green(0) is 0, so length is 150 chars.
          int length = 150 - Color.green(0);
          Object[] result = new Object[1];
          decryptStringLiteral(input, length, result);
          query = result[0];
        } else {
          int[] input = {};
          int length = 3604 % Color.green(1);
          Object[] result = new Object[1];
          decryptStringLiteral(input, length, result);
          query = result[0];
        }
        // Interned so the same text instance comes back on every call.
        String sql = ((String) query).intern();
        int next = branchState + 109;
        databaseValue = next % 128;
        if ((next % 2 != 0 ? 38 : 55) == 55) {
          return sql;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    };
  }

  /**
   * Turns stored text back into a DocumentType: null maps to null, a recognized string to its
   * constant, anything else raises IllegalArgumentException. Both readers call it for every row,
   * so it must accept every string decryptDocumentTypeName produces.
   */
  static DocumentType stringToDocumentType(String value) {
    int step = branchCounter + 17;
    branchState = step % 128;
    if ((step % 2 == 0 ? 50 : 35) != 50) {
      if (value == null) {
        return null;
      }
      int match = -1;
      int hashCode = value.hashCode();
      int zero = 0;
      // The hashCode switch only narrows the candidates; each case still decodes its expected text
      // and compares it with equals, so two strings sharing a hash cannot be mixed up.
      switch (hashCode) {
        case -1949300036:
          {
            int length = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] result = new Object[1];
            decryptStringLiteral(null, "",
                null, length, result);
            // A match only records an index here; the second switch turns the index into the
            // constant, keeping decode-and-compare apart from the mapping.
            if ((value.equals(((String) result[0]).intern()) ? 1 : 0) != 0) {
              match = 6;
            }
            break;
          }
        case -1949300035:
          {
            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
            Object[] result = new Object[1];
            decryptStringLiteral(null, "",
                null, length, result);
            if (value.equals(((String) result[0]).intern())) {
              int next = branchCounter + 69;
              branchState = next % 128;
              match = next % 2 == 0 ? 45 : 7;
            }
            break;
          }
        case -1949300034:
          {
            int[] input = {};
            int length = TextUtils.indexOf("", "", 0, 0) + 16;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if (value.equals(((String) result[0]).intern())) {
              int next = branchState + 115;
              branchCounter = next % 128;
              int nextParity = next % 2;
              match = 8;
            }
            break;
          }
        case -460136687:
          {
            int[] input = {};
            int length = Color.argb(0, 0, 0, 0) + 8;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if ((value.equals(((String) result[0]).intern()) ? 1 : 0) != 0) {
              match = 1;
            }
            break;
          }
        case -310362550:
          {
            int length = 126 - MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decryptStringLiteral(null, "", null, length, result);
            if (value.equals(((String) result[0]).intern())) {
              match = 5;
            }
            break;
          }
        case 2402104:
          {
            // Decoded from the same int block as the NONE case of decryptDocumentTypeName, so NONE
            // reads back as the value it was written as.
            int[] input = {-1962229329, -2065502861};
            int length = 4 - (android.os.Process.myTid() >> 22);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if (value.equals(((String) result[0]).intern())) {
              match = 0;
            }
            break;
          }
        case 370799475:
          {
            int[] input = {};
            int length = 7 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if (value.equals(((String) result[0]).intern())) {
              match = 2;
            }
            break;
          }
        case 1508470155:
          {
            int[] input = {};
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if (value.equals(((String) result[0]).intern())) {
              match = 4;
            }
            break;
          }
        case 1999404050:
          {
            int[] input = {};
            int length = 8 - (android.os.Process.myTid() >> 22);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if (value.equals(((String) result[0]).intern())) {
              match = 9;
            }
            break;
          }
        case 2085790372:
          {
            int[] input = {};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int length = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            if ((value.equals(((String) result[0]).intern()) ? 0 : 1) != 1) {
              int next = branchState + 69;
              branchCounter = next % 128;
              int nextParity = next % 2;
              match = 3;
            }
            break;
          }
        default:
          break;
      }
      // Indices 0 through 9 select the DocumentType constants handled here; -1, left when no case
      // matched, falls to the default.
      switch (match) {
        case 0:
          return DocumentType.NONE;
        case 1:
          return DocumentType.FRONT_ID;
        case 2:
          return DocumentType.BACK_ID;
        case 3:
          return DocumentType.ADDRESS_STATEMENT;
        case 4:
          {
            DocumentType type = DocumentType.PAYMENT_PROOF;
            int next = branchCounter + 5;
            branchState = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 1) {
              return type;
            }
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
        case 5:
          return DocumentType.MEDICAL_DOC;
        case 6:
          return DocumentType.OTHER_DOCUMENT_1;
        case 7:
          return DocumentType.OTHER_DOCUMENT_2;
        case 8:
          return DocumentType.OTHER_DOCUMENT_3;
        case 9:
          return DocumentType.PASSPORT;
        default:
          {
            // The message is a decoded prefix followed by the rejected value, so the offending
            // text appears in the exception.
            StringBuilder builder = new StringBuilder();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 127;
            Object[] result = new Object[1];
            decryptStringLiteral(null, "",
                null, length, result);
            String message = builder.append(((String) result[0]).intern()).append(value).toString();
            throw new IllegalArgumentException(message);
          }
      }
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  // Decodes an obfuscated string from bytes, chars or int offsets into result[0].
  private static void decryptStringLiteral(String charInput, String byteInput, int[] intInput, int offset, Object[] result) {
    // Follows the same steps as the insert adapter's decoder, but its key comes from charKeySeed,
    // its paths from useByteInput and useCharInput, and its helper names from this class's
    // decryptByteLiteral.
    try {
      // byteInput is turned into bytes only when non-null, and a null charInput leaves chars null.
      byte[] bytes = (byte[]) ((byteInput != null ? 0 : 1) == 0 ? byteInput.getBytes("") : byteInput);
      char[] chars = (char[]) ((charInput != null ? 1 : 0) != 1 ? charInput : charInput.toCharArray());
      IndexState state = new IndexState();
      char[] table = charTable;
      Throwable failure;
      decrypt: {
        // A non-null table is copied through a reflective char helper before use; the static
        // charTable is not changed.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int step = sequenceCounter + 7;
          sequenceIndex = step % 128;
          int parity = step % 2;
          for (int i = 0; (i < length ? 1 : 0) == 1; i++) {
            int next = sequenceCounter + 87;
            sequenceIndex = next % 128;
            int nextParity = next % 2;
            char c = table[i];
            char charValue;
            try {
              Object[] args = {(int) c};
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-1763363349);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass(TextUtils.indexOf("",
                    "") + 1633, KeyEvent.getDeadChar(0, 0) + 19,
                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameHolder = new Object[1];
                decryptByteLiteral(b, b1, (byte) (b1 | 0x38), nameHolder);
                method = holder.getMethod((String) nameHolder[0], int.class);
                cache.put(-1763363349, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
            mapped[i] = charValue;
          }
          table = mapped;
        }
        // The per-call key subtracted from every output char is derived from charKeySeed.
        int seed = charKeySeed;
        int key;
        try {
          Object[] args = {seed};
          Map cache = ReflectionCache.methods;
          Object method = cache.get(-1500060959);
          if (method == null) {
            Class holder = (Class) ReflectionCache.loadClass(2215
                - (ViewConfiguration.getTouchSlop() >> 8),
                19 - (ViewConfiguration.getFadingEdgeLength() >> 16), (char) Color.green(0));
            byte b = (byte) 0;
            byte b1 = (byte) b;
            Object[] nameHolder = new Object[1];
            decryptByteLiteral(b, b1, (byte) (b1 | 0x36), nameHolder);
            method = holder.getMethod((String) nameHolder[0], int.class);
            cache.put(-1500060959, method);
          }
          key = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break decrypt;
        }
        // Taken while useByteInput is set, which the static block does; it returns from inside the
        // loop, so the char and int paths below run only when the flag is false.
        if (useByteInput) {
          int step = sequenceCounter + 117;
          sequenceIndex = step % 128;
          char[] decoded;
          if (step % 2 == 0) {
            decoded = new char[state.length = bytes.length];
          } else {
            decoded = new char[state.length = bytes.length];
          }
          state.index = 0;
          while (true) {
            // Stops when state.index reaches state.length; only the reflective call at the bottom
            // of the loop moves the index.
            int index = state.index;
            int last = state.length;
            if ((index < last ? 0 : 1) == 1) {
              result[0] = new String(decoded);
              return;
            }
            last--;
            // Reads bytes from the end: for a two-byte input, position 0 uses bytes[1] and
            // position 1 uses bytes[0]; offset shifts the table index and key is subtracted from
            // the entry.
            decoded[index] = (char) (table[bytes[last - index] + offset]
                - key);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-804549820);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0')
                    + 212, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                    (char) ExpandableListView.getPackedPositionGroup(0L)))
                    .getMethod("", Object.class, Object.class);
                cache.put(-804549820, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
          }
        }
        // Char-input path: offset is subtracted from each char rather than added, so each char
        // must be at least offset.
        if (useCharInput) {
          char[] decoded = new char[state.length = chars.length];
          state.index = 0;
          while (true) {
            int index = state.index;
            int last = state.length;
            if ((index < last ? 82 : 2) == 2) {
              result[0] = new String(decoded);
              return;
            }
            last--;
            decoded[index] = (char) (table[chars[last - index] - offset]
                - key);
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-804549820);
              if (method == null) {
                method = ((Class) ReflectionCache.loadClass(-16777005 - Color.rgb(0, 0, 0),
                    41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                cache.put(-804549820, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
          }
        }
        // Int-input path: the index is advanced locally, and the input is still read back to front
        // like the other two paths.
        int index = 0;
        char[] decoded = new char[state.length = intInput.length];
        while (true) {
          state.index = index;
          index = state.index;
          int last = state.length;
          if ((index < last ? 1 : 0) != 1) {
            result[0] = new String(decoded);
            return;
          }
          last--;
          decoded[index] = (char) (table[intInput[last - index] - offset] - key);
          index++;
        }
      }
      // Exceptions from Method.invoke arrive wrapped in InvocationTargetException, so the
      // underlying cause is rethrown when there is one.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decodes an obfuscated string from packed int blocks into result[0].
  private static void decryptIntLiteral(int[] input, int length, Object[] result) {
    // Requires an even input length and a keySchedule holding at least 18 values; a failure in any
    // reflective call ends in the rethrow after the decrypt block.
    try {
      FeistelState state = new FeistelState();
      char[] block = new char[4];
      // Two output chars per input int; the requested length is cut from this buffer at the end.
      char[] decoded = new char[input.length * 2];
      int[] keys = keySchedule;
      Throwable failure;
      decrypt: {
        // The key array is remapped here only to learn its size; the schedule values come from the
        // second mapping below.
        if (keys != null) {
          int count = keys.length;
          int[] mapped = new int[count];
          for (int i = 0; i < count; i++) {
            int value = keys[i];
            int intValue;
            try {
              Object[] args = {value};
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-520390477);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class holder = (Class) ReflectionCache.loadClass((minVolume > 0.0F ? 1
                    : minVolume == 0.0F ? 0 : -1) + 2271,
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 19,
                    (char) ExpandableListView.getPackedPositionGroup(0L));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameHolder = new Object[1];
                decryptByteLiteral(b, b1, (byte) (b1 + 2), nameHolder);
                method = holder.getMethod((String) nameHolder[0], int.class);
                cache.put(-520390477, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
            mapped[i] = intValue;
          }
          keys = mapped;
        }
        int keyCount = keys.length;
        int[] schedule = new int[keyCount];
        // keySchedule is mapped again through the same reflective int helper, and these values
        // fill the schedule.
        int[] source = keySchedule;
        if (source != null) {
          int step = sequenceCounter + 95;
          sequenceIndex = step % 128;
          if (step % 2 == 0) {}
          int sourceLength = source.length;
          int[] mapped = new int[sourceLength];
          int i = 0;
          while (i < sourceLength) {
            int value = source[i];
            int intValue;
            try {
              Object[] args = {value};
              Map cache = ReflectionCache.methods;
              Object method = cache.get(-520390477);
              if (method == null) {
                Class holder = (Class) ReflectionCache.loadClass(Color.green(0) + 2271,
                    android.os.Process.getGidForName("") + 20,
                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                byte b = (byte) 0;
                byte b1 = (byte) b;
                Object[] nameHolder = new Object[1];
                decryptByteLiteral(b, b1, (byte) (b1 + 2), nameHolder);
                method = holder.getMethod((String) nameHolder[0], int.class);
                cache.put(-520390477, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break decrypt;
            }
            mapped[i] = intValue;
            i++;
            int next = sequenceIndex + 31;
            sequenceCounter = next % 128;
            int nextParity = next % 2;
          }
          source = mapped;
        }
        // Copies keyCount entries; both mapped arrays come from keySchedule, so their lengths
        // agree.
        System.arraycopy(source, 0, schedule, 0, keyCount);
        state.blockIndex = 0;
        rounds: while (true) {
          int index = state.blockIndex;
          // The 67/49 comparison means blockIndex has reached the end of input; the decoded buffer
          // is then cut to length and returned.
          if ((index < input.length ? 67 : 49) != 67) {
            result[0] = new String(decoded, 0, length);
            return;
          }
          // Two ints form one 64-bit block split into four 16-bit chars; reading input[index + 1]
          // is why input needs an even length.
          int word = input[index];
          char c = block[0] = (char) (word >> 16);
          char c1 = block[1] = (char) word;
          char c2 = block[2] = (char) (input[index + 1] >> 16);
          index++;
          char c3 = block[3] = (char) input[index];
          state.left = (c << 16) + c1;
          state.right = (c2 << 16) + c3;
          FeistelState.transformKeys(schedule);
          // Sixteen rounds: xor in the round key, pass the word through roundFunction, combine it
          // via the reflective helper into the new right word, then move the old right word into
          // left.
          for (int round = 0; round < 16; round++) {
            int mixed = FeistelState.roundFunction(state.left ^= schedule[round]);
            int intValue;
            try {
              Object[] args = new Object[4];
              args[3] = state;
              args[2] = state;
              args[1] = mixed;
              args[0] = state;
              Map cache = ReflectionCache.methods;
              Object method = cache.get(1371038762);
              if (method == null) {
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                long laterRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                Class holder = (Class) ReflectionCache.loadClass(2100
                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                    (laterRealtimeNanos < 0L ? -1 : laterRealtimeNanos == 0L ? 0 : 1) + 18,
                    (char) (3383 - KeyEvent.normalizeMetaState(0)));
                byte b1 = (byte) 0;
                byte b2 = (byte) b1;
                Object[] nameHolder = new Object[1];
                decryptByteLiteral(b1, b2, (byte) (b2 | 0x39), nameHolder);
                method = holder.getMethod((String) nameHolder[0], Object.class, int.class, Object.class, Object.class);
                cache.put(1371038762, method);
              }
              intValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              failure = e;
              break rounds;
            }
            state.left = state.right;
            state.right = intValue;
          }
          // Undo the last swap and xor the words with schedule[16] and schedule[17].
          int left = state.left;
          int right = state.right;
          int newRight = left ^ schedule[16];
          state.right = newRight;
          int newLeft = right ^ schedule[17];
          state.left = newLeft;
          block[0] = (char) (newLeft >>> 16);
          block[1] = (char) newLeft;
          block[2] = (char) (newRight >>> 16);
          block[3] = (char) newRight;
          FeistelState.transformKeys(schedule);
          int blockIndex = state.blockIndex;
          // The block's four chars are stored at blockIndex * 2 onward.
          decoded[blockIndex * 2] = block[0];
          decoded[blockIndex * 2 + 1] = block[1];
          decoded[blockIndex * 2 + 2] = block[2];
          decoded[blockIndex * 2 + 3] = block[3];
          // The reflective call is what moves state.blockIndex to the next block; without it the
          // loop would decode the same block forever.
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Map cache = ReflectionCache.methods;
            Object method = cache.get(-581437594);
            if (method == null) {
              int classIndex = 2118 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
              float pointLength = PointF.length(0.0F, 0.0F);
              Class holder = (Class) ReflectionCache.loadClass(classIndex,
                  42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                  (char) ((KeyEvent.getMaxKeyCode() >> 16) + 16438));
              byte b = (byte) 0;
              byte b1 = (byte) b;
              Object[] nameHolder = new Object[1];
              decryptByteLiteral(b, b1, (byte) b1, nameHolder);
              method = holder.getMethod((String) nameHolder[0], Object.class, Object.class);
              cache.put(-581437594, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            // A failure here leaves the loop and reaches the rethrow after the decrypt block.
            failure = e;
            break;
          }
          int next = sequenceCounter + 19;
          sequenceIndex = next % 128;
          int nextParity = next % 2;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Builds a short string (such as a method name) from the key bytes into result[0].
  private static void decryptByteLiteral(byte first, byte second, int third, Object[] result) {
    // Builds size = 1 - second * 3 bytes: the first is third + 65, and each following byte
    // subtracts the key byte at the next cursor position, starting at index first * 2 + 4.
    int value = third + 65;
    int current = first * 2 + 4;
    int size = 1 - second * 3;
    byte[] key = decryptKeyBytes;
    byte[] out = new byte[size];
    fill: {
      int delta;
      int written;
      int cursor;
      if (key == null) {
        delta = value;
        written = 0;
        cursor = current;
      } else {
        int slot = 0;
        written = slot + 1;
        out[slot] = (byte) value;
        // A one-byte result stops here without reading the key.
        if (written == size) {
          break fill;
        }
        delta = key[current];
        cursor = current;
        current = value;
      }
      while (true) {
        cursor++;
        int slot = written;
        current += -delta;
        written = slot + 1;
        out[slot] = (byte) current;
        if (written == size) {
          break;
        }
        delta = key[cursor];
      }
    }
    // Legacy String(byte[], hibyte) constructor: each byte becomes a char whose high byte is zero.
    result[0] = new String(out, 0);
  }

  /**
   * Lists the type-converter classes this DAO relies on; it relies on none, so an immutable empty
   * list comes back.
   */
  public static List<Class<?>> getRequiredConverters() {
    int step = branchCounter + 5;
    branchState = step % 128;
    int parity = step % 2;
    List list = Collections.emptyList();
    int next = branchState + 107;
    branchCounter = next % 128;
    int nextParity = next % 2;
    return list;
  }

  /**
   * Turns a DocumentType into its stored text by decoding a literal chosen per constant; only
   * args[0] is read, and a null type yields null. The NONE text comes from the same int block
   * stringToDocumentType compares against, keeping writes and reads in step.
   */
  public static Object decryptDocumentTypeName(Object[] args, int check, int negatedCheck, int timestamp) {
    DocumentType type = (DocumentType) args[0];
    String name = null;
    // The 88/23 comparison holds for a non-null type; a null type skips the switch and returns
    // null.
    if ((type == null ? 88 : 23) != 88) {
      Object decoded;
      int step;
      switch (type) {
        case NONE:
          {
            int[] input = {-1962229329, -2065502861};
            int length = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        case FRONT_ID:
          {
            int[] input = {};
            int length = ExpandableListView.getPackedPositionChild(0L) + 9;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        case BACK_ID:
          {
            int[] input = {};
            int length = 7 - (android.os.Process.myPid() >> 22);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            // BACK_ID and OTHER_DOCUMENT_1 intern and return directly instead of reaching the
            // shared intern at the end; the returned text is handled the same way.
            name = ((String) result[0]).intern();
            step = branchState + 55;
            branchCounter = step % 128;
            int parity = step % 2;
            return name;
          }
        case ADDRESS_STATEMENT:
          {
            int[] input = {};
            int length = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        case PAYMENT_PROOF:
          {
            int[] input = {};
            int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        case MEDICAL_DOC:
          {
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int length = 127
                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            Object[] result = new Object[1];
            decryptStringLiteral(null, "", null, length, result);
            decoded = result[0];
            break;
          }
        case OTHER_DOCUMENT_1:
          {
            int length = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] result = new Object[1];
            decryptStringLiteral(null, "",
                null, length, result);
            name = ((String) result[0]).intern();
            step = branchState + 17;
            branchCounter = step % 128;
            int parity = step % 2;
            return name;
          }
        case OTHER_DOCUMENT_2:
          {
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int length = 128 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] result = new Object[1];
            decryptStringLiteral(null, "",
                null, length, result);
            decoded = result[0];
            break;
          }
        case OTHER_DOCUMENT_3:
          {
            int[] input = {};
            int length = 15 - ExpandableListView.getPackedPositionChild(0L);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        case PASSPORT:
          {
            int[] input = {};
            int length = 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            decoded = result[0];
            break;
          }
        // Reached only for a constant that has no case above; the message joins a decoded prefix
        // with the constant.
        default:
          {
            StringBuilder builder = new StringBuilder();
            int[] input = {};
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 50;
            Object[] result = new Object[1];
            decryptIntLiteral(input, length, result);
            String message = builder.append(((String) result[0]).intern()).append(type).toString();
            throw new IllegalArgumentException(message);
          }
      }
      // Interned so equal texts share one instance.
      name = ((String) decoded).intern();
    }
    return name;
  }

  /**
   * Typed wrapper around decryptDocumentTypeName; it passes the same pair of check values the
   * binders use.
   */
  static String documentTypeToString(DocumentType type) {
    return (String) decryptDocumentTypeName(new Object[]{type}, 462890225, -462890225,
        (int) System.currentTimeMillis());
  }

  /**
   * Sets the outer class's key bytes and offset; called from the static block after the field
   * initializers have run.
   */
  static void initKeys() {
    decryptKeyBytes = new byte[]{};
    decryptKeyOffset = 35;
  }

  /**
   * Builds a one-argument query for the id and wraps a Callable that runs it each time the Maybe
   * is subscribed; the pooled query is released only when that Callable is finalized, so a later
   * subscription can run it again.
   */
  @Override()
  public final Maybe<DocumentScanEntity> getDocumentScanById(long id) {
    ViewConfiguration.getFadingEdgeLength();
    // Thread priority is a nice value from -20 to 19, so adding 20 and shifting right by 6 gives 0
    // and the offset stays 127.
    int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 127;
    Object[] result = new Object[1];
    decryptStringLiteral(null, "",
        null, length, result);
    // acquire takes a pooled RoomSQLiteQuery sized for one argument; bindLong fills that single
    // placeholder with the id.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 1);
    query.bindLong(1, id);
    // Captured by the Callable, which reaches the database through it.
    DocumentScanDao_Impl dao = this;
    // Maybe.fromCallable completes empty when the Callable returns null, which queryEntity returns
    // when no row matches.
    Maybe maybe = Maybe.fromCallable(new Callable() {
      private static byte[] decryptKeyBytes = null;
      private static int decryptKeyOffset = 0;
      private static int sequenceCounter;
      private static int sequenceIndex;
      private static int branchCounter;
      private static int branchState;
      // Keys for the pair decoder: the call keys go to the reflective mixer as its last argument,
      // and the mix keys are folded into each round's mixing term.
      private static char firstCallKey;
      private static char secondMixKey;
      private static char firstMixKey;
      private static char secondCallKey;

      static {
        initKeys();
        sequenceCounter = 0;
        sequenceIndex = 1;
        branchCounter = 0;
        branchState = 1;
        firstCallKey = '\u8e26';
        secondMixKey = '\u09b8';
        firstMixKey = '\u24db';
        secondCallKey = '\u415d';
      }

      // Decodes an obfuscated string two chars at a time into result[0].
      private static void decryptStringLiteral(String input, int length, Object[] result) {
        // Input length must be even, since each step reads two chars; only the first length chars
        // of the output are kept.
        try {
          char[] chars = (char[]) (input != null ? input.toCharArray() : input);
          PairCursor pairState = new PairCursor();
          // decoded has the input's size, and each pair is written back to the same two positions
          // it was read from.
          char[] decoded = new char[chars.length];
          pairState.index = 0;
          char[] pair = new char[2];
          while (true) {
            int index = pairState.index;
            if ((index < chars.length ? 0 : 1) != 0) {
              result[0] = new String(decoded, 0, length);
              return;
            }
            int current = sequenceIndex;
            int step = current + 91;
            sequenceCounter = step % 128;
            int parity = step % 2;
            pair[0] = chars[index];
            index++;
            pair[1] = chars[index];
            // sum starts at 58224 for every pair and drops by 40503 after each of the 16 rounds.
            int sum = 58224;
            int next = current + 109;
            sequenceCounter = next % 128;
            int nextParity = next % 2;
            int round = 0;
            while (true) {
              Throwable failure;
              rounds: {
                if ((round < 16 ? 0 : 1) == 0) {
                  char high = pair[1];
                  char low = pair[0];
                  // Java precedence makes this (low + sum) ^ ((low << 4) + k); the mix key xored
                  // with the long constant and cast to int and then to char keeps only the low 16
                  // bits.
                  int mixed = low + sum ^ (low << 4) + (char) (int) (firstMixKey ^ 0x7dd8160b0b09308fL);
                  int shifted = low >>> 5;
                  char callKey = firstCallKey;
                  Map cache;
                  char charValue;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) callKey;
                    args[2] = shifted;
                    args[1] = mixed;
                    args[0] = (int) high;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(1713805815);
                    if (method == null) {
                      Class holder = (Class) ReflectionCache.loadClass(118
                          - KeyEvent.keyCodeFromString(""),
                          (ViewConfiguration.getJumpTapTimeout() >> 16) + 24,
                          (char) (65465 - (ViewConfiguration.getScrollBarSize() >> 8)));
                      Class[] parameterTypes = new Class[4];
                      Class<Integer> intType = int.class;
                      parameterTypes[0] = intType;
                      parameterTypes[1] = intType;
                      parameterTypes[2] = intType;
                      parameterTypes[3] = intType;
                      method = holder.getMethod("", parameterTypes);
                      cache.put(1713805815, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break rounds;
                  }
                  // The first half-round replaces pair[1], and the second half-round uses that new
                  // value to replace pair[0], so the two updates must stay in this order.
                  pair[1] = charValue;
                  char first = pair[0];
                  int secondMixed = charValue + sum
                      ^ (charValue << 4) + (char) (int) (secondMixKey ^ 0x7dd8160b0b09308fL);
                  int secondShifted = charValue >>> 5;
                  char secondKey = secondCallKey;
                  char updated;
                  try {
                    Object[] args = new Object[4];
                    args[3] = (int) secondKey;
                    args[2] = secondShifted;
                    args[1] = secondMixed;
                    args[0] = (int) first;
                    Object method = cache.get(1713805815);
                    if (method == null) {
                      Class holder = (Class) ReflectionCache.loadClass(117
                          - ExpandableListView.getPackedPositionChild(0L),
                          TextUtils.getOffsetAfter("", 0) + 24,
                          (char) (65465 - (android.os.Process.getThreadPriority(0) + 20 >> 6)));
                      Class[] parameterTypes = new Class[4];
                      Class<Integer> intType = int.class;
                      parameterTypes[0] = intType;
                      parameterTypes[1] = intType;
                      parameterTypes[2] = intType;
                      parameterTypes[3] = intType;
                      method = holder.getMethod("", parameterTypes);
                      cache.put(1713805815, method);
                    }
                    updated = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break rounds;
                  }
                  pair[0] = updated;
                  sum -= 40503;
                  round++;
                  continue;
                }
                // After the rounds the pair is written to its slot and the reflective call
                // advances pairState.index to the next pair.
                int target = pairState.index;
                decoded[target] = pair[0];
                decoded[target + 1] = pair[1];
                try {
                  Object[] args = new Object[2];
                  args[1] = pairState;
                  args[0] = pairState;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(1514241446);
                  if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Class holder = (Class) ReflectionCache.loadClass(421
                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                        View.getDefaultSize(0, 0) + 36,
                        (char) (36349 - View.MeasureSpec.getMode(0)));
                    byte b = decryptKeyBytes[3];
                    byte b1 = (byte) (b - 1);
                    Object[] nameHolder = new Object[1];
                    decryptByteLiteral(b1, (byte) b1, (byte) -b, nameHolder);
                    method = holder.getMethod((String) nameHolder[0], Object.class, Object.class);
                    cache.put(1514241446, method);
                  }
                  ((Method) method).invoke(null, args);
                  // break leaves the round loop and returns to the outer loop for the next pair;
                  // on failure control instead falls through to the rethrow.
                  break;
                } catch (Throwable e) {
                  failure = e;
                }
              }
              // Method.invoke wraps helper exceptions, so the cause is thrown when present.
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            }
          }
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a short string (such as a method name) from the key bytes into result[0].
      private static void decryptByteLiteral(byte first, byte second, int third, Object[] result) {
        // Builds size = first * 4 + 1 bytes starting from second * 3 + 106, subtracting the key
        // byte at each next position after third + 4.
        byte[] key = decryptKeyBytes;
        int position = third + 4;
        int value = second * 3 + 106;
        int size = first * 4 + 1;
        byte[] out = new byte[size];
        int last = size - 1;
        int i;
        if (key == null) {
          i = 0;
          value = -last + value;
        } else {
          i = 0;
        }
        while (true) {
          position++;
          out[i] = (byte) value;
          if (i == last) {
            result[0] = new String(out, 0);
            return;
          }
          i++;
          value = -key[position] + value;
        }
      }

      // Runs the captured query, reads at most the first row into a DocumentScanEntity and returns
      // null when the cursor is empty; every exit after the query closes the cursor.
      private DocumentScanEntity queryEntity() {
        try {
          int step = branchState + 111;
          branchCounter = step % 128;
          int parity = step % 2;
          RoomDatabase database = dao.database;
          RoomSQLiteQuery statement = query;
          String missing = null;
          DocumentScanEntity entity = null;
          // DBUtil.query runs the statement without copying the cursor and without a cancellation
          // signal.
          Cursor cursor = DBUtil.query(database, statement, false, null);
          int idIndex;
          int nameIndex;
          int typeIndex;
          int filePathIndex;
          int falseMarker;
          int uploadedIndex;
          int deletedIndex;
          boolean moveToFirst;
          Throwable failure;
          // Column positions are looked up by decoded name; getColumnIndexOrThrow throws
          // IllegalArgumentException for a missing column, and the catch closes the cursor before
          // rethrowing.
          try {
            int idLength = 2 - View.resolveSizeAndState(0, 0, 0);
            Object[] idName = new Object[1];
            decryptStringLiteral("", idLength, idName);
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
            int nameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 13;
            Object[] nameName = new Object[1];
            decryptStringLiteral("", nameLength,
                nameName);
            nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameName[0]).intern());
            int typeLength = 13 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] typeName = new Object[1];
            decryptStringLiteral("", typeLength,
                typeName);
            typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
            int filePathLength = 9 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] filePathName = new Object[1];
            decryptStringLiteral("", filePathLength, filePathName);
            filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) filePathName[0]).intern());
            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
            falseMarker = 12;
            Object[] uploadedName = new Object[1];
            decryptStringLiteral("",
                packedPositionType + 12, uploadedName);
            uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) uploadedName[0]).intern());
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int deletedLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9;
            Object[] deletedName = new Object[1];
            decryptStringLiteral("", deletedLength, deletedName);
            deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) deletedName[0]).intern());
            // Only the first row is read; any further rows are ignored.
            moveToFirst = cursor.moveToFirst();
          } catch (Throwable e) {
            failure = e;
            cursor.close();
            throw failure;
          }
          if (moveToFirst) {
            int next = branchCounter + 77;
            branchState = next % 128;
            int nextParity = next % 2;
            long entityId;
            String name;
            DocumentType type;
            String filePath;
            boolean uploaded;
            readUploaded: {
              try {
                entityId = cursor.getLong(idIndex);
                // A NULL name or file path stays null in the entity; the document type goes
                // through stringToDocumentType, which throws for text it does not recognize.
                name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                type = DocumentScanDao_Impl.stringToDocumentType(cursor.getString(typeIndex));
                filePath = (cursor.isNull(filePathIndex) ? 0 : 1) == 1 ? cursor.getString(filePathIndex) : missing;
                // 12 stands for any non-zero stored value: only a stored 0 gives uploaded false.
                if ((cursor.getInt(uploadedIndex) == 0 ? 33 : falseMarker) == 33) {
                  uploaded = false;
                  break readUploaded;
                }
              } catch (Throwable e) {
                failure = e;
                cursor.close();
                throw failure;
              }
              int later = branchCounter + 11;
              branchState = later % 128;
              int laterParity = later % 2;
              uploaded = true;
            }
            boolean deleted;
            readDeleted: {
              try {
                // Same rule for deleted: 0 means false, anything else true.
                if ((cursor.getInt(deletedIndex) != 0 ? 14 : 70) != 14) {
                  deleted = false;
                  break readDeleted;
                }
              } catch (Throwable e) {
                failure = e;
                cursor.close();
                throw failure;
              }
              int later = branchCounter + 31;
              branchState = later % 128;
              int laterParity = later % 2;
              deleted = true;
            }
            try {
              // Constructor arguments follow the column order the binders use: id, name, type,
              // file path, uploaded, deleted.
              entity = new DocumentScanEntity(entityId, name, type, filePath, uploaded, deleted);
            } catch (Throwable e) {
              failure = e;
              cursor.close();
              throw failure;
            }
          } else {
            int next = branchState + 101;
            branchCounter = next % 128;
            int nextParity = next % 2;
          }
          // Closed before returning; a null entity here makes the Maybe complete without a value.
          cursor.close();
          return entity;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Sets this Callable's own key bytes and offset.
      static void initKeys() {
        decryptKeyBytes = new byte[]{};
        decryptKeyOffset = 187;
      }

      // Runs on each subscription and delegates to queryEntity.
      @Override()
      public Object call() {
        int step = branchState + 117;
        branchCounter = step % 128;
        int parity = step % 2;
        DocumentScanEntity entity = queryEntity();
        int next = branchCounter + 39;
        branchState = next % 128;
        int nextParity = next % 2;
        return entity;
      }

      // Returns the pooled query once the Callable is garbage collected; releasing it earlier
      // would leave later subscriptions with a query that is no longer theirs.
      @Override()
      protected void finalize() {
        int step = branchCounter + 35;
        branchState = step % 128;
        if ((step % 2 == 0 ? 37 : 59) != 37) {
          query.release();
        } else {
          query.release();
          try {
            int trap = 84 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
      }

      // Rethrows any Throwable unwrapped; the RuntimeException return type lets callers write
      // throw sneakyThrow(t).
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = branchState + 79;
    branchCounter = step % 128;
    if ((step % 2 == 0 ? 42 : 1) == 42) {
      return maybe;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * Builds a query with no arguments from decoded text and returns a Single that lists every row
   * it yields each time it is subscribed; as in getDocumentScanById, the query is released in
   * finalize.
   */
  @Override()
  public final Single<List<DocumentScanEntity>> getFilesForDeletion() {
    ViewConfiguration.getPressedStateDuration();
    int[] input = {};
    int length = 77 - (ViewConfiguration.getPressedStateDuration() >> 16);
    Object[] result = new Object[1];
    decryptIntLiteral(input, length, result);
    // acquire with 0 arguments, since the decoded text takes no parameters.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(((String) result[0]).intern(), 0);
    // Captured by the Callable, which reaches the database through it.
    DocumentScanDao_Impl dao = this;
    // RxRoom.createSingle calls the Callable on subscription and signals an error if it returns
    // null; queryEntities always returns a list, possibly empty, or throws.
    Single single = RxRoom.createSingle(new Callable() {
      private static byte[] decryptKeyBytes = null;
      private static int decryptKeyOffset = 0;
      private static int sequenceCounter;
      private static int sequenceIndex;
      private static int branchCounter;
      private static int branchState;
      // Table sliced by the mask decoder after each entry is mapped through a reflective helper.
      private static char[] charTable;

      static {
        initKeys();
        sequenceCounter = 0;
        sequenceIndex = 1;
        branchCounter = 0;
        branchState = 1;
        charTable = new char[]{};
      }

      // Reads every row into a new list; any failure while reading closes the cursor and rethrows,
      // so a partial list is never returned.
      private List<DocumentScanEntity> queryEntities() {
        try {
          Cursor cursor = DBUtil.query(dao.database, query, false, null);
          int idIndex;
          int nameIndex;
          int typeIndex;
          int filePathIndex;
          int uploadedIndex;
          int deletedIndex;
          List<DocumentScanEntity> list;
          Throwable failure;
          try {
            int[] idParams = {};
            Object[] idName = new Object[1];
            // Each column name comes from the mask decoder; the boolean alternates whether the
            // decoded chars are reversed.
            decryptStringLiteral("", true, idParams, idName);
            idIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) idName[0]).intern());
            int[] nameParams = {};
            Object[] nameName = new Object[1];
            decryptStringLiteral("", false, nameParams, nameName);
            nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) nameName[0]).intern());
            int[] typeParams = {};
            Object[] typeName = new Object[1];
            decryptStringLiteral("", true, typeParams, typeName);
            typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) typeName[0]).intern());
            int[] filePathParams = {};
            Object[] filePathName = new Object[1];
            decryptStringLiteral("", false, filePathParams, filePathName);
            filePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) filePathName[0]).intern());
            int[] uploadedParams = {};
            Object[] uploadedName = new Object[1];
            decryptStringLiteral("", true, uploadedParams, uploadedName);
            uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) uploadedName[0]).intern());
            int[] deletedParams = {};
            Object[] deletedName = new Object[1];
            decryptStringLiteral("", false, deletedParams, deletedName);
            deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) deletedName[0]).intern());
            // Sized from getCount so adding each row does not regrow the list.
            list = new ArrayList<>(cursor.getCount());
          } catch (Throwable e) {
            failure = e;
            cursor.close();
            throw failure;
          }
          // moveToNext drives the loop; when it returns false the cursor is closed and the
          // collected list returned.
          while (true) {
            boolean moveToNext;
            try {
              moveToNext = cursor.moveToNext();
            } catch (Throwable e) {
              failure = e;
              break;
            }
            if (!moveToNext) {
              cursor.close();
              return list;
            }
            int step = branchCounter + 9;
            branchState = step % 128;
            int parity = step % 2;
            long id;
            String name;
            readName: {
              try {
                if (parity == 0) {
                  id = cursor.getLong(idIndex);
                  boolean nameIsNull = cursor.isNull(nameIndex);
                  int trap = 55 / 0;
                  if ((nameIsNull ? 83 : 63) == 63) {
                    name = cursor.getString(nameIndex);
                    break readName;
                  }
                } else {
                  // Reads the id, then the name, which stays null for a NULL column.
                  id = cursor.getLong(idIndex);
                  if (!cursor.isNull(nameIndex)) {
                    name = cursor.getString(nameIndex);
                    break readName;
                  }
                }
              } catch (Throwable e) {
                failure = e;
                break;
              }
              int next = branchCounter + 97;
              branchState = next % 128;
              int nextParity = next % 2;
              try {
                name = null;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            DocumentType type;
            String filePath;
            readFilePath: {
              try {
                // Stored text is turned back into a DocumentType; unrecognized text throws and
                // ends the read.
                type = DocumentScanDao_Impl.stringToDocumentType(cursor.getString(typeIndex));
                if ((cursor.isNull(filePathIndex) ? 1 : 0) != 1) {
                  filePath = cursor.getString(filePathIndex);
                  break readFilePath;
                }
              } catch (Throwable e) {
                failure = e;
                break;
              }
              int next = branchCounter + 31;
              branchState = next % 128;
              int nextParity = next % 2;
              try {
                filePath = null;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            boolean uploaded;
            boolean deleted;
            readDeleted: {
              try {
                // Both flags treat any non-zero stored value as true.
                uploaded = cursor.getInt(uploadedIndex) != 0;
                if ((cursor.getInt(deletedIndex) != 0 ? 1 : 0) != 1) {
                  deleted = false;
                  break readDeleted;
                }
              } catch (Throwable e) {
                failure = e;
                break;
              }
              int later = branchState + 91;
              int counter = branchCounter = later % 128;
              int laterParity = later % 2;
              int last = counter + 13;
              branchState = last % 128;
              int lastParity = last % 2;
              try {
                deleted = true;
              } catch (Throwable e) {
                failure = e;
                break;
              }
            }
            try {
              // Entity arguments follow the column order the binders write.
              list.add(new DocumentScanEntity(id, name, type, filePath, uploaded, deleted));
            } catch (Throwable e) {
              failure = e;
              break;
            }
          }
          // Reached only after a failure broke the loop: the cursor is closed and the failure
          // rethrown through the outer catch.
          cursor.close();
          throw failure;
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      // Decodes an obfuscated string by masking, rotating, reversing and shifting chars into result[0].
      private static void decryptStringLiteral(String mask, boolean reverse, int[] params, Object[] result) {
        // params holds start, count, shift and rotation in that order, so it needs at least four
        // entries; the transforms run as mask, rotate, reverse and then shift, and changing that
        // order changes the output.
        try {
          Object input = mask;
          if (mask != null) {
            int step = sequenceIndex + 21;
            sequenceCounter = step % 128;
            int parity = step % 2;
            input = mask.getBytes("");
          }
          byte[] bytes = (byte[]) input;
          CharShiftState state = new CharShiftState();
          // start and count select a slice of the mapped table; shift is later subtracted from
          // each output char and rotation turns the slice left.
          int start = params[0];
          int count = params[1];
          int shift = params[2];
          int rotation = params[3];
          char[] table = charTable;
          Throwable failure;
          decrypt: {
            if (table != null) {
              int step = sequenceCounter + 7;
              sequenceIndex = step % 128;
              int parity = step % 2;
              int length = table.length;
              char[] mapped = new char[length];
              for (int i = 0; i < length; i++) {
                int next = sequenceCounter + 103;
                sequenceIndex = next % 128;
                int nextParity = next % 2;
                char c = table[i];
                char charValue;
                try {
                  Object[] args = {(int) c};
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(2145692557);
                  if (method == null) {
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class holder = (Class) ReflectionCache.loadClass((packedPositionForChild
                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 2420,
                        21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                    byte b = (byte) 1;
                    byte b1 = (byte) (b - 1);
                    Object[] nameHolder = new Object[1];
                    decryptByteLiteral(b, b1, (byte) b1, nameHolder);
                    method = holder.getMethod((String) nameHolder[0], int.class);
                    cache.put(2145692557, method);
                  }
                  charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decrypt;
                }
                mapped[i] = charValue;
              }
              int after = sequenceIndex + 17;
              sequenceCounter = after % 128;
              int afterParity = after % 2;
              table = mapped;
            }
            // start + count must lie within the table, or arraycopy throws
            // IndexOutOfBoundsException.
            char[] chars = new char[count];
            System.arraycopy(table, start, chars, 0, count);
            // With a non-null mask, each position's byte picks one of two reflective helpers that
            // combine the char with the previous output char; a null mask skips this step.
            if (bytes != null) {
              char[] decoded = new char[count];
              state.index = 0;
              char previous = '\0';
              while (true) {
                int index = state.index;
                if (index >= count) {
                  chars = decoded;
                  break;
                }
                int step = sequenceIndex + 67;
                sequenceCounter = step % 128;
                int parity = step % 2;
                // A mask byte of 1 selects the first helper; any other value selects the second.
                if (bytes[index] == 1) {
                  char current = chars[index];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-1005336607);
                    if (method == null) {
                      Class holder = (Class) ReflectionCache.loadClass((ViewConfiguration.getLongPressTimeout()
                          >> 16) + 2234, 18 - TextUtils.lastIndexOf("", '0', 0, 0),
                          (char) TextUtils.indexOf("", "", 0));
                      byte b = (byte) 0;
                      byte b1 = (byte) b;
                      Object[] nameHolder = new Object[1];
                      decryptByteLiteral(b, b1, (byte) b1, nameHolder);
                      String name = (String) nameHolder[0];
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      method = holder.getMethod(name, parameterTypes);
                      cache.put(-1005336607, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                  }
                  decoded[index] = charValue;
                } else {
                  char current = chars[index];
                  char charValue;
                  try {
                    Object[] args = new Object[2];
                    args[1] = (int) previous;
                    args[0] = (int) current;
                    Map cache = ReflectionCache.methods;
                    Object method = cache.get(-223392856);
                    if (method == null) {
                      double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                      Class holder = (Class) ReflectionCache.loadClass((convertQuartSecToDecDegrees
                          > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 368,
                          -16777198 - Color.rgb(0, 0, 0),
                          (char) (ViewConfiguration.getScrollBarSize() >> 8));
                      byte b = (byte) 3;
                      byte b1 = (byte) (b - 3);
                      Object[] nameHolder = new Object[1];
                      decryptByteLiteral(b, b1, (byte) b1, nameHolder);
                      String name = (String) nameHolder[0];
                      Class[] parameterTypes = new Class[2];
                      parameterTypes[1] = parameterTypes[0] = int.class;
                      method = holder.getMethod(name, parameterTypes);
                      cache.put(-223392856, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                  }
                  decoded[index] = charValue;
                  int next = sequenceCounter + 53;
                  sequenceIndex = next % 128;
                  int nextParity = next % 2;
                }
                // The char just produced becomes previous, so each output depends on the one
                // before it; the first position sees the zero char.
                previous = decoded[state.index];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(2023280996);
                  if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(142
                        - Color.argb(0, 0, 0, 0),
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 44,
                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("", Object.class, Object.class);
                    cache.put(2023280996, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  failure = e;
                  break decrypt;
                }
              }
            }
            // Turns the slice left by rotation places, which must not exceed count: with count 5
            // and rotation 2, abcde becomes cdeab because the first two chars move to the end.
            if ((rotation > 0 ? 1 : 0) == 1) {
              char[] copy = new char[count];
              System.arraycopy(chars, 0, copy, 0, count);
              int split = count - rotation;
              System.arraycopy(copy, 0, chars, split, rotation);
              System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the slice when the caller's flag is set: abc becomes cba.
            if (reverse) {
              char[] reversed = new char[count];
              state.index = 0;
              int step = sequenceCounter + 5;
              sequenceIndex = step % 128;
              int parity = step % 2;
              while (true) {
                int index = state.index;
                if ((index < count ? 1 : 0) == 0) {
                  break;
                }
                reversed[index] = chars[count - index - 1];
                index++;
                state.index = index;
              }
              chars = reversed;
            }
            // Subtracts params[2], the same value as shift, from every char.
            if (shift > 0) {
              int index = 0;
              while (true) {
                state.index = index;
                index = state.index;
                if ((index < count ? 0 : 23) != 0) {
                  break;
                }
                int step = sequenceIndex + 119;
                sequenceCounter = step % 128;
                int parity = step % 2;
                chars[index] -= params[2];
                index++;
              }
            }
            result[0] = new String(chars);
            return;
          }
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        } catch (Throwable thrown) {
          throw DocumentScanDao_Impl.sneakyThrow(thrown);
        }
      }

      // Builds a short string (such as a method name) from the key bytes into result[0].
      private static void decryptByteLiteral(int first, short second, short third, Object[] result) {
        // Builds size = 1 - second * 4 bytes starting from 110 - first, adding the key byte at
        // each next position after 3 - third * 3.
        int size = 1 - second * 4;
        int position = 3 - third * 3;
        byte[] key = decryptKeyBytes;
        int value = 110 - first;
        byte[] out = new byte[size];
        int i = -1;
        int last = size - 1;
        if (key == null) {
          value += last;
          i = -1;
        }
        while (true) {
          i++;
          out[i] = (byte) value;
          position++;
          if (i == last) {
            result[0] = new String(out, 0);
            return;
          }
          value = key[position] + value;
        }
      }

      // Sets this Callable's own key bytes and offset.
      static void initKeys() {
        decryptKeyBytes = new byte[]{};
        decryptKeyOffset = 190;
      }

      // Delegates to queryEntities on each subscription.
      @Override()
      public Object call() {
        int step = branchState + 11;
        branchCounter = step % 128;
        List<DocumentScanEntity> list;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
          list = queryEntities();
        } else {
          list = queryEntities();
          try {
            int trap = 82 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int next = branchCounter + 45;
        branchState = next % 128;
        int nextParity = next % 2;
        return list;
      }

      // Releases the pooled query once the Callable is collected, as in getDocumentScanById.
      @Override()
      protected void finalize() {
        int step = branchCounter + 91;
        branchState = step % 128;
        int outcome = step % 2 == 0 ? 68 : 78;
        int zero = 0;
        if (outcome != 68) {
          query.release();
        } else {
          query.release();
          try {
            int trap = 36 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
        int next = branchState + 5;
        branchCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) != 0) {
          return;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    });
    int step = branchState + 115;
    branchCounter = step % 128;
    int parity = step % 2;
    return single;
  }

  /**
   * Returns a Single that inserts the entity in its own transaction and emits the new row id;
   * nothing runs until it is subscribed.
   */
  @Override()
  public final Single<Long> insertDocumentScan(DocumentScanEntity entity) {
    // Captured by the Callable to reach the database and insertAdapter.
    DocumentScanDao_Impl dao = this;
    Single single = Single.fromCallable(new Callable() {
      // Counters owned by this Callable; the DAO's fields with the same names are separate.
      private static int branchCounter;
      private static int branchState = 1;

      // beginTransaction, setTransactionSuccessful and endTransaction must stay paired in this
      // order; if insertAndReturnId throws, endTransaction in finally runs without the success
      // mark and the transaction is rolled back.
      private Long insertEntity() {
        int step = branchState + 61;
        branchCounter = step % 128;
        int parity = step % 2;
        dao.database.beginTransaction();
        Long id;
        try {
          // insertAndReturnId binds the entity through insertAdapter.bind, executes the insert and
          // returns the row id SQLite reports.
          long insertedId = dao.insertAdapter.insertAndReturnId(entity);
          dao.database.setTransactionSuccessful();
          id = insertedId;
        } finally {
          dao.database.endTransaction();
        }
        int next = branchState + 113;
        branchCounter = next % 128;
        int nextParity = next % 2;
        return id;
      }

      // Runs the insert on each subscription; Single.fromCallable treats a null result as an
      // error, and the boxed id returned here is not null.
      @Override()
      public Object call() {
        int step = branchState + 35;
        branchCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
          Long id = insertEntity();
          int next = branchCounter + 35;
          branchState = next % 128;
          int nextParity = next % 2;
          return id;
        }
        insertEntity();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
    int step = branchCounter + 99;
    branchState = step % 128;
    int parity = step % 2;
    return single;
  }

  /**
   * Returns a Completable that writes the entity through deleteAdapter in a transaction; the count
   * of changed rows returned by handle is discarded.
   */
  @Override()
  public final Completable update(DocumentScanEntity entity) {
    // Captured by the Callable to reach the database and deleteAdapter.
    DocumentScanDao_Impl dao = this;
    Completable completable = Completable.fromCallable(new Callable() {
      private static int branchCounter;
      private static int branchState = 1;

      // Same transaction pattern as insertEntity: a failing handle call skips
      // setTransactionSuccessful, so endTransaction rolls the write back.
      private Void updateEntity() {
        int step = branchCounter + 37;
        branchState = step % 128;
        int parity = step % 2;
        dao.database.beginTransaction();
        try {
          // handle binds the entity through bindEntityWithId and executes the adapter's statement.
          dao.deleteAdapter.handle(entity);
          dao.database.setTransactionSuccessful();
        } finally {
          dao.database.endTransaction();
        }
        int next = branchCounter + 19;
        branchState = next % 128;
        if ((next % 2 == 0 ? 51 : 12) == 12) {
          return null;
        }
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }

      // Completable.fromCallable ignores the returned value; only normal completion or an
      // exception reaches subscribers.
      @Override()
      public Object call() {
        int step = branchCounter + 95;
        branchState = step % 128;
        int parity = step % 2;
        Void done = updateEntity();
        int next = branchCounter + 115;
        branchState = next % 128;
        int nextParity = next % 2;
        return done;
      }
    });
    int step = branchCounter + 25;
    branchState = step % 128;
    int parity = step % 2;
    return completable;
  }

  /**
   * Generic rethrow helper for the adapters' decoders: the cast to T lets a checked exception
   * leave without a throws clause, and the RuntimeException return type lets callers write throw
   * sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
