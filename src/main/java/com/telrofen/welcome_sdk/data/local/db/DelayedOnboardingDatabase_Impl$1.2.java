package com.telrofen.welcome_sdk.data.local.db;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import androidx.room.RoomOpenHelper;

import com.protection.runtime.IndexHolder;
import com.protection.runtime.reflection.ReflectionCache;

import java.lang.reflect.Method;
import java.util.Map;

class DelayedOnboardingDatabase_Impl$1 extends RoomOpenHelper.Delegate {
    private static byte[] cipherBytes = null;
    private static int baseIndex;
    private static int stateCounterA;
    private static int stateCounterB;
    private static char[] encodedChars;
    private static long seed;
    private DelayedOnboardingDatabase_Impl database;

    DelayedOnboardingDatabase_Impl$1(DelayedOnboardingDatabase_Impl impl) {
        super(2);
        database = impl;
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively
    // resolved helpers; the resulting string is stored in out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            IndexHolder state = new IndexHolder();
            long[] longs = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                Throwable failure;
                l2: {
                    if ((index < length ? 0 : 1) != 1) {
                        int counter = stateCounterB;
                        int step = 11;
                        int next = counter + 11;
                        stateCounterA = next % 128;
                        if (next % 2 == 0) {
                            step = 59;
                        }
                        if (step != 59) {
                            char ch = encodedChars[offset >>> index];
                            Map map;
                            long first;
                            try {
                                Object[] args = {(int) ch};
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1653686683);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(android.os.Process.getGidForName("")
                                            + 1653, 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (char) Drawable.resolveOpacity(0, 0));
                                    byte start = (byte) 0;
                                    byte len = (byte) (start - 1);
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], int.class);
                                    map.put(1653686683, method);
                                }
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            long stateValue = state.index;
                            long seedValue = DelayedOnboardingDatabase_Impl$1.seed;
                            long second;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = stateValue;
                                args[0] = first;
                                Object method = map.get(1765306391);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(2466
                                            - TextUtils.getOffsetAfter("", 0), 45 - KeyEvent.keyCodeFromString(""),
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 35594));
                                    Class[] params = new Class[4];
                                    Class<Long> longType = long.class;
                                    params[0] = longType;
                                    params[1] = longType;
                                    params[2] = longType;
                                    params[3] = int.class;
                                    method = type.getMethod("", params);
                                    map.put(1765306391, method);
                                }
                                second = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            longs[index] = second;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    int part1 = ExpandableListView.getPackedPositionChild(0L) + 1653;
                                    int part2 = 19 - View.MeasureSpec.getSize(0);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    Class type = (Class) ReflectionCache.loadClass(part1, part2,
                                            (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)));
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                        } else {
                            char ch = encodedChars[offset + index];
                            Map map;
                            long first;
                            try {
                                Object[] args = {(int) ch};
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1653686683);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1651
                                            - (byte) KeyEvent.getModifierMetaStateMask(),
                                            TextUtils.indexOf("", '0') + 20, (char) View.MeasureSpec.getMode(0));
                                    byte start = (byte) 0;
                                    byte len = (byte) (start - 1);
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], int.class);
                                    map.put(1653686683, method);
                                }
                                first = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            long stateValue = state.index;
                            long seedValue = DelayedOnboardingDatabase_Impl$1.seed;
                            long second;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = seedValue;
                                args[1] = stateValue;
                                args[0] = first;
                                Object method = map.get(1765306391);
                                if (method == null) {
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    Class type = (Class) ReflectionCache.loadClass(2467
                                            - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 45,
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35594));
                                    Class[] params = new Class[4];
                                    Class<Long> longType = long.class;
                                    params[0] = longType;
                                    params[1] = longType;
                                    params[2] = longType;
                                    params[3] = int.class;
                                    method = type.getMethod("", params);
                                    map.put(1765306391, method);
                                }
                                second = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                            longs[index] = second;
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(View.getDefaultSize(0,
                                            0) + 1652, 18 - TextUtils.indexOf("", '0', 0, 0),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1));
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break l2;
                            }
                        }
                        int counter2 = stateCounterA + 41;
                        stateCounterB = counter2 % 128;
                        int parity = counter2 % 2;
                        continue;
                    }
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int pos = state.index;
                        if (pos >= length) {
                            String result = new String(chars);
                            int counter3 = stateCounterA + 87;
                            stateCounterB = counter3 % 128;
                            int parity3 = counter3 % 2;
                            out[0] = result;
                            return;
                        }
                        int counter4 = stateCounterA + 115;
                        stateCounterB = counter4 % 128;
                        if ((counter4 % 2 == 0 ? 1 : 0) == 1) {
                            chars[pos] = (char) (int) longs[pos];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-788874457);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass(1652
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19,
                                            (char) View.getDefaultSize(0, 0));
                                    byte start = (byte) (baseIndex & 1);
                                    byte len = (byte) -start;
                                    Object[] names = new Object[1];
                                    unpackString(start, len, (byte) (len + 1), names);
                                    method = type.getMethod((String) names[0], Object.class, Object.class);
                                    map.put(-788874457, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                            try {
                                throw null;
                            } catch (Throwable caught) {
                                throw caught;
                            }
                        }
                        chars[pos] = (char) (int) longs[pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-788874457);
                            if (method == null) {
                                long timeout = ViewConfiguration.getZoomControlsTimeout();
                                long uptime = SystemClock.uptimeMillis();
                                Class type = (Class) ReflectionCache.loadClass((timeout
                                        < 0L ? -1 : timeout == 0L ? 0 : 1) + 1651,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 18,
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte start = (byte) (baseIndex & 1);
                                byte len = (byte) -start;
                                Object[] names = new Object[1];
                                unpackString(start, len, (byte) (len + 1), names);
                                method = type.getMethod((String) names[0], Object.class, Object.class);
                                map.put(-788874457, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from cipherBytes; the result is stored in out[0].
    private static void unpackString(short shift, byte start, byte length, Object[] out) {
        int value = 101 - shift * 3;
        int index = start + 4;
        byte[] bytes = cipherBytes;
        int size = 1 - length * 4;
        byte[] result = new byte[size];
        int last = size - 1;
        int pos;
        if (bytes == null) {
            value += last;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            result[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += bytes[index];
            pos = next;
        }
    }

    static void initStatics() {
        cipherBytes = new byte[]{};
        baseIndex = 199;
    }
}
