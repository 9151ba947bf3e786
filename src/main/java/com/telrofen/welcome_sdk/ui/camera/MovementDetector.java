/*
 * Reports whether the device is being held still, based on linear-acceleration readings from the
 * default sensor of that type. The constructor gets the sensor service by a name that decodeString
 * builds at run time, using helper methods looked up by reflection and cached in the shared
 * ReflectionLoader.methodCache. Between start and stop, onSensorChanged pushes the magnitude of
 * each reading into a four-slot queue. isDeviceStable then judges stability from rises between
 * neighbouring readings in that queue.
 */
package com.telrofen.welcome_sdk.ui.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.text.DecodeState;
import com.guard.text.loader.ReflectionLoader;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.Map;

public class MovementDetector implements SensorEventListener
{
    /**
     * XORed with table entries and with the key fields; the byte and short casts after each XOR
     * keep only the low bits of the result.
     */
    private static final long XOR_KEY = 0x97e04f84f447bd80L;

    /**
     * Shared tables and keys read by decodeString and decodeName; the static block below sets
     * nameTable and nameSeed when the class loads, before any constructor can call decodeString.
     */
    private static short[] shortTable;
    private static byte[] nameTable;
    private static int nameSeed;
    private static int indexKey = -1457677218;
    private static byte[] byteTable = new byte[]{};
    private static int lengthKey = -196624907;
    private static int seedKey = 1784395853;

    static {
        initNameTable();
    }

    /**
     * Stays null if the service lookup returns nothing, and sensor stays null if no
     * linear-acceleration sensor exists; start and stop check both before touching the manager.
     */
    private SensorManager sensorManager;
    private Sensor sensor;
    private LimitedQueue<Float> readings;

    /**
     * A list that keeps only the newest limit items; only add enforces this, since addFirst and
     * addLast are not overridden.
     */
    public class LimitedQueue<E> extends LinkedList<E> {
        private int limit;

        public LimitedQueue(int limit) {
            this.limit = limit;
        }

        @Override
        public boolean add(E o) {
            boolean added = super.add(o);
            // remove() drops the head, which is the oldest item: with limit 4, adding a fifth
            // reading evicts the first and the size stays 4.
            while (added && size() > limit) {
                super.remove();
            }
            return added;
        }

        public int getLimit()
        {
            return limit;
        }
    }
    
    public MovementDetector(Context context)
    {
        // These five values mix framework constants and calls with fixed numbers, and decodeString
        // turns them into the service name; the result is interned before getSystemService.
        byte mask = (byte) (120 - TextUtils.indexOf("", "", 0));
        short shift = (short) (46 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        int lengthArg = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 111;
        int seedArg = 1642330790 + (ViewConfiguration.getPressedStateDuration() >> 16);
        float maxVolume = AudioTrack.getMaxVolume();
        int indexArg = -1566187997 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        this.sensorManager = (SensorManager) context.getSystemService(
                decodeString(mask, shift, lengthArg, seedArg, indexArg).intern());
        if (this.sensorManager != null)
            this.sensor= this.sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        // Four readings form the window that isDeviceStable compares.
        this.readings = new LimitedQueue<>(4);
    }

    // Decodes an encoded string from the static tables, using helper methods resolved by reflection.
    private static String decodeString(byte mask, short shift, int lengthArg, int seedArg, int indexArg) {
        DecodeState state = new DecodeState();
        StringBuilder builder = new StringBuilder();
        int length;
        try {
            // Helpers are cached under fixed int keys, so loadClass and getMethod run only on the
            // first miss; key 987608931 is reused below for the same two-int method.
            Map map = ReflectionLoader.methodCache;
            Object method = map.get(987608931);
            if (method == null) {
                Class type = (Class) ReflectionLoader.loadClass(TextUtils.indexOf("", '0') + 2054,
                        27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (KeyEvent.getDeadChar(0, 0) + 17938));
                method = type.getMethod(decodeName((byte) 3, (byte) 0, (short) 0), int.class, int.class);
                map.put(987608931, method);
            }
            // A result of -1 selects the byte-table path below; any other value is used directly
            // as the character count.
            length = (Integer) ((Method) method).invoke(null, lengthArg, lengthKey);
        } catch (Throwable e) {
            // Reflection wraps a helper's exception in InvocationTargetException, so the
            // underlying cause is rethrown unchecked.
            throw rethrowCause(e);
        }

        boolean useBytes = length == -1;
        if (useBytes) {
            byte[] table = byteTable;
            if (table != null) {
                // Each byte passes through the one-int helper into a new array; byteTable itself
                // is not changed.
                byte[] decoded = new byte[table.length];
                for (int k = 0; k < table.length; k++) {
                    try {
                        Map map = ReflectionLoader.methodCache;
                        Object method = map.get(-1065010498);
                        if (method == null) {
                            int classArg = (ViewConfiguration.getJumpTapTimeout() >> 16) + 2099;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionLoader.loadClass(classArg,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19,
                                    (char) (3383 - ExpandableListView.getPackedPositionGroup(0L)));
                            method = type.getMethod(decodeName((byte) 1, (byte) 0, (short) 0), int.class);
                            map.put(-1065010498, method);
                        }
                        decoded[k] = (Byte) ((Method) method).invoke(null, (int) table[k]);
                    } catch (Throwable e) {
                        throw rethrowCause(e);
                    }
                }
                table = decoded;
            }
            if (table != null) {
                int position;
                try {
                    Map map = ReflectionLoader.methodCache;
                    Object method = map.get(987608931);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionLoader.loadClass((elapsedRealtime < 0L
                                        ? -1 : elapsedRealtime == 0L ? 0 : 1) + 2052,
                                MotionEvent.axisFromString("") + 28,
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 17939));
                        method = type.getMethod(decodeName((byte) 3, (byte) 0, (short) 0), int.class, int.class);
                        map.put(987608931, method);
                    }
                    position = (Integer) ((Method) method).invoke(null, indexArg, indexKey);
                } catch (Throwable e) {
                    throw rethrowCause(e);
                }
                // The count comes from the raw byteTable entry at position, XORed with XOR_KEY and
                // added to lengthKey ^ XOR_KEY; the byte cast limits it to -128..127.
                length = (byte) ((byte) (int) (byteTable[position] ^ XOR_KEY)
                        + (int) (lengthKey ^ XOR_KEY));
            } else {
                // Runs only when the table is null, taking the count from shortTable instead.
                length = (short) ((short) (int) (shortTable[indexArg + (int) (indexKey ^ XOR_KEY)]
                        ^ XOR_KEY) + (int) (lengthKey ^ XOR_KEY));
            }
        }

        // A count of zero or less skips decoding, and an empty string is returned.
        if (length > 0) {
            // index starts at the far end of this string's run and is decremented in the loop, so
            // entries are read backwards.
            state.index = indexArg + length - 2 + (int) (indexKey ^ XOR_KEY) + (useBytes ? 1 : 0);
            Object target;
            try {
                Map map = ReflectionLoader.methodCache;
                Object method = map.get(-1143837190);
                if (method == null) {
                    int classArg = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2118;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class type = (Class) ReflectionLoader.loadClass(classArg,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 41,
                            (char) (16438 - View.resolveSizeAndState(0, 0, 0)));
                    method = type.getMethod(decodeName((byte) 0, (byte) 0, (short) 0),
                            Object.class, int.class, int.class, Object.class);
                    map.put(-1143837190, method);
                }
                // The result is cast to StringBuilder and receives state.current as the first
                // character; after that the loop appends to builder directly.
                target = ((Method) method).invoke(null, state, seedArg, seedKey, builder);
            } catch (Throwable e) {
                throw rethrowCause(e);
            }
            ((StringBuilder) target).append(state.current);
            state.previous = state.current;

            byte[] table = byteTable;
            if (table != null) {
                byte[] decoded = new byte[table.length];
                for (int k = 0; k < table.length; k++) {
                    decoded[k] = (byte) (int) (table[k] ^ XOR_KEY);
                }
                table = decoded;
            }
            boolean fromBytes = table != null;

            // Each character is the previous one plus ((raw + shift) ^ mask); for example, a
            // previous 97 with a term of 2 gives 99, so one wrong entry shifts every later
            // character.
            for (state.count = 1; state.count < length; state.count++) {
                char previous;
                short value;
                if (fromBytes) {
                    // fromBytes only chooses the table; entries are read from byteTable itself and
                    // XORed here.
                    byte raw = (byte) (int) (byteTable[state.index--] ^ XOR_KEY);
                    previous = state.previous;
                    value = (byte) (raw + shift);
                } else {
                    short raw = (short) (int) (shortTable[state.index--] ^ XOR_KEY);
                    previous = state.previous;
                    value = (short) (raw + shift);
                }
                state.current = (char) (previous + (value ^ mask));
                builder.append(state.current);
                state.previous = state.current;
            }
        }
        return builder.toString();
    }

    // Builds the name of a reflected helper method from the name table.
    @SuppressWarnings("deprecation")
    private static String decodeName(int start, byte count, short offset) {
        // The name has count * 4 + 1 bytes; its first byte is start + 117, and each later byte
        // adds the next nameTable entry to the one before.
        int length = count * 4 + 1;
        byte[] table = nameTable;
        int value = start + 117;
        int position = 3 - offset * 4;
        byte[] out = new byte[length];
        int i = 0;
        if (table == null) {
            value += position;
        }
        while (true) {
            position++;
            out[i] = (byte) value;
            // The table is read only when another byte is needed, so count 0, as every caller
            // passes, never touches it.
            if (++i == length) {
                // This deprecated constructor takes each char's low byte from out and sets its
                // high byte to 0.
                return new String(out, 0);
            }
            value += table[position];
        }
    }

    static void initNameTable() {
        nameTable = new byte[]{};
        nameSeed = 248;
    }

    /**
     * Unwraps one level of wrapping, then throws the result unchecked.
     */
    private static RuntimeException rethrowCause(Throwable thrown) {
        Throwable cause = thrown.getCause();
        return sneakyThrow(cause != null ? cause : thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    /**
     * Walks the readings from oldest to newest and reports movement only when one reading is more
     * than 0.1 above the previous one; drops are ignored. For example, 0.2, 0.25, 0.4 fails, since
     * 0.4 - 0.25 = 0.15. With no readings yet, or just one, it returns true.
     */
    public boolean isDeviceStable()
    {
        Float lastReading = null;
        for (Float reading:readings)
        {
            if (lastReading != null)
                if (reading> lastReading && reading - lastReading > 0.1)
                    return false;
            lastReading = reading;
        }
        return true;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Events from any other sensor type are ignored.
        boolean z = (sensorEvent.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION);
        if (z)
        {
            float[] values = sensorEvent.values;
            float f = values[0];
            float f2 = values[1];
            float f3 = values[2];
            // Stores the length of the acceleration vector, so only its size counts, not its
            // direction; for example, (3, 4, 0) is stored as 5.
            this.readings.add(Float.valueOf((float) Math.sqrt(f * f + f2 * f2 + f3 * f3)));
        }
    }

    
    /**
     * Registers at the normal delay; it does nothing when the service or the sensor is missing.
     */
    public void start()
    {
        if (this.sensorManager !=null)
            if (sensor !=null)
            {
                this.sensorManager.registerListener(this, this.sensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
    }

    /**
     * Unregisters this listener from every sensor it was registered for; the queue keeps its last
     * readings.
     */
    public void stop()
    {
        if (this.sensorManager != null && this.sensor != null)
            this.sensorManager.unregisterListener(this);
    }
}
