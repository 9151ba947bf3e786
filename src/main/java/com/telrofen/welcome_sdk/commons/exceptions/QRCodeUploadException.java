/*
 * Defines a checked exception whose message is built at construction time rather than written as a
 * literal. The static initializer fills the character, byte and seed tables first; the constructor
 * then calls buildMessage, which runs decode. decode maps each input value through charTable,
 * reverses its order and subtracts a shift, getting the table mapping, the shift and the per-step
 * advance from methods found by reflection. Those methods are cached in MethodLookup.methodCache
 * under integer keys, and their names come from decodeName. Any failure is unwrapped to its cause
 * and rethrown unchecked through rethrow.
 */
package com.telrofen.welcome_sdk.commons.exceptions;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.shield.runtime.DecodeState;
import com.shield.runtime.lookup.MethodLookup;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Exception to indicate an error uploading the qr code
 */
@Keep
public final class QRCodeUploadException extends Exception {
	/**
	 * Running-sum source read by decodeName; initNameTable sets it in the static initializer.
	 */
	private static byte[] nameBytes = null;
	/**
	 * Set to 2 by initNameTable; decode derives each name start byte as nameSeed - 2, which is 0.
	 */
	private static int nameSeed;
	public static final int $stable = 0;
	/**
	 * These two flags pick decode's input branch; initTables sets both true, so the byte branch
	 * runs and returns first.
	 */
	private static boolean useByteInput;
	private static boolean useCharInput;
	/**
	 * decode reads this field into a local and builds a mapped copy, so the field itself stays as
	 * initialized.
	 */
	private static char[] charTable;
	private static int charOffsetSeed;
	/**
	 * These counters are written as (other counter + constant) % 128; decode's char branch checks
	 * the parity of one of them.
	 */
	private static int flowCounterA;
	private static int flowCounterB;
	private static int flowState;
	private static int flowStateMod;

	static {
		// Both table initializers must finish before any constructor runs, because buildMessage
		// reads every table through decode.
		nameSeed = 0;
		initNameTable();
		flowCounterA = 0;
		flowCounterB = 1;
		flowState = 0;
		flowStateMod = 1;
		initTables();
		int flow = flowState + 77;
		flowStateMod = flow % 128;
		int parity = flow % 2;
	}

	/**
	 * If decoding fails, the undeclared throwable escapes this constructor even though the
	 * signature declares none.
	 */
	public QRCodeUploadException() {
		super(buildMessage());
	}

	// Decodes the exception message before it is passed to the superclass constructor.
	private static String buildMessage() {
		// Digits have no mirror form, so getMirror returns '0' (48) and offset is 127.
		int offset = 175 - AndroidCharacter.getMirror('0');
		Object[] result = new Object[1];
		decode(null, "", null, offset, result);
		return ((String) result[0]).intern();
	}

	static void initTables() {
		charOffsetSeed = -1638656832;
		useCharInput = true;
		useByteInput = true;
		charTable = new char[]{};
	}

	// Decodes an obfuscated string from byte, char or int input through the lookup table; result goes to out[0].
	private static void decode(String charInput, String byteInput, int[] intInput, int offset, Object[] out) {
		try {
			// ISO-8859-1 gives one byte per char; signed bytes from -128 to 127 plus offset 127
			// index charTable from -1 to 254.
			Object byteSource = byteInput;
			if (byteInput != null) {
				int flow = flowCounterA + 17;
				flowCounterB = flow % 128;
				int parity = flow % 2;
				byteSource = byteInput.getBytes("ISO-8859-1");
			}
			byte[] bytes = (byte[]) byteSource;
			Object charSource;
			if (charInput != null) {
				int flow = flowCounterA + 113;
				flowCounterB = flow % 128;
				if (flow % 2 == 0) {
					charInput.toCharArray();
					try {
						throw null;
					} catch (Throwable e) {
						throw e;
					}
				}
				charSource = charInput.toCharArray();
			} else {
				charSource = charInput;
			}
			char[] chars = (char[]) charSource;
			// Holds index and length shared with the reflected step method; the loops never
			// advance state.index themselves, so progress depends on that call.
			DecodeState state = new DecodeState();
			char[] table = QRCodeUploadException.charTable;
			Throwable failure;
			decoding: {
				// Each table char is replaced by a reflected int-to-char method; on first use its
				// class comes from MethodLookup.loadClass and its name from decodeName.
				if (table != null) {
					int length = table.length;
					char[] mapped = new char[length];
					for (int index = 0; (index < length ? 1 : 0) == 1; index++) {
						char c = table[index];
						char charValue;
						try {
							Object[] args = {(int) c};
							Map map = MethodLookup.methodCache;
							Object method = map.get(-1763363349);
							if (method == null) {
								float maxVolume = AudioTrack.getMaxVolume();
								long uptimeMillis = SystemClock.uptimeMillis();
								// Each sign term is -1, 0 or 1; getMaxVolume returns 1.0, so the
								// first argument is 1633, and a positive uptime makes the second
								// 19.
								Class owner = (Class) MethodLookup.loadClass(1634
										- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
										20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
										(char) (ExpandableListView.getPackedPositionChild(0L) + 1));
								byte start = (byte) (nameSeed - 2);
								byte halfLength = (byte) start;
								Object[] name = new Object[1];
								decodeName(start, halfLength, (byte) halfLength, name);
								method = owner.getMethod((String) name[0], int.class);
								map.put(-1763363349, method);
							}
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
						mapped[index] = charValue;
					}
					table = mapped;
				}
				// The reflected method turns this seed into the shift that is subtracted from
				// every output char.
				int offsetSeed = QRCodeUploadException.charOffsetSeed;
				int shift;
				try {
					Object[] args = {offsetSeed};
					Map map = MethodLookup.methodCache;
					Object method = map.get(-1500060959);
					if (method == null) {
						Class owner = (Class) MethodLookup.loadClass((ViewConfiguration.getMaximumDrawingCacheSize()
								>> 24) + 2215, View.getDefaultSize(0, 0) + 19, (char) View.MeasureSpec.getMode(0));
						byte start = (byte) (nameSeed - 2);
						byte halfLength = (byte) start;
						Object[] name = new Object[1];
						decodeName(start, halfLength, (byte) (halfLength + 1), name);
						method = owner.getMethod((String) name[0], int.class);
						map.put(-1500060959, method);
					}
					shift = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break decoding;
				}
				// Input is read from last to first, so the output is reversed: with length 3,
				// position 0 reads bytes[2]. Zero-length input returns an empty string with no
				// reflective step.
				if (useByteInput) {
					char[] result = new char[state.length = bytes.length];
					state.index = 0;
					while (true) {
						int position = state.index;
						int last = state.length;
						if (position >= last) {
							out[0] = new String(result);
							return;
						}
						last--;
						result[position] = (char) (table[bytes[last - position]
								+ offset] - shift);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map map = MethodLookup.methodCache;
							Object method = map.get(-804549820);
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
								method = ((Class) MethodLookup.loadClass(212
										- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
										40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
										(char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
										.getMethod("", Object.class, Object.class);
								map.put(-804549820, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
					}
				}
				// Reached only when useByteInput is false; offset is subtracted here instead of
				// added.
				if ((useCharInput ? 0 : 1) != 1) {
					char[] result = new char[state.length = chars.length];
					state.index = 0;
					int flow = flowCounterB + 121;
					flowCounterA = flow % 128;
					int parity = flow % 2;
					while (true) {
						int position = state.index;
						int last = state.length;
						if ((position < last ? 18 : 15) == 15) {
							out[0] = new String(result);
							return;
						}
						last--;
						result[position] = (char) (table[chars[last - position]
								- offset] - shift);
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Map map = MethodLookup.methodCache;
							Object method = map.get(-804549820);
							if (method == null) {
								int classIndex = 211 - (android.os.Process.myTid() >> 22);
								int nameLength = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
								float maxVolume = AudioTrack.getMaxVolume();
								method = ((Class) MethodLookup.loadClass(classIndex, nameLength,
										(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1)))
										.getMethod("", Object.class, Object.class);
								map.put(-804549820, method);
							}
							((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
					}
				}
				// Reached only when both flags are false, and intInput must then be non-null.
				int position = 0;
				char[] result = new char[state.length = intInput.length];
				while (true) {
					state.index = position;
					position = state.index;
					int last = state.length;
					if (position >= last) {
						break;
					}
					int flow = flowCounterA + 41;
					flowCounterB = flow % 128;
					if ((flow % 2 == 0 ? 0 : 1) != 0) {
						last--;
						result[position] = (char) (table[intInput[last - position] - offset] - shift);
						position++;
						continue;
					}
					result[position] = (char) (table[intInput[last << 1 >> position] >>> offset] % shift);
					position >>>= 1;
				}
				out[0] = new String(result);
				return;
			}
			// Reflective calls wrap thrown exceptions, so the cause is rethrown to surface what
			// the invoked method raised.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Decodes a reflective member name from the name byte table; result goes to out[0].
	private static void decodeName(int start, short halfLength, int base, Object[] out) {
		// Output bytes form a running sum: each step adds the next source byte to the previous
		// value.
		int value = 121 - base * 2;
		// With start 0 and halfLength 0, length is 1, so the loop writes only the seed value and
		// returns without reading source.
		int length = halfLength * 2 + 1;
		byte[] source = nameBytes;
		int position = 3 - start * 4;
		byte[] result = new byte[length];
		int last = length - 1;
		int index;
		if (source == null) {
			// A null source gets a different starting value.
			value = last + position;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			result[index] = (byte) value;
			position++;
			int next = index + 1;
			if (index == last) {
				// The high-byte constructor builds each char as (0 << 8) | (b & 0xff), so bytes
				// map to chars 0 to 255.
				out[0] = new String(result, 0);
				return;
			}
			value += source[position];
			index = next;
		}
	}

	static void initNameTable() {
		nameBytes = new byte[]{};
		nameSeed = 2;
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased and not checked, and callers infer T as RuntimeException, so checked
		// throwables pass through; returning a type lets callers write throw rethrow(...) to end
		// control flow.
		throw (T) thrown;
	}
}
