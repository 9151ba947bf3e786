/*
 * Holds a record of a sequence number and two flags, with equality and hashing over all three
 * fields, a copy method that forces the second flag on, and a text form built at run time.
 * toString passes the instance through invokeToString to buildToString. buildToString places the
 * three field values between four label strings made by decodeString. decodeString finds helper
 * methods by reflection through a shared method cache and decodeName, then reads characters from
 * static key tables that the static initializer sets up. Two pairs of static counters, each
 * reduced modulo 128, advance on most calls, and their parity picks branches, so every instance
 * shares and changes this class-wide state.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.process_id;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.protect.runtime.DecodeState;
import com.protect.runtime.reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class ProcessIdEntity {
   /**
    * Key bytes for decodeName, one per character after the first. The static initializer sets this
    * field before anything else, so it exists before any name is decoded.
    */
   private static byte[] nameKeys;
   private static int nameKeySeed;
   /**
    * decodeString reads this table when byteTable is null. Each index is offsetSeed plus
    * tableOffset combined with a constant.
    */
   private static short[] shortTable;
   private static int tableOffset;
   private static int charDelta;
   private static int stepKey;
   private static byte[] byteTable;
   /**
    * Counters shared by all instances and threads. Each update stores a sum reduced modulo 128,
    * and the parity of a sum picks which branch several methods take.
    */
   private static int decodeCounter;
   private static int decodeParity;
   private static int callCounter;
   private static int callParity;
   /**
    * sequenceNumber and flagB are fixed at construction. flagA can be reassigned by toggleFlagA,
    * so equals and hashCode for one instance can change over its life.
    */
   private final long sequenceNumber;
   private boolean flagA;
   private final boolean flagB;

   static {
      // Name keys come first, then the counters, then the decode keys. decodeName and decodeString
      // read all of these statics, so they must be set before any toString call.
      initNameKeys();
      decodeCounter = 0;
      decodeParity = 1;
      callCounter = 0;
      callParity = 1;
      initDecodeKeys();
      // First advance of the call counters. Starting from callParity 1, this stores 104 in
      // callCounter.
      int next = callParity + 103;
      callCounter = next % 128;
      int parity = next % 2;
   }

   /**
    * Stores the values as given with no checks, so any long and any pair of flags is accepted.
    */
   public ProcessIdEntity(long sequenceNumber, boolean flagA, boolean flagB) {
      super();
      this.sequenceNumber = sequenceNumber;
      this.flagA = flagA;
      this.flagB = flagB;
   }

   /**
    * The three int parameters are never read, and the result is exactly buildToString(args).
    * args[0] must be a ProcessIdEntity, or the cast in buildToString throws ClassCastException.
    */
   public static Object invokeToString(Object[] args, int key, int inverseKey, int identity) {
      return buildToString(args);
   }

   /**
    * Sets the offset, delta and step keys that decodeString combines with its seeds. byteTable is
    * an empty array, not null, so the null checks in decodeString take the byteTable branches.
    */
   static void initDecodeKeys() {
      tableOffset = 8075674;
      byteTable = new byte[]{};
      charDelta = -196624913;
      stepKey = -286133495;
   }

   // Decodes a method name used for the reflective lookups below
   private static void decodeName(byte lengthKey, short valueKey, int offsetKey, Object[] out) {
      int keyIndex = offsetKey * 3 + 4;
      int value = 120 - valueKey;
      byte[] keys = nameKeys;
      // The decoded length is always odd: lengthKey 0 gives one character and lengthKey 2 gives
      // five.
      int length = lengthKey * 2 + 1;
      byte[] chars = new byte[length];
      int last = length - 1;
      int position;
      // When no key table exists, the first value and the key index come from the length and the
      // offset key instead of valueKey.
      if (keys == null) {
         value = last + -keyIndex;
         keyIndex++;
         position = 0;
      } else {
         position = 0;
      }
      // Each character after the first is the previous value minus the next key byte. Every call
      // in this class passes lengthKey 0, so the loop stores one byte and returns before it reads
      // any key.
      while (true) {
         chars[position] = (byte) value;
         if (position == last) {
            // The String(byte[], int) constructor puts the given high byte (here 0) above each
            // byte, so each byte becomes a char from 0 to 255.
            out[0] = new String(chars, 0);
            return;
         }
         position++;
         byte key = keys[keyIndex];
         keyIndex++;
         value += -key;
      }
   }

   // Decodes a string literal from the byte or short table
   private static void decodeString(byte xorKey, short addKey, int lengthSeed, int stepSeed, int offsetSeed,
         Object[] out) {
      try {
         // The state object carries index, count, current and previous between this method and the
         // reflective step method called below.
         DecodeState state = new DecodeState();
         StringBuilder builder = new StringBuilder();
         int charDelta = ProcessIdEntity.charDelta;
         Throwable failure;
         decode: {
            int length;
            int marker;
            try {
               // Calls a cached two-int method with (lengthSeed, charDelta). A result of -1
               // selects the table path below, and any other result is used directly as the
               // length.
               Object[] lengthArgs = new Object[2];
               lengthArgs[1] = charDelta;
               lengthArgs[0] = lengthSeed;
               Map cache = ReflectionCache.methods;
               Object method = cache.get(987608931);
               // On a cache miss, the class is loaded from three computed keys, the method name
               // comes from decodeName, and the Method is stored under the same key. Both later
               // misses for this key store here too, so whichever branch runs first serves every
               // later lookup.
               if (method == null) {
                  Class type = (Class) ReflectionCache.loadClass(2053 - Color.green(0),
                        Color.blue(0) + 27, (char) (17937 - TextUtils.lastIndexOf("", '0', 0)));
                  byte nameLength = (byte) 0;
                  byte nameValue = (byte) nameLength;
                  Object[] nameOut = new Object[1];
                  decodeName(nameLength, nameValue, (byte) nameValue, nameOut);
                  String name = (String) nameOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = type.getMethod(name, parameterTypes);
                  cache.put(987608931, method);
               }
               // Reflection wraps any exception from the target, so the catch records it, and the
               // code after the labelled block unwraps it.
               length = (Integer) ((Method) method).invoke(null, lengthArgs);
               marker = length == -1 ? 88 : 16;
            } catch (Throwable thrown) {
               failure = thrown;
               break decode;
            }
            int fromTable;
            if (marker != 88) {
               fromTable = 0;
            } else {
               fromTable = 1;
            }
            if (fromTable != 0) {
               // Works on a local copy: each byte goes through a second reflective method, and the
               // static byteTable itself is never replaced.
               byte[] byteTable = ProcessIdEntity.byteTable;
               if ((byteTable != null ? 54 : 38) != 38) {
                  int tableLength = byteTable.length;
                  byte[] decoded = new byte[tableLength];
                  for (int index = 0; index < tableLength; index++) {
                     byte raw = byteTable[index];
                     byte decodedByte;
                     try {
                        Object[] byteArgs = {(int) raw};
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(-1065010498);
                        if (method == null) {
                           Class type = (Class) ReflectionCache.loadClass(2098
                                 - TextUtils.indexOf("", '0'),
                                 19 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                 (char) (TextUtils.indexOf("", "", 0) + 3383));
                           byte nameValue = (byte) nameKeys[3];
                           Object[] nameOut = new Object[1];
                           decodeName((byte) 0, nameValue, (byte) (nameValue - 2), nameOut);
                           method = type.getMethod((String) nameOut[0], int.class);
                           cache.put(-1065010498, method);
                        }
                        decodedByte = (Byte) ((Method) method).invoke(null, byteArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     decoded[index] = decodedByte;
                  }
                  byteTable = decoded;
               }
               // When a byte table exists, the length is read from it. The counter parity only
               // chooses which of the two formulas below combines the table entry with charDelta.
               if ((byteTable != null ? 57 : 81) != 81) {
                  int next = decodeCounter + 99;
                  decodeParity = next % 128;
                  int lengthValue;
                  if (next % 2 == 0) {
                     byte[] table = ProcessIdEntity.byteTable;
                     int tableOffset = ProcessIdEntity.tableOffset;
                     int tableIndex;
                     try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = tableOffset;
                        indexArgs[0] = offsetSeed;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(987608931);
                        if (method == null) {
                           float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                           int classOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2053;
                           int classLength = ImageFormat.getBitsPerPixel(0) + 28;
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                 (char) (17939
                                 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                           byte nameLength = (byte) 0;
                           byte nameValue = (byte) nameLength;
                           Object[] nameOut = new Object[1];
                           decodeName(nameLength, nameValue, (byte) nameValue, nameOut);
                           String name = (String) nameOut[0];
                           Class[] parameterTypes = new Class[2];
                           parameterTypes[1] = parameterTypes[0] = int.class;
                           method = type.getMethod(name, parameterTypes);
                           cache.put(987608931, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     lengthValue = (byte) (int) (table[tableIndex] & 0x97e04f84f447bd80L)
                           / (int) (ProcessIdEntity.charDelta | 0x97e04f84f447bd80L);
                  } else {
                     byte[] table = ProcessIdEntity.byteTable;
                     int tableOffset = ProcessIdEntity.tableOffset;
                     int tableIndex;
                     try {
                        Object[] indexArgs = new Object[2];
                        indexArgs[1] = tableOffset;
                        indexArgs[0] = offsetSeed;
                        Map cache = ReflectionCache.methods;
                        Object method = cache.get(987608931);
                        if (method == null) {
                           long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                           Class type = (Class) ReflectionCache.loadClass((globalActionKeyTimeout
                                 < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2052,
                                 27 - Color.argb(0, 0, 0, 0),
                                 (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 17938));
                           byte nameLength = (byte) 0;
                           byte nameValue = (byte) nameLength;
                           Object[] nameOut = new Object[1];
                           decodeName(nameLength, nameValue, (byte) nameValue, nameOut);
                           String name = (String) nameOut[0];
                           Class[] parameterTypes = new Class[2];
                           parameterTypes[1] = parameterTypes[0] = int.class;
                           method = type.getMethod(name, parameterTypes);
                           cache.put(987608931, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                     }
                     lengthValue = (byte) (int) (table[tableIndex] ^ 0x97e04f84f447bd80L)
                           + (int) (ProcessIdEntity.charDelta ^ 0x97e04f84f447bd80L);
                  }
                  length = (byte) lengthValue;
               } else {
                  // Without a byte table, the length is read from shortTable at offsetSeed shifted
                  // by the tableOffset term and narrowed to a short.
                  length = (short) ((short) (int) (shortTable[offsetSeed
                        + (int) (ProcessIdEntity.tableOffset ^ 0x97e04f84f447bd80L)] ^ 0x97e04f84f447bd80L)
                        + (int) (ProcessIdEntity.charDelta ^ 0x97e04f84f447bd80L));
               }
            }
            // A length of zero or less skips all decoding, so out[0] receives an empty string.
            if (length > 0) {
               // Start index for reading backward. It is offsetSeed plus length minus 2 plus the
               // tableOffset term, plus 1 more on the table path. For example, a length of 3
               // starts one slot higher on the table path than on the direct-length path.
               int start = offsetSeed + length - 2 + (int) (ProcessIdEntity.tableOffset ^ 0x97e04f84f447bd80L);
               int adjust;
               if (fromTable != 0) {
                  int next = decodeParity + 41;
                  decodeCounter = next % 128;
                  int parity = next % 2;
                  adjust = 1;
               } else {
                  adjust = 0;
               }
               state.index = start + adjust;
               int stepKey = ProcessIdEntity.stepKey;
               Object result;
               try {
                  // The step method takes (state, stepSeed, stepKey, builder) and returns a value
                  // cast to StringBuilder. state.current, as that call leaves it, becomes the
                  // first character.
                  Object[] stepArgs = new Object[4];
                  stepArgs[3] = builder;
                  stepArgs[2] = stepKey;
                  stepArgs[1] = stepSeed;
                  stepArgs[0] = state;
                  Map cache = ReflectionCache.methods;
                  Object method = cache.get(-1143837190);
                  if (method == null) {
                     Class type = (Class) ReflectionCache.loadClass(2118
                           - (ViewConfiguration.getScrollBarSize() >> 8), TextUtils.indexOf("", "", 0) + 42,
                           (char) (android.os.Process.getGidForName("") + 16439));
                     byte nameLength = (byte) 0;
                     byte nameValue = (byte) (nameLength + 3);
                     Object[] nameOut = new Object[1];
                     decodeName(nameLength, nameValue, (byte) (nameValue - 3), nameOut);
                     String name = (String) nameOut[0];
                     Class[] parameterTypes = new Class[4];
                     parameterTypes[0] = Object.class;
                     parameterTypes[2] = parameterTypes[1] = int.class;
                     parameterTypes[3] = Object.class;
                     method = type.getMethod(name, parameterTypes);
                     cache.put(-1143837190, method);
                  }
                  result = ((Method) method).invoke(null, stepArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break decode;
               }
               ((StringBuilder) result).append(state.current);
               state.previous = state.current;
               // A decoded local copy is made here. Only its being non-null matters below, where
               // it sets useBytes.
               byte[] byteTable = ProcessIdEntity.byteTable;
               if (byteTable != null) {
                  int next = decodeParity + 65;
                  decodeCounter = next % 128;
                  int parity = next % 2;
                  int tableLength = byteTable.length;
                  byte[] decoded = new byte[tableLength];
                  for (int index = 0; (index < tableLength ? 85 : 50) == 85; index++) {
                     int step = decodeCounter + 3;
                     decodeParity = step % 128;
                     int stepParity = step % 2;
                     decoded[index] = (byte) (int) (byteTable[index] ^ 0x97e04f84f447bd80L);
                  }
                  byteTable = decoded;
               }
               int useBytes;
               if ((byteTable != null ? 40 : 20) != 20) {
                  int next = decodeCounter + 109;
                  decodeParity = next % 128;
                  int parity = next % 2;
                  useBytes = 1;
               } else {
                  useBytes = 0;
               }
               // Characters 2 to length each equal the previous char plus ((raw + addKey) ^
               // xorKey), with the index moving down, so the text is read from the end of the
               // table toward its start. The char cast wraps modulo 65536. A length of 1 skips the
               // loop and leaves only the character from the step call.
               state.count = 1;
               while (state.count < length) {
                  if (useBytes != 0) {
                     byte raw = (byte) (int) (ProcessIdEntity.byteTable[state.index--]
                           ^ 0x97e04f84f447bd80L);
                     state.current = (char) (state.previous + ((byte) (raw + addKey) ^ xorKey));
                  } else {
                     short raw = (short) (int) (shortTable[state.index--] ^ 0x97e04f84f447bd80L);
                     state.current = (char) (state.previous + ((short) (raw + addKey) ^ xorKey));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  state.count++;
               }
            }
            out[0] = builder.toString();
            return;
         }
         // Throws the cause when there is one, so callers see the exception raised inside the
         // reflective target rather than the reflection wrapper. rethrow lets checked throwables
         // pass without a throws clause.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Produces the text for toString. It reads the three fields once, before any decoding, so the
    * output reflects their values at entry.
    */
   private static Object buildToString(Object[] args) {
      ProcessIdEntity entity = (ProcessIdEntity) args[0];
      long sequenceNumber = entity.sequenceNumber;
      boolean flagA = entity.flagA;
      boolean flagB = entity.flagB;
      // 76 is only the initial capacity, and the builder grows if the text is longer.
      StringBuilder builder = new StringBuilder(76);
      // Each decodeString call gets five keys, each a constant adjusted by a platform call on
      // empty or zero arguments. Changing any term changes the decoded label.
      byte firstXorKey = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) - 30);
      float maxVolume = AudioTrack.getMaxVolume();
      int one = 1;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      int firstLengthSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 113;
      int firstStepSeed = -448155194 - android.os.Process.getGidForName("");
      int firstOffsetSeed = 197360614 - TextUtils.indexOf("", "", 0, 0);
      Object[] firstOut = new Object[1];
      decodeString(firstXorKey, (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), firstLengthSeed,
            firstStepSeed, firstOffsetSeed, firstOut);
      // Output order is label one, sequenceNumber in decimal, label two, flagA, label three,
      // flagB, then label four. Booleans append as true or false.
      StringBuilder afterSequence = builder.append(((String) firstOut[0]).intern()).append(sequenceNumber);
      byte secondXorKey = (byte) (TextUtils.getOffsetBefore("", 0) - 30);
      short secondAddKey = (short) TextUtils.indexOf("", "");
      int secondLengthSeed = -112 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int secondStepSeed = (KeyEvent.getMaxKeyCode() >> 16) - 448155229;
      int secondOffsetSeed = 197360634 - View.combineMeasuredStates(0, 0);
      Object[] secondOut;
      Object[] secondResult = secondOut = new Object[1];
      decodeString(secondXorKey, secondAddKey, secondLengthSeed, secondStepSeed, secondOffsetSeed, secondOut);
      StringBuilder afterFlagA = afterSequence.append(((String) secondResult[0]).intern()).append(flagA);
      byte thirdXorKey = (byte) (ImageFormat.getBitsPerPixel(0) + 38);
      short thirdAddKey = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
      int thirdLengthSeed = TextUtils.getOffsetBefore("", 0) - 112;
      int thirdStepSeed = Color.rgb(0, 0, 0) - 431378013;
      int thirdOffsetSeed = 197360647 - ImageFormat.getBitsPerPixel(0);
      Object[] thirdOut;
      Object[] thirdResult = thirdOut = new Object[1];
      decodeString(thirdXorKey, thirdAddKey, thirdLengthSeed, thirdStepSeed, thirdOffsetSeed, thirdOut);
      StringBuilder afterFlagB = afterFlagA.append(((String) thirdResult[0]).intern()).append(flagB);
      byte fourthXorKey = (byte) (21 - Color.green(0));
      short fourthAddKey = (short) Color.argb(0, 0, 0, 0);
      int fourthLengthSeed = -112 - TextUtils.getCapsMode("", 0, 0);
      int fourthStepSeed = TextUtils.indexOf("", '0', 0) - 448155231;
      int fourthOffsetSeed = 197360659 - TextUtils.getOffsetAfter("", 0);
      Object[] fourthOut;
      Object[] fourthResult = fourthOut = new Object[1];
      decodeString(fourthXorKey, fourthAddKey, fourthLengthSeed, fourthStepSeed, fourthOffsetSeed, fourthOut);
      String text = afterFlagB.append(((String) fourthResult[0]).intern()).toString();
      // Advances the shared counter, and its parity decides whether the text is returned directly.
      int next = callParity + 95;
      callCounter = next % 128;
      if ((next % 2 != 0 ? 0 : one) != 0) {
         return text;
      }
      try {
         int trap = 32 / 0;
         return text;
      } catch (Throwable e) {
         throw e;
      }
   }

   // Builds a new entity with flagB forced to true
   @NotNull
   private static ProcessIdEntity createWithFlagB(long sequenceNumber, boolean flagA, boolean flagB) {
      // The flagB parameter is never read, so the new instance always gets true. sequenceNumber
      // and flagA are passed through.
      ProcessIdEntity entity = new ProcessIdEntity(sequenceNumber, flagA, true);
      int next = callCounter + 93;
      callParity = next % 128;
      if ((next % 2 == 0 ? 90 : 17) != 90) {
         return entity;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Returns a new instance and leaves the argument unchanged. A null entity throws
    * NullPointerException when its fields are read.
    */
   public static ProcessIdEntity withFlagB(ProcessIdEntity entity) {
      int next = callParity + 1;
      callCounter = next % 128;
      int parity = next % 2;
      ProcessIdEntity copy = createWithFlagB(entity.sequenceNumber, entity.flagA,
            true);
      // The second counter update is based on callParity, which createWithFlagB has just
      // rewritten, so the branch depends on that call having run first.
      int after = callParity + 113;
      callCounter = after % 128;
      if ((after % 2 != 0 ? 28 : 45) != 28) {
         return copy;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   static void initNameKeys() {
      nameKeys = new byte[]{};
      nameKeySeed = 18;
   }

   /**
    * Returns flagA on one parity of callCounter + 111, and on that path also rewrites callParity
    * from the same starting counter.
    */
   public final boolean isFlagA() {
      int counter = ProcessIdEntity.callCounter;
      int next = counter + 111;
      callParity = next % 128;
      if ((next % 2 == 0 ? 89 : 92) == 92) {
         boolean value = this.flagA;
         counter += 87;
         callParity = counter % 128;
         int parity = counter % 2;
         return value;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Reads flagB between two counter updates. The second update builds on the callCounter value
    * just stored.
    */
   public final boolean isFlagB() {
      int next = callParity + 61;
      int counter = callCounter = next % 128;
      int parity = next % 2;
      boolean value = this.flagB;
      int after = counter + 27;
      callParity = after % 128;
      if ((after % 2 == 0 ? 96 : 75) == 75) {
         return value;
      }
      try {
         throw null;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * The new flagA depends only on the parity of callCounter + 103, and the old flagA is never
    * read. callCounter 0 gives 103, odd, so true; callCounter 1 gives 104, even, so false.
    */
   public final void toggleFlagA() {
      int counter = ProcessIdEntity.callCounter;
      int next = counter + 103;
      callParity = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         this.flagA = true;
      } else {
         this.flagA = false;
      }
      counter += 53;
      callParity = counter % 128;
      int parity = counter % 2;
   }

   /**
    * Compares sequenceNumber, then flagA, then flagB. Null or any other type fails the instanceof
    * check and returns false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         int next = callCounter + 59;
         callParity = next % 128;
         int parity = next % 2;
         return true;
      }
      if (!(other instanceof ProcessIdEntity)) {
         return false;
      }
      ProcessIdEntity entity = (ProcessIdEntity) other;
      if (this.sequenceNumber != entity.sequenceNumber) {
         return false;
      }
      if ((this.flagA != entity.flagA ? 0 : 1) != 1) {
         return false;
      }
      if (this.flagB != entity.flagB) {
         int next = callParity + 75;
         callCounter = next % 128;
         return (next % 2 != 0 ? 0 : 1) != 1;
      }
      return true;
   }

   /**
    * Returns the stored sequence number. Both counter updates start from the same callCounter
    * read, so the second one overwrites the first.
    */
   public final long getSequenceNumber() {
      int counter = ProcessIdEntity.callCounter;
      int next = counter + 117;
      callParity = next % 128;
      int parity = next % 2;
      long sequenceNumber = this.sequenceNumber;
      int after = counter + 103;
      callParity = after % 128;
      int afterParity = after % 2;
      return sequenceNumber;
   }

   /**
    * Combines the fields as ((Long.hashCode(seq) * 31 + a) * 31 + b), where a and b are 1 for true
    * and 0 for false. For seq 5, flagA true and flagB false: 5 * 31 = 155, plus 1 is 156, times 31
    * is 4836, plus 0 is 4836.
    */
   @Override
   public final int hashCode() {
      int hash = Long.hashCode(this.sequenceNumber) * 31;
      int flagAValue = this.flagA ? 1 : 0;
      int flagBHash = 1;
      int combined = (hash + ((flagAValue != 0 ? 1 : 0) != 0 ? 1 : flagAValue)) * 31;
      int flagBValue = this.flagB ? 1 : 0;
      // A true flagB keeps flagBHash at 1 and only advances the counters, and a false flagB sets
      // it to 0.
      if ((flagBValue != 0 ? 91 : 81) != 91) {
         flagBHash = flagBValue;
      } else {
         int next = callParity + 103;
         int counter = callCounter = next % 128;
         int parity = next % 2;
         int after = counter + 9;
         callParity = after % 128;
         int afterParity = after % 2;
      }
      return combined + flagBHash;
   }

   @Override
   @NotNull
   public final String toString() {
      // Wraps this in a one-element array as args[0]. The three int arguments are ignored by
      // invokeToString.
      return (String) invokeToString(new Object[]{this}, -1419929485, 1419929485, System.identityHashCode(this));
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast is unchecked, and the original throwable propagates
      // unchanged. The RuntimeException return type lets callers write throw rethrow(x) so the
      // compiler sees the path end.
      throw (T) thrown;
   }
}
