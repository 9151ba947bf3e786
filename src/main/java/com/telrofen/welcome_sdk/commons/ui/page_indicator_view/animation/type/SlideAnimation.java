/*
 * Drives a page indicator's slide animation, animating one integer coordinate between a start and
 * an end value and passing each frame to a ValueController.UpdateListener as a
 * SlideAnimationValue. createAnimator (through buildAnimator) makes a 350 ms ValueAnimator whose
 * update callback is onAnimationUpdate. setRange installs an int PropertyValuesHolder built by
 * createValuesHolder once the animator exists, and progress seeks that animator to a fraction of
 * animationDuration. The holder's property name is produced at run time by decryptString, which in
 * turn gets helper methods by reflection through decodeName and ReflectionCache. The static
 * counters are shared by all instances and rewritten on most calls.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.type;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.decoder.runtime.DecoderState;
import com.decoder.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.controller.ValueController;
import com.telrofen.welcome_sdk.commons.ui.page_indicator_view.animation.data.type.SlideAnimationValue;

import java.lang.reflect.Method;
import java.util.Map;

public class SlideAnimation
  extends BaseAnimation
{
  /**
   * Byte deltas that decodeName adds up to build method names; initEncodedBytes fills it during
   * class setup.
   */
  private static byte[] encodedBytes = null;
  /**
   * Feeds the name seeds in decryptString; the static block sets it to 0, then initEncodedBytes
   * sets it to 15, so 15 is the value later code reads.
   */
  private static int keyOffset;
  private static char keyChar;
  /**
   * Character table that decryptString maps entry by entry and then indexes with row * size +
   * column.
   */
  private static char[] keyChars;
  private static int counterA;
  private static int counterB;
  private static int stepIndex;
  private static int stepState;
  /**
   * Stays -1 until setRange stores a range, so the first real range always counts as a change in
   * isValueChanged.
   */
  private int startValue = -1;
  private int endValue = -1;
  /**
   * One reused value object: each frame overwrites its coordinate and hands the same instance to
   * the listener.
   */
  private SlideAnimationValue animationValue = new SlideAnimationValue();

  /**
   * Runs initEncodedBytes before initKeyChar, so both tables exist before any decode runs; the
   * keyOffset assignment before it is overwritten.
   */
  static
  {
    keyOffset = 0;
    initEncodedBytes();
    counterA = 0;
    counterB = 1;
    stepIndex = 0;
    stepState = 1;
    initKeyChar();
    ViewConfiguration.getScrollBarFadeDuration();
    TextUtils.indexOf("", "", 0);
    int step = stepIndex + 13;
    stepState = step % 128;
    if ((step % 2 == 0 ? 68 : 29) == 68) {
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
  }
  
  /**
   * The listener goes to BaseAnimation, and onAnimationUpdate reads it back as this.listener on
   * each frame.
   */
  public SlideAnimation(@NonNull ValueController.UpdateListener listener)
  {
    super(listener);
  }
  
  /**
   * Reports a change when start differs from the stored startValue or end differs from endValue;
   * with both still -1, a call with (0, 5) returns true on the first comparison.
   */
  private boolean isValueChanged(int start, int end)
  {
    int current = stepIndex;
    int step = current + 99;
    stepState = step % 128;
    if (step % 2 != 0)
    {
      if (startValue != start)
      {
        current += 113;
        stepState = current % 128;
        int parity = current % 2;
        return true;
      }
      return (endValue != end ? 32 : 6) != 6;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  /**
   * Moves the existing animator to a point on its timeline instead of playing it, and returns this
   * so calls can be chained.
   */
  private SlideAnimation applyProgress(float progress)
  {
    int step = stepIndex + 45;
    int state = step % 128;
    stepState = state;
    if ((step % 2 == 0 ? 1 : 0) == 0)
    {
      Animator current = this.animator;
      if (current != null)
      {
        state += 107;
        stepIndex = state % 128;
        int parity = state % 2;
        // Turns the fraction into milliseconds: with progress 0.5 and animationDuration 350,
        // playTime is 175.
        long playTime = (long) (progress * animationDuration);
        if (((ValueAnimator) current).getValues() != null)
        {
          int next = stepState + 107;
          stepIndex = next % 128;
          if ((next % 2 != 0 ? 59 : 94) == 59)
          {
            int length = ((ValueAnimator) this.animator).getValues().length;
            try {
              throw null;
            } catch (Throwable e) {
              throw e;
            }
          }
          // Seeks only when at least one values holder is present, which means setRange has
          // already installed a range; an animator with no values is left where it is.
          if (((ValueAnimator) this.animator).getValues().length > 0)
          {
            ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            int last = stepState + 89;
            stepIndex = last % 128;
            int lastParity = last % 2;
          }
        }
      }
      return this;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  /**
   * Sets the key character and table that decryptString reads; the static block calls it after
   * initEncodedBytes.
   */
  static void initKeyChar()
  {
    keyChar = '\uc429';
    keyChars = new char[]{};
  }
  
  // Decodes an obfuscated string and stores it in result[0].
  private static void decryptString(int length, byte shift, String encoded, Object[] result)
  {
    try {
      int step = counterB + 39;
      counterA = step % 128;
      Object source;
      if ((step % 2 != 0 ? 53 : 70) != 70) {
        try {
          int unused = 16 / 0;
        } catch (Throwable e) {
          throw e;
        }
        if (encoded != null) {
          source = encoded.toCharArray();
        } else {
          source = encoded;
        }
      } else if ((encoded != null ? 3 : 34) == 3) {
        source = encoded.toCharArray();
      } else {
        source = encoded;
      }
      // A null encoded string gives a null array here; chars is then read by index in the pair
      // loop below.
      char[] chars = (char[]) source;
      DecoderState state = new DecoderState();
      char[] table = SlideAnimation.keyChars;
      Throwable failure;
      decode: {
        // When a table exists, each of its characters goes through a cached reflective method that
        // takes an int and returns a Character, and the mapped copy replaces the table for this
        // call.
        if ((table != null ? 0 : 1) != 1) {
          int tableLength = table.length;
          char[] mapped = new char[tableLength];
          for (int i = 0; (i < tableLength ? 79 : 92) == 79; i++) {
            char c = table[i];
            char mappedChar;
            try {
              Object[] args = {(int) c};
              Map cache = ReflectionCache.methodCache;
              Object method = cache.get(-1514025697);
              if (method == null) {
                int classId = View.resolveSize(0, 0) + 2321;
                int classLength = TextUtils.indexOf("", "", 0) + 19;
                float maxVolume = AudioTrack.getMaxVolume();
                Class owner = (Class) ReflectionCache.loadClass(classId, classLength,
                        (char) (42594 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                byte nameSeed = (byte) 0;
                byte nameOffset = (byte) nameSeed;
                Object[] name = new Object[1];
                decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
                method = owner.getMethod((String) name[0], int.class);
                cache.put(-1514025697, method);
              }
              // The Method is looked up once under a fixed key in ReflectionCache.methodCache and
              // reused, so later calls skip loadClass and getMethod.
              mappedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable cause) {
              failure = cause;
              break decode;
            }
            mapped[i] = mappedChar;
          }
          table = mapped;
        }
        // The key character goes through the same cached method, and the result becomes size, the
        // row width used in every row * size + column index below.
        char key = SlideAnimation.keyChar;
        char size;
        try {
          Object[] args = {(int) key};
          Map cache = ReflectionCache.methodCache;
          Object method = cache.get(-1514025697);
          if (method == null) {
            Class owner = (Class) ReflectionCache.loadClass(2320
                    - TextUtils.indexOf("", '0', 0, 0), ExpandableListView.getPackedPositionType(0L) + 19,
                    (char) (42593 - View.resolveSize(0, 0)));
            byte nameSeed = (byte) 0;
            byte nameOffset = (byte) nameSeed;
            Object[] name = new Object[1];
            decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
            method = owner.getMethod((String) name[0], int.class);
            cache.put(-1514025697, method);
          }
          size = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable cause) {
          failure = cause;
          break decode;
        }
        char[] decoded = new char[length];
        int pairEnd;
        // With an odd length the last character has no partner, so it is decoded alone by
        // subtracting shift and the pair loop stops one short; for length 7, decoded[6] is set
        // here and pairs cover indices 0 to 5.
        if ((length % 2 != 0 ? 3 : 90) != 90) {
          pairEnd = length - 1;
          decoded[pairEnd] = (char) (chars[pairEnd] - shift);
        } else {
          pairEnd = length;
        }
        // Walks the input two characters at a time, using state.index as the shared cursor that
        // the reflective helpers also receive.
        if (pairEnd > 1) {
          state.index = 0;
          while (true) {
            int position = state.index;
            if ((position < pairEnd ? 55 : 79) != 55) {
              break;
            }
            int counter = counterA;
            int next = counter + 91;
            counterB = next % 128;
            int parity = next % 2;
            char first = chars[position];
            state.firstChar = first;
            char second = chars[position + 1];
            state.secondChar = second;
            // Two equal characters are not looked up; each is only lowered by shift (the else
            // branch below).
            if ((first == second ? 9 : 10) != 9) {
              Map cache;
              int column;
              try {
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
                cache = ReflectionCache.methodCache;
                Object method = cache.get(-1089970572);
                if (method == null) {
                  float complexToFloat = TypedValue.complexToFloat(0);
                  int classId = 1027 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                  int classLength = 27 - ExpandableListView.getPackedPositionType(0L);
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  Class owner = (Class) ReflectionCache.loadClass(classId, classLength,
                          (char) ((packedPositionForChild < 0L ? -1
                          : packedPositionForChild == 0L ? 0 : 1) + 1));
                  byte nameSeed = (byte) (keyOffset >>> 2);
                  byte nameOffset = (byte) (nameSeed - 3);
                  Object[] name = new Object[1];
                  decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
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
                  method = owner.getMethod(methodName, parameterTypes);
                  cache.put(-1089970572, method);
                }
                column = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable cause) {
                failure = cause;
                break decode;
              }
              int secondColumn = state.secondColumn;
              // When the helper's result equals state.secondColumn, a second cached helper gives
              // the first output's table index, and the second output comes from secondRow * size
              // + secondColumn.
              if ((column == secondColumn ? 61 : 42) != 42) {
                int columnStep = counterB + 69;
                counterA = columnStep % 128;
                int columnParity = columnStep % 2;
                int firstIndex;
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
                  Object method = cache.get(40541591);
                  if (method == null) {
                    Class owner = (Class) ReflectionCache.loadClass(313
                            - TextUtils.indexOf("", ""), (android.os.Process.myTid() >> 22) + 37,
                            (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()));
                    byte nameSeed = (byte) (keyOffset & 2);
                    byte nameOffset = (byte) (nameSeed - 2);
                    Object[] name = new Object[1];
                    decodeName(nameSeed, nameOffset, (byte) nameOffset, name);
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
                    method = owner.getMethod(methodName, parameterTypes);
                    cache.put(40541591, method);
                  }
                  firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable cause) {
                  failure = cause;
                  break decode;
                }
                int secondIndex = state.secondRow * size + state.secondColumn;
                int target = state.index;
                decoded[target] = table[firstIndex];
                decoded[target + 1] = table[secondIndex];
              } else {
                int firstRow = state.firstRow;
                int secondRow = state.secondRow;
                // Same row: both columns move one step left, wrapping around; with size 5, columns
                // 0 and 2 become (0 + 4) % 5 = 4 and (2 + 4) % 5 = 1. The shifted columns are also
                // written back into state.
                if (firstRow == secondRow) {
                  int firstColumn = state.firstColumn = (state.firstColumn + size - 1) % size;
                  int shiftedSecondColumn = state.secondColumn = (secondColumn + size - 1)
                          % size;
                  int target = state.index;
                  decoded[target] = table[firstRow * size + firstColumn];
                  decoded[target + 1] = table[secondRow * size + shiftedSecondColumn];
                } else {
                  // Different rows: the two characters swap columns and keep their rows; with size
                  // 5, first at row 1 col 3 and second at row 2 col 0 give table[1*5+0] = table[5]
                  // and table[2*5+3] = table[13].
                  int secondIndex = secondRow * size + state.firstColumn;
                  int target = state.index;
                  decoded[target] = table[firstRow * size + secondColumn];
                  decoded[target + 1] = table[secondIndex];
                }
              }
            } else {
              // The equal-pair case writes both output slots straight from the input, each lowered
              // by shift.
              counter += 103;
              counterB = counter % 128;
              int sameParity = counter % 2;
              decoded[position] = (char) (first - shift);
              position++;
              decoded[position] = (char) (second - shift);
            }
            state.index += 2;
          }
        }
        // Every output character, including the odd tail, is XORed with the same constant before
        // the String is built.
        for (int i = 0; i < length; i++) {
          decoded[i] ^= 0x359a;
        }
        String text = new String(decoded);
        int tail = counterA + 11;
        counterB = tail % 128;
        int tailParity = tail % 2;
        result[0] = text;
        return;
      }
      // Reached only through break decode after a reflective step failed; the underlying cause is
      // rethrown when present, since Method.invoke wraps exceptions thrown by the invoked method.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Produces the same animator as createAnimator, also through buildAnimator, which reads only the
   * first array element.
   */
  @NonNull
  private ValueAnimator createValueAnimator()
  {
    return (ValueAnimator)buildAnimator(new Object[] { this }, -1409612472, 1409612472, System.identityHashCode(this));
  }
  
  /**
   * Makes one int holder from startValue to endValue, so setRange must store both fields before
   * calling it.
   */
  private PropertyValuesHolder createValuesHolder()
  {
    float minVolume = AudioTrack.getMinVolume();
    int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20;
    byte shift = (byte) (69 - (ViewConfiguration.getFadingEdgeLength() >> 16));
    Object[] arrayOfObject = new Object[1];
    decryptString(length, shift, "", arrayOfObject);
    // Interning keeps one shared String instance for the property name that onAnimationUpdate
    // later looks up.
    String str = ((String)arrayOfObject[0]).intern();
    PropertyValuesHolder holder = PropertyValuesHolder.ofInt(str, startValue, endValue);
    holder.setEvaluator(new IntEvaluator());
    int step = stepState + 81;
    stepIndex = step % 128;
    int parity = step % 2;
    return holder;
  }
  
  /**
   * Runs on every frame: it reads the animated int under the property name, stores it as the
   * coordinate and notifies the listener if one is set.
   */
  private void onAnimationUpdate(@NonNull ValueAnimator animator)
  {
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    byte shift = (byte) (TextUtils.lastIndexOf("", '0', 0) + 70);
    Object[] arrayOfObject = new Object[1];
    decryptString((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 19, shift, "", arrayOfObject);
    String str = ((String)arrayOfObject[0]).intern();
    // The name must match the one given to the holder in createValuesHolder; for an unknown name
    // getAnimatedValue returns null and the unboxing here throws.
    int i = ((Integer)animator.getAnimatedValue(str)).intValue();
    animationValue.setCoordinate(i);
    ValueController.UpdateListener listener = this.listener;
    if ((listener != null ? 1 : 0) == 1)
    {
      listener.onValueUpdated(animationValue);
      int step = stepIndex + 107;
      stepState = step % 128;
      int j = step % 2;
    }
    int step = stepIndex + 43;
    stepState = step % 128;
    if ((step % 2 == 0 ? 72 : 83) != 72) {
      return;
    }
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }
  
  // Builds a reflective method name from encodedBytes into result[0].
  private static void decodeName(int base, byte lengthSeed, byte offsetSeed, Object[] result) {
    // The first output byte is base + 102; each later byte is the previous one plus
    // source[offset], so the name is a running sum over encodedBytes.
    int value = base + 102;
    // The output length is 1 - 2 * lengthSeed, so a lengthSeed of 0 gives one byte and -2 gives
    // five; a positive seed gives a negative length, and the array allocation then throws.
    int length = 1 - lengthSeed * 2;
    byte[] source = encodedBytes;
    int offset = offsetSeed * 3 + 4;
    byte[] output = new byte[length];
    int index;
    // With no source table the first byte and the start offset are moved forward, but the loop
    // still reads source for any name longer than one byte.
    if (source == null) {
      value += length;
      index = 0;
      offset++;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      output[index] = (byte) value;
      if (next == length) {
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to the char
        // with the same low eight bits.
        result[0] = new String(output, 0);
        return;
      }
      value += source[offset];
      index = next;
      offset++;
    }
  }

  /**
   * Builds a fresh animator for the SlideAnimation in objArr[0]; the three int parameters are not
   * read here.
   */
  public static Object buildAnimator(Object[] objArr, int i, int i2, int i3) {
    SlideAnimation slideAnimation = (SlideAnimation) objArr[0];
    ValueAnimator valueAnimator = new ValueAnimator();
    // The duration is fixed at 350 ms, while applyProgress scales by animationDuration from
    // BaseAnimation.
    valueAnimator.setDuration(350L);
    valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    // The callback holds the SlideAnimation, so each frame of this animator goes to that
    // instance's onAnimationUpdate.
    valueAnimator.addUpdateListener(valueAnimator2 -> slideAnimation.onAnimationUpdate(valueAnimator2));
    int step = stepIndex + 105;
    stepState = step % 128;
    int parity = step % 2;
    return valueAnimator;
  }

  /**
   * Also sets keyOffset to 15, the value the name seeds in decryptString are derived from.
   */
  static void initEncodedBytes() {
    encodedBytes = new byte[]{};
    keyOffset = 15;
  }
  
  /**
   * Stores the range and rebuilds the values holder only when an animator exists and the range
   * differs from the stored one; without an animator nothing is stored, so createAnimator has to
   * run first or the range is dropped.
   */
  @NonNull
  public final SlideAnimation setRange(int start, int end)
  {
    if ((animator != null ? 69 : 59) == 69)
    {
      int step = stepIndex + 67;
      stepState = step % 128;
      if (step % 2 == 0)
      {
        isValueChanged(start, end);
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
      // Skipping an unchanged range keeps the animator from getting a new holder for the same
      // values.
      if (isValueChanged(start, end))
      {
        startValue = start;
        endValue = end;
        PropertyValuesHolder holder = createValuesHolder();
        ((ValueAnimator)animator).setValues(holder);
      }
    }
    int step = stepIndex + 81;
    stepState = step % 128;
    if (step % 2 == 0) {
      try {
        int i = 22 / 0;
        return this;
      } catch (Throwable e) {
        throw e;
      }
    }
    return this;
  }

  /**
   * The animator is only created and configured here, not started; callers seek it through
   * progress.
   */
  @Override
  @NonNull
  public final Animator createAnimator() {
    int step = stepState + 119;
    stepIndex = step % 128;
    int i = step % 2;
    ValueAnimator created = (ValueAnimator) buildAnimator(new Object[]{this}, -1409612472, 1409612472, System.identityHashCode(this));
    int next = stepIndex + 65;
    stepState = next % 128;
    int parity = next % 2;
    return created;
  }

  /**
   * Returns the same instance as applyProgress, so callers can chain further calls.
   */
  @Override
  public final BaseAnimation progress(float f) {
    int step = stepState + 19;
    stepIndex = step % 128;
    if ((step % 2 != 0 ? 52 : 86) != 52) {
      SlideAnimation applyProgress = applyProgress(f);
      int next = stepState + 77;
      stepIndex = next % 128;
      int i = next % 2;
      return applyProgress;
    }
    applyProgress(f);
    try {
      throw null;
    } catch (Throwable e) {
      throw e;
    }
  }

  /**
   * The unchecked cast lets any Throwable, checked or not, leave a method with no throws clause;
   * the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
