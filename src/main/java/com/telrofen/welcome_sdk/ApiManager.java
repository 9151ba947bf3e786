/*
 * Holds one lazily built client for a Retrofit service of type QueueService and exposes a
 * client-ID validation call as an RxJava Observable. The constructor configures one OkHttp builder
 * with 30-second timeouts, optional logging and SSL pinning for the URL, then builds two Retrofit
 * services from it, and validateClient uses the second. getInstance, create and obtainInstance
 * share one static instance, so the URL and interceptor flag of the first call that creates it
 * win. Before calling the service, validateClient produces its second request argument with
 * decodeString, which resolves helper methods reflectively through DynamicClasses and caches them.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.guard.core.ResponseDecryptedData;
import com.guard.core.reflect.DynamicClasses;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;
import com.telrofen.welcome_sdk.data.remote.api.NetworkServiceProvider;

import io.reactivex.Observable;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiManager {
    /**
     * Byte source that decodeName reads to build the names of reflected helper methods; it is
     * assigned by initNameTable.
     */
    private static byte[] nameTable = null;
    private static int nameTableSeed = 0;
    private static ApiManager instance;
    private static int decodeCounter;
    private static int decodeToggle;
    /**
     * Updated mod 128 by most methods; stateCounter plus an offset picks the branch in getInstance
     * and createClientBuilder, and stateToggle does the same in buildRetrofit.
     */
    private static int stateCounter;
    private static int stateToggle;
    /**
     * Combined with a fixed mask and XORed into each per-character value in decodeString.
     */
    private static long decodeKey;
    private final QueueService primaryService;
    private final QueueService secondaryService;

    static {
        // Runs before the counters are set, so nameTable is assigned before any method can call
        // decodeName.
        initNameTable();
        decodeCounter = 0;
        decodeToggle = 1;
        stateCounter = 0;
        stateToggle = 1;
        decodeKey = -255005584938466950L;
    }

    private ApiManager(String url, boolean addInterceptor) {
        OkHttpClient.Builder builder = createClientBuilder(addInterceptor);
        // Pinning is applied to the builder before either client is built, so both clients get it.
        NetworkUtils.enableSSLPinning(builder, url);
        OkHttpClient client = builder.build();
        this.primaryService = buildRetrofit(url, client).create(QueueService.class);
        // Calling build a second time on the same builder gives a separate client with the same
        // timeouts, interceptor and pinning.
        this.secondaryService = buildRetrofit(url, builder.build()).create(QueueService.class);
    }

    /**
     * On first creation this passes true for the interceptor flag; a URL given on later calls is
     * ignored.
     */
    public static ApiManager getInstance(String url) {
        int next = stateCounter + 93;
        stateToggle = next % 128;
        // Takes the instance path when stateCounter + 93 is odd, e.g. stateCounter 0 gives 93.
        if ((next % 2 == 0 ? 53 : 29) == 29) {
            if (instance == null) {
                instance = new ApiManager(url, true);
            }
            ApiManager manager = instance;
            int after = stateCounter + 81;
            stateToggle = after % 128;
            int afterParity = after % 2;
            return manager;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static OkHttpClient.Builder createClientBuilder(boolean addInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        OkHttpClient.Builder configured = builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit);
        // The expression is 0 only when addInterceptor is true, so the logging interceptor is
        // added only in that case.
        if ((addInterceptor ? 0 : 1) != 1) {
            int next = stateToggle + 61;
            stateCounter = next % 128;
            int nextParity = next % 2;
            configured.addInterceptor(NetworkServiceProvider.getDefaultHttpLoggingInterceptor());
        }
        // The configured builder is returned at the end when stateCounter + 83 is odd.
        int next = stateCounter + 83;
        stateToggle = next % 128;
        if ((next % 2 == 0 ? 88 : 27) != 27) {
            try {
                int trap = 87 / 0;
                return configured;
            } catch (Throwable e) {
                throw e;
            }
        }
        return configured;
    }

    // Decodes an obfuscated string with helper methods that are resolved reflectively and cached.
    private static void decodeString(String encoded, int key, Object[] result) {
        try {
            int next = decodeToggle + 125;
            decodeCounter = next % 128;
            int nextParity = next % 2;
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            // The shared data object carries the key and the current index into every helper call;
            // the loops never increment data.index themselves, so progress depends on the helper
            // invoked after each character.
            ResponseDecryptedData data = new ResponseDecryptedData();
            data.key = key;
            int length = chars.length;
            // One long per input character, filled in the first pass and narrowed to char in the
            // second.
            long[] decoded = new long[length];
            data.index = 0;
            // Every break out of the outer loop leaves this set to the failed call's throwable;
            // the only normal exit is the return inside the second pass.
            Throwable error;
            while (true) {
                int position = data.index;
                // The first pass ends once the index reaches the input length, and the second pass
                // then converts the stored values.
                if (position >= chars.length) {
                    char[] output = new char[length];
                    data.index = 0;
                    int step = decodeToggle + 117;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    while (true) {
                        int outputPosition = data.index;
                        if ((outputPosition < chars.length ? 1 : 0) != 1) {
                            result[0] = new String(output);
                            return;
                        }
                        // Narrowing the long to char keeps only its low 16 bits.
                        output[outputPosition] = (char) (int) decoded[outputPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = data;
                            args[0] = data;
                            Map cache = DynamicClasses.methodCache;
                            // Resolved Method objects are cached under fixed int keys in
                            // DynamicClasses.methodCache, so the class load and name decoding
                            // happen only on the first use of each key.
                            Object method = cache.get(-1961731473);
                            if (method == null) {
                                int classId = 1073 - (android.os.Process.myTid() >> 22);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class target = (Class) DynamicClasses.loadClass(classId,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34,
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                                byte first = (byte) (nameTable[2] - 1);
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                // The method name comes from decodeName, with arguments derived
                                // from nameTable[2].
                                decodeName(first, second, (byte) second, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1961731473, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = decodeCounter + 121;
                decodeToggle = step % 128;
                int stepParity = step % 2;
                char current = chars[position];
                Map cache;
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = data;
                    args[1] = data;
                    // This helper takes the character as an int plus the shared data twice and
                    // returns a boxed Long.
                    args[0] = (int) current;
                    cache = DynamicClasses.methodCache;
                    Object method = cache.get(-962462024);
                    if (method == null) {
                        Class target = (Class) DynamicClasses.loadClass(938 - View.resolveSize(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 44,
                                (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 54622));
                        byte first = (byte) nameTable[2];
                        byte second = (byte) (first - 1);
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                        cache.put(-962462024, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The helper's result is XORed with decodeKey combined with a fixed mask before
                // being stored.
                decoded[position] = value ^ (decodeKey ^ 0x4ecb6a85665d8a6cL);
                try {
                    Object[] args = new Object[2];
                    args[1] = data;
                    args[0] = data;
                    // Uses the same cache key as the second pass, so both passes share one
                    // resolved Method.
                    Object method = cache.get(-1961731473);
                    if (method == null) {
                        Class target = (Class) DynamicClasses.loadClass(1073
                                - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                (ViewConfiguration.getTapTimeout() >> 16) + 34, (char) (TextUtils.indexOf("", '0') + 1));
                        byte first = (byte) (nameTable[2] - 1);
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeName(first, second, (byte) second, name);
                        method = target.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1961731473, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After the helper succeeds, control returns to the top of the loop; the break
                    // below is reached only after a caught exception.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present to surface the original failure.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the bytes of the name table.
    private static void decodeName(short offset, byte start, int size, Object[] result) {
        byte[] table = nameTable;
        // The output length is 1 - size * 3, so size must be zero or negative; e.g. size -2 gives
        // 7 bytes, while a positive size makes the array size negative and throws
        // NegativeArraySizeException.
        int length = 1 - size * 3;
        int position = 3 - start * 4;
        // The first byte is 116 - offset * 5, and each later byte subtracts the next table byte
        // from the previous value; because position is incremented before each read, reading
        // starts at 4 - start * 4.
        int value = 116 - offset * 5;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            // Without a table, the starting value becomes length minus its computed value.
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            position++;
            if (nextIndex == length) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char whose high byte is 0.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
            index = nextIndex;
        }
    }

    public static ApiManager create(String url, boolean addInterceptor) {
        // Packs the arguments in the layout obtainInstance unpacks: the URL at index 0 and the
        // boxed flag at index 1.
        return (ApiManager) obtainInstance(new Object[]{url, Boolean.valueOf(addInterceptor)}, -1872476075, 1872476075,
                (int) System.currentTimeMillis());
    }

    // Lazily creates the shared instance; the numeric arguments are not used.
    public static Object obtainInstance(Object[] args, int tag, int inverseTag, int timestamp) {
        String url = (String) args[0];
        boolean addInterceptor = (Boolean) args[1];
        int next = stateToggle + 99;
        stateCounter = next % 128;
        int nextParity = next % 2;
        // Only the first call's url and flag take effect; later calls return the existing instance
        // unchanged.
        if (instance == null) {
            instance = new ApiManager(url, addInterceptor);
        }
        ApiManager manager = instance;
        int after = stateToggle + 59;
        stateCounter = after % 128;
        int afterParity = after % 2;
        return manager;
    }

    private static Retrofit buildRetrofit(String url, OkHttpClient client) {
        // The RxJava 2 call adapter lets service methods return Observables, and with no converter
        // factory added, response bodies come back as ResponseBody.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(url).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(client).build();
        int next = stateToggle + 45;
        stateCounter = next % 128;
        // Returns the Retrofit instance when stateToggle + 45 is even, e.g. stateToggle 1 gives
        // 46.
        if ((next % 2 != 0 ? 29 : 38) == 38) {
            return retrofit;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void initNameTable() {
        // Replaces the table contents and sets nameTableSeed to 59; the static block calls this
        // before anything else in the class.
        nameTable = new byte[]{};
        nameTableSeed = 59;
    }

    /**
     * Sends clientId through secondaryService together with a string that decodeString produces
     * with key 41759 (Color.red(0) is 0); that string is interned before use.
     */
    public final Observable<ResponseBody> validateClient(String clientId) {
        int next = stateCounter + 31;
        stateToggle = next % 128;
        int nextParity = next % 2;
        QueueService secondaryService = this.secondaryService;
        int key = Color.red(0) + 41759;
        Object[] decoded = new Object[1];
        decodeString("", key, decoded);
        Observable<ResponseBody> response = secondaryService.validateClientId(clientId, ((String) decoded[0]).intern());
        int after = stateCounter + 27;
        stateToggle = after % 128;
        int afterParity = after % 2;
        return response;
    }

    /**
     * The cast to T erases to Throwable, so any throwable, checked or not, is thrown unchanged;
     * the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
