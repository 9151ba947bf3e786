/*
 * Wraps a delegate SSLSocketFactory so that sockets it returns, when they are SSLSockets, have
 * their enabled protocols replaced by a one-entry static array. Static initialization fills a byte
 * table and numeric keys, then builds that array's string with a per-character transform whose
 * helper methods are found by reflection and cached in a shared map. Each createSocket overload
 * forwards its arguments to the delegate and passes the result through applyProtocols, while the
 * cipher-suite queries forward unchanged. Static counters stepped modulo 128 on each call choose
 * branches by their parity, and the delegate field must be set before any socket method runs.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.decode.DecodeState;
import com.runtime.decode.reflect.ReflectionCache;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Map;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class CustomTLSSocketFactory extends SSLSocketFactory {
    /**
     * Set by initTable and read by readMethodName, which derives each later byte of a name by
     * subtracting the next table entry.
     */
    private static byte[] nameTable = null;
    private static int nameSeed = 0;
    private static char charKey;
    private static int intKey;
    private static long longKey;
    /**
     * Stepped by decodeString modulo 128; the parity of decodeCounter + 17 decides whether
     * decoding runs.
     */
    private static int decodeCounter;
    private static int decodeCounterMirror;
    /**
     * Stepped modulo 128 by applyProtocols and the factory methods; the parity of each step picks
     * the branch taken.
     */
    private static int callCounter;
    private static int callCounterMirror;
    /**
     * Filled once in the static block and passed as-is to every setEnabledProtocols call.
     */
    private static final String[] enabledProtocols;
    // Factory that creates the underlying sockets.
    SSLSocketFactory delegate;

    static {
        // The table and the keys must be set before decodeString on the next lines, because
        // decoding reads the keys and may call readMethodName.
        initTable();
        decodeCounter = 0;
        decodeCounterMirror = 1;
        callCounter = 0;
        callCounterMirror = 1;
        initKeys();
        String[] protocols = new String[1];
        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // Adds the sign of the timeout (-1, 0 or 1) to a base; for example, a positive timeout
        // gives 736208068.
        int keyShift = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 736208067;
        char keyXor = (char) TextUtils.indexOf("", "", 0);
        Object[] result = new Object[1];
        decodeString(keyShift, keyXor, "", "\0\0\0\0", "", result);
        // The string comes back through a one-slot array and is interned before it is stored.
        protocols[0] = ((String) result[0]).intern();

        enabledProtocols = protocols;
        int step = callCounter + 107;
        callCounterMirror = step % 128;
        int parity = step % 2;
    }

    static void initKeys() {
        longKey = 2362606074400728338L;
        intKey = 14017810;
        charKey = '\uaa80';
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int keyShift, char keyXor, String keyText, String tableText, String cipherText, Object[] out) {
        // With decodeCounter still 0 from the static block, the step is 17, which is odd, so the
        // decoding branch runs.
        int step = decodeCounter + 17;
        decodeCounterMirror = step % 128;
        if (step % 2 != 0) {
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;
            char[] tableChars;
            if (tableText != null) {
                int tableStep = decodeCounterMirror + 117;
                decodeCounter = tableStep % 128;
                int tableParity = tableStep % 2;
                tableChars = tableText.toCharArray();
                int nextStep = decodeCounterMirror + 117;
                decodeCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                tableChars = null;
            }
            char[] keyChars = keyText != null ? keyText.toCharArray() : null;
            DecodeState state = new DecodeState();
            // keyText, tableText and cipherText all have to be non-null, since their arrays are
            // read here without a check.
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int tableLength = tableChars.length;
            char[] table = new char[tableLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(tableChars, 0, table, 0, tableLength);
            // Adjusts the copied arrays, so the table needs at least three chars and the key at
            // least one.
            key[0] ^= keyXor;
            table[2] += (char) keyShift;
            int length = cipherChars.length;
            char[] plain = new char[length];
            state.index = 0;
            // Each pass yields one output char, with state.index as the position; the key and
            // table change as it goes, so each char depends on all earlier ones.
            while (state.index < length) {
                try {
                    Map map = ReflectionCache.methodCache;
                    Object[] tableArgs = {state};
                    // Helpers are looked up once under fixed int keys in the shared
                    // ReflectionCache.methodCache, so later passes and calls reuse the cached
                    // Method.
                    Object tableMethod = map.get(-1902016823);
                    if (tableMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0', 0, 0) + 695, 61 - KeyEvent.getDeadChar(0, 0), (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 46948));
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        readMethodName(zero, one, (byte) (one - 1), name);
                        tableMethod = type.getMethod((String) name[0], Object.class);
                        map.put(-1902016823, tableMethod);
                    }
                    int tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                    Object[] keyArgs = {state};
                    Object keyMethod = map.get(-1288588362);
                    if (keyMethod == null) {
                        int classId = 2466 - ExpandableListView.getPackedPositionType(0L);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        keyMethod = ((Class) ReflectionCache.resolveClass(classId, (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 45, (char) (35594 - KeyEvent.getDeadChar(0, 0)))).getMethod("", Object.class);
                        map.put(-1288588362, keyMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    // Rotates through the first four key chars by index % 4, so a text of four or
                    // more chars needs a key of at least four.
                    int mixed = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    Object[] stepArgs = new Object[3];
                    stepArgs[2] = (int) tableChar;
                    stepArgs[1] = mixed;
                    stepArgs[0] = state;
                    Object stepMethod = map.get(938468053);
                    if (stepMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(2009 - (KeyEvent.getMaxKeyCode() >> 16), 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char) (42574 - (KeyEvent.getMaxKeyCode() >> 16)));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] name = new Object[1];
                        readMethodName(zero, same, (byte) same, name);
                        stepMethod = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        map.put(938468053, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    int keyMixed = key[keyIndex] * 32718;
                    char nextTableChar = table[tableIndex];
                    Object[] mixArgs = new Object[2];
                    mixArgs[1] = (int) nextTableChar;
                    mixArgs[0] = keyMixed;
                    Object mixMethod = map.get(771421069);
                    if (mixMethod == null) {
                        Class type = (Class) ReflectionCache.resolveClass(185 - MotionEvent.axisFromString(""), (ViewConfiguration.getFadingEdgeLength() >> 16) + 25, (char) (ExpandableListView.getPackedPositionGroup(0L) + 56734));
                        mixMethod = type.getMethod("", int.class, int.class);
                        map.put(771421069, mixMethod);
                    }
                    char mixedChar = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    // Writes the mixed char back into the table and the state's value into the key
                    // at keyIndex, which feeds the next pass.
                    table[keyIndex] = mixedChar;
                    char keyChar = key[keyIndex] = state.value;
                    int index = state.index;
                    // The output char is the new key char XOR the input char XOR three values
                    // derived from longKey, intKey and charKey, cut down to 16 bits.
                    plain[index] = (char) (int) (keyChar ^ cipherChars[index]
                            ^ (longKey ^ 0x20c9a9b500d5e512L)
                            ^ (int) (intKey ^ 0x20c9a9b500d5e512L)
                            ^ (char) (int) (charKey ^ 0x20c9a9b500d5e512L));
                    state.index = index + 1;
                } catch (Throwable th) {
                    // Reflective calls wrap a helper's exception as the cause of an
                    // InvocationTargetException, so the cause is rethrown when it exists, and
                    // otherwise the throwable itself.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(th);
                }
            }
            out[0] = new String(plain);
            return;
        }
        throw null;
    }

    // Builds a method name from the byte table into out[0].
    private static void readMethodName(int offset, int seed, byte count, Object[] out) {
        byte[] table = nameTable;
        // The output length is 1 - 2 * count; with count 0, as in both calls above, one byte is
        // written and the table is never read.
        int position = offset * 3 + 4;
        int length = 1 - count * 2;
        int value = seed + 114;
        byte[] name = new byte[length];
        int written = 0;
        // After initTable the table is an empty array rather than null, so this adjustment is
        // skipped.
        if (table == null) {
            value = -value + length;
            position++;
        }
        while (true) {
            name[written] = (byte) value;
            if (++written == length) {
                // This constructor takes each byte as the low half of a char, with the high half
                // set to zero.
                out[0] = new String(name, 0);
                return;
            }
            // Each later byte is the previous one minus the next table entry.
            value = -table[position] + value;
            position++;
        }
    }

    private static Socket applyProtocols(Socket socket) {
        // Sockets that are not SSLSockets are returned untouched.
        if (socket instanceof SSLSocket) {
            int step = callCounter + 73;
            callCounterMirror = step % 128;
            int parity = step % 2;
            ((SSLSocket) socket).setEnabledProtocols(enabledProtocols);
            int next = callCounterMirror + 13;
            callCounter = next % 128;
            int nextParity = next % 2;
        }
        return socket;
    }

    static void initTable() {
        // Set to an empty array, which readMethodName reads from only when it builds more than one
        // byte.
        nameTable = new byte[]{};
        nameSeed = 167;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        int step = callCounter + 7;
        callCounterMirror = step % 128;
        if (step % 2 != 0) {
            // The delegate makes the socket and applyProtocols narrows its protocols before it is
            // returned.
            Socket socket = applyProtocols(this.delegate.createSocket(host, port));
            int next = callCounterMirror + 109;
            callCounter = next % 128;
            if (next % 2 == 0) {
                return socket;
            }
            throw null;
        }
        applyProtocols(this.delegate.createSocket(host, port));
        throw null;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        int step = callCounterMirror + 39;
        callCounter = step % 128;
        int parity = step % 2;
        // Forwards the delegate's list unchanged; only the counters are stepped.
        String[] defaultCipherSuites = this.delegate.getDefaultCipherSuites();
        int next = callCounterMirror + 103;
        callCounter = next % 128;
        int nextParity = next % 2;
        return defaultCipherSuites;
    }

    @Override
    public String[] getSupportedCipherSuites() {
        int step = callCounterMirror + 33;
        callCounter = step % 128;
        if (step % 2 == 0) {
            // Returns the delegate's supported suites unchanged on an even step.
            return this.delegate.getSupportedCipherSuites();
        }
        this.delegate.getSupportedCipherSuites();
        throw null;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        int step = callCounter + 115;
        callCounterMirror = step % 128;
        if (step % 2 != 0) {
            // Layers a TLS socket over an existing connected socket; autoClose is passed on, so
            // when it is true, closing the returned socket also closes the one given.
            Socket wrapped = applyProtocols(this.delegate.createSocket(socket, host, port, autoClose));
            int next = callCounterMirror + 75;
            callCounter = next % 128;
            int nextParity = next % 2;
            return wrapped;
        }
        applyProtocols(this.delegate.createSocket(socket, host, port, autoClose));
        throw null;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        int step = callCounterMirror + 19;
        callCounter = step % 128;
        int parity = step % 2;
        // Binds locally to localHost and localPort through the delegate, then narrows the
        // protocols.
        Socket socket = applyProtocols(this.delegate.createSocket(host, port, localHost, localPort));
        int next = callCounter + 51;
        callCounterMirror = next % 128;
        if (next % 2 == 0) {
            int failure = 55 / 0;
            return socket;
        }
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port) throws IOException {
        int step = callCounter + 93;
        callCounterMirror = step % 128;
        int parity = step % 2;
        // Connects to an address that is already resolved, so no host name is looked up.
        Socket socket = applyProtocols(this.delegate.createSocket(address, port));
        int next = callCounter + 71;
        callCounterMirror = next % 128;
        int nextParity = next % 2;
        return socket;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        int step = callCounter + 75;
        callCounterMirror = step % 128;
        int parity = step % 2;
        // Combines a resolved remote address with a local bind address; the result is narrowed the
        // same way as in the other overloads.
        Socket socket = applyProtocols(this.delegate.createSocket(address, port, localAddress, localPort));
        int next = callCounterMirror + 125;
        callCounter = next % 128;
        if (next % 2 == 0) {
            return socket;
        }
        throw null;
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked exception passes through
        // undeclared; the RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
