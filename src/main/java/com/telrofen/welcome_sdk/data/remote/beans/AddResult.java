/*
 * AddResult holds two immutable boolean flags, cancel and welcomeApi, which Companion.fromJson
 * reads from a JSONObject under deciphered key names. equals and hashCode compare and combine the
 * two flags. toString goes through describe and formatToString, which place the flags between
 * three deciphered text pieces. Both deciphering routines find their per-step helpers by
 * reflection and cache the Method objects in MethodCache.methods under fixed int keys. Many
 * methods also step shared static counters modulo 128, and the parity of those counters selects
 * between branches.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obfuscator.runtime.BlockCursor;
import com.obfuscator.runtime.CipherCursor;
import com.obfuscator.runtime.cache.MethodCache;

import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class AddResult {
   /**
    * Byte table that decodeName reads as running increments; initTables replaces the initial null
    * with an array during static initialization.
    */
   private static byte[] decodeTable = null;
   /**
    * Set to 189 by initTables; decipherText uses its low two bits as a name offset, and 189 & 3 is
    * 1.
    */
   private static int decodeSeed;
   /**
    * The three masks are set by initCipherKeys, and decipherText XORs each with a fixed long
    * constant before applying it to every output character.
    */
   private static char cipherCharMask;
   private static int cipherIntMask;
   private static long cipherLongMask;
   /**
    * Shared step counters, each kept in 0..127 by % 128; the mirror fields receive the other half
    * of each step.
    */
   private static int cipherCounter;
   private static int cipherCounterMirror;
   private static int flowCounter;
   private static int flowCounterMirror;
   @NotNull
   public static final Companion Companion;
   /**
    * Final flags set once by the constructor and read directly by equals, hashCode and
    * formatToString.
    */
   private final boolean cancel;
   private final boolean welcomeApi;

   static {
      // decodeSeed is reset here, then overwritten with 189 by initTables on the next line.
      decodeSeed = 0;
      initTables();
      cipherCounter = 0;
      cipherCounterMirror = 1;
      flowCounter = 0;
      flowCounterMirror = 1;
      // The masks must be set before any call to decipherText, which toString reaches through
      // describe.
      initCipherKeys();
      Companion = new Companion((byte) 0);
      // Example: flowCounter 0 plus 109 leaves 109 in flowCounterMirror; the parity result is not
      // used.
      int counter = flowCounter + 109;
      flowCounterMirror = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Takes plain booleans without validation, so every combination of the two flags is valid.
    */
   public AddResult(boolean cancel, boolean welcomeApi) {
      this.cancel = cancel;
      this.welcomeApi = welcomeApi;
   }

   /**
    * Run once from the static initializer; the literals are never applied directly, only after the
    * XOR in decipherText.
    */
   static void initCipherKeys() {
      cipherLongMask = -7656810129028032697L;
      cipherIntMask = 14017810;
      cipherCharMask = '\ue512';
   }

   // Builds a method name from the byte table.
   private static void decodeName(int offset, int start, int length, Object[] out) {
      // The first byte is 115 - offset, and each later byte adds table[index] to the previous
      // value, starting at index 4 - 3*start; the output holds 2*length+1 bytes. With length 0 a
      // single byte is produced and the table is never read.
      int index = 4 - start * 3;
      int value = 115 - offset;
      int size = length * 2 + 1;
      byte[] table = decodeTable;
      byte[] result = new byte[size];
      int last = size - 1;
      int position;
      // A null table folds the index into the first value and moves the index forward; initTables
      // installs a non-null array before any call from this class.
      if (table == null) {
         value = index + value;
         index++;
         position = 0;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (position == last) {
            // The hibyte 0 constructor turns each byte into the char holding its unsigned value.
            out[0] = new String(result, 0);
            return;
         }
         position++;
         value += table[index];
         index++;
      }
   }

   // Deciphers an encoded text, looking up the cipher steps by reflection.
   private static void decipherText(int shift, char seed, String key, String table, String data, Object[] out) {
      // Any Throwable, checked ones included, leaves through rethrow unchanged, so callers get the
      // original type without declaring it.
      try {
         int counter = cipherCounter + 109;
         cipherCounterMirror = counter % 128;
         Object dataValue;
         if (counter % 2 == 0) {
            try {
               int trap = 23 / 0;
            } catch (Throwable e) {
               throw e;
            }
            // A null data string stays null and then fails with a NullPointerException at
            // dataChars.length.
            if (data == null) {
               dataValue = data;
            } else {
               dataValue = data.toCharArray();
            }
         } else if (data == null) {
            dataValue = data;
         } else {
            dataValue = data.toCharArray();
         }
         char[] dataChars = (char[]) dataValue;
         Object tableValue;
         if (table != null) {
            int next = cipherCounterMirror + 73;
            cipherCounter = next % 128;
            if ((next % 2 != 0 ? 1 : 0) != 0) {
               tableValue = table.toCharArray();
               try {
                  int trap = 65 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               tableValue = table.toCharArray();
            }
         } else {
            tableValue = table;
         }
         char[] tableChars = (char[]) tableValue;
         // A non-null key becomes a char array; a null key stays null and fails at
         // keyChars.length.
         char[] keyChars = (char[]) ((key != null ? 97 : 69) != 97 ? key : key.toCharArray());
         CipherCursor cursor = new CipherCursor();
         int keyLength = keyChars.length;
         // Working copies are changed during the loop by the seed, the shift and the per-step
         // writes.
         char[] keyCopy = new char[keyLength];
         int tableLength = tableChars.length;
         char[] tableCopy = new char[tableLength];
         System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
         System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
         // This step needs at least one key char and at least three table chars, otherwise an
         // ArrayIndexOutOfBoundsException is thrown.
         keyCopy[0] ^= seed;
         tableCopy[2] += (char) shift;
         int dataLength = dataChars.length;
         char[] result = new char[dataLength];
         cursor.index = 0;
         // One output char is produced per data char, in order, and cursor.index is the current
         // position; the helpers get the cursor, and cursor.current is read after they run.
         while (cursor.index < dataLength) {
            Throwable error;
            failed: {
               Map map;
               int tableIndex;
               int swapIndex;
               try {
                  Object[] args = {cursor};
                  map = MethodCache.methods;
                  // The lookup is skipped once the key is in the cache, so the class is loaded and
                  // the method searched only while the entry is missing.
                  Object method = map.get(-1902016823);
                  if (method == null) {
                     // Platform calls with zero arguments return fixed values, so the class
                     // arguments are constant; for example, Color.green(0) is 0, giving 61.
                     Class type = (Class) MethodCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                           + 695, 61 - Color.green(0), (char) (46948 - KeyEvent.normalizeMetaState(0)));
                     byte nameOffset = (byte) 0;
                     byte nameStart = (byte) nameOffset;
                     Object[] name = new Object[1];
                     decodeName(nameOffset, nameStart, (byte) nameStart, name);
                     method = type.getMethod((String) name[0], Object.class);
                     map.put(-1902016823, method);
                  }
                  // tableIndex selects a table char; swapIndex, from the second helper, selects
                  // which key and table slots are overwritten at the end of the step.
                  tableIndex = (Integer) ((Method) method).invoke(null, args);
                  Object[] swapArgs = {cursor};
                  Object swapMethod = map.get(-1288588362);
                  if (swapMethod == null) {
                     int classId = 2514 - AndroidCharacter.getMirror('0');
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     swapMethod = ((Class) MethodCache.loadClass(classId,
                           (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44,
                           (char) (35594 - ExpandableListView.getPackedPositionGroup(0L))))
                           .getMethod("", Object.class);
                     map.put(-1288588362, swapMethod);
                  }
                  swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               // The key is cycled with period 4, so the key must have at least four chars; for
               // example, position 5 reads keyCopy[1].
               int keyProduct = keyCopy[cursor.index % 4] * 32718;
               char tableChar = tableCopy[tableIndex];
               try {
                  Object[] args = new Object[3];
                  args[2] = (int) tableChar;
                  args[1] = keyProduct;
                  args[0] = cursor;
                  Object method = map.get(938468053);
                  if (method == null) {
                     int classId = 2009 - Color.blue(0);
                     float scrollFriction = ViewConfiguration.getScrollFriction();
                     Class type = (Class) MethodCache.loadClass(classId,
                           45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                           (char) (42574 - (ViewConfiguration.getEdgeSlop() >> 16)));
                     byte nameOffset = (byte) (decodeSeed & 3);
                     byte nameStart = (byte) (nameOffset - 1);
                     Object[] name = new Object[1];
                     decodeName(nameOffset, nameStart, (byte) nameStart, name);
                     String methodName = (String) name[0];
                     Class[] parameterTypes = new Class[3];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     method = type.getMethod(methodName, parameterTypes);
                     map.put(938468053, method);
                  }
                  ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               // swapIndex must be a valid index into both keyCopy and tableCopy.
               int swapProduct = keyCopy[swapIndex] * 32718;
               char swapChar = tableCopy[tableIndex];
               char mixedChar;
               try {
                  Object[] args = new Object[2];
                  args[1] = (int) swapChar;
                  args[0] = swapProduct;
                  Object method = map.get(771421069);
                  if (method == null) {
                     int classId = 234 - AndroidCharacter.getMirror('0');
                     int classSize = TextUtils.lastIndexOf("", '0', 0) + 26;
                     float maxVolume = AudioTrack.getMaxVolume();
                     Class type = (Class) MethodCache.loadClass(classId, classSize,
                           (char) (56735 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                     Class[] parameterTypes = new Class[2];
                     parameterTypes[1] = parameterTypes[0] = int.class;
                     method = type.getMethod("", parameterTypes);
                     map.put(771421069, method);
                  }
                  mixedChar = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  error = e;
                  break failed;
               }
               // The mixed char and cursor.current are written back into the working copies, so
               // each step depends on all earlier steps and positions cannot be skipped or
               // reordered.
               tableCopy[swapIndex] = mixedChar;
               char current = keyCopy[swapIndex] = cursor.current;
               int index = cursor.index;
               // The output char is the XOR of cursor.current, the data char and the three
               // unmasked key values; the cast to char keeps the low 16 bits.
               long mixed = current ^ dataChars[index] ^ (cipherLongMask ^ 0x20c9a9b500d5e512L);
               result[index] = (char) (int) ((int) (cipherIntMask ^ 0x20c9a9b500d5e512L)
                     ^ mixed ^ (char) (int) (cipherCharMask ^ 0x20c9a9b500d5e512L));
               cursor.index = index + 1;
               continue;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present; otherwise the lookup or invoke error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
               throw cause;
            }
            throw error;
         }
         out[0] = new String(result);
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * key, negatedKey and identity are ignored, and the result depends only on args[0], which must
    * be an AddResult.
    */
   public static Object describe(Object[] args, int key, int negatedKey, int identity) {
      return formatToString(args);
   }

   private static Object formatToString(Object[] args) {
      // A non-AddResult argument fails here with a ClassCastException.
      AddResult result = (AddResult) args[0];
      boolean cancel = result.cancel;
      boolean welcomeApi = result.welcomeApi;
      // 50 is only the starting capacity, and the builder grows as needed.
      StringBuilder builder = new StringBuilder(50);
      // Each piece has its own shift and seed, derived from platform values, that start the cipher
      // state.
      int prefixShift = 278081030 - Color.rgb(0, 0, 0);
      char prefixSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      Object[] prefix = new Object[1];
      decipherText(prefixShift, prefixSeed, "", "",
            "",
            prefix);
      // The output order is prefix, cancel, separator, welcomeApi, suffix, and the booleans are
      // appended as "true" or "false".
      StringBuilder withCancel = builder.append(((String) prefix[0]).intern()).append(cancel);
      int separatorShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
      char separatorSeed = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 25553);
      Object[] separator = new Object[1];
      decipherText(separatorShift, separatorSeed, "", "",
            "", separator);
      StringBuilder withWelcomeApi = withCancel.append(((String) separator[0]).intern()).append(welcomeApi);
      int suffixShift = -22409063 - TextUtils.indexOf("", "", 0, 0);
      char suffixSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11446);
      Object[] suffix = new Object[1];
      decipherText(suffixShift, suffixSeed, "", "", "", suffix);
      String text = withWelcomeApi.append(((String) suffix[0]).intern()).toString();
      // When flowCounterMirror + 75 is even, the assembled text is returned.
      int counter = flowCounterMirror + 75;
      flowCounter = counter % 128;
      if ((counter % 2 != 0 ? 88 : 43) == 43) {
         return text;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Called first in the static initializer, before any decodeName use.
    */
   static void initTables() {
      decodeTable = new byte[]{};
      decodeSeed = 189;
   }

   /**
    * Returns the stored flag, stepping flowCounter by 109 and then by 111 modulo 128 along the
    * way.
    */
   public final boolean getCancel() {
      int counter = flowCounter + 109;
      int mirror = flowCounterMirror = counter % 128;
      int parity = counter % 2;
      boolean cancel = this.cancel;
      int next = mirror + 111;
      flowCounter = next % 128;
      if ((next % 2 != 0 ? 1 : 0) != 0) {
         try {
            int trap = 71 / 0;
            return cancel;
         } catch (Throwable e) {
            throw e;
         }
      }
      return cancel;
   }

   /**
    * Returns the stored flag; both counter steps start from the same flowCounter value, the second
    * overwriting the first in flowCounterMirror.
    */
   public final boolean getWelcomeApi() {
      int counter = flowCounter;
      int next = counter + 77;
      flowCounterMirror = next % 128;
      int parity = next % 2;
      boolean welcomeApi = this.welcomeApi;
      int following = counter + 23;
      flowCounterMirror = following % 128;
      if ((following % 2 == 0 ? 1 : 0) != 0) {
         try {
            int trap = 0 / 0;
            return welcomeApi;
         } catch (Throwable e) {
            throw e;
         }
      }
      return welcomeApi;
   }

   @Override
   public final boolean equals(Object other) {
      boolean same = true;
      if ((this == other ? 5 : 44) != 44) {
         int counter = flowCounter + 41;
         flowCounterMirror = counter % 128;
         return (counter % 2 == 0 ? 36 : 30) == 36 ? false : same;
      }
      // instanceof is false for null, so null and other types compare unequal.
      if (!(other instanceof AddResult)) {
         return false;
      }
      AddResult result = (AddResult) other;
      // Two instances are equal only when both flags match.
      if ((this.cancel != result.cancel ? 15 : 53) != 15) {
         return this.welcomeApi == result.welcomeApi;
      }
      int counter = flowCounter + 35;
      flowCounterMirror = counter % 128;
      int parity = counter % 2;
      return false;
   }

   @Override
   public final int hashCode() {
      // The result is 31*cancelBit + welcomeBit, one of 0, 1, 31 or 32; for example, cancel=true
      // and welcomeApi=false give 31.
      int cancelBit = this.cancel ? 1 : 0;
      int welcomeBit = 1;
      if ((cancelBit != 0 ? 59 : 94) == 59) {
         int counter = flowCounter + 89;
         flowCounterMirror = counter % 128;
         int parity = counter % 2;
         cancelBit = 1;
      }
      int hash = cancelBit * 31;
      int welcomeValue = this.welcomeApi ? 1 : 0;
      // welcomeBit starts at 1 and drops to 0 only when welcomeApi is false.
      if ((welcomeValue != 0 ? 0 : 1) != 0) {
         welcomeBit = welcomeValue;
      } else {
         int counter = flowCounterMirror + 45;
         flowCounter = counter % 128;
         int parity = counter % 2;
      }
      return hash + welcomeBit;
   }

   @Override
   @NotNull
   public final String toString() {
      // The identity hash and the paired ints only satisfy describe's signature, since describe
      // ignores them.
      return (String) describe(new Object[]{this}, 1450450112, -1450450112, System.identityHashCode(this));
   }

   /**
    * The cast to T is erased, so any Throwable propagates without a throws clause; the method
    * never returns, and its return type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Owns its own cipher state and the key-name decoding used by fromJson; AddResult creates the
    * single instance in its static initializer.
    */
   public static final class Companion {
      private static byte[] companionTable = null;
      private static int companionSeed = 0;
      private static int companionCipherCounter;
      private static int companionCipherMirror;
      private static int companionFlowMirror;
      private static int companionFlowCounter;
      /**
       * Two of these keys are XORed with a fixed long constant inside each round, and the other
       * two are passed unchanged to the round helper.
       */
      private static char firstMixKey;
      private static char secondShiftKey;
      private static char firstShiftKey;
      private static char secondMixKey;

      static {
         // The table must be installed before the counters and keys, and before any
         // decodeMethodName call.
         initCompanionTables();
         companionCipherCounter = 0;
         companionCipherMirror = 1;
         companionFlowMirror = 0;
         companionFlowCounter = 1;
         firstMixKey = '\ufcbf';
         secondShiftKey = '\u0d1d';
         firstShiftKey = '\u1441';
         secondMixKey = '\uedcd';
      }

      private Companion() {
      }

      /**
       * Lets the outer class construct the Companion; the marker byte is ignored.
       */
      public Companion(byte marker) {
         this();
      }

      // Deciphers an encoded text two characters at a time in 16 rounds.
      private static void decodeString(String data, int length, Object[] out) {
         // Any Throwable is rethrown unchanged through sneakyThrow.
         try {
            Object dataValue;
            // Null data stays null and then fails at input.length with a NullPointerException.
            if ((data != null ? 14 : 84) != 84) {
               int counter = companionCipherCounter + 67;
               companionCipherMirror = counter % 128;
               if ((counter % 2 == 0 ? 50 : 38) != 38) {
                  dataValue = data.toCharArray();
                  try {
                     int trap = 78 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
               } else {
                  dataValue = data.toCharArray();
               }
            } else {
               dataValue = data;
            }
            char[] input = (char[]) dataValue;
            BlockCursor cursor = new BlockCursor();
            // The output has the input's length but is cut to length chars at the end, so length
            // must not exceed input.length or the String constructor throws.
            char[] output = new char[input.length];
            cursor.index = 0;
            // Chars are taken in pairs, so an odd-length input fails on its last char with an
            // ArrayIndexOutOfBoundsException.
            char[] block = new char[2];
            while (true) {
               int index = cursor.index;
               if ((index < input.length ? 8 : 80) != 8) {
                  out[0] = new String(output, 0, length);
                  return;
               }
               int counter = companionCipherCounter + 63;
               companionCipherMirror = counter % 128;
               int parity = counter % 2;
               block[0] = input[index];
               index++;
               block[1] = input[index];
               // sum starts at 58224 and drops by 40503 in each of 16 rounds, ending at 58224 -
               // 16*40503 = -589824.
               int sum = 58224;
               int round = 0;
               while (true) {
                  Throwable error;
                  failed: {
                     if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // Since + binds tighter than ^, this is (left + sum) XOR ((left << 4) +
                        // key).
                        int leftMixed = left + sum ^ (left << 4) + (char) (int) (firstShiftKey ^ 0x7dd8160b0b09308fL);
                        int leftShifted = left >>> 5;
                        char leftKey = firstMixKey;
                        char newRight;
                        Map map;
                        try {
                           Object[] args = new Object[4];
                           args[3] = (int) leftKey;
                           args[2] = leftShifted;
                           args[1] = leftMixed;
                           args[0] = (int) right;
                           map = MethodCache.methods;
                           Object method = map.get(1713805815);
                           if (method == null) {
                              Class type = (Class) MethodCache.loadClass(TextUtils.indexOf("",
                                    '0') + 119, ExpandableListView.getPackedPositionChild(0L) + 25,
                                    (char) (View.MeasureSpec.getMode(0) + 65465));
                              Class[] parameterTypes = new Class[4];
                              Class<Integer> intType = int.class;
                              parameterTypes[0] = intType;
                              parameterTypes[1] = intType;
                              parameterTypes[2] = intType;
                              parameterTypes[3] = intType;
                              method = type.getMethod("", parameterTypes);
                              map.put(1713805815, method);
                           }
                           // The helper combines the old right char with the values derived from
                           // left and returns the new right char.
                           newRight = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           error = e;
                           break failed;
                        }
                        // The second half-round must use the right char just computed, so the
                        // order of the two half-rounds cannot be swapped.
                        block[1] = newRight;
                        char oldLeft = block[0];
                        int rightMixed = newRight + sum
                              ^ (newRight << 4) + (char) (int) (secondShiftKey ^ 0x7dd8160b0b09308fL);
                        int rightShifted = newRight >>> 5;
                        char rightKey = secondMixKey;
                        char newLeft;
                        try {
                           Object[] args = new Object[4];
                           args[3] = (int) rightKey;
                           args[2] = rightShifted;
                           args[1] = rightMixed;
                           args[0] = (int) oldLeft;
                           // Same cache key as the first half-round, so once either lookup
                           // succeeds both reuse the same method.
                           Object method = map.get(1713805815);
                           if (method == null) {
                              int classId = (ViewConfiguration.getWindowTouchSlop() >> 8) + 118;
                              float complexToFloat = TypedValue.complexToFloat(0);
                              Class type = (Class) MethodCache.loadClass(classId,
                                    24 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (View.resolveSize(0, 0) + 65465));
                              Class[] parameterTypes = new Class[4];
                              Class<Integer> intType = int.class;
                              parameterTypes[0] = intType;
                              parameterTypes[1] = intType;
                              parameterTypes[2] = intType;
                              parameterTypes[3] = intType;
                              method = type.getMethod("", parameterTypes);
                              map.put(1713805815, method);
                           }
                           newLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                           error = e;
                           break failed;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                     }
                     // The finished pair is written to the same positions it was read from.
                     int position = cursor.index;
                     output[position] = block[0];
                     output[position + 1] = block[1];
                     try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Map map = MethodCache.methods;
                        Object method = map.get(1514241446);
                        if (method == null) {
                           Class type = (Class) MethodCache.loadClass(View.MeasureSpec.getMode(0)
                                 + 420, Gravity.getAbsoluteGravity(0, 0) + 36,
                                 (char) (View.getDefaultSize(0, 0) + 36349));
                           byte nameOffset = (byte) -1;
                           byte nameStart = (byte) (nameOffset + 1);
                           Object[] name = new Object[1];
                           decodeMethodName(nameOffset, nameStart, (byte) nameStart, name);
                           method = type.getMethod((String) name[0], Object.class, Object.class);
                           map.put(1514241446, method);
                        }
                        ((Method) method).invoke(null, args);
                        break;
                     } catch (Throwable e) {
                        error = e;
                     }
                  }
                  // The helper's own exception is unwrapped from the reflection wrapper when
                  // present.
                  Throwable cause = error.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw error;
               }
            }
         } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
         }
      }

      // Builds a method name from the byte table.
      private static void decodeMethodName(short offset, int start, byte length, Object[] out) {
         // Works like decodeName, but subtracts table entries, uses 1 - 4*length bytes and
         // advances the index before each read; the call in decodeString (offset -1, start 0,
         // length 0) gives a single byte of value 106.
         int value = 106 - start * 3;
         int size = 1 - length * 4;
         byte[] table = companionTable;
         int index = offset + 4;
         byte[] result = new byte[size];
         int last = size - 1;
         int position;
         if (table == null) {
            position = 0;
            value = index + -value;
         } else {
            position = 0;
         }
         while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
               out[0] = new String(result, 0);
               return;
            }
            position++;
            value += -table[index];
         }
      }

      /**
       * Returns null for a null JSONObject; otherwise it always builds a new AddResult.
       */
      public static AddResult fromJson(JSONObject json) {
         int counter = companionFlowCounter;
         int next = counter + 53;
         companionFlowMirror = next % 128;
         int parity = next % 2;
         int odd = 1;
         if ((json == null ? 1 : 0) != 0) {
            counter += 29;
            companionFlowMirror = counter % 128;
            if ((counter % 2 == 0 ? 0 : odd) != 0) {
               try {
                  int trap = 90 / 0;
               } catch (Throwable e) {
                  throw e;
               }
            }
            return null;
         }
         Object companion = AddResult.Companion;
         // Color.green(0) is 0, so the deciphered cancel key is 14 chars long.
         int cancelLength = 14 - Color.green(0);
         Object[] cancelKey = new Object[1];
         decodeString("", cancelLength, cancelKey);
         // org.json's optBoolean gives false when the key is absent or the value is not a boolean
         // or a "true"/"false" string.
         boolean cancel = json.optBoolean(((String) cancelKey[0]).intern());
         // The length comes from the platform's modifier meta-state mask cast to byte, plus 12.
         int welcomeApiLength = (byte) KeyEvent.getModifierMetaStateMask() + 12;
         Object[] welcomeApiKey = new Object[1];
         decodeString("", welcomeApiLength, welcomeApiKey);
         boolean welcomeApi = json.optBoolean(((String) welcomeApiKey[0]).intern());
         return new AddResult(cancel, welcomeApi);
      }

      /**
       * Runs first in Companion's static initializer.
       */
      static void initCompanionTables() {
         companionTable = new byte[]{};
         companionSeed = 27;
      }

      /**
       * Same erased-cast rethrow as the outer class's rethrow: it never returns, and callers write
       * throw sneakyThrow(e).
       */
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
