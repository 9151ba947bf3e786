/*
 * Shows a chat panel inside the video-conference screen. newInstance stores a recipient name and a
 * log file path in the fragment's arguments, onCreate reads them back, and onCreateView builds the
 * view: a header, a ChatAdapter over the hosting activity's message list, and a send button that
 * is enabled while the input holds non-blank text. Between onStart and onStop the fragment
 * subscribes to the activity's new-message subject; each notification refreshes the adapter and
 * scrolls the list. Sending pushes a USER message into the activity's user-chat subject. Bundle
 * keys and log text come from decryptString, which builds characters from the static tables
 * through reflectively resolved methods cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoConferenceChatBinding;
import com.runtime.strings.DecodeCursor;
import com.runtime.strings.reflect.ReflectionCache;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import timber.log.Timber;

public class VideoConferenceChatFragment extends Fragment {

    /**
     * Source bytes that decodeName reads; set by initBytes and read only when a requested name is
     * longer than one byte.
     */
    private static byte[] scrambleBytes = null;
    /**
     * Masked with 6 or 7 in decryptString to produce the arguments passed to decodeName; initBytes
     * sets it to 155.
     */
    private static int scrambleSeed;
    /**
     * Character table that decryptString maps through a reflective method and then slices by start
     * and length; filled by initChars.
     */
    private static char[] scrambleChars;

    // Counters driving the opaque branch predicates.
    private static int decodeCounter;
    private static int decodeCounterNext;
    private static int flowCounter;
    private static int flowCounterNext;

    /**
     * Assigned in onCreateView, so the text watcher, send handler and new-message handler all need
     * the view to exist before they run.
     */
    OnboardSdkFragmentVideoConferenceChatBinding binding;
    /**
     * Created in onCreateView; handleNewChatMessage calls onNewChatMessage on it for each
     * notification.
     */
    private ChatAdapter chatAdapter;
    /**
     * Read from the activity in onStart; its size gives the scroll target in handleNewChatMessage.
     */
    private List<VideoConferenceChatMessage> chatMessages;
    /**
     * Read from the arguments in onCreate and shown in the header by onCreateView, so onCreate
     * must run first.
     */
    private String recipientName;
    /**
     * Rebuilt from the stored absolute path in onCreate and handed to the ChatAdapter.
     */
    private File logFile;
    /**
     * Holds the new-message subscription made in onStart. onStop clears it, which disposes the
     * subscription but keeps the container usable, so the next onStart can add a fresh one.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    static {
        // initBytes runs before anything that calls decodeName, because decodeName reads
        // scrambleBytes. initChars fills the table that decryptString maps.
        scrambleSeed = 0;
        initBytes();
        decodeCounter = 0;
        decodeCounterNext = 1;
        flowCounter = 0;
        flowCounterNext = 1;
        initChars();
        int next = flowCounterNext + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Both Bundle keys come from decryptString, one with reverse true and one with reverse false.
     * onCreate repeats the same two calls, so both sides must stay in step; otherwise the lookups
     * find nothing and return null.
     */
    public static VideoConferenceChatFragment newInstance(String userName, File logFile) {
        VideoConferenceChatFragment chatFragment = new VideoConferenceChatFragment();
        final Bundle args = new Bundle();
        int[] decryptIndices = new int[]{};
        Object[] decryptResult = new Object[1];
        decryptString("", true, decryptIndices, decryptResult);
        String key = (String) decryptResult[0];
        // intern returns the canonical instance, and an interned key equals the same text from any
        // other call.
        String keyA = key.intern();
        args.putString(keyA, userName);
        int[] decryptIndices1 = new int[]{};
        Object[] decryptResult1 = new Object[1];
        decryptString("", false, decryptIndices1, decryptResult1);
        String key1 = (String) decryptResult1[0];
        String keyB = key1.intern();
        // Only the path is stored. onCreate rebuilds the File from it. A null logFile throws
        // NullPointerException here.
        args.putString(keyB, logFile.getAbsolutePath());
        chatFragment.setArguments(args);
        int next = flowCounterNext + 37;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return chatFragment;
    }

    /**
     * Expects arguments produced by newInstance. If getArguments() is null, the first get call
     * throws NullPointerException. Bundle.get returns Object, so each value is cast to String.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        int[] decryptIndices = new int[]{};
        Object[] decryptResult = new Object[1];
        decryptString("", true, decryptIndices, decryptResult);
        String key = (String) decryptResult[0];
        String keyA = key.intern();
        recipientName = (String) arguments.get(keyA);
        Bundle arguments1 = getArguments();
        int[] decryptIndices1 = new int[]{};
        Object[] decryptResult1 = new Object[1];
        decryptString("", false, decryptIndices1, decryptResult1);
        String key1 = (String) decryptResult1[0];
        String keyB = key1.intern();
        // If the second key is missing, get returns null and the File constructor throws
        // NullPointerException.
        logFile = new File((String) arguments1.get(keyB));
        int next = flowCounter + 57;
        flowCounterNext = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * The activity is cast to VideoConferenceActivity, so this fragment only works while hosted by
     * that activity. The header uses onboard_sdk_chat_with formatted with recipientName.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = OnboardSdkFragmentVideoConferenceChatBinding.inflate(inflater, container);
        binding.tvInterviewerName.setText(getString(com.telrofen.welcome_sdk.R.string.onboard_sdk_chat_with, recipientName));

        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rvChat.setLayoutManager(layoutManager);

        // The adapter works on whatever list the activity's getChatMessages returns, together with
        // the log file from the arguments.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).getChatMessages(), logFile);
        binding.rvChat.setAdapter(chatAdapter);

        binding.etChat.addTextChangedListener(new TextWatcher() {
            private static int watchCounter = 1;
            private static int watchCounterNext = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int next = (watchCounter + 125) % 128;
                watchCounterNext = next;
                int parity = next % 2;
            }

            // Text counts as present only after trimming. For example, "  " trims to length 0 and
            // falls through to the disabled colour, while " a" enables the button with the default
            // colour and returns early.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().length() != 0) {
                    binding.btnSend.setEnabled(true);
                    binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDefault));
                    return;
                }
                int next = (watchCounterNext + 81) % 128;
                watchCounter = next;
                if (next % 2 == 0) {
                    binding.btnSend.setEnabled(true);
                } else {
                    binding.btnSend.setEnabled(false);
                }

                binding.btnSend.setTextColor(ContextCompat.getColor(getActivity(), com.telrofen.welcome_sdk.R.color.onboard_sdk_TextColorDisabled));
                int after = (watchCounter + 101) % 128;
                watchCounterNext = after;
                if (after % 2 != 0) {
                    int crash = 15 / 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                int next = (watchCounterNext + 39) % 128;
                watchCounter = next;
                int parity = next % 2;
            }
        });

        // Clicks go through onSendClicked, which calls sendMessage.
        binding.btnSend.setOnClickListener(this::onSendClicked);

        View v = binding.getRoot();
        int next = flowCounter + 25;
        flowCounterNext = next % 128;
        int parity = next % 2;
        return v;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(String text, boolean reverse, int[] params, Object[] result) {
        // params must hold at least four values: start, length, key and a rotation count; fewer
        // throws ArrayIndexOutOfBoundsException. The steps run in this order: map each table
        // character, copy length characters from start, transform each character with a running
        // carry when text is non-null, rotate, optionally reverse, subtract key, and store the
        // String in result[0]. Reordering any step changes the output.
        try {
            byte[] bytes;
            if (text == null) {
                bytes = null;
            } else {
                int next = decodeCounter + 9;
                decodeCounterNext = next % 128;
                int parity = next % 2;
                bytes = text.getBytes("");
            }
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int key = params[2];
            int checkSum = params[3];
            char[] chars = scrambleChars;
            // A null table skips the mapping and is passed straight to arraycopy below.
            if (chars != null) {
                final int count = chars.length;
                char[] copy = new char[count];
                for (int i = 0; i < count; i++) {
                    char charAt = chars[i];
                    try {
                        Object[] invokeArgs = {(int) charAt};
                        Map cache = ReflectionCache.methodCache;
                        // Each reflective method is resolved once under a fixed cache key. Later
                        // calls reuse the cached Method and skip the class lookup and name
                        // decoding.
                        Object method = cache.get(2145692557);
                        if (method == null) {
                            int classId = 2419 - Color.blue(0);
                            long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class clazz = (Class) ReflectionCache.loadClass(classId,
                                    (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 19,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)));
                            // With scrambleSeed 155: 155 & 6 = 2, and 2 - 2 = 0, so decodeName
                            // gets (2, 0, 0). A size of 0 * 2 + 1 gives a one-byte name.
                            byte seedIndex = (byte) (scrambleSeed & 6);
                            byte seedShift = (byte) (seedIndex - 2);
                            Object[] nameHolder = new Object[1];
                            decodeName(seedIndex, seedShift, (byte) seedShift, nameHolder);
                            method = clazz.getMethod((String) nameHolder[0], int.class);
                            cache.put(2145692557, method);
                        }
                        copy[i] = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the exception the target method actually threw.
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                chars = copy;
            }
            char[] slice = new char[length];
            // Throws IndexOutOfBoundsException if start + length exceeds the table length.
            System.arraycopy(chars, start, slice, 0, length);
            // Each output character is produced from the source character and the previous output
            // character (carry, which starts at '\0'). The byte at the same index picks the
            // method: a value of 1 uses one cache key, and anything else uses the other.
            if (bytes != null) {
                char[] subA = new char[length];
                cursor.position = 0;
                char carry = '\0';
                while (cursor.position < length) {
                    int index = cursor.position;
                    if (bytes[index] == 1) {
                        int next = decodeCounter + 41;
                        decodeCounterNext = next % 128;
                        if (next % 2 == 0) {
                            char c0 = slice[index];
                            try {
                                Object[] invoke = {(int) c0, (int) carry};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1005336607);
                                if (method == null) {
                                    Class clazz = (Class) ReflectionCache.loadClass(-16774982 - Color.rgb(0, 0, 0),
                                            (android.os.Process.myPid() >> 22) + 19,
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    // With scrambleSeed 155: 155 & 7 = 3, and 3 - 3 = 0, so
                                    // decodeName gets (3, 0, 0) and returns a one-byte name.
                                    byte seedBase = (byte) (scrambleSeed & 7);
                                    byte seedAdj = (byte) (seedBase - 3);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seedBase, seedAdj, (byte) seedAdj, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    method = clazz.getMethod(methodName, int.class, int.class);
                                    cache.put(-1005336607, method);
                                }
                                subA[index] = (Character) ((Method) method).invoke(null, invoke);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                            int crash = 95 / 0;
                        } else {
                            char c0 = slice[index];
                            try {
                                Object[] invoke = {(int) c0, (int) carry};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1005336607);
                                if (method == null) {
                                    float zero = PointF.length(0.0F, 0.0F);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class clazz = (Class) ReflectionCache.loadClass(
                                            2234 - (zero > 0.0F ? 1 : zero == 0.0F ? 0 : -1),
                                            19 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                            (char) (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    byte seedBase = (byte) (scrambleSeed & 7);
                                    byte seedAdj = (byte) (seedBase - 3);
                                    Object[] nameHolder = new Object[1];
                                    decodeName(seedBase, seedAdj, (byte) seedAdj, nameHolder);
                                    String methodName = (String) nameHolder[0];
                                    method = clazz.getMethod(methodName, int.class, int.class);
                                    cache.put(-1005336607, method);
                                }
                                subA[index] = (Character) ((Method) method).invoke(null, invoke);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                throw cause != null ? cause : e;
                            }
                        }
                    } else {
                        char c0 = slice[index];
                        try {
                            Object[] invoke = {(int) c0, (int) carry};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-223392856);
                            if (method == null) {
                                int idPart = 368 - (android.os.Process.myTid() >> 22);
                                int nameLen = 18 - (ViewConfiguration.getEdgeSlop() >> 16);
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                Class clazz = (Class) ReflectionCache.loadClass(idPart, nameLen,
                                        (char) ((nanos < 0L ? -1 : nanos == 0L ? 0 : 1) - 1));
                                Object[] nameHolder = new Object[1];
                                decodeName((byte) 0, (byte) 0, (byte) 0, nameHolder);
                                String methodName = (String) nameHolder[0];
                                method = clazz.getMethod(methodName, int.class, int.class);
                                cache.put(-223392856, method);
                            }
                            subA[index] = (Character) ((Method) method).invoke(null, invoke);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            throw cause != null ? cause : e;
                        }
                    }
                    // The carry for the next position is the output just written, which chains
                    // each character to its predecessor.
                    carry = subA[cursor.position];
                    try {
                        // The loop body never increments cursor.position itself. Only this
                        // reflective call on the cursor can move it forward, so the loop depends
                        // on that call to end.
                        Object[] invoke = {cursor, cursor};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(2023280996);
                        if (method == null) {
                            int classId = 142 - ExpandableListView.getPackedPositionGroup(0L);
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(classId,
                                    45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2023280996, method);
                        }
                        ((Method) method).invoke(null, invoke);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        throw cause != null ? cause : e;
                    }
                }
                slice = subA;
            }
            // Rotates left by checkSum. For example, with length 5 and checkSum 2, split is 3, and
            // "abcde" becomes "cdeab". A checkSum larger than length makes split negative and
            // arraycopy throws.
            if (checkSum > 0) {
                char[] rotated = new char[length];
                System.arraycopy(slice, 0, rotated, 0, length);
                int split = length - checkSum;
                System.arraycopy(rotated, 0, slice, split, checkSum);
                System.arraycopy(rotated, checkSum, slice, 0, split);
            }
            // The expression equals 12 only when reverse is true. It then mirrors the slice,
            // turning "abc" into "cba".
            if ((reverse ? 12 : 44) == 12) {
                char[] reversed = new char[length];
                int idx = 0;
                while ((cursor.position = idx) < length) {
                    reversed[idx] = slice[length - idx - 1];
                    idx++;
                }
                slice = reversed;
            }
            // Subtracts the key from every character. For example, key 3 turns 'd' into 'a'.
            // params[2] is the same value as key.
            if (key > 0) {
                cursor.position = 0;
                int next = decodeCounterNext + 67;
                decodeCounter = next % 128;
                int parity = next % 2;
                while (cursor.position < length) {
                    slice[cursor.position] -= params[2];
                    cursor.position++;
                }
            }
            result[0] = new String(slice);
        } catch (Throwable t) {
            // Passes any failure, checked or not, to the caller unchanged.
            throw rethrow(t);
        }
    }

    /**
     * Fills scrambleChars; the static initializer calls it after initBytes.
     */
    static void initChars() {
        {
            scrambleChars = new char[]{

            };
        }
    }


    /**
     * Sets the byte table and scrambleSeed. Those two values, together, decide the names
     * decodeName produces.
     */
    static void initBytes() {
        {
            scrambleBytes = new byte[]{
            };
        }
        scrambleSeed = (int) 155L;
    }


    /**
     * Delegates to sendMessage; the View argument is unused.
     */
    private void onSendClicked(View view) {
        int next = flowCounter + 61;
        flowCounterNext = next % 128;
        int branch = next % 2 == 0 ? 24 : 55;
        sendMessage();
        if (branch != 24) {
            return;
        }
        throw null;
    }

    /**
     * Takes the activity's message list and subscribes to its new-message subject. Every emitted
     * value then calls handleNewChatMessage until onStop clears the subscription.
     */
    @Override
    public void onStart() {
        int next = flowCounterNext + 43;
        flowCounter = next % 128;
        int branch = next % 2 != 0 ? 58 : 66;
        super.onStart();
        if (branch != 58) {
            VideoConferenceActivity activity = (VideoConferenceActivity) getActivity();
            chatMessages = activity.getChatMessages();
            disposables.add(activity.getNewChatMessagePublishSubject().subscribe(b -> handleNewChatMessage(b)));
            int after = flowCounter + 35;
            flowCounterNext = after % 128;
            if (after % 2 != 0) {
                return;
            }
            throw null;
        }
        VideoConferenceActivity activity = (VideoConferenceActivity) getActivity();
        chatMessages = activity.getChatMessages();
        disposables.add(activity.getNewChatMessagePublishSubject().subscribe(b -> handleNewChatMessage(b)));
        throw null;
    }

    /**
     * The Boolean payload is ignored. Each call logs through Timber, tells the adapter a message
     * arrived and scrolls. One branch targets size() - 1, the newest item (5 messages scroll to
     * position 4); the other targets position 0.
     */
    private void handleNewChatMessage(Boolean b) {
        int next = flowCounter + 27;
        flowCounterNext = next % 128;
        RecyclerView chatList;
        int index;
        if (next % 2 != 0) {
            int[] args = new int[]{};
            Object[] out = new Object[1];
            decryptString("", false, args, out);
            Timber.d(((String) out[0]).intern());
            chatAdapter.onNewChatMessage();
            chatList = binding.rvChat;
            index = chatMessages.size() - 1;
        } else {
            int[] args = new int[]{};
            Object[] out = new Object[1];
            decryptString("", true, args, out);
            Timber.d(((String) out[0]).intern(), new Object[1]);
            chatAdapter.onNewChatMessage();
            chatList = binding.rvChat;
            index = chatMessages.size() * 0;
        }
        chatList.smoothScrollToPosition(index);
    }

    /**
     * The message carries the untrimmed input text, the current time in epoch milliseconds and the
     * USER author. It is sent only through the activity's user-chat subject; this method does not
     * touch chatMessages or the adapter.
     */
    private void sendMessage() {
        VideoConferenceChatMessage newChatMsg = new VideoConferenceChatMessage(
                binding.etChat.getText().toString(),
                new Date().getTime(),
                VideoConferenceChatMessageAuthor.USER
        );
        ((VideoConferenceActivity) getActivity()).getUserChatPublishSubject().onNext(newChatMsg);
        // Clearing the input triggers the text watcher with empty text, which gives the send
        // button the disabled colour.
        binding.etChat.setText("");
        int next = flowCounter + 119;
        flowCounterNext = next % 128;
        if (next % 2 == 0) {
            int crash = 12 / 0;
        }
    }

    /**
     * Clears the subscription after super.onStop(), so the stopped fragment no longer reacts to
     * new messages.
     */
    @Override
    public void onStop() {
        int next = flowCounterNext + 31;
        flowCounter = next % 128;
        int parity = next % 2;
        super.onStop();
        disposables.clear();
        next = flowCounter + 93;
        flowCounterNext = next % 128;
        parity = next % 2;
    }

    // Decodes a reflective method name from scrambleBytes into out[0].
    private static void decodeName(short idxA, short idxB, int off, Object[] out) {
        // The output length is idxB * 2 + 1, and the first byte is idxA + 107, plus offset when
        // scrambleBytes is null. Each later byte adds src[offset] to the running total, with
        // offset advancing by one per byte. With idxB 0, only one byte is written and src is never
        // read. new String(bytes, 0) uses each byte's unsigned value as its character.
        int offset = 3 - off * 2;
        int accumulator = idxA + 107;
        byte[] src = scrambleBytes;
        int size = idxB * 2 + 1;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position = 0;
        if (src == null) {
            accumulator += offset;
        }
        while (true) {
            offset++;
            decoded[position] = (byte) accumulator;
            if (position == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            accumulator = src[offset] + accumulator;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked, so a checked Throwable escapes without a throws
        // clause. The RuntimeException return type only lets callers write throw rethrow(t); the
        // method never returns.
        throw (T) thrown;
    }

}
