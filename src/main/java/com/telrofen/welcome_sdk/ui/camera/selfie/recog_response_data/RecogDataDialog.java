/*
 * Shows a dialog fragment with three measurements, spoof confidence, blurriness and brightness,
 * each formatted into a string resource. newInstance packs the doubles into the fragment's
 * argument Bundle, onCreate reads them into fields, and onCreateView writes them into the bound
 * layout's text views. The host context must implement RecogDataDialogListener; it is stored on
 * attach, cleared on detach and told when the dialog is dismissed. Bundle keys, the number pattern
 * and the attach error message are produced by decryptString, which runs a per-character loop over
 * seed and table buffers using helper methods it looks up reflectively and caches.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie.recog_response_data;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.guard.strings.CipherState;
import com.guard.strings.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogRecogDataBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

/**
 * Dialog that displays Recog data.
 *
 * @see RecogDataDialogListener
 */
public class RecogDataDialog extends DialogFragment {

  /**
   * Byte table walked by decodeMethodName; set by initKeyTable in the static initializer.
   */
  private static byte[] encodedKey;
  private static int keySeed;
  /**
   * keyLong, keyInt and keyChar are XORed into every output character of decryptString, so
   * initConstants must set them before the first decode.
   */
  private static char keyChar;
  private static long keyLong;
  private static int keyInt;
  /**
   * The decrypt and flow counters are static, stepped modulo 128 by decryptString and the
   * lifecycle methods, and shared by every dialog instance.
   */
  private static int decryptCounter;
  private static int decryptState;
  private static int flowCounter;
  private static int flowState;

  private RecogDataDialogListener listener;
  /**
   * Filled from the arguments in onCreate and read by onCreateView; they stay 0.0 when no
   * arguments were set.
   */
  private double confidence;
  private double blurriness;
  private double brightness;

  static {
    // Runs at class load, before any static call, so the table and XOR constants exist by the time
    // newInstance first calls decryptString.
    initKeyTable();
    decryptCounter = 0;
    decryptState = 1;
    flowCounter = 0;
    flowState = 1;
    initConstants();
    // The results of these platform calls are discarded.
    MotionEvent.axisFromString("");
    KeyEvent.getMaxKeyCode();
    ViewConfiguration.getJumpTapTimeout();
    ViewConfiguration.getKeyRepeatDelay();
    Color.red(0);
    android.os.Process.myPid();
    ViewConfiguration.getKeyRepeatTimeout();
    TextUtils.lastIndexOf("", '0');
    int i = flowCounter + 65;
    flowState = i % 128;
    if ((i % 2 == 0 ? 0 : 1) != 1) {
      try {
        int i2 = 5 / 0;
      } catch (Throwable th) {
        throw th;
      }
    }
  }

  /**
   * Decodes an obfuscated string and stores it in {@code out[0]}.
   */
  private static void decryptString(int tableShift, char seedMask, String seedText, String tableText,
                                    String dataText, Object[] out) {
    // Any Throwable from the body, including checked exceptions from reflection, is passed through
    // rethrow, so the method needs no throws clause.
    try {
      int i = decryptState + 87;
      int i2 = i % 128;
      decryptCounter = i2;
      int i3 = i % 2;
      Object dataObject;
      if (dataText != null) {
        i2 += 41;
        decryptState = i2 % 128;
        int i4 = i2 % 2;
        dataObject = dataText.toCharArray();
      } else {
        dataObject = dataText;
      }
      // A null dataText leaves data null and data.length below would throw; every caller shown
      // passes non-null text.
      char[] data = (char[]) dataObject;
      char[] table = (char[]) (tableText != null ? tableText.toCharArray() : tableText);
      Object seedObject;
      if ((seedText != null ? 0 : 1) != 0) {
        seedObject = seedText;
      } else {
        seedObject = seedText.toCharArray();
        int i4 = decryptCounter + 69;
        decryptState = i4 % 128;
        int i5 = i4 % 2;
      }
      char[] seed = (char[]) seedObject;
      CipherState state = new CipherState();
      int seedLength = seed.length;
      char[] seedBuffer = new char[seedLength];
      int tableLength = table.length;
      char[] tableBuffer = new char[tableLength];
      System.arraycopy(seed, 0, seedBuffer, 0, seedLength);
      System.arraycopy(table, 0, tableBuffer, 0, tableLength);
      // The seed and table are copied first so the mask and shift change only these local buffers;
      // the writes need the seed to hold at least one character and the table at least three.
      seedBuffer[0] ^= seedMask;
      tableBuffer[2] += (char) tableShift;
      int dataLength = data.length;
      char[] output = new char[dataLength];
      state.index = 0;
      // One pass per output character; state.index is the cursor the reflective helpers read, and
      // it is advanced only at the end of a successful pass.
      while (state.index < dataLength) {
        Throwable error;
        invocation: {
          Map map;
          int firstIndex;
          int secondIndex;
          try {
            Object[] args = {state};
            map = ReflectionCache.methodCache;
            // Each helper Method is stored in ReflectionCache.methodCache under a fixed integer
            // key on first use, so the class load and getMethod lookup happen once per process.
            Object method = map.get(-1902016823);
            if (method == null) {
              float maxVolume = AudioTrack.getMaxVolume();
              float maxVolume1 = AudioTrack.getMaxVolume();
              // The class to load is picked from three values computed from platform calls, and
              // the method name comes from decodeMethodName.
              Class type = (Class) ReflectionCache.loadClass(695
                      - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                  (maxVolume1 > 0.0F ? 1 : maxVolume1 == 0.0F ? 0 : -1) + 60,
                  (char) (46948 - (ViewConfiguration.getFadingEdgeLength() >> 16)));
              byte base = (byte) 0;
              byte offset = (byte) (base - 1);
              Object[] name = new Object[1];
              decodeMethodName(base, offset, (byte) -offset, name);
              method = type.getMethod((String) name[0], Object.class);
              map.put(-1902016823, method);
            }
            // The first two helpers are static (invoked with a null receiver) and return indices
            // into tableBuffer and seedBuffer.
            firstIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] args2 = {state};
            Object secondMethod = map.get(-1288588362);
            if (secondMethod == null) {
              long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
              secondMethod = ((Class) ReflectionCache.loadClass(2467
                      - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                  44 - ExpandableListView.getPackedPositionChild(0L),
                  (char) (35594 - KeyEvent.getDeadChar(0, 0)))).getMethod("", Object.class);
              map.put(-1288588362, secondMethod);
            }
            secondIndex = (Integer) ((Method) secondMethod).invoke(null, args2);
          } catch (Throwable e) {
            error = e;
            break invocation;
          }
          // state.index % 4 cycles through the first four seed characters, so the seed must hold
          // at least four.
          int mixed = seedBuffer[state.index % 4] * 32718;
          char tableChar = tableBuffer[firstIndex];
          try {
            // This helper takes the state and two ints and returns nothing; its effect is on
            // state, which later supplies currentChar.
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = mixed;
            args[0] = state;
            Object method = map.get(938468053);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(2009
                      - ExpandableListView.getPackedPositionGroup(0L),
                  44 - (ViewConfiguration.getTouchSlop() >> 8),
                  (char) (42574 - ExpandableListView.getPackedPositionType(0L)));
              byte base = (byte) 0;
              byte offset = (byte) (base - 1);
              Object[] name = new Object[1];
              decodeMethodName(base, offset, (byte) (offset + 1), name);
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
            break invocation;
          }
          int mixed2 = seedBuffer[secondIndex] * 32718;
          char tableChar2 = tableBuffer[firstIndex];
          char charValue;
          try {
            Object[] args = new Object[2];
            args[1] = (int) tableChar2;
            args[0] = mixed2;
            Object method = map.get(771421069);
            if (method == null) {
              Class type = (Class) ReflectionCache.loadClass(186
                      - KeyEvent.keyCodeFromString(""), View.getDefaultSize(0, 0) + 25,
                  (char) (56734 - View.resolveSize(0, 0)));
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = type.getMethod("", parameterTypes);
              map.put(771421069, method);
            }
            // The third helper returns a Character that replaces the table entry at secondIndex,
            // so later passes read an updated table.
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            error = e;
            break invocation;
          }
          tableBuffer[secondIndex] = charValue;
          // state.currentChar is written back into the seed buffer and also feeds the output
          // character.
          char current = seedBuffer[secondIndex] = state.currentChar;
          int index = state.index;
          // The output is the data character XORed with currentChar and with the three key
          // constants, each first XORed with the same 64-bit mask; the cast to char keeps only the
          // low 16 bits.
          output[index] = (char) (int) (current ^ data[index]
              ^ (keyLong ^ 0x20c9a9b500d5e512L) ^ (int) (keyInt ^ 0x20c9a9b500d5e512L)
              ^ (char) (int) (keyChar ^ 0x20c9a9b500d5e512L));
          state.index = index + 1;
          int i6 = decryptCounter + 29;
          decryptState = i6 % 128;
          int i7 = i6 % 2;
          continue;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // thrown when present to surface the helper's own error.
        Throwable cause = error.getCause();
        if (cause != null) {
          throw cause;
        }
        throw error;
      }
      // The method is void, so the decoded text is handed back through out[0].
      out[0] = new String(output);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Decodes a reflective method name from {@link #encodedKey} and stores it in {@code out[0]}.
   */
  private static void decodeMethodName(byte lengthFactor, int offset, short start, Object[] out) {
    // The output length is lengthFactor * 4 + 1; the callers here pass 0, giving a one-byte name
    // that is complete after the first write, before any table byte is read.
    int length = lengthFactor * 4 + 1;
    int current = start + 114;
    byte[] table = encodedKey;
    int position = offset + 4;
    byte[] bytes = new byte[length];
    int last = length - 1;
    int index;
    // With a null table the start value is lowered by last; the loop reads the table only when the
    // length exceeds one.
    if (table == null) {
      index = 0;
      current = -last + current;
    } else {
      index = 0;
    }
    // Each step stores the running value as a byte, then subtracts the next table byte; because
    // position is incremented before the read, the first byte read is at offset + 5.
    while (true) {
      bytes[index] = (byte) current;
      position++;
      if (index == last) {
        // new String(bytes, 0) maps each byte to a char whose high byte is 0.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      current = -table[position] + current;
    }
  }

  static void initConstants() {
    keyLong = -1724614355316591271L;
    keyInt = 14017810;
    keyChar = '\ue512';
  }

  static void initKeyTable() {
    encodedKey = new byte[]{};
    keySeed = 237;
  }

  /**
   * Stores the three doubles in the argument Bundle so they survive fragment recreation; onCreate
   * reads them back.
   */
  public static RecogDataDialog newInstance(double confidence, double blurriness,
                                            double brightness) {
    RecogDataDialog fragment = new RecogDataDialog();
    Bundle args = new Bundle();
    Object[] confidenceKey = new Object[1];
    decryptString(ViewConfiguration.getDoubleTapTimeout() >> 16,
        (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 58844), "", "", "", confidenceKey);
    // The double is boxed to a Double and stored as a Serializable, which getDouble in onCreate
    // can read back.
    args.putSerializable(((String) confidenceKey[0]).intern(), confidence);
    Object[] blurrinessKey = new Object[1];
    decryptString(1969755255 - Color.green(0), (char) (33660 - AndroidCharacter.getMirror('0')), "", "", "",
        blurrinessKey);
    args.putSerializable(((String) blurrinessKey[0]).intern(), blurriness);
    Object[] brightnessKey = new Object[1];
    decryptString(-2134263400 - TextUtils.getTrimmedLength(""), (char) (59654 - TextUtils.lastIndexOf("", '0', 0)),
        "", "", "", brightnessKey);
    args.putSerializable(((String) brightnessKey[0]).intern(), brightness);
    fragment.setArguments(args);
    int j = flowState + 9;
    flowCounter = j % 128;
    if ((j % 2 != 0 ? 78 : 48) != 78) {
      return fragment;
    }
    throw null;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    // The hosting context is required to implement RecogDataDialogListener; otherwise attaching
    // fails with a RuntimeException carrying a decoded message.
    if (!(context instanceof RecogDataDialogListener)) {
      Object[] message = new Object[1];
      decryptString(81338987 - Drawable.resolveOpacity(0, 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
          "", "", "", message);
      throw new RuntimeException(((String) message[0]).intern());
    }
    int i = flowCounter;
    flowState = (i + 25) % 128;
    this.listener = (RecogDataDialogListener) context;
    int i2 = flowState;
    flowCounter = (i2 + 37) % 128;
    int i3 = i2 % 2;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    int i = flowState;
    flowCounter = (i + 31) % 128;
    int i2 = i % 2;
    super.onCreate(savedInstanceState);
    // Without arguments the three fields keep their default 0.0 and the view shows those values.
    if ((getArguments() != null ? 'S' : (char) 11) != 11) {
      int i3 = flowState;
      flowCounter = (i3 + 119) % 128;
      int i4 = i3 % 2;
      Object[] confidenceKey = new Object[1];
      decryptString(View.resolveSizeAndState(0, 0, 0), (char) (Color.alpha(0) + 58844), "", "", "", confidenceKey);
      this.confidence = getArguments().getDouble(((String) confidenceKey[0]).intern());
      Object[] blurrinessKey = new Object[1];
      decryptString(1969755254 - MotionEvent.axisFromString(""), (char) (33611 - ImageFormat.getBitsPerPixel(0)),
          "", "", "", blurrinessKey);
      this.blurriness = getArguments().getDouble(((String) blurrinessKey[0]).intern());
      Object[] brightnessKey = new Object[1];
      decryptString(TextUtils.getCapsMode("", 0, 0) - 2134263400,
          (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 59655), "", "", "", brightnessKey);
      this.brightness = getArguments().getDouble(((String) brightnessKey[0]).intern());
      int i7 = flowState;
      flowCounter = (i7 + 5) % 128;
      int i8 = i7 % 2;
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int j = flowCounter;
    flowState = (j + 119) % 128;
    int j2 = j % 2;
    // The binding inflates the dialog layout; each text view gets its value formatted by
    // formatValue.
    OnboardSdkDialogRecogDataBinding binding = OnboardSdkDialogRecogDataBinding.inflate(inflater, container);
    binding.confidenceText.setText(formatValue(R.string.onboard_sdk_spoof_confidence, this.confidence));
    binding.blurrinessText.setText(formatValue(R.string.onboard_sdk_blurriness, this.blurriness));
    binding.brightnessText.setText(formatValue(R.string.onboard_sdk_brightness, this.brightness));
    // The cancel button dismisses the dialog, which in turn reaches onDismiss and the listener.
    binding.cancelButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View view) {
        RecogDataDialog.this.onCancelClick(view);
      }
    });
    LinearLayout root = binding.getRoot();
    int i = flowState;
    flowCounter = (i + 71) % 128;
    int i2 = i % 2;
    return root;
  }

  @Override
  public void onDetach() {
    int i = flowCounter;
    flowState = (i + 7) % 128;
    int i2 = i % 2;
    super.onDetach();
    // Cleared so a dismissal after detach does not call into a context the fragment no longer
    // holds.
    this.listener = null;
    int i3 = flowCounter;
    flowState = (i3 + 111) % 128;
    int i4 = i3 % 2;
  }

  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
    int i = flowCounter;
    flowState = (i + 77) % 128;
    int i2 = i % 2;
    super.onDismiss(dialog);
    RecogDataDialogListener recogDataDialogListener = this.listener;
    // The listener is notified only while the fragment is attached; after onDetach it is null and
    // the call is skipped.
    if ((recogDataDialogListener != null ? '*' : 'J') == '*') {
      recogDataDialogListener.onRecogDataDialogDismissed();
      int i3 = flowState + 5;
      flowCounter = i3 % 128;
      int i4 = i3 % 2;
    }
  }
  /**
   * Formats the value with a decoded pattern in the default locale, then substitutes that text
   * into the string resource res through getString.
   */
  private String formatValue(int res, double value) {
    int i = flowState;
    flowCounter = (i + 19) % 128;
    int i2 = i % 2;
    Locale locale = Locale.getDefault();
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    Object[] pattern = new Object[1];
    // On a running device elapsedRealtimeNanos is positive, so its sign is 1 and the first
    // argument becomes 0.
    decryptString((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1,
        (char) (28245 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "", "", "", pattern);
    String string = getString(res, String.format(locale, ((String) pattern[0]).intern(), Double.valueOf(value)));
    int j = flowState;
    flowCounter = (j + 79) % 128;
    int j2 = j % 2;
    return string;
  }
  private void onCancelClick(View view) {
    int i = flowCounter + 71;
    flowState = i % 128;
    int i2 = i % 2 == 0 ? 38 : 27;
    // dismiss() leads to onDismiss, which notifies the listener if one is attached.
    dismiss();
    if (i2 != 27) {
      int i3 = 73 / 0;
    }
  }

  /**
   * Throws the given throwable without declaring it.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Type erasure lets a checked Throwable escape as the unchecked T; the RuntimeException return
    // type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }

  /**
   * Implemented by the host context; onRecogDataDialogDismissed is called from onDismiss while the
   * dialog is attached.
   */
  public interface RecogDataDialogListener {

    void onRecogDataDialogDismissed();
  }
}
