/*
 * Shows one property row made of an index number, a name and a status icon, inflated from a layout
 * and filled from XML attributes or the public setters. Every constructor ends in initViews, which
 * creates binding before any setter can touch it. The index text is made by formatting the number
 * with a format string that decodeString rebuilds on each call from encodedChars, decodeKey and
 * methods found by reflection through ReflectionCache, with decodeName supplying their names.
 * setValue stores a status and updateIcon draws that status's icon. The static counters are shared
 * by all instances and are advanced by most of the methods.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;

import com.protect.runtime.DecodeState;
import com.protect.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.databinding.OnboardSdkResultsPropertyViewIconBinding;

import java.lang.reflect.Method;
import java.util.Locale;
import java.util.Map;

public class PropertyViewIcon extends LinearLayout {
    /**
     * Delta table read by decodeName; initNameKey assigns it from the static block before any
     * instance or decode can run.
     */
    private static byte[] nameKeyBytes = null;
    /**
     * Zeroed and then set to 193 by initNameKey; its low three bits give the first argument
     * decodeName receives for the int-parameter lookup.
     */
    private static int nameSeed;
    /**
     * Step counters kept modulo 128 and updated once per character in decodeString's second pass;
     * static, so every instance shares them.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState;
    /**
     * Step counters kept modulo 128, advanced by initViews, the setters and updateIcon on every
     * instance.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Source values for decodeString, indexed from its offset argument; each one is widened to int
     * before the first reflective call.
     */
    private static char[] encodedChars;
    /**
     * Passed as the third argument of the second reflective call for every character.
     */
    private static long decodeKey;
    /**
     * Status last given to setValue; null until then, and updateIcon reads its icon from it.
     */
    private ResultsStatus status;
    /**
     * Set once in initViews from the inflated layout; every setter reaches the child views through
     * it.
     */
    private OnboardSdkResultsPropertyViewIconBinding binding;

    static {
        nameSeed = 0;
        // initNameKey overwrites nameSeed right after it is zeroed, so the zero on the line above
        // does not last.
        initNameKey();
        decodeFlowCounter = 0;
        decodeFlowState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{'\u6f29', '\uc9f5'};
        decodeKey = 6197173860267051409L;
    }

    /**
     * Chains to the two-argument form with null attributes, so initViews skips all attribute
     * reading.
     */
    public PropertyViewIcon(Context context) {
        this(context, null);
    }

    /**
     * Form used when inflating from XML; passes defStyleAttr 0, meaning no default style
     * attribute.
     */
    public PropertyViewIcon(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The children are inflated and attrs applied only after the LinearLayout itself is built.
     */
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    /**
     * Calls initViews itself instead of chaining, so both construction paths build binding the
     * same way.
     */
    public PropertyViewIcon(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    // Decodes an obfuscated string from encodedChars into out[0].
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        // Works in two passes: the first fills decoded with one long per position through two
        // reflective calls, and the second narrows each long to a char and builds the String in
        // out[0].
        try {
            // state.index is the loop cursor for both passes; the reflective call cached under
            // -788874457 receives state twice and is relied on to move it, since nothing else in
            // this method increments it.
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int position = state.index;
                if (position >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int current = state.index;
                        if ((current < length ? 80 : 64) == 64) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeFlowState + 81;
                        decodeFlowCounter = step % 128;
                        int parity = step % 2;
                        // Only the low 16 bits of each long survive the cast to char.
                        chars[current] = (char) (int) decoded[current];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            // Each reflective Method is looked up once and kept under a fixed key
                            // in the shared ReflectionCache.methodCache, so later characters and
                            // later calls skip the lookup.
                            Object method = cache.get(-788874457);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", "", 0, 0) + 1652;
                                int classLength = android.os.Process.getGidForName("") + 20;
                                float minVolume = AudioTrack.getMinVolume();
                                // The class comes from ReflectionCache.loadClass with three
                                // computed arguments and the method name from decodeName; this key
                                // is also filled in both first-pass branches, so whichever runs
                                // first populates it.
                                Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                decodeName(first, second, (byte) second, name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // Any failure, including an exception thrown by the invoked method,
                            // leaves both loops and reaches the rethrow below.
                            error = ex;
                            break;
                        }
                    }
                    break;
                }
                // Each position advances decodeFlowState from decodeFlowCounter, and the parity of
                // step picks a branch; the two branches differ only in how the encodedChars index
                // is formed.
                int step = decodeFlowCounter + 25;
                decodeFlowState = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 0) {
                    char encoded = encodedChars[offset << position];
                    Map cache;
                    long value;
                    try {
                        // The char is widened to int and turned into a long by the method cached
                        // under 1653686683.
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1653686683);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1651
                                    - TextUtils.indexOf("", '0'), Gravity.getAbsoluteGravity(0, 0) + 19,
                                    (char) (-1 - TextUtils.indexOf("", '0')));
                            // nameSeed 193 gives first = 193 & 7 = 1 and second = 0, so decodeName
                            // builds a one-character name.
                            byte first = (byte) (nameSeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1653686683, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                    // The second call takes that long, the current position, decodeKey and the
                    // seed in that argument order, and its long result is stored for this
                    // position.
                    long index = state.index;
                    long key = decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = index;
                        args[0] = value;
                        Object method = cache.get(1765306391);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((android.os.Process.myTid()
                                    >> 22) + 2466, View.MeasureSpec.getSize(0) + 45,
                                    (char) (35594 - (android.os.Process.myPid() >> 22)));
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = type.getMethod("", paramTypes);
                            cache.put(1765306391, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.loadClass(1653
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (android.os.Process.myPid() >> 22) + 19,
                                    (char) (48 - AndroidCharacter.getMirror('0')));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        error = ex;
                    }
                } else {
                    // Runs the same three calls as the other branch but reads encodedChars at
                    // offset + position.
                    char encoded = encodedChars[offset + position];
                    Map cache;
                    long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(1653686683);
                        if (method == null) {
                            int classOffset = View.combineMeasuredStates(0, 0) + 1652;
                            int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 20;
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class type = (Class) ReflectionCache.loadClass(classOffset, classLength,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)));
                            byte first = (byte) (nameSeed & 7);
                            byte second = (byte) (first - 1);
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1653686683, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                    long index = state.index;
                    long key = decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = index;
                        args[0] = value;
                        Object method = cache.get(1765306391);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((android.os.Process.myPid()
                                    >> 22) + 2466, 45 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 35594));
                            Class[] paramTypes = new Class[4];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            paramTypes[3] = int.class;
                            method = type.getMethod("", paramTypes);
                            cache.put(1765306391, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        error = ex;
                        break;
                    }
                    decoded[position] = result;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(-788874457);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass(1652
                                    - (ViewConfiguration.getTapTimeout() >> 16), Color.argb(0, 0, 0, 0) + 19,
                                    (char) (-16777216 - Color.rgb(0, 0, 0)));
                            byte first = (byte) 0;
                            byte second = (byte) first;
                            Object[] name = new Object[1];
                            decodeName(first, second, (byte) second, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-788874457, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable ex) {
                        error = ex;
                    }
                }
                break;
            }
            // Method.invoke wraps what the invoked method threw in InvocationTargetException, so
            // the cause is rethrown when present, otherwise the reflective error itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked Throwable leave a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short reflective method name from nameKeyBytes into out[0].
    private static void decodeName(short seed, int offsetSeed, short lengthSeed, Object[] out) {
        // offsetSeed 0 starts the key index at 4, and lengthSeed 0 gives a one-byte result.
        int index = 4 - offsetSeed * 4;
        int length = 1 - lengthSeed * 2;
        byte[] key = nameKeyBytes;
        // The first byte is seed * 3 + 98; each later byte is the previous value minus the next
        // key entry.
        int value = seed * 3 + 98;
        byte[] bytes = new byte[length];
        int position;
        // key is null only before initNameKey has run; in that case the start value becomes length
        // minus index and reading begins one entry later.
        if (key == null) {
            int next = index;
            next++;
            position = 0;
            value = -index + length;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            // With length 1 the method returns right after writing the first byte, so key is never
            // indexed.
            if (next == length) {
                // new String(bytes, 0) places each byte in the low half of a char with a zero high
                // byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[index];
            index++;
            position = next;
            value = -delta + value;
        }
    }

    /**
     * status must be set first; setValue assigns it before calling here, and a null status fails
     * on getIconResId.
     */
    private void updateIcon() {
        int step = flowState + 55;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            binding.propertyIcon.setImageResource(status.getIconResId());
            return;
        }
        binding.propertyIcon.setImageResource(status.getIconResId());
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void initViews(AttributeSet attrs) {
        int step = flowCounter + 39;
        flowState = step % 128;
        int parity = step % 2;
        // View.inflate with this as root attaches the layout's views to this LinearLayout, and
        // bind finds the children inside it.
        binding = OnboardSdkResultsPropertyViewIconBinding.bind(View.inflate(getContext(),
                R.layout.onboard_sdk_results_property_view_icon, this));
        if (attrs != null) {
            TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyView, 0, 0);
            // setIndex runs whenever attrs is given, so a missing index attribute still shows
            // index 0.
            setIndex(obtainStyledAttributes.getInteger(R.styleable.onboard_sdk_PropertyView_onboard_sdk_index, 0));
            int resourceId = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyView_onboard_sdk_name, 0);
            // getResourceId returns 0 when the name attribute is absent, which leaves the name
            // text as the layout defines it.
            if (resourceId != 0) {
                binding.propertyName.setText(resourceId);
                int nextStep = flowState + 33;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            // recycle hands the TypedArray back for reuse and must come after the last read from
            // it.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * Called only from the static block, before decodeString can need the key table.
     */
    static void initNameKey() {
        nameKeyBytes = new byte[]{};
        nameSeed = 193;
    }

    /**
     * The format string is rebuilt by decodeString on every call, and intern keeps one shared
     * instance of it.
     */
    public void setIndex(int index) {
        int step = flowCounter + 97;
        flowState = step % 128;
        int parity = step % 2;
        TextView textView = binding.propertyIndex;
        Locale locale = Locale.US;
        char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        // For process ids below 2^22 the shift yields 0, so length is 2.
        int length = (android.os.Process.myPid() >> 22) + 2;
        int offset = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] decoded = new Object[1];
        decodeString(seed, length, offset, decoded);
        // Locale.US keeps the number in ASCII digits whatever the device locale is.
        textView.setText(String.format(locale, ((String) decoded[0]).intern(), Integer.valueOf(index)));
        int nextStep = flowCounter + 21;
        flowState = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                int result = 95 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Takes a string resource id, the same kind initViews reads from the name attribute.
     */
    public void setName(int resId) {
        int step = flowState + 77;
        flowCounter = step % 128;
        int parity = step % 2;
        binding.propertyName.setText(resId);
        int nextStep = flowState + 33;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 67 : 6) != 67) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets literal text rather than a resource, for names not known at build time.
     */
    public void setName(String name) {
        int step = flowCounter + 57;
        flowState = step % 128;
        if ((step % 2 == 0 ? 5 : 4) != 4) {
            binding.propertyName.setText(name);
            try {
                int result = 54 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            binding.propertyName.setText(name);
        }
        int nextStep = flowCounter + 67;
        flowState = nextStep % 128;
        int parity = nextStep % 2;
    }

    /**
     * Only value.second is used and value.first is ignored; value and value.second must be
     * non-null, and status is stored before updateIcon because the icon is read from it.
     */
    public void setValue(Pair<String, ResultsStatus> value) {
        int step = flowCounter + 23;
        flowState = step % 128;
        int evenStep = step % 2 == 0 ? 1 : 0;
        status = value.second;
        updateIcon();
        if (evenStep == 0) {
            int nextStep = flowState + 25;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged and no
     * RuntimeException is ever returned; callers write throw sneakyThrow(...) so the compiler sees
     * the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
