/*
 * Draws two outlined rectangles, one red and one green, as an overlay view, each with a text label
 * at its top-left and bottom-right corners. Every constructor runs initPaints, which sets empty
 * labels and half-transparent paints. onDraw then strokes the four edges of each rectangle from
 * its stored corner coordinates. On its first call only, setSize stores the ratio of the view's
 * laid-out size to a size given by the caller and logs it through Timber with a message built by
 * decodeString. decodeString and unpackName build strings at runtime and look up helper methods by
 * reflection through a shared RuntimeClasses cache keyed by integers.
 */
package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.guard.cipher.CipherState;
import com.guard.cipher.loader.RuntimeClasses;

import java.lang.reflect.Method;
import java.util.Map;

import timber.log.Timber;

public class DebugRectView extends View {
   /**
    * Corner coordinates of the red rectangle; onDraw uses them directly, without applying scaleX
    * or scaleY.
    */
   private float redLeft, redTop, redRight, redBottom;
   private float greenLeft, greenTop, greenRight, greenBottom;
   /**
    * Ratios of the view's laid-out width and height to the reference size passed to setSize.
    */
   private float scaleX, scaleY;
   /**
    * Makes setSize compute the scales only once; later calls are ignored even if the view is
    * resized.
    */
   private boolean sized;
   private Paint redPaint, greenPaint;
   /**
    * Drawn with the left end of its baseline at the red rectangle's top-left corner, so the text
    * sits just above the top edge.
    */
   private String redTopLeftLabel;
   private String redBottomRightLabel;
   private String greenTopLeftLabel;
   private String greenBottomRightLabel;

   /**
    * Byte deltas that unpackName sums into method names; set by initStringTable.
    */
   private static byte[] nameTable;
   private static int nameSeed;
   /**
    * Passed through the reflective char helper in decodeString to get the side length of the
    * square alphabet grid.
    */
   private static char encodedGridSize;
   /**
    * Grid alphabet, decoded char by char in decodeString and indexed as row * gridSize + column.
    */
   private static char[] encodedAlphabet;

   static {
      // Runs during class initialization, so nameTable is set before any instance can reach
      // decodeString or unpackName.
      initStringTable();
      encodedGridSize = '\uc429';
      encodedAlphabet = new char[]{};
   }

   public DebugRectView(Context context) {
      super(context);
      // Every constructor ends here, so onDraw never sees a null paint or label.
      initPaints();
   }

   public DebugRectView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initPaints();
   }

   public DebugRectView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      initPaints();
   }

   private void initPaints() {
      redTopLeftLabel = "";
      redBottomRightLabel = "";
      greenTopLeftLabel = "";
      greenBottomRightLabel = "";

      redPaint = new Paint();
      redPaint.setColor(Color.RED);
      // setAlpha must follow setColor, because setColor(Color.RED) resets alpha to 255; 128 of 255
      // leaves the outline about half transparent.
      redPaint.setAlpha(128);
      // Stroke width applies to drawLine and text size to drawText; both rectangles share these
      // values.
      redPaint.setStrokeWidth(8f);
      redPaint.setTextSize(48f);

      greenPaint = new Paint();
      greenPaint.setColor(Color.GREEN);
      greenPaint.setAlpha(128);
      greenPaint.setStrokeWidth(8f);
      greenPaint.setTextSize(48f);
   }

   @Override
   protected void onDraw(Canvas canvas) {
      // Labels are drawn before the edges, so lines paint over any text they cross; the
      // bottom-right label starts at the right edge and extends outward.
      canvas.drawText(redTopLeftLabel, redLeft, redTop, redPaint);
      canvas.drawText(redBottomRightLabel, redRight, redBottom, redPaint);
      // Four lines are used instead of drawRect because a new Paint uses FILL style, and drawRect
      // would fill the box.
      canvas.drawLine(redLeft, redTop, redRight, redTop, redPaint);
      canvas.drawLine(redLeft, redBottom, redRight, redBottom, redPaint);
      canvas.drawLine(redLeft, redTop, redLeft, redBottom, redPaint);
      canvas.drawLine(redRight, redTop, redRight, redBottom, redPaint);
      canvas.drawText(greenTopLeftLabel, greenLeft, greenTop, greenPaint);
      canvas.drawText(greenBottomRightLabel, greenRight, greenBottom, greenPaint);
      canvas.drawLine(greenLeft, greenTop, greenRight, greenTop, greenPaint);
      canvas.drawLine(greenLeft, greenBottom, greenRight, greenBottom, greenPaint);
      canvas.drawLine(greenLeft, greenTop, greenLeft, greenBottom, greenPaint);
      canvas.drawLine(greenRight, greenTop, greenRight, greenBottom, greenPaint);
   }

   @Override
   protected void onSizeChanged(int w, int h, int oldw, int oldh) {
      super.onSizeChanged(w, h, oldw, oldh);
   }

   /**
    * Must run after layout: before layout getWidth and getHeight return 0, and sized would then
    * lock both scales at 0. Example: a 1080x1920 view with setSize(540, 960) gets scaleX = 2 and
    * scaleY = 2. A width of 0 gives Infinity, or NaN if the view width is also 0, because the
    * division is done in float.
    */
   public void setSize(final float width, final float height) {
      if (!sized) {
         Object[] out = new Object[1];
         decodeString(16, (byte) 108, "", out);
         // Timber fills the decoded format string with width and height.
         Timber.d(((String) out[0]).intern(), width, height);
         sized = true;
         scaleX = getWidth() / width;
         scaleY = getHeight() / height;
      }
   }

   static void initStringTable() {
      nameTable = new byte[]{};
      nameSeed = 153;
   }

   /**
    * Rethrows any Throwable, checked or not, without declaring it: the cast to T is erased, so the
    * original exception propagates. Callers write throw sneakyThrow(t) only to satisfy the
    * compiler.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }

   // Decodes an encoded string: pairs are substituted through a grid alphabet, then every char is XOR-masked.
   private static void decodeString(final int length, final byte offset,
                                    final String encoded, final Object[] out) {
      // The result goes to out[0] instead of a return value, and any failure is rethrown
      // unchecked.
      try {
         char[] input = encoded != null ? encoded.toCharArray() : null;
         CipherState state = new CipherState();
         // Decoding creates a new array, so encodedAlphabet itself is never changed.
         char[] alphabet = encodedAlphabet;
         Throwable failure;
         // Each failure does break decode, which skips the output and falls through to the rethrow
         // code after this block; success returns from inside it.
         decode: {
            if (alphabet != null) {
               char[] decodedAlphabet = new char[alphabet.length];
               for (int i = 0; i < alphabet.length; i++) {
                  char decodedChar;
                  try {
                     Object[] args = {(int) alphabet[i]};
                     // The Method is cached in methodCache under a fixed key, so the class load
                     // and name lookup happen only on the first miss; the grid-size step reuses
                     // the same key.
                     Map map = RuntimeClasses.methodCache;
                     Object method = map.get(-1514025697);
                     if (method == null) {
                        Class type = (Class) RuntimeClasses.loadClass(2321, 19, (char) 42593);
                        Object[] name = new Object[1];
                        unpackName((byte) 0, 0, (byte) 0, name);
                        // A static method taking one int: invoke gets a null receiver, and its
                        // Character result is unboxed.
                        method = type.getMethod((String) name[0], int.class);
                        map.put(-1514025697, method);
                     }
                     decodedChar = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
                  decodedAlphabet[i] = decodedChar;
               }
               alphabet = decodedAlphabet;
            }
            char gridSize;
            try {
               Object[] args = {(int) encodedGridSize};
               Map map = RuntimeClasses.methodCache;
               Object method = map.get(-1514025697);
               if (method == null) {
                  Class type = (Class) RuntimeClasses.loadClass(2321, 19, (char) 42593);
                  Object[] name = new Object[1];
                  unpackName((byte) 0, 0, (byte) 0, name);
                  method = type.getMethod((String) name[0], int.class);
                  map.put(-1514025697, method);
               }
               gridSize = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break decode;
            }
            // input must hold at least length chars.
            char[] result = new char[length];
            int pairEnd;
            // With an odd length the last char is left unpaired and is only shifted back by
            // offset. Example: length 5 decodes pairs 0-1 and 2-3, and index 4 alone.
            if (length % 2 != 0) {
               pairEnd = length - 1;
               result[pairEnd] = (char) (input[pairEnd] - offset);
            } else {
               pairEnd = length;
            }
            if (pairEnd > 1) {
               state.index = 0;
               // state carries the current pair's chars, rows, columns and index between this loop
               // and the reflective helpers.
               while (state.index < pairEnd) {
                  int position = state.index;
                  char first = input[position];
                  state.firstChar = first;
                  char second = input[position + 1];
                  state.secondChar = second;
                  // A pair of identical chars skips the grid and is only shifted back by offset.
                  if (first == second) {
                     result[position] = (char) (first - offset);
                     result[position + 1] = (char) (second - offset);
                  } else {
                     Map map;
                     int pairColumn;
                     try {
                        // The branches below read row and column fields from state after this
                        // call, and its int result is compared with state.secondColumn.
                        Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize,
                                state, state, (int) gridSize, state, state, (int) gridSize, state};
                        map = RuntimeClasses.methodCache;
                        Object method = map.get(-1089970572);
                        if (method == null) {
                           Class type = (Class) RuntimeClasses.loadClass(1027, 27, (char) 0);
                           Object[] name = new Object[1];
                           unpackName((byte) 0, 3, (byte) 0, name);
                           Class[] parameterTypes = {Object.class, Object.class, int.class, Object.class,
                                   Object.class, int.class, Object.class, Object.class, int.class,
                                   Object.class, Object.class, int.class, Object.class};
                           method = type.getMethod((String) name[0], parameterTypes);
                           map.put(-1089970572, method);
                        }
                        pairColumn = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     int secondColumn = state.secondColumn;
                     // Same-column case: a second helper gives the first target, and the second
                     // target is computed from state as row * gridSize + column.
                     if (pairColumn == secondColumn) {
                        int firstTarget;
                        try {
                           Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                   (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                           Object method = map.get(40541591);
                           if (method == null) {
                              Class type = (Class) RuntimeClasses.loadClass(313, 37, (char) 0);
                              Object[] name = new Object[1];
                              unpackName((byte) 0, 2, (byte) 0, name);
                              Class[] parameterTypes = {Object.class, Object.class, int.class, int.class,
                                      Object.class, Object.class, int.class, int.class, Object.class,
                                      int.class, Object.class};
                              method = type.getMethod((String) name[0], parameterTypes);
                              map.put(40541591, method);
                           }
                           firstTarget = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                           failure = t;
                           break decode;
                        }
                        int secondTarget = state.secondRow * gridSize + state.secondColumn;
                        int current = state.index;
                        result[current] = alphabet[firstTarget];
                        result[current + 1] = alphabet[secondTarget];
                     } else {
                        int firstRow = state.firstRow;
                        int secondRow = state.secondRow;
                        if (firstRow == secondRow) {
                           // Same-row case: each column moves one step left and wraps around;
                           // adding gridSize - 1 instead of subtracting 1 keeps the modulus
                           // non-negative. Example with gridSize 5: column 0 becomes (0 + 4) % 5 =
                           // 4.
                           int firstColumn = state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                           int shiftedSecondColumn = state.secondColumn = (secondColumn + gridSize - 1) % gridSize;
                           int current = state.index;
                           result[current] = alphabet[firstRow * gridSize + firstColumn];
                           result[current + 1] = alphabet[secondRow * gridSize + shiftedSecondColumn];
                        } else {
                           // Otherwise the columns are swapped: each char keeps its own row and
                           // takes the other char's column.
                           int secondTarget = secondRow * gridSize + state.firstColumn;
                           int current = state.index;
                           result[current] = alphabet[firstRow * gridSize + secondColumn];
                           result[current + 1] = alphabet[secondTarget];
                        }
                     }
                  }
                  state.index += 2;
               }
            }
            // Every char is XORed with the same mask last, including unpaired chars and identical
            // pairs.
            for (int i = 0; i < length; i++) {
               result[i] ^= 0x359a;
            }
            out[0] = new String(result);
            return;
         }
         // Reflection wraps a helper's exception in InvocationTargetException, so the cause is
         // thrown when present to bring out the original error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Builds a byte string of length 1 - size * 2 as a running sum. The first byte is 102 + key,
    * and each later byte adds the next nameTable entry to the one before. Reading starts at index
    * 4 - accumulator * 4, one past the start index, so with accumulator 0 the first entry read is
    * nameTable[4].
    */
   private static void unpackName(final byte accumulator, final int key, final byte size, final Object[] out) {
      int index = 3 - accumulator * 4;
      byte[] bytes = nameTable;
      int increment = 102 + key;
      int length = 1 - size * 2;
      byte[] result = new byte[length];
      int indexInArray = length - 1;
      int position = 0;
      if (bytes == null) {
         increment = index + indexInArray;
      }
      while (true) {
         result[position] = (byte) increment;
         index++;
         if (position != indexInArray) {
            increment = bytes[index] + increment;
            position++;
            continue;
         }
         // The two-argument String constructor takes the high byte of each char as its second
         // argument, so with 0 each byte becomes the char of the same value and no charset is
         // used.
         out[0] = new String(result, 0);
         return;
      }
   }
}
