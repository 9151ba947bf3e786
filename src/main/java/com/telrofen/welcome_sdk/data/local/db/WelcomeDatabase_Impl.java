/*
 * Implements a Room database with three DAOs, an open-helper delegate for schema version 3 that
 * creates, drops and validates three tables, an invalidation tracker, and a clear-all routine.
 * Every SQL statement, table name, column name, type and hash is built at run time by
 * decryptFromTable, decryptString or decryptKey and then interned. These decoders look up helper
 * methods by reflection and cache them by integer key in the shared MethodRegistry.methodMap, so
 * only the first call for a key pays for class resolution. DAO accessors create each DAO once,
 * under a lock on this instance, and publish it through a volatile field.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.decoder.runtime.BoundedCursor;
import com.decoder.runtime.IndexCursor;
import com.decoder.runtime.KeyedCursor;
import com.decoder.runtime.reflect.MethodRegistry;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FeatureConfigDao_Impl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao_Impl;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room subclass whose schema strings all come from the decoders below. All three DAO accessors
 * lock on this same instance.
 */
public final class WelcomeDatabase_Impl extends WelcomeDatabase {

  /**
   * Lazily created by templateModelDao(). Volatile so the unlocked fast-path read sees a fully
   * built instance.
   */
  private volatile TemplateModelDao _templateModelDao;

  /**
   * Lazily created by faceInfoDao() under the same double-checked pattern as the other DAO fields.
   */
  private volatile FaceInfoDao _faceInfoDao;

  /**
   * Lazily created only through featureConfigDaoOf, which dispatch reaches from
   * featureConfigDao().
   */
  private volatile FeatureConfigDao _featureConfigDao;

  /**
   * Wires the delegate into a RoomOpenHelper together with the two decoded hashes. It then asks
   * the configured factory for the SupportSQLiteOpenHelper that Room will use for every
   * connection.
   */
  @Override
  protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to Delegate is the schema version that RoomOpenHelper compares against the
    // version stored in the file. It matches the single 2-to-3 auto-migration listed by
    // getAutoMigrations.
    final RoomOpenHelper.Delegate _delegate = new RoomOpenHelper.Delegate(3) {
      // Byte deltas that decodeNameFromTable adds between successive name bytes. Set once by
      // initNameKey.
      private static byte[] nameKey;
      private static int nameBase;
      // Packed character data that decryptFromTable reads as slices by offset and length. Filled
      // once in the static block.
      private static char[] encodedTable;
      // Seed passed unchanged into the mixing method for every character decryptFromTable decodes.
      private static long tableKey;

      static {
        // Must run before the table is loaded. The static block is the only place these static
        // fields get their values.
        initNameKey();
        char[] table = new char[1098];
        try {
          // ByteBuffer defaults to big-endian, so each pair of bytes becomes one char, high byte
          // first. The first 1098 chars are copied into table.
          ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 1098);
        } catch (UnsupportedEncodingException e) {
          // UnsupportedEncodingException is checked; sneakyThrow lets it escape the static
          // initializer without a throws clause.
          throw sneakyThrow(e);
        }
        encodedTable = table;
        tableKey = 5702214281481659605L;
      }

      // Decodes a string stored in the character table; the result is put into result[0].
      private static void decryptFromTable(char key, int length, int offset, Object[] result) {
        try {
          // One cursor object serves both passes. Its index is reset to 0 before each one.
          IndexCursor cursor = new IndexCursor();
          long[] decoded = new long[length];
          cursor.index = 0;
          while (cursor.index < length) {
            int index = cursor.index;
            char current = encodedTable[offset + index];
            Map map = MethodRegistry.methodMap;
            // Cache lookup in the shared map. A miss resolves the class, builds the method name
            // and stores the Method, so later characters and later calls skip this block.
            Object method = map.get(1653686683);
            if (method == null) {
              int classId = Color.red(0) + 1652;
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class type = (Class) MethodRegistry.resolveClass(classId,
                  (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 19,
                  (char) TextUtils.getOffsetAfter("", 0));
              byte start = (byte) -1;
              byte count = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeNameFromTable(start, count, (byte) (count + 1), name);
              // The method name comes from decodeNameFromTable. The lookup expects a public method
              // taking a single int.
              method = type.getMethod((String) name[0], int.class);
              map.put(1653686683, method);
            }
            // The char is widened to int for the reflected call. The returned Long is unboxed into
            // value.
            long value = (Long) ((Method) method).invoke(null, new Object[]{(int) current});
            // The character's index within this string, not its absolute table position, is what
            // gets mixed in.
            long position = cursor.index;
            long seed = tableKey;
            Object mix = map.get(1765306391);
            if (mix == null) {
              long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
              Class type = (Class) MethodRegistry.resolveClass(
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 2465,
                  45 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                  (char) (35593 - TextUtils.indexOf("", '0', 0, 0)));
              Class[] parameterTypes = new Class[4];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              parameterTypes[3] = int.class;
              mix = type.getMethod("", parameterTypes);
              map.put(1765306391, mix);
            }
            // The mixing method takes (long, long, long, int): the converted char, its index,
            // tableKey and the caller's key.
            decoded[index] = (Long) ((Method) mix).invoke(null, new Object[]{value, position, seed, (int) key});
            // The advance method is cached under the same key in both passes and in
            // decryptFromTable's second loop, so the second loop normally finds it already stored.
            Object advance = map.get(-788874457);
            if (advance == null) {
              int classId = 1652 - (ViewConfiguration.getTapTimeout() >> 16);
              long uptimeMillis = SystemClock.uptimeMillis();
              double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
              Class type = (Class) MethodRegistry.resolveClass(classId,
                  (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 18,
                  (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
              byte start = (byte) -1;
              byte count = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeNameFromTable(start, count, (byte) count, name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              map.put(-788874457, advance);
            }
            ((Method) advance).invoke(null, new Object[]{cursor, cursor});
          }
          // Second pass: copies the decoded values out as chars, using the same reflected advance
          // to step the cursor.
          char[] out = new char[length];
          cursor.index = 0;
          while (cursor.index < length) {
            int index = cursor.index;
            // The narrowing cast keeps only the low 16 bits. For example, a decoded long of
            // 0x10041 becomes char 0x0041.
            out[index] = (char) decoded[index];
            Map map = MethodRegistry.methodMap;
            Object advance = map.get(-788874457);
            if (advance == null) {
              long elapsedRealtime = SystemClock.elapsedRealtime();
              Class type = (Class) MethodRegistry.resolveClass(
                  (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1651,
                  (ViewConfiguration.getTouchSlop() >> 8) + 19,
                  (char) (KeyEvent.getMaxKeyCode() >> 16));
              byte start = (byte) -1;
              byte count = (byte) (start + 1);
              Object[] name = new Object[1];
              decodeNameFromTable(start, count, (byte) count, name);
              advance = type.getMethod((String) name[0], Object.class, Object.class);
              map.put(-788874457, advance);
            }
            ((Method) advance).invoke(null, new Object[]{cursor, cursor});
          }
          result[0] = new String(out);
        } catch (Throwable e) {
          // Method.invoke wraps the callee's exception in InvocationTargetException. Rethrowing
          // the cause surfaces the original exception to callers. Any other throwable that has a
          // cause is unwrapped in the same way.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw sneakyThrow(cause);
          }
          throw sneakyThrow(e);
        }
      }

      // Builds a reflective method name from the name key table.
      private static void decodeNameFromTable(byte start, byte count, byte seed, Object[] result) {
        int value = seed * 3 + 98;
        int index = start + 4;
        // count 0 gives length 1, and count -1 gives length 5. Every call in this class passes
        // count 0.
        int length = 1 - count * 4;
        byte[] key = nameKey;
        byte[] out = new byte[length];
        int position = 0;
        // Without a key table, the first byte is recomputed from index+length instead of the seed.
        if (key == null) {
          value = index + length;
        }
        while (true) {
          int next = position + 1;
          out[position] = (byte) value;
          index++;
          // The loop exits before reading the key, so a one-byte name (count 0) never reads
          // nameKey.
          if (next == length) {
            // The deprecated String(byte[], int hibyte) constructor builds each char as
            // (hibyte<<8)|(b&0xff). With hibyte 0, each byte maps straight to a char from 0 to
            // 255.
            result[0] = new String(out, 0);
            return;
          }
          byte step = key[index];
          position = next;
          value += step;
        }
      }

      // Runs from the delegate's static block before the char table is filled.
      static void initNameKey() {
        nameKey = new byte[]{};
        nameBase = 196;
      }

      // RoomOpenHelper calls this when the database file is first created, before the delegate's
      // onCreate. Each statement is decoded, interned and executed in sequence, so a decoding
      // failure stops the remaining statements.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        Object[] out = new Object[1];
        decryptFromTable((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), Color.argb(0, 0, 0, 0) + 111,
            ViewConfiguration.getScrollBarSize() >> 8, out);
        _db.execSQL(((String) out[0]).intern());
        // Only the sign of this result (-1, 0 or 1) is used, to adjust the next decode offset. The
        // same sign idiom feeds many decode arguments below.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        out = new Object[1];
        decryptFromTable((char) (58329 - AndroidCharacter.getMirror('0')), (ViewConfiguration.getEdgeSlop() >> 16) + 186,
            111 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), out);
        _db.execSQL(((String) out[0]).intern());
        out = new Object[1];
        decryptFromTable((char) (android.os.Process.getGidForName("") + 1), View.MeasureSpec.getMode(0) + 146,
            297 - (ViewConfiguration.getFadingEdgeLength() >> 16), out);
        _db.execSQL(((String) out[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decryptFromTable((char) (android.os.Process.myTid() >> 22),
            89 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            442 - android.os.Process.getGidForName(""), out);
        _db.execSQL(((String) out[0]).intern());
        out = new Object[1];
        decryptFromTable((char) (android.os.Process.myTid() >> 22), KeyEvent.keyCodeFromString("") + 106,
            531 - (android.os.Process.myTid() >> 22), out);
        _db.execSQL(((String) out[0]).intern());
      }

      // Executes three decoded statements, then tells each registered callback about the
      // destructive migration. RoomOpenHelper uses this when it falls back to recreating the
      // schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] out = new Object[1];
        decryptFromTable((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 32,
            636 - TextUtils.indexOf("", '0', 0, 0), out);
        _db.execSQL(((String) out[0]).intern());
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decryptFromTable((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
            Color.alpha(0) + 38, View.MeasureSpec.makeMeasureSpec(0, 0) + 669, out);
        _db.execSQL(((String) out[0]).intern());
        float length = PointF.length(0.0F, 0.0F);
        out = new Object[1];
        decryptFromTable((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
            37 - (ViewConfiguration.getFadingEdgeLength() >> 16), 707 - KeyEvent.getDeadChar(0, 0), out);
        _db.execSQL(((String) out[0]).intern());
        // mCallbacks is null when no callbacks were registered, so it is checked before iterating.
        if (mCallbacks != null) {
          // The size is read once. Callbacks are invoked by index in registration order.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // The tables already exist at this point because createAllTables runs first; only the user
      // callbacks are notified.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the tracker is initialised, so the tracker and any callback
        // queries use this connection.
        mDatabase = _db;
        // Sets up change tracking on the open connection before user onOpen callbacks run, so
        // writes made inside those callbacks are observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration. The invalidation tracker is built with an empty
      // shadow-table map.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected TableInfo for three tables in turn and compares each with
      // TableInfo.read on the live database. The first mismatch returns an invalid result whose
      // message is messageStart + expected + messageMiddle + found. RoomOpenHelper turns an
      // invalid result into an exception on open. A match on all three returns a valid result with
      // no message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        float complexToFloat = TypedValue.complexToFloat(0);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] out = new Object[1];
        decryptFromTable((char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
            4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 753, out);
        // One decoded type string is reused for several columns across all three tables. Other
        // types are decoded separately into otherType.
        final String columnType = ((String) out[0]).intern();
        String columnKey;
        String columnName;
        String otherType;
        String tableName;
        String messageStart;
        String messageMiddle;
        long elapsedRealtime;
        long globalActionKeyTimeout;
        long packedPositionForChild;
        long uptimeMillis;
        double convertQuartSecToDecDegrees;

        // Initial capacity 2 matches the two columns added to this table.
        final HashMap<String, TableInfo.Column> _firstColumns = new HashMap<String, TableInfo.Column>(2);
        out = new Object[1];
        decryptFromTable((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), TextUtils.indexOf("", '0', 0) + 11,
            744 - (ViewConfiguration.getFadingEdgeLength() >> 16), out);
        columnKey = ((String) out[0]).intern();
        zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        complexToFloat = TypedValue.complexToFloat(0);
        out = new Object[1];
        decryptFromTable((char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
            10 - (ViewConfiguration.getTapTimeout() >> 16),
            744 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), out);
        columnName = ((String) out[0]).intern();
        // TableInfo.Column arguments are: name, type, notNull, primaryKeyPosition (1 = first key
        // column, 0 = not in the key), default value, and createdFrom (1 = from an entity).
        _firstColumns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 1, null, 1));
        out = new Object[1];
        decryptFromTable((char) Gravity.getAbsoluteGravity(0, 0), 8 - TextUtils.getCapsMode("", 0, 0),
            TextUtils.getOffsetAfter("", 0) + 758, out);
        columnKey = ((String) out[0]).intern();
        elapsedRealtime = SystemClock.elapsedRealtime();
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decryptFromTable((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
            8 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
            759 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), out);
        columnName = ((String) out[0]).intern();
        _firstColumns.put(columnKey, new TableInfo.Column(columnName, columnType, false, 0, null, 1));
        // No foreign keys or indices are expected for this table. The other two tables below are
        // described the same way.
        final HashSet<TableInfo.ForeignKey> _firstForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _firstIndices = new HashSet<TableInfo.Index>(0);
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decryptFromTable((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 9, 766 - KeyEvent.normalizeMetaState(0), out);
        tableName = ((String) out[0]).intern();
        // The expected table name and the name passed to TableInfo.read are decoded by separate
        // calls, each from its own slice.
        final TableInfo _firstInfo = new TableInfo(tableName, _firstColumns, _firstForeignKeys, _firstIndices);
        out = new Object[1];
        decryptFromTable((char) (android.os.Process.getGidForName("") + 1),
            ExpandableListView.getPackedPositionType(0L) + 9, 766 - Color.green(0), out);
        tableName = ((String) out[0]).intern();
        // Reads the actual columns, foreign keys and indices of the named table from the open
        // database for comparison with the expected description.
        final TableInfo _firstExisting = TableInfo.read(_db, tableName);
        if (!_firstInfo.equals(_firstExisting)) {
          globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
          out = new Object[1];
          decryptFromTable((char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
              (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 65,
              (ViewConfiguration.getScrollBarSize() >> 8) + 775, out);
          messageStart = ((String) out[0]).intern();
          packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          out = new Object[1];
          decryptFromTable((char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
              9 - TextUtils.getCapsMode("", 0, 0), TextUtils.getOffsetBefore("", 0) + 840, out);
          messageMiddle = ((String) out[0]).intern();
          // The expected description is appended before the actual one. Validation stops here, so
          // later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, new StringBuilder().append(messageStart).append(_firstInfo).append(messageMiddle).append(_firstExisting).toString());
        }

        // Four columns. Only the first one is part of the primary key.
        final HashMap<String, TableInfo.Column> _secondColumns = new HashMap<String, TableInfo.Column>(4);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        out = new Object[1];
        decryptFromTable((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1),
            12 - ExpandableListView.getPackedPositionGroup(0L),
            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 849, out);
        columnKey = ((String) out[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        out = new Object[1];
        decryptFromTable((char) Color.green(0), 13 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
            849 - TextUtils.getOffsetBefore("", 0), out);
        columnName = ((String) out[0]).intern();
        out = new Object[1];
        decryptFromTable((char) (57554 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
            6 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getTouchSlop() >> 8) + 861, out);
        otherType = ((String) out[0]).intern();
        // The primary-key column uses a separately decoded type, not the shared columnType.
        _secondColumns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 1, null, 1));
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decryptFromTable((char) (AndroidCharacter.getMirror('0') - 48), TextUtils.lastIndexOf("", '0', 0) + 12,
            867 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), out);
        columnKey = ((String) out[0]).intern();
        out = new Object[1];
        decryptFromTable((char) Color.green(0), 10 - (byte) KeyEvent.getModifierMetaStateMask(),
            (KeyEvent.getMaxKeyCode() >> 16) + 868, out);
        columnName = ((String) out[0]).intern();
        // This column is notNull but has key position 0, so it is outside the primary key.
        _secondColumns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        elapsedRealtime = SystemClock.elapsedRealtime();
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        uptimeMillis = SystemClock.uptimeMillis();
        out = new Object[1];
        decryptFromTable((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 57131),
            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 12,
            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 878, out);
        columnKey = ((String) out[0]).intern();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        out = new Object[1];
        decryptFromTable((char) (TextUtils.indexOf("", '0', 0, 0) + 57133),
            13 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 878, out);
        columnName = ((String) out[0]).intern();
        _secondColumns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decryptFromTable((char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
            13 - View.MeasureSpec.getMode(0), TextUtils.getTrimmedLength("") + 892, out);
        columnKey = ((String) out[0]).intern();
        packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        out = new Object[1];
        decryptFromTable((char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
            TextUtils.lastIndexOf("", '0') + 14, 892 - Color.red(0), out);
        columnName = ((String) out[0]).intern();
        // The last column of this table is nullable, like the second column of the first table.
        _secondColumns.put(columnKey, new TableInfo.Column(columnName, columnType, false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _secondForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _secondIndices = new HashSet<TableInfo.Index>(0);
        out = new Object[1];
        decryptFromTable((char) (21804 - View.resolveSize(0, 0)), TextUtils.getOffsetBefore("", 0) + 15,
            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 905, out);
        tableName = ((String) out[0]).intern();
        final TableInfo _secondInfo = new TableInfo(tableName, _secondColumns, _secondForeignKeys, _secondIndices);
        complexToFloat = TypedValue.complexToFloat(0);
        globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        out = new Object[1];
        decryptFromTable((char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 21804),
            16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
            905 - Color.green(0), out);
        tableName = ((String) out[0]).intern();
        final TableInfo _secondExisting = TableInfo.read(_db, tableName);
        // Reached only when the first table matched. A mismatch here reports the second table's
        // expected and actual descriptions.
        if (!_secondInfo.equals(_secondExisting)) {
          out = new Object[1];
          decryptFromTable((char) (KeyEvent.keyCodeFromString("") + 54458),
              72 - (ViewConfiguration.getJumpTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 920, out);
          messageStart = ((String) out[0]).intern();
          zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
          out = new Object[1];
          decryptFromTable((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
              Drawable.resolveOpacity(0, 0) + 9, 840 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), out);
          messageMiddle = ((String) out[0]).intern();
          return new RoomOpenHelper.ValidationResult(false, new StringBuilder().append(messageStart).append(_secondInfo).append(messageMiddle).append(_secondExisting).toString());
        }

        // Three columns. The first is the primary key; the other two are notNull.
        final HashMap<String, TableInfo.Column> _thirdColumns = new HashMap<String, TableInfo.Column>(3);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        out = new Object[1];
        decryptFromTable((char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 22385),
            2 - Color.red(0), 992 - (ViewConfiguration.getScrollBarSize() >> 8), out);
        columnKey = ((String) out[0]).intern();
        out = new Object[1];
        decryptFromTable((char) (22386 - View.MeasureSpec.makeMeasureSpec(0, 0)), 2 - View.MeasureSpec.getSize(0),
            992 - Color.alpha(0), out);
        columnName = ((String) out[0]).intern();
        out = new Object[1];
        decryptFromTable((char) (57554 - View.MeasureSpec.getSize(0)),
            (ViewConfiguration.getFadingEdgeLength() >> 16) + 7,
            861 - (ViewConfiguration.getScrollDefaultDelay() >> 16), out);
        otherType = ((String) out[0]).intern();
        // Again the key column takes a separately decoded type.
        _thirdColumns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 1, null, 1));
        out = new Object[1];
        decryptFromTable((char) View.combineMeasuredStates(0, 0), 6 - android.os.Process.getGidForName(""),
            Drawable.resolveOpacity(0, 0) + 994, out);
        columnKey = ((String) out[0]).intern();
        convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decryptFromTable((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
            (ViewConfiguration.getJumpTapTimeout() >> 16) + 7,
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 994, out);
        columnName = ((String) out[0]).intern();
        _thirdColumns.put(columnKey, new TableInfo.Column(columnName, columnType, true, 0, null, 1));
        out = new Object[1];
        decryptFromTable((char) (-1 - ImageFormat.getBitsPerPixel(0)), (byte) KeyEvent.getModifierMetaStateMask() + 8,
            1001 - Gravity.getAbsoluteGravity(0, 0), out);
        columnKey = ((String) out[0]).intern();
        uptimeMillis = SystemClock.uptimeMillis();
        out = new Object[1];
        decryptFromTable((char) (48 - AndroidCharacter.getMirror('0')), 7 - Color.green(0),
            1002 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), out);
        columnName = ((String) out[0]).intern();
        out = new Object[1];
        decryptFromTable((char) (57553 - TextUtils.indexOf("", '0')),
            7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
            861 - (ViewConfiguration.getLongPressTimeout() >> 16), out);
        otherType = ((String) out[0]).intern();
        // The third column uses yet another separately decoded type.
        _thirdColumns.put(columnKey, new TableInfo.Column(columnName, otherType, true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _thirdForeignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _thirdIndices = new HashSet<TableInfo.Index>(0);
        convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        out = new Object[1];
        decryptFromTable((char) (7294 - TextUtils.lastIndexOf("", '0')), -16777202 - Color.rgb(0, 0, 0),
            (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 1008, out);
        tableName = ((String) out[0]).intern();
        final TableInfo _thirdInfo = new TableInfo(tableName, _thirdColumns, _thirdForeignKeys, _thirdIndices);
        float length = PointF.length(0.0F, 0.0F);
        out = new Object[1];
        decryptFromTable((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7295),
            TextUtils.lastIndexOf("", '0') + 15, TextUtils.lastIndexOf("", '0', 0, 0) + 1009, out);
        tableName = ((String) out[0]).intern();
        final TableInfo _thirdExisting = TableInfo.read(_db, tableName);
        // Reached only when the first two tables matched.
        if (!_thirdInfo.equals(_thirdExisting)) {
          out = new Object[1];
          decryptFromTable((char) (View.resolveSizeAndState(0, 0, 0) + 56319), 76 - View.resolveSize(0, 0),
              ExpandableListView.getPackedPositionGroup(0L) + 1022, out);
          messageStart = ((String) out[0]).intern();
          uptimeMillis = SystemClock.uptimeMillis();
          out = new Object[1];
          decryptFromTable((char) KeyEvent.keyCodeFromString(""), TextUtils.getOffsetAfter("", 0) + 9,
              (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 839, out);
          messageMiddle = ((String) out[0]).intern();
          return new RoomOpenHelper.ValidationResult(false, new StringBuilder().append(messageStart).append(_thirdInfo).append(messageMiddle).append(_thirdExisting).toString());
        }
        // All three tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    };
    Object[] out = new Object[1];
    // Identity hash of the schema. RoomOpenHelper checks it against the value stored in the
    // database on open and fails on a mismatch.
    decryptString("", 41801 - (ViewConfiguration.getPressedStateDuration() >> 16), out);
    final String identityHash = ((String) out[0]).intern();
    out = new Object[1];
    // Legacy hash, which RoomOpenHelper accepts in place of the identity hash for databases
    // created by older Room versions.
    decryptKey(null, "", null, 127 - (ViewConfiguration.getTouchSlop() >> 8), out);
    final String legacyHash = ((String) out[0]).intern();
    // RoomOpenHelper routes the SQLite open callbacks into the delegate above, adding version and
    // hash checks.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, _delegate, identityHash, legacyHash);
    // Name comes from the Room configuration; a null name gives an in-memory database under
    // SupportSQLite conventions.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks three decoded table names. No FTS shadow tables and no views are registered, so both
   * maps stay empty.
   */
  @Override
  protected final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    String[] tableNames = new String[3];
    Object[] out = new Object[1];
    decryptString("", 46061 - ExpandableListView.getPackedPositionGroup(0L), out);
    tableNames[0] = ((String) out[0]).intern();
    out = new Object[1];
    decryptString("", 30089 - (android.os.Process.myPid() >> 22), out);
    tableNames[1] = ((String) out[0]).intern();
    float length = PointF.length(0.0F, 0.0F);
    out = new Object[1];
    decryptString("", 30971 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), out);
    tableNames[2] = ((String) out[0]).intern();
    // InvalidationTracker watches exactly the names in tableNames; other tables will not trigger
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, tableNames);
  }

  /**
   * Runs three decoded statements in one transaction, then a query and a final statement after the
   * transaction ends. If a statement throws, setTransactionSuccessful is skipped, endTransaction
   * rolls the batch back, and the finally block still runs before the exception propagates.
   */
  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      Object[] out = new Object[1];
      decryptKey(null, "", null, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127, out);
      _db.execSQL(((String) out[0]).intern());
      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      out = new Object[1];
      decryptKey(null, "", null, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 127, out);
      _db.execSQL(((String) out[0]).intern());
      out = new Object[1];
      decryptKey(null, "", null, KeyEvent.getDeadChar(0, 0) + 127, out);
      _db.execSQL(((String) out[0]).intern());
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not the statements succeeded.
      super.endTransaction();
      Object[] out = new Object[1];
      decryptString("", 42457 - AndroidCharacter.getMirror('0'), out);
      // Only the query's side effect matters; its cursor is closed at once.
      _db.query(((String) out[0]).intern()).close();
      // Skipped while the connection is still inside an enclosing transaction; the last statement
      // runs only outside one.
      if (!_db.inTransaction()) {
        out = new Object[1];
        decryptKey(null, "", null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127, out);
        _db.execSQL(((String) out[0]).intern());
      }
    }
  }

  /**
   * Double-checked locking: an unlocked volatile read returns an existing DAO, and otherwise it is
   * created once under the instance lock. Every call returns the same instance.
   */
  @Override
  public final FaceInfoDao faceInfoDao() {
    if (this._faceInfoDao != null) {
      return this._faceInfoDao;
    }
    FaceInfoDao faceInfoDao;
    synchronized (this) {
      if (this._faceInfoDao == null) {
        this._faceInfoDao = new FaceInfoDao_Impl(this);
      }
      faceInfoDao = this._faceInfoDao;
    }
    return faceInfoDao;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, so Room can
   * check that they were supplied.
   */
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TemplateModelDao.class, TemplateModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FaceInfoDao.class, FaceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeatureConfigDao.class, FeatureConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set; no auto-migration needs a spec class.
   */
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Supplies the single generated 2-to-3 migration. Arrays.asList yields a fixed-size list.
   */
  @Override
  public final List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new WelcomeDatabase_AutoMigration_2_3_Impl()});
    return _autoMigrations;
  }

  // Decodes an obfuscated string literal; the result is put into result[0].
  private static void decryptString(String encoded, int key, Object[] result) {
    try {
      char[] chars = encoded != null ? encoded.toCharArray() : null;
      KeyedCursor cursor = new KeyedCursor();
      // The key travels on the cursor, so the reflected method reads it from there rather than
      // from an argument.
      cursor.key = key;
      int length = chars.length;
      long[] decoded = new long[length];
      cursor.index = 0;
      try {
        while (cursor.index < chars.length) {
          int index = cursor.index;
          char current = chars[index];
          Map map = MethodRegistry.methodMap;
          Object method = map.get(-962462024);
          if (method == null) {
            float maxVolume = AudioTrack.getMaxVolume();
            Class type = (Class) MethodRegistry.resolveClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 937,
                (ViewConfiguration.getTapTimeout() >> 16) + 43, (char) (54622 - Color.alpha(0)));
            // Method names are built from decodeKey: its entry 2 gives the base, and one less than
            // it gives the start for decodeName.
            byte base = decodeKey[2];
            byte start = (byte) (base - 1);
            Object[] name = new Object[1];
            decodeName(start, (byte) start, (byte) -base, name);
            method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
            map.put(-962462024, method);
          }
          long value = (Long) ((Method) method).invoke(null, new Object[]{(int) current, cursor, cursor});
          // The mask is charKeySeed XOR a constant. XOR is its own inverse, so applying the same
          // mask twice returns the original value.
          decoded[index] = value ^ (charKeySeed ^ 0x4ecb6a85665d8a6cL);
          Object advance = map.get(-1961731473);
          if (advance == null) {
            Class type = (Class) MethodRegistry.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1074,
                ExpandableListView.getPackedPositionChild(0L) + 35, (char) TextUtils.indexOf("", "", 0));
            byte base = decodeKey[2];
            byte start = (byte) (base - 1);
            Object[] name = new Object[1];
            // The advance method's name uses start+5 as decodeName's byte argument, while the
            // convert method above uses start itself.
            decodeName(start, (byte) (start + 5), (byte) -base, name);
            advance = type.getMethod((String) name[0], Object.class, Object.class);
            map.put(-1961731473, advance);
          }
          ((Method) advance).invoke(null, new Object[]{cursor, cursor});
        }
        char[] out = new char[length];
        cursor.index = 0;
        while (cursor.index < chars.length) {
          int index = cursor.index;
          // Narrowing keeps the low 16 bits of each decoded value.
          out[index] = (char) decoded[index];
          Map map = MethodRegistry.methodMap;
          Object advance = map.get(-1961731473);
          if (advance == null) {
            int classId = 1073 - KeyEvent.getDeadChar(0, 0);
            int nameLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 34;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Class type = (Class) MethodRegistry.resolveClass(classId, nameLength,
                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
            byte base = decodeKey[2];
            byte start = (byte) (base - 1);
            Object[] name = new Object[1];
            decodeName(start, (byte) (start + 5), (byte) -base, name);
            advance = type.getMethod((String) name[0], Object.class, Object.class);
            map.put(-1961731473, advance);
          }
          ((Method) advance).invoke(null, new Object[]{cursor, cursor});
        }
        result[0] = new String(out);
      } catch (Throwable e) {
        // Unwraps InvocationTargetException, or any throwable with a cause, so callers see the
        // underlying exception.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      // Rethrows checked throwables unchanged without declaring them.
      throw sneakyThrow(thrown);
    }
  }

  // Decodes a string through the key alphabet, reading the codes backwards from the chosen source.
  private static void decryptKey(int[] codes, String byteSource, String charSource, int offset, Object[] result) {
    try {
      char[] sourceChars = charSource != null ? charSource.toCharArray() : null;
      byte[] sourceBytes = byteSource != null ? byteSource.getBytes("") : null;
      BoundedCursor cursor = new BoundedCursor();
      char[] table = keyChars;
      try {
        // The remap builds a new array; keyChars itself is left unchanged.
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          int index = 0;
          while (index < length) {
            char current = table[index];
            Object[] args = {(int) current};
            Map map = MethodRegistry.methodMap;
            Object method = map.get(-1763363349);
            if (method == null) {
              Class type = (Class) MethodRegistry.resolveClass(View.resolveSizeAndState(0, 0, 0) + 1633,
                  Color.blue(0) + 19, (char) (TextUtils.indexOf("", '0', 0, 0) + 1));
              byte base = decodeKey[2];
              byte start = (byte) (base - 1);
              Object[] name = new Object[1];
              decodeName(start, (byte) (start | 0xa), (byte) -base, name);
              method = type.getMethod((String) name[0], int.class);
              map.put(-1763363349, method);
            }
            mapped[index] = (Character) ((Method) method).invoke(null, args);
            index++;
          }
          table = mapped;
        }
        // shift is boxed and passed through the reflected method; its Integer result becomes the
        // value subtracted from every output char.
        Object[] shiftArgs = {shift};
        Map map = MethodRegistry.methodMap;
        Object method = map.get(-1500060959);
        if (method == null) {
          Class type = (Class) MethodRegistry.resolveClass(2215 - Color.green(0),
              19 - KeyEvent.keyCodeFromString(""), (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1));
          byte base = decodeKey[2];
          byte start = (byte) (base - 1);
          Object[] name = new Object[1];
          decodeName(start, (byte) (start | 8), (byte) -base, name);
          method = type.getMethod((String) name[0], int.class);
          map.put(-1500060959, method);
        }
        int delta = (Integer) ((Method) method).invoke(null, shiftArgs);
        // Checked before useCharSource, so the byte source wins when both flags are set.
        if (useByteSource) {
          char[] out = new char[cursor.length = sourceBytes.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int index = cursor.index;
            // Bytes are signed, so offset is added. For example, a byte of -5 with offset 127
            // reads table[122].
            out[index] = (char) (table[sourceBytes[cursor.length - 1 - index] + offset] - delta);
            Object advance = MethodRegistry.methodMap.get(-804549820);
            if (advance == null) {
              int classId = ExpandableListView.getPackedPositionChild(0L) + 212;
              int nameLength = Color.alpha(0) + 41;
              float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
              advance = ((Class) MethodRegistry.resolveClass(classId, nameLength,
                  (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                  .getMethod("", Object.class, Object.class);
              MethodRegistry.methodMap.put(-804549820, advance);
            }
            ((Method) advance).invoke(null, new Object[]{cursor, cursor});
          }
          result[0] = new String(out);
          return;
        }
        if (useCharSource) {
          char[] out = new char[cursor.length = sourceChars.length];
          cursor.index = 0;
          while (cursor.index < cursor.length) {
            int index = cursor.index;
            // The char and int-code sources subtract offset rather than add it.
            out[index] = (char) (table[sourceChars[cursor.length - 1 - index] - offset] - delta);
            Object advance = MethodRegistry.methodMap.get(-804549820);
            if (advance == null) {
              int classId = (ViewConfiguration.getJumpTapTimeout() >> 16) + 211;
              float complexToFloat = TypedValue.complexToFloat(0);
              float complexToFloat1 = TypedValue.complexToFloat(0);
              advance = ((Class) MethodRegistry.resolveClass(classId,
                  41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  (char) (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1)))
                  .getMethod("", Object.class, Object.class);
              MethodRegistry.methodMap.put(-804549820, advance);
            }
            ((Method) advance).invoke(null, new Object[]{cursor, cursor});
          }
          result[0] = new String(out);
          return;
        }
        // Fallback when neither flag is set: reads codes in reverse and advances the index
        // directly, with no reflected call.
        char[] out = new char[cursor.length = codes.length];
        cursor.index = 0;
        while (cursor.index < cursor.length) {
          int index = cursor.index;
          out[index] = (char) (table[codes[cursor.length - 1 - index] - offset] - delta);
          cursor.index = index + 1;
        }
        result[0] = new String(out);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Picks the helper to run from the value mixed out of the selector arguments.
  public static Object dispatch(Object[] args, int selector, int mask, int noise) {
    int route = selector * -55 + mask * -55 + (~(selector | noise) | mask) * 56 + ~(selector | mask) * -56
        + (selector | ~(mask | ~noise)) * 56;
    Object result;
    if (route != 1) {
      if (route != 2) {
        if (route != 3) {
          result = featureConfigDaoOf(args);
        } else {
          WelcomeDatabase_Impl database = (WelcomeDatabase_Impl) args[0];
          result = database.mCallbacks;
        }
      } else {
        result = callbacksOf(args);
      }
    } else {
      result = initInvalidationTrackerOf(args);
    }
    return result;
  }

  /**
   * Expects args[1] to be the open SupportSQLiteDatabase. Returns null because the call is made
   * only for its effect.
   */
  private static Object initInvalidationTrackerOf(Object[] args) {
    WelcomeDatabase_Impl database = (WelcomeDatabase_Impl) args[0];
    SupportSQLiteDatabase db = (SupportSQLiteDatabase) args[1];
    database.internalInitInvalidationTracker(db);
    return null;
  }

  /**
   * Returns the live callback list, which may be null.
   */
  private static Object callbacksOf(Object[] args) {
    WelcomeDatabase_Impl database = (WelcomeDatabase_Impl) args[0];
    List callbacks = database.mCallbacks;
    return callbacks;
  }

  /**
   * Read by decodeName for byte deltas; decoders take entry 2 as the name base.
   */
  private static byte[] decodeKey;
  private static int keyBase;

  /**
   * Called from the static block below. Static initializers run in source order, so this runs
   * before the field initializers that follow it.
   */
  private static void initAsMarker() {
    decodeKey = new byte[]{};
    keyBase = 115;
  }

  static {
    initAsMarker();
  }

  /**
   * Combined with a constant into the XOR mask used by decryptString.
   */
  private static long charKeySeed = 3704508097776762346L;
  /**
   * Passed through a reflected method to get the delta subtracted in decryptKey.
   */
  private static int shift = -1638656771;
  /**
   * Selects the charSource branch in decryptKey, but only when useByteSource is false.
   */
  private static boolean useCharSource = true;
  private static boolean useByteSource = true;
  /**
   * Source alphabet for decryptKey, remapped before each decode.
   */
  private static char[] keyChars = new char[]{};

  // Builds a reflective method name from the decode key table.
  private static void decodeName(int count, byte start, short offset, Object[] result) {
    int value = start + 111;
    int length = 1 - count * 4;
    int index = offset + 4;
    byte[] key = decodeKey;
    byte[] out = new byte[length];
    int last = length - 1;
    int position = 0;
    // With no key table, the starting index is folded into the first byte.
    if (key == null) {
      value += index;
    }
    while (true) {
      out[position] = (byte) value;
      // Stops after writing the last byte, so decodeKey is read length-1 times.
      if (position == last) {
        result[0] = new String(out, 0);
        return;
      }
      position++;
      index++;
      value += key[index];
    }
  }

  /**
   * Same double-checked creation as the other DAO accessors. It locks on the same database
   * instance, so all three DAOs share one lock.
   */
  private static Object featureConfigDaoOf(Object[] args) {
    WelcomeDatabase_Impl welcomeDatabase_Impl = (WelcomeDatabase_Impl) args[0];
    if (welcomeDatabase_Impl._featureConfigDao != null) {
      return welcomeDatabase_Impl._featureConfigDao;
    }
    FeatureConfigDao featureConfigDao;
    synchronized (welcomeDatabase_Impl) {
      if (welcomeDatabase_Impl._featureConfigDao == null) {
        welcomeDatabase_Impl._featureConfigDao = new FeatureConfigDao_Impl(welcomeDatabase_Impl);
      }
      featureConfigDao = welcomeDatabase_Impl._featureConfigDao;
    }
    return featureConfigDao;
  }

  @Override
  public final FeatureConfigDao featureConfigDao() {
    // Goes through dispatch, with this instance's identity hash as the noise argument, and casts
    // the result.
    return (FeatureConfigDao) dispatch(new Object[]{this}, 2096656050, -2096656050, System.identityHashCode(this));
  }

  /**
   * Creates the DAO once under the instance lock; later calls take the unlocked volatile fast
   * path.
   */
  @Override
  public final TemplateModelDao templateModelDao() {
    if (this._templateModelDao != null) {
      return this._templateModelDao;
    }
    TemplateModelDao templateModelDao;
    synchronized (this) {
      if (this._templateModelDao == null) {
        this._templateModelDao = new TemplateModelDao_Impl(this);
      }
      templateModelDao = this._templateModelDao;
    }
    return templateModelDao;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
