/*
 * Saves an OkHttp response body to a file and wraps that file. `create` builds the file name from
 * the caller's prefix plus a string produced by `decodeText`, copies the body with `writeToFile`,
 * and returns the wrapper only after the copy succeeds. `decodeText` first maps `charTable`
 * through a reflectively found method. It then fills its output in reverse source order,
 * subtracting a shift taken from a second reflective call on `seedValue`. `buildName` supplies the
 * names for those lookups from `keyBytes`. The static `stateIndex` and `lastIndex` counters are
 * rewritten modulo 128 by `create`, `getFile`, `toString` and `writeToFile`.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.shield.core.loader.ClassCache;
import com.shield.core.CharCursor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.Map;

import okhttp3.ResponseBody;

public class ResponseEventReport {
   /**
    * Delta bytes that `buildName` adds to its running value; `init$0` sets this to an empty array
    * before anything else in the static initializer runs.
    */
   private static byte[] keyBytes;
   private static int keySeed;
   private static int decodeStateIndex;
   private static int decodeLastIndex;
   private static int seedValue;
   /**
    * Selects the decode branch that reads `charSource`. It is reached only when `forwardMode` is
    * false, because the `forwardMode` branch always returns or fails.
    */
   private static boolean plainMode;
   /**
    * When true, `decodeText` decodes `byteSource` and never reaches the `charSource` or `codes`
    * branches.
    */
   private static boolean forwardMode;
   /**
    * Lookup table. `decodeText` maps each entry through a reflective call, then indexes the mapped
    * copy with adjusted source values.
    */
   private static char[] charTable;
   /**
    * The file the response body was written to; `getFile` returns it and `toString` appends its
    * path.
    */
   private File file;
   private static int stateIndex = 0;
   private static int lastIndex = 1;

   private ResponseEventReport(File file) {
      this.file = file;
   }

   /**
    * Precondition: `directory` must be writable, because the body is streamed straight into a new
    * file there.
    */
   public static ResponseEventReport create(ResponseBody body, String prefix, File directory) {
      StringBuilder builder = new StringBuilder().append(prefix);
      // `View.resolveSize` with a zero spec (UNSPECIFIED) returns the requested size 0, so the
      // decode offset is 127.
      int offset = View.resolveSize(0, 0) + 127;
      Object[] decoded = new Object[1];
      decodeText(null, "", null, offset, decoded);
      // The decoded suffix is interned and appended to the caller's prefix to form the file name.
      String fileName = builder.append(((String) decoded[0]).intern()).toString();
      File reportFile = new File(directory, fileName);
      // `writeToFile` reports failure as false rather than throwing. Here that becomes an
      // `IOException` carrying the path, thrown unchecked through `rethrow$` so `create` needs no
      // throws clause.
      if (!writeToFile(body, reportFile)) {
         throw rethrow$(new IOException(reportFile.getPath()));
      }
      ResponseEventReport report = new ResponseEventReport(reportFile);
      int counter = stateIndex + 25;
      lastIndex = counter % 128;
      if (counter % 2 != 0) {
         return report;
      }

      throw null;
   }

   public final File getFile() {
      int counter = lastIndex + 3;
      int index = counter % 128;
      stateIndex = index;
      File result;
      if (counter % 2 != 0) {
         result = this.file;
         int unused = 51 / 0;
      } else {
         result = this.file;
      }

      counter = index + 71;
      lastIndex = counter % 128;
      if (counter % 2 == 0) {
         int unused = 1 / 0;
      }

      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Scroll bar sizes below 256 shift to 0, so the offset is 127, the same as in `create`.
      int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
      Object[] decoded = new Object[1];
      decodeText(null, "", null, offset, decoded);
      // The file's path is appended after the decoded prefix and closed with a quote and a brace.
      String text = builder.append(((String) decoded[0]).intern()).append(this.file).append('\'').append('}').toString();
      int counter = lastIndex + 25;
      stateIndex = counter % 128;
      int parity = counter % 2;
      return text;
   }

   /**
    * Runs first in the static block, so `buildName` finds `keyBytes` non-null.
    */
   static void init$0() {
      keyBytes = new byte[]{};
      keySeed = 254;
   }

   static {
      init$0();
      decodeStateIndex = 0;
      decodeLastIndex = 1;
      stateIndex = 0;
      lastIndex = 1;
      seedValue = -1638656915;
      plainMode = true;
      forwardMode = true;
      charTable = new char[]{};
   }

   /**
    * The unchecked cast to the erased `T` lets any `Throwable`, checked or not, leave methods that
    * declare none. The `RuntimeException` return type only lets callers write `throw
    * rethrow$(...)`.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }

   // Decodes an encoded string through the character table and stores it in result[0].
   private static void decodeText(String charSource, String byteSource, int[] codes, int offset, Object[] result) {
      // Any failure, including exceptions unwrapped from reflective calls, is rethrown unchecked
      // at the end.
      try {
         // Only converted when non-null; a null `byteSource` passes through as a null array.
         byte[] bytes = (byte[]) (byteSource != null ? byteSource.getBytes("") : byteSource);
         Object chars;
         if (charSource != null) {
            int counter = decodeLastIndex + 113;
            decodeStateIndex = counter % 128;
            if (counter % 2 != 0) {
               chars = charSource.toCharArray();
               int unused = 52 / 0;
            } else {
               chars = charSource.toCharArray();
            }
         } else {
            chars = charSource;
         }

         // Null when `charSource` is null, in which case only the byte or `codes` branches can be
         // used.
         char[] sourceChars = (char[]) chars;
         CharCursor cursor = new CharCursor();
         char[] table = charTable;
         Throwable error;
         decode: {
            // Builds a mapped copy of the table. Each char is passed as an int to a static method
            // that returns a `Character`. That method is resolved once and cached in
            // `ClassCache.methodCache` under a fixed integer key, so later decodes skip the
            // lookup.
            if (table != null) {
               int length = table.length;
               char[] mapped = new char[length];
               int counter = decodeStateIndex + 93;
               decodeLastIndex = counter % 128;
               int parity = counter % 2;
               int index = 0;
               while (index < length) {
                  int loopCounter = decodeStateIndex + 99;
                  decodeLastIndex = loopCounter % 128;
                  if (loopCounter % 2 == 0) {
                     char mappedChar;
                     try {
                        Object[] args = {(int) table[index]};
                        Map cache = ClassCache.methodCache;
                        Object method = cache.get(-1763363349);
                        if (method == null) {
                           int classIndex = TextUtils.indexOf("", "", 0, 0) + 1633;
                           int classLength = (ViewConfiguration.getScrollBarSize() >> 8) + 19;
                           // Time since boot is positive, so the sign is 1 and the char argument
                           // is 1 - 1 = 0.
                           long elapsed = SystemClock.elapsedRealtimeNanos();
                           Class type = (Class) ClassCache.resolve(classIndex, classLength,
                                 (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1));
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           buildName(zero, zero, zero, name);
                           method = type.getMethod((String) name[0], int.class);
                           cache.put(-1763363349, method);
                        }

                        mappedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }

                     mapped[index] = mappedChar;
                     index %= 1;
                  } else {
                     char mappedChar;
                     try {
                        Object[] args = {(int) table[index]};
                        Map cache = ClassCache.methodCache;
                        Object method = cache.get(-1763363349);
                        if (method == null) {
                           // Converting 0 quarter-seconds gives 0.0, so the class index is 1633 -
                           // 0 = 1633. Thread priorities lie in -20..19, so priority + 20 is 0..39
                           // and >> 6 gives 0, leaving 19. Key repeat timeouts below 65536 shift
                           // to a char of 0.
                           double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Class type = (Class) ClassCache.resolve(1633 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                 19 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                 (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                           byte zero = (byte) 0;
                           Object[] name = new Object[1];
                           buildName(zero, zero, zero, name);
                           method = type.getMethod((String) name[0], int.class);
                           cache.put(-1763363349, method);
                        }

                        mappedChar = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable e) {
                        error = e;
                        break decode;
                     }

                     mapped[index] = mappedChar;
                     index++;
                  }
               }

               table = mapped;
            }

            // The shift is the result of a second cached reflective method applied to `seedValue`.
            // It is found by a `buildName` call whose third seed is 1, so its start value differs
            // from the table-mapping lookup.
            int shiftSeed = seedValue;
            int shift;
            try {
               Object[] args = {shiftSeed};
               Map cache = ClassCache.methodCache;
               Object method = cache.get(-1500060959);
               if (method == null) {
                  // `complexToFloat(0)` is 0.0, giving class index 2215. Long-press timeouts below
                  // 65536 shift to 0, giving 19.
                  float complex = TypedValue.complexToFloat(0);
                  Class type = (Class) ClassCache.resolve(2215 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1),
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 19,
                        (char) (-1 - TextUtils.indexOf("", '0')));
                  byte zero = (byte) 0;
                  Object[] name = new Object[1];
                  buildName(zero, zero, (byte) (zero + 1), name);
                  method = type.getMethod((String) name[0], int.class);
                  cache.put(-1500060959, method);
               }

               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               error = e;
               break decode;
            }

            // The output has one char per byte. Position p reads `bytes[length - 1 - p]`, so the
            // result is reversed. Each byte plus `offset` indexes the mapped table, and the shift
            // is subtracted; with offset 127, a byte of -127 reads `table[0]`.
            if (forwardMode) {
               char[] decoded = new char[cursor.length = bytes.length];
               cursor.index = 0;
               while (true) {
                  int position = cursor.index;
                  int last = cursor.length;
                  if (position >= last) {
                     result[0] = new String(decoded);
                     return;
                  }

                  last--;
                  decoded[position] = (char) (table[bytes[last - position] + offset] - shift);
                  try {
                     // The loop ends only when `cursor.index` reaches `cursor.length`, and nothing
                     // in this method advances the index. Progress depends on this reflective
                     // call, which receives the cursor in both argument slots.
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Map cache = ClassCache.methodCache;
                     Object method = cache.get(-804549820);
                     if (method == null) {
                        // A packed child position has its top bit set, so the value is negative
                        // and the class index is 210 + 1 = 211. `normalizeMetaState(0)` is 0,
                        // giving 41, and thread ids below 2^22 shift to 0.
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ClassCache.resolve(210 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                              KeyEvent.normalizeMetaState(0) + 41, (char) (android.os.Process.myTid() >> 22)))
                              .getMethod("", Object.class, Object.class);
                        cache.put(-804549820, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
               }
            }

            // Same reversed walk as the byte branch, but over `charSource`'s chars, and the offset
            // is subtracted before indexing the table.
            if (plainMode) {
               int counter = decodeLastIndex + 5;
               decodeStateIndex = counter % 128;
               char[] decoded;
               if (counter % 2 != 0) {
                  decoded = new char[cursor.length = sourceChars.length];
               } else {
                  decoded = new char[cursor.length = sourceChars.length];
               }

               cursor.index = 0;
               while (true) {
                  int position = cursor.index;
                  int last = cursor.length;
                  if (position >= last) {
                     result[0] = new String(decoded);
                     return;
                  }

                  int loopCounter = decodeStateIndex + 85;
                  decodeLastIndex = loopCounter % 128;
                  int parity = loopCounter % 2;
                  last--;
                  decoded[position] = (char) (table[sourceChars[last - position] - offset] - shift);
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Map cache = ClassCache.methodCache;
                     Object method = cache.get(-804549820);
                     if (method == null) {
                        // Absolute gravity of 0 is 0, giving 211 and 41, the same class arguments
                        // as the byte branch. This resolves the same cache entry.
                        int classIndex = Gravity.getAbsoluteGravity(0, 0) + 211;
                        int classLength = KeyEvent.normalizeMetaState(0) + 41;
                        float complex = TypedValue.complexToFloat(0);
                        method = ((Class) ClassCache.resolve(classIndex, classLength,
                              (char) (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1)))
                              .getMethod("", Object.class, Object.class);
                        cache.put(-804549820, method);
                     }

                     ((Method) method).invoke(null, args);
                  } catch (Throwable e) {
                     error = e;
                     break decode;
                  }
               }
            }

            // Last resort, reached only when neither mode flag is set. It reads `codes` in reverse
            // and advances the position itself instead of relying on a reflective call.
            int position = 0;
            char[] decoded = new char[cursor.length = codes.length];
            while (true) {
               cursor.index = position;
               position = cursor.index;
               int last = cursor.length;
               if (position >= last) {
                  result[0] = new String(decoded);
                  return;
               }

               last--;
               decoded[position] = (char) (table[codes[last - position] - offset] - shift);
               position++;
            }
         }

         // Reflection wraps a target's exception in an `InvocationTargetException`, so the
         // underlying cause is thrown when one exists.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }

         throw error;
      } catch (Throwable undeclared) {
         throw rethrow$(undeclared);
      }
   }

   // Builds a method name from the key bytes and stores it in result[0].
   private static void buildName(int lengthSeed, int indexSeed, short valueSeed, Object[] result) {
      // Worked case with all seeds 0: start value 121, key index 4 and size 1 - 0 = 1. The loop
      // stores one byte and returns at position 0 without ever reading the key.
      int value = 121 - valueSeed * 2;
      int keyIndex = 4 - indexSeed * 3;
      byte[] key = keyBytes;
      int size = 1 - lengthSeed * 4;
      byte[] nameBytes = new byte[size];
      int position = -1;
      int lastPosition = size - 1;
      // With no key, the start value is raised by the last position and reading starts one byte
      // later.
      if (key == null) {
         keyIndex++;
         position = -1;
         value = lastPosition + value;
      }

      while (true) {
         position++;
         nameBytes[position] = (byte) value;
         if (position == lastPosition) {
            // The high-byte constructor with hibyte 0 maps each byte straight to a char in 0..255.
            result[0] = new String(nameBytes, 0);
            return;
         }

         byte delta = key[keyIndex];
         keyIndex++;
         value = delta + value;
      }
   }

   // Copies the response body into the given file.
   private static boolean writeToFile(ResponseBody body, File target) {
      // Streams the body in 4096-byte chunks until `read` returns -1, then flushes. An
      // `IOException` closes what was opened and yields false; any other `Throwable` closes the
      // streams and is rethrown.
      InputStream input = null;
      OutputStream output = null;
      try {
         byte[] buffer = new byte[4096];
         input = body.byteStream();
         output = new FileOutputStream(target);
         while (true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         output.flush();
      } catch (IOException e) {
         try {
            if (input != null) {
               input.close();
               int counter = stateIndex + 9;
               lastIndex = counter % 128;
               int parity = counter % 2;
            }
         } catch (IOException closeError) {
            return false;
         }

         if (output != null) {
            try {
               output.close();
            } catch (IOException closeError) {
               // the copy has already failed
            }
         }

         return false;
      } catch (Throwable e) {
         try {
            if (input != null) {
               input.close();
               int counter = stateIndex + 101;
               lastIndex = counter % 128;
               int parity = counter % 2;
            }

            if (output != null) {
               output.close();
            }
         } catch (IOException closeError) {
            return false;
         }

         throw e;
      }

      int counter = stateIndex + 31;
      lastIndex = counter % 128;
      int parity = counter % 2;
      // After a complete copy, both streams are closed; an `IOException` while closing turns the
      // result into false.
      try {
         if (parity != 0) {
            input.close();
            output.close();
            return true;
         }

         input.close();
      } catch (IOException e) {
         return false;
      }

      throw null;
   }
}
