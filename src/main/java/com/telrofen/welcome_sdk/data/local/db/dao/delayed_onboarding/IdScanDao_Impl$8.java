/*
 * Runs a prepared Room query and turns each result row into an IdScanEntity, returning the list
 * from call(). The nine column names are not written out but built at run time by decryptIndexed
 * and decryptChars. Those helpers combine static key fields with methods found by reflection, and
 * each method is cached in ReflectionCache.methodCache under a fixed integer key. The static
 * counters sequenceIndex/sequenceCounter and toggleCounterA/toggleCounterB are shared by every
 * instance and advanced modulo 128 as the code runs, and their parity picks branches. finalize
 * releases the query when the callable is collected.
 */
package com.telrofen.welcome_sdk.data.local.db.dao.delayed_onboarding;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.RoomSQLiteQuery;

import com.shield.core.IndexState;
import com.shield.core.MixState;
import com.shield.core.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.CaptureTypeConverter;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.id_scan.IdScanEntity;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureType;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * A Callable whose call() yields the rows as a List of IdScanEntity; owner and query are fixed at
 * construction.
 */
class IdScanDao_Impl$8 implements Callable {
   /**
    * Supplies the Room database used for the query and the captureTypeConverter field.
    */
   private IdScanDao_Impl owner;
   /**
    * Prepared statement run by readEntities and given back to Room in finalize, so it must not be
    * run again after finalize.
    */
   private RoomSQLiteQuery query;

   IdScanDao_Impl$8(IdScanDao_Impl owner, RoomSQLiteQuery query) {
      this.owner = owner;
      this.query = query;
   }

   /**
    * Opens a cursor on owner.database, resolves the nine column indices, then reads each row into
    * an IdScanEntity in row order. The cursor is closed on both failure paths and after the loop,
    * and any Throwable leaves through rethrow$ so it need not be declared.
    */
   private List<IdScanEntity> readEntities() {
      try {
         // The Room helper is called with maybeCopy false and no cancellation signal, so the rows
         // are read straight from the returned cursor.
         Cursor cursor = DBUtil.query(this.owner.database, this.query, false, null);
         int longColumn;
         int firstStringColumn;
         int secondStringColumn;
         int thirdStringColumn;
         int firstFlagColumn;
         int fourthStringColumn;
         int captureTypeColumn;
         int secondFlagColumn;
         int thirdFlagColumn;
         List<IdScanEntity> entities;
         // Resolves the column indices from the encoded column names.
         try {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Object[] name = new Object[1];
            // The sign of the zoom timeout (-1, 0 or 1) is subtracted from 128, so a positive
            // timeout gives offset 127 and a zero timeout gives 128.
            decryptIndexed(null, "", null, 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), name);
            // getColumnIndexOrThrow throws when the name is absent, and the catch below then
            // closes the cursor before rethrowing; intern returns the canonical copy of the built
            // name.
            longColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptIndexed(null, "", null, TextUtils.getOffsetAfter("", 0) + 127, name);
            firstStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptChars("", "", "", android.os.Process.getThreadPriority(0) + 20 >> 6, (char)((ViewConfiguration.getTouchSlop() >> 8) + 17699), name);
            secondStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptChars("", "", "", -290954301 + android.os.Process.getGidForName(""), (char)(ViewConfiguration.getTouchSlop() >> 8), name);
            thirdStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptChars("", "", "", android.os.Process.getGidForName("") + 1, (char)Color.green(0), name);
            firstFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptChars("", "", "", ExpandableListView.getPackedPositionType(0L) - 758705930, (char)(TextUtils.indexOf("", '0', 0, 0) + 1), name);
            fourthStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptChars("", "", "", Drawable.resolveOpacity(0, 0), (char)(android.os.Process.getGidForName("") + 1), name);
            captureTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptIndexed(null, "", null, 127 - (android.os.Process.myPid() >> 22), name);
            secondFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            name = new Object[1];
            decryptIndexed(null, "", null, 126 - ExpandableListView.getPackedPositionChild(0L), name);
            thirdFlagColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String)name[0]).intern());
            // Presized to the cursor's row count, so an empty result gives an empty list and no
            // reallocation is needed while adding.
            entities = new ArrayList<>(cursor.getCount());
         } catch (Throwable e) {
            // Closing here keeps the cursor from staying open when a column lookup or name build
            // fails.
            cursor.close();
            throw e;
         }

         try {
            // moveToNext returns false after the last row, which ends the loop; with no rows the
            // loop body never runs.
            while(cursor.moveToNext()) {
               // Each row advances the shared counters: 113 is added to sequenceCounter and the
               // remainder modulo 128 goes to sequenceIndex, e.g. 1 + 113 = 114.
               int counter = sequenceCounter + 113;
               sequenceIndex = counter % 128;
               long longValue;
               boolean firstTextMissing;
               if(counter % 2 != 0) {
                  longValue = cursor.getLong(longColumn);
                  firstTextMissing = cursor.isNull(firstStringColumn);
                  // always throws ArithmeticException
                  int trap = 62 / 0;
               } else {
                  longValue = cursor.getLong(longColumn);
                  firstTextMissing = cursor.isNull(firstStringColumn);
               }

               String firstText;
               // Checking isNull before getString keeps a SQL NULL as a Java null instead of
               // reading text from it.
               if(!firstTextMissing) {
                  firstText = cursor.getString(firstStringColumn);
               } else {
                  counter = sequenceIndex + 25;
                  sequenceCounter = counter % 128;
                  if(counter % 2 == 0) {
                     throw new NullPointerException();
                  }
                  firstText = null;
               }

               String secondText;
               // Same NULL rule as the first text column; only the counter update differs between
               // the two branches.
               if(!cursor.isNull(secondStringColumn)) {
                  secondText = cursor.getString(secondStringColumn);
               } else {
                  counter = sequenceCounter + 95;
                  sequenceIndex = counter % 128;
                  secondText = null;
               }

               // Third text column, with the same NULL rule written inline.
               String thirdText = cursor.isNull(thirdStringColumn) ? null : cursor.getString(thirdStringColumn);
               boolean firstFlag;
               // Flags are stored as integers: zero maps to false and any other value, e.g. 1 or
               // -1, maps to true.
               if(cursor.getInt(firstFlagColumn) == 0) {
                  firstFlag = false;
               } else {
                  counter = sequenceIndex + 45;
                  sequenceCounter = counter % 128;
                  firstFlag = true;
               }

               String fourthText = cursor.isNull(fourthStringColumn) ? null : cursor.getString(fourthStringColumn);
               // The capture type is stored as an int and mapped back through the static
               // CaptureTypeConverter.fromOrdinal.
               int captureTypeValue = cursor.getInt(captureTypeColumn);
               CaptureTypeConverter converter = this.owner.captureTypeConverter;
               CaptureType captureType = CaptureTypeConverter.fromOrdinal(captureTypeValue);
               boolean secondFlag;
               if(cursor.getInt(secondFlagColumn) == 0) {
                  secondFlag = false;
               } else {
                  counter = sequenceCounter + 83;
                  sequenceIndex = counter % 128;
                  secondFlag = true;
               }

               boolean thirdFlag = cursor.getInt(thirdFlagColumn) != 0;
               // Constructor arguments follow the order in which the columns were resolved: the
               // long, three texts, first flag, fourth text, capture type and the last two flags.
               entities.add(new IdScanEntity(longValue, firstText, secondText, thirdText, firstFlag, fourthText, captureType, secondFlag, thirdFlag));
            }
         } catch (Throwable e) {
            cursor.close();
            throw e;
         }

         // Success path: the cursor is closed only after every row has been copied into entities.
         cursor.close();
         return entities;
      } catch (Throwable undeclared) {
         // rethrow$ never returns; the throw is here only so the compiler sees this branch end.
         throw rethrow$(undeclared);
      }
   }

   /**
    * Callable entry point that runs readEntities. The branch is picked by the parity of
    * sequenceIndex + 21, e.g. sequenceIndex 0 gives 21, which is odd, so the list is returned.
    */
   @Override
   public Object call() {
      int counter = sequenceIndex + 21;
      sequenceCounter = counter % 128;
      if(counter % 2 != 0) {
         return this.readEntities();
      }
      this.readEntities();
      throw new NullPointerException();
   }

   /**
    * Runs when the callable is collected and releases the RoomSQLiteQuery, which returns it to
    * Room's shared statement pool; the counters are advanced as elsewhere.
    */
   @Override
   protected void finalize() {
      int counter = sequenceCounter + 123;
      sequenceIndex = counter % 128;
      if(counter % 2 == 0) {
         this.query.release();
         int next = sequenceIndex + 31;
         sequenceCounter = next % 128;
         return;
      }
      this.query.release();
      throw new NullPointerException();
   }

   static {
      // Fills encryptedData before any static helper can read it.
      initTables();
   }

   /**
    * Read by decryptBytes and assigned only by initTables.
    */
   private static byte[] encryptedData;
   private static final int dataOffset = 40;
   /**
    * Advanced modulo 128 by the three helper methods; their parity picks branches there.
    */
   private static int toggleCounterA = 0;
   private static int toggleCounterB = 1;
   /**
    * Advanced modulo 128 by readEntities, call and finalize; these are static, so all instances
    * share them.
    */
   private static int sequenceIndex = 0;
   private static int sequenceCounter = 1;
   /**
    * Passed to a reflected method in decryptIndexed, whose result is the salt subtracted from
    * every output char.
    */
   private static int keySalt = -1638656997;
   /**
    * When fastPathEnabled is false, this picks charText over codes as the input of decryptIndexed.
    */
   private static boolean reverseFlag = true;
   private static boolean fastPathEnabled = true;
   /**
    * Key table indexed by decryptIndexed; when non-null it is first mapped char by char through a
    * reflected method into a new array.
    */
   private static char[] keyChars = new char[]{};
   /**
    * keyLong, keyMask and keyChar are each XORed with the same 64-bit constant in decryptChars
    * before use.
    */
   private static long keyLong = 2362606074400728338L;
   private static int keyMask = 14017810;
   private static char keyChar = '\u1c32';

   /**
    * Builds a string of 1 - 3 * lengthSeed bytes. The first byte is start + 114, and each later
    * byte subtracts the next data byte from the running value; with lengthSeed 0, as in every call
    * shown, only that first byte is written and data is never read.
    */
   private static void decryptBytes(short index, short lengthSeed, byte start, Object[] result) {
      int length = 1 - lengthSeed * 3;
      int value = start + 114;
      byte[] data = encryptedData;
      int position = index * 4 + 4;
      byte[] output = new byte[length];
      int written;
      // Without data, the start value is shifted down by the starting position and the read
      // position moves on by one.
      if(data == null) {
         int nextPosition = position;
         nextPosition++;
         written = 0;
         value = -position + value;
         position = nextPosition;
      } else {
         written = 0;
      }

      while(true) {
         int next = written + 1;
         output[written] = (byte)value;
         if(next == length) {
            // The hibyte-0 String constructor widens each byte to a char with a zero high byte.
            result[0] = new String(output, 0);
            return;
         }
         byte delta = data[position];
         position++;
         written = next;
         value = -delta + value;
      }
   }

   /**
    * Produces one char per char of dataText. It works on copies of seedText and mixText, so the
    * inputs are not changed, and it needs seedText of at least four chars and mixText of at least
    * three, because seedCopy[position % 4] and mixCopy[2] are read. A null seedText, dataText or
    * mixText fails at its length read.
    */
   private static void decryptChars(String seedText, String dataText, String mixText, int shift, char seedMask, Object[] result) {
      try {
         char[] mix = null;
         if(mixText != null) {
            int counter = toggleCounterB + 59;
            toggleCounterA = counter % 128;
            if(counter % 2 != 0) {
               mixText.toCharArray();
               throw new NullPointerException();
            }
            mix = mixText.toCharArray();
         }

         char[] data = null;
         if(dataText != null) {
            int counter = toggleCounterB + 89;
            toggleCounterA = counter % 128;
            data = dataText.toCharArray();
         }

         char[] seed = null;
         if(seedText != null) {
            seed = seedText.toCharArray();
            int counter = toggleCounterA + 75;
            toggleCounterB = counter % 128;
         }

         MixState state = new MixState();
         int seedLength = seed.length;
         char[] seedCopy = new char[seedLength];
         int mixLength = mix.length;
         char[] mixCopy = new char[mixLength];
         System.arraycopy(seed, 0, seedCopy, 0, seedLength);
         System.arraycopy(mix, 0, mixCopy, 0, mixLength);
         // The first seed char is XORed with seedMask and the third mix char is raised by shift,
         // so the same texts give different output for different arguments.
         seedCopy[0] ^= seedMask;
         mixCopy[2] += (char)shift;
         int dataLength = data.length;
         char[] output = new char[dataLength];
         state.position = 0;

         while(true) {
            if(state.position >= dataLength) {
               String text = new String(output);
               int counter = toggleCounterA + 33;
               toggleCounterB = counter % 128;
               if(counter % 2 != 0) {
                  result[0] = text;
                  return;
               }
               throw new NullPointerException();
            }

            int counter = toggleCounterA + 93;
            toggleCounterB = counter % 128;
            try {
               Object[] firstArgs = {state};
               Map cache = ReflectionCache.methodCache;
               // Each reflected method is looked up once and stored in the shared cache under its
               // key, so later chars and later calls skip class loading and getMethod.
               Object method = cache.get(-1902016823);
               if(method == null) {
                  int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 694;
                  int nameKey = TextUtils.getCapsMode("", 0, 0) + 61;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class type = (Class)ReflectionCache.loadClass(classKey, nameKey, (char)(46948 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)));
                  byte zero = (byte)0;
                  Object[] name = new Object[1];
                  decryptBytes(zero, zero, (byte)(zero + 1), name);
                  method = type.getMethod((String)name[0], Object.class);
                  cache.put(-1902016823, method);
               }
               // The first reflected call reads state and returns an index into mixCopy; the
               // second, below, returns an index used in both seedCopy and mixCopy.
               int firstIndex = (Integer)((Method)method).invoke(null, firstArgs);

               Object[] secondArgs = {state};
               method = cache.get(-1288588362);
               if(method == null) {
                  int classKey = 2466 - Color.red(0);
                  float minVolume = AudioTrack.getMinVolume();
                  method = ((Class)ReflectionCache.loadClass(classKey, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 45, (char)((ViewConfiguration.getScrollBarSize() >> 8) + 35594))).getMethod("", Object.class);
                  cache.put(-1288588362, method);
               }
               int secondIndex = (Integer)((Method)method).invoke(null, secondArgs);

               // Seed chars are used in a cycle of four, e.g. position 5 reads seedCopy[1], and
               // the char is multiplied by 32718 before being passed on.
               int seedProduct = seedCopy[state.position % 4] * 32718;
               char mixValue = mixCopy[firstIndex];
               Object[] mixArgs = new Object[3];
               mixArgs[2] = (int)mixValue;
               mixArgs[1] = seedProduct;
               mixArgs[0] = state;
               method = cache.get(938468053);
               if(method == null) {
                  int classKey = 2009 - TextUtils.indexOf("", "", 0);
                  int nameKey = TextUtils.getOffsetBefore("", 0) + 44;
                  float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class type = (Class)ReflectionCache.loadClass(classKey, nameKey, (char)((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 42574));
                  byte zero = (byte)0;
                  Object[] name = new Object[1];
                  decryptBytes(zero, zero, zero, name);
                  Class[] parameterTypes = new Class[3];
                  parameterTypes[0] = Object.class;
                  parameterTypes[2] = parameterTypes[1] = int.class;
                  method = type.getMethod((String)name[0], parameterTypes);
                  cache.put(938468053, method);
               }
               ((Method)method).invoke(null, mixArgs);

               int secondProduct = seedCopy[secondIndex] * 32718;
               char secondMix = mixCopy[firstIndex];
               Object[] combineArgs = new Object[2];
               combineArgs[1] = (int)secondMix;
               combineArgs[0] = secondProduct;
               method = cache.get(771421069);
               if(method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class type = (Class)ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 185, 24 - TextUtils.lastIndexOf("", '0', 0), (char)((KeyEvent.getMaxKeyCode() >> 16) + 56734));
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod("", parameterTypes);
                  cache.put(771421069, method);
               }
               char combined = (Character)((Method)method).invoke(null, combineArgs);
               // The combined char overwrites a mix entry, so each output char depends on all
               // earlier ones.
               mixCopy[secondIndex] = combined;
               // state.carry is stored into the seed copy and also XORed into this position's
               // output.
               char seedValue = seedCopy[secondIndex] = state.carry;
               int position = state.position;
               // The data char is XORed with the carry and with keyLong, keyMask and keyChar, each
               // unmasked with the shared constant.
               long mixed = seedValue ^ data[position] ^ (keyLong ^ 0x20c9a9b500d5e512L);
               output[position] = (char)(int)((int)(keyMask ^ 0x20c9a9b500d5e512L) ^ mixed ^ (char)(int)(keyChar ^ 0x20c9a9b500d5e512L));
               // Moving the position forward is the only way the loop reaches dataLength and ends.
               state.position = position + 1;
            } catch (Throwable e) {
               // Reflection wraps a thrown exception in InvocationTargetException; rethrowing the
               // cause passes on the method's own exception.
               Throwable cause = e.getCause();
               if(cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Builds a string by indexing the key table with a reversed input. With fastPathEnabled it
    * reads the bytes of byteText and adds offset to each; otherwise it reads charText when
    * reverseFlag is set, else codes, and subtracts offset. Every looked-up key char has the
    * reflected salt subtracted.
    */
   private static void decryptIndexed(String charText, String byteText, int[] codes, int offset, Object[] result) {
      try {
         int counter = toggleCounterA + 55;
         int next = counter % 128;
         toggleCounterB = next;
         if(counter % 2 == 0) {
            throw new NullPointerException();
         }

         byte[] bytes = null;
         if(byteText != null) {
            next += 75;
            toggleCounterA = next % 128;
            bytes = byteText.getBytes("");
         }

         char[] chars = null;
         if(charText != null) {
            counter = toggleCounterB + 115;
            toggleCounterA = counter % 128;
            if(counter % 2 != 0) {
               charText.toCharArray();
               throw new NullPointerException();
            }
            chars = charText.toCharArray();
         }

         IndexState state = new IndexState();
         char[] key = keyChars;
         try {
            // Each key char goes through a reflected int-to-char method into decodedKey, so
            // keyChars itself stays unchanged.
            if(key != null) {
               int length = key.length;
               char[] decodedKey = new char[length];
               int index = 0;
               while(index < length) {
                  // A fresh counter is drawn each round, so a repeated round for the same index
                  // reads the counter again until an even value moves it on.
                  counter = toggleCounterB + 51;
                  toggleCounterA = counter % 128;
                  boolean oddRound = counter % 2 != 0;
                  char keyValue = key[index];
                  Object[] keyArgs = {(int)keyValue};
                  Map cache = ReflectionCache.methodCache;
                  Object method = cache.get(-1763363349);
                  if(method == null) {
                     Class type;
                     if(oddRound) {
                        type = (Class)ReflectionCache.loadClass(View.getDefaultSize(0, 0) + 1633, View.MeasureSpec.getSize(0) + 19, (char)Color.green(0));
                     } else {
                        type = (Class)ReflectionCache.loadClass(1632 - TextUtils.indexOf("", '0', 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19, (char)(ViewConfiguration.getEdgeSlop() >> 16));
                     }
                     byte zero = (byte)0;
                     Object[] name = new Object[1];
                     decryptBytes(zero, zero, (byte)(zero | 7), name);
                     method = type.getMethod((String)name[0], int.class);
                     cache.put(-1763363349, method);
                  }
                  decodedKey[index] = (Character)((Method)method).invoke(null, keyArgs);
                  // odd rounds leave the index unchanged
                  if(!oddRound) {
                     index++;
                  }
               }
               key = decodedKey;
            }

            Object[] saltArgs = {keySalt};
            Map cache = ReflectionCache.methodCache;
            Object method = cache.get(-1500060959);
            if(method == null) {
               Class type = (Class)ReflectionCache.loadClass((ViewConfiguration.getWindowTouchSlop() >> 8) + 2215, 19 - View.MeasureSpec.getSize(0), (char)TextUtils.getOffsetAfter("", 0));
               byte zero = (byte)0;
               Object[] name = new Object[1];
               decryptBytes(zero, zero, (byte)(zero + 5), name);
               method = type.getMethod((String)name[0], int.class);
               cache.put(-1500060959, method);
            }
            // The salt is computed once per call from keySalt and applied to every output char.
            int salt = (Integer)((Method)method).invoke(null, saltArgs);

            if(fastPathEnabled) {
               // state.length is set to the input length; an empty input returns an empty string
               // without reading the key.
               char[] output = new char[state.length = bytes.length];
               state.index = 0;
               while(true) {
                  int position = state.index;
                  int end = state.length;
                  if(position >= end) {
                     String text = new String(output);
                     counter = toggleCounterA + 11;
                     toggleCounterB = counter % 128;
                     result[0] = text;
                     return;
                  }
                  end--;
                  // Input is read back to front: with length 3, position 0 reads bytes[2],
                  // position 1 reads bytes[1], and so on; each value plus offset must be a valid
                  // key index.
                  output[position] = (char)(key[bytes[end - position] + offset] - salt);
                  Object[] advanceArgs = new Object[2];
                  advanceArgs[1] = state;
                  advanceArgs[0] = state;
                  cache = ReflectionCache.methodCache;
                  Object advance = cache.get(-804549820);
                  if(advance == null) {
                     advance = ((Class)ReflectionCache.loadClass(211 - TextUtils.indexOf("", ""), (android.os.Process.myPid() >> 22) + 41, (char)(-1 - (byte)KeyEvent.getModifierMetaStateMask()))).getMethod("", Object.class, Object.class);
                     cache.put(-804549820, advance);
                  }
                  ((Method)advance).invoke(null, advanceArgs);
               }
            }

            if(reverseFlag) {
               counter = toggleCounterB + 103;
               toggleCounterA = counter % 128;
               char[] output = new char[state.length = chars.length];
               state.index = 0;
               while(true) {
                  int position = state.index;
                  int end = state.length;
                  if(position >= end) {
                     result[0] = new String(output);
                     return;
                  }
                  end--;
                  // Same reversed walk as above, over chars, with offset subtracted, e.g. a char
                  // 130 with offset 127 reads key[3].
                  output[position] = (char)(key[chars[end - position] - offset] - salt);
                  Object[] advanceArgs = new Object[2];
                  advanceArgs[1] = state;
                  advanceArgs[0] = state;
                  cache = ReflectionCache.methodCache;
                  Object advance = cache.get(-804549820);
                  if(advance == null) {
                     advance = ((Class)ReflectionCache.loadClass(TextUtils.indexOf("", "", 0, 0) + 211, 41 - Drawable.resolveOpacity(0, 0), (char)(ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class, Object.class);
                     cache.put(-804549820, advance);
                  }
                  ((Method)advance).invoke(null, advanceArgs);
               }
            }

            // Last input mode: the codes array is walked with a local position that is copied into
            // state.index on every pass.
            int position = 0;
            char[] output = new char[state.length = codes.length];
            while(true) {
               state.index = position;
               position = state.index;
               int end = state.length;
               if(position >= end) {
                  break;
               }
               end--;
               // codes[length - 1 - position] - offset must stay within the key table's bounds.
               output[position] = (char)(key[codes[end - position] - offset] - salt);
               position++;
            }
            result[0] = new String(output);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if(cause != null) {
               throw cause;
            }
            throw e;
         }
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   /**
    * Gives encryptedData its value; the static initializer calls it once when the class loads.
    */
   static void initTables() {
      encryptedData = new byte[]{};
   }

   /**
    * The unchecked cast to the type parameter, inferred as RuntimeException at each call site,
    * lets checked throwables leave methods that declare none; it never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
