/*
 * Turns an HTTP response body holding a JSON object into a map from each ImageType value to the
 * string stored under that type's toString key, wrapped in an instance that callers query with
 * getImage or getImages. toString builds its text from a prefix that decryptString produces at run
 * time. decryptString finds its two helper methods by reflection and keeps them in
 * ReflectionCache.methodCache, using decodeName to build their names from nameTable and nameSeed.
 * Every method updates the static counters, so all instances and threads share that state.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ExpandableListView;

import androidx.annotation.Keep;

import com.guard.runtime.CipherState;
import com.guard.runtime.reflect.ReflectionCache;
import com.telrofen.welcome_sdk.data.ImageType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Parses the get images response into a simple structure.
 */
@Keep
public class ResponseGetImages
{
	/**
	 * Byte table that decodeName reads; initNameTable fills it when the class loads.
	 */
	private static byte[] nameTable = null;
	/**
	 * Base from which the reflective name seeds in decryptString are derived.
	 */
	private static int nameSeed;
	// Counters driving the opaque branch checks of the string decoder.
	private static int decodeState;
	private static int decodeCounter;
	// Counters driving the opaque branch checks of the instance methods.
	private static int branchState;
	private static int branchCounter;
	/**
	 * Key passed to the cipher helpers; decryptString combines it with a constant before calling
	 * CipherState.prepare.
	 */
	private static long cipherKey;
	/**
	 * Null after the no-argument constructor, which makes getImage and getImages return null.
	 */
	private Map<ImageType, String> images;

	static {
		nameSeed = 0;
		// Runs after nameSeed is set to zero, so the value that initNameTable assigns is the one
		// that stays.
		initNameTable();
		decodeState = 0;
		decodeCounter = 1;
		branchState = 0;
		branchCounter = 1;
		cipherKey = 8968790263191250967L;
	}

	public ResponseGetImages()
	{
	}

	public ResponseGetImages(Map<ImageType, String> images)
	{
		// Keeps the caller's map reference itself, so later changes to that map show through
		// getImages.
		this.images = images;
	}

	/**
	 * Decrypts an encoded string literal, resolving the cipher helpers by reflection.
	 */
	private static void decryptString(String encoded, int offset, Object[] out)
	{
		try {
			Object source;
			if ((encoded != null ? 37 : 1) != 1) {
				int counter = decodeCounter + 53;
				decodeState = counter % 128;
				int parity = counter % 2;
				source = encoded.toCharArray();
			} else {
				source = encoded;
			}
			char[] chars = (char[]) source;
			CipherState state = new CipherState();
			// The prepared array keeps four leading key characters ahead of the payload, and only
			// the payload is returned at the end.
			char[] decoded = CipherState.prepare(ResponseGetImages.cipherKey
					^ 0xf966e6ff9bd6a425L, chars, offset);
			state.index = 4;
			while (true) {
				// The index is read again from state on each pass and nothing in this method
				// increments it, so the loop relies on the second reflective call to advance it.
				int index = state.index;
				if (index < decoded.length) {
					int counter = decodeState + 65;
					decodeCounter = counter % 128;
					int parity = counter % 2;
					int position = state.offset = index - 4;
					// Each payload character is XORed with the key character at index % 4 before
					// going to the helper; for example index 6 uses key character 2.
					long value = decoded[index] ^ decoded[index % 4];
					long positionValue = position;
					long key = ResponseGetImages.cipherKey;
					Throwable failure;
					invoke: {
						Map cache;
						char charValue;
						try {
							Object[] args = new Object[3];
							args[2] = key;
							args[1] = positionValue;
							args[0] = value;
							cache = ReflectionCache.methodCache;
							// The resolved Method is cached under a fixed integer key, so the
							// class lookup and name decoding run only on the first call.
							Object method = cache.get(-271064439);
							if (method == null) {
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
										+ 2080;
								int nameLength = 19 - Drawable.resolveOpacity(0, 0);
								float complexToFloat = TypedValue.complexToFloat(0);
								Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
										(char) (57357 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)));
								byte first = (byte) (nameSeed - 5);
								byte second = (byte) first;
								Object[] name = new Object[1];
								decodeName(first, second, (byte) second, name);
								String methodName = (String) name[0];
								Class[] parameterTypes = new Class[3];
								Class<Long> longType = long.class;
								parameterTypes[0] = longType;
								parameterTypes[1] = longType;
								parameterTypes[2] = longType;
								method = type.getMethod(methodName, parameterTypes);
								cache.put(-271064439, method);
							}
							// The helper is static (receiver null), takes three longs and returns
							// a Character that replaces the payload character in place.
							charValue = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable caught) {
							failure = caught;
							break invoke;
						}
						decoded[index] = charValue;
						try {
							Object[] args = new Object[2];
							args[1] = state;
							args[0] = state;
							Object method = cache.get(-2107012578);
							if (method == null) {
								int classId = 1367 - ExpandableListView.getPackedPositionType(0L);
								int nameLength = Drawable.resolveOpacity(0, 0) + 66;
								float length = PointF.length(0.0F, 0.0F);
								Class type = (Class) ReflectionCache.loadClass(classId, nameLength,
										(char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
								byte first = (byte) (nameSeed - 4);
								byte second = (byte) (first - 1);
								Object[] name = new Object[1];
								decodeName(first, second, (byte) second, name);
								// The second helper is static and takes two Object parameters; it
								// receives the same CipherState in both.
								method = type.getMethod((String) name[0], Object.class, Object.class);
								cache.put(-2107012578, method);
							}
							((Method) method).invoke(null, args);
							continue;
						} catch (Throwable caught) {
							failure = caught;
						}
					}
					// A failing helper arrives wrapped by Method.invoke, so its cause is rethrown
					// when present.
					Throwable cause = failure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw failure;
				}
				// Drops the four key characters.
				String result = new String(decoded, 4, decoded.length - 4);
				int counter = decodeState + 59;
				decodeCounter = counter % 128;
				if ((counter % 2 == 0 ? 82 : 0) != 82) {
					out[0] = result;
					return;
				}
				try {
					int trap = 87 / 0;
					out[0] = result;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		} catch (Throwable undeclared) {
			// Rethrows checked exceptions unwrapped, so callers see the original type without a
			// throws clause.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Builds a reflective member name from the name table.
	 */
	private static void decodeName(short base, short lengthSeed, byte indexSeed, Object[] out)
	{
		// Each later byte subtracts the next table entry from the running value, and tableIndex is
		// incremented before each read.
		int value = base * 5 + 66;
		int tableIndex = 3 - indexSeed * 3;
		// A positive lengthSeed gives a negative size and makes the array allocation throw
		// NegativeArraySizeException; zero gives a one-byte name.
		int length = 1 - lengthSeed * 2;
		byte[] table = nameTable;
		byte[] bytes = new byte[length];
		int position;
		if (table == null) {
			value = -value + length;
			position = 0;
		} else {
			position = 0;
		}
		while (true) {
			tableIndex++;
			int next = position + 1;
			bytes[position] = (byte) value;
			if (next == length) {
				// The high-byte constructor maps each byte to a char in 0–255.
				out[0] = new String(bytes, 0);
				return;
			}
			value = -table[tableIndex] + value;
			position = next;
		}
	}

	static void initNameTable()
	{
		nameTable = new byte[]{};
		nameSeed = 5;
	}

	/**
	 * A body that is not a JSON object makes the JSONObject constructor throw, and sneakyThrow
	 * passes that JSONException on unchecked.
	 */
	public static ResponseGetImages parse(ResponseBody responseBody)
	{
		try {
			Map<ImageType, String> map = new HashMap<>();
			// OkHttp's string() reads the whole body and closes it, so the body cannot be read a
			// second time.
			String body = responseBody.string();
			JSONObject object = new JSONObject(body);
			ImageType[] types = ImageType.values();
			int length = types.length;
			int zero = 0;
			int index = 0;
			while (true) {
				int flag = 1;
				if (index < length) {
					int counter = branchState + 19;
					branchCounter = counter % 128;
					int parity = counter % 2;
					ImageType type = types[index];
					// Types whose key is absent from the JSON get no map entry, and getImage then
					// returns null for them.
					String image = object.optString(type.toString(), null);
					if ((image != null ? 1 : 0) == 1) {
						int next = branchCounter + 27;
						branchState = next % 128;
						if (next % 2 == 0) {
							flag = 0;
						}
						// A later duplicate type would overwrite, but values() yields each
						// constant once.
						map.put(type, image);
						if (flag != 0) {
							try {
								int trap = 23 / 0;
							} catch (Throwable e) {
								throw e;
							}
						}
					}
					index++;
					continue;
				}
				ResponseGetImages images = new ResponseGetImages(map);
				int counter = branchCounter + 105;
				branchState = counter % 128;
				if ((counter % 2 != 0 ? 1 : zero) == 0) {
					return images;
				}
				try {
					throw null;
				} catch (Throwable e) {
					throw e;
				}
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Returns null both when no map was supplied and when the type has no entry.
	 */
	public String getImage(ImageType imageType)
	{
		int counter = branchCounter + 65;
		int state = counter % 128;
		branchState = state;
		int parity = counter % 2;
		int zero = 0;
		if ((parity != 0 ? 1 : 0) != 1) {
			if ((this.images != null ? 1 : zero) != 1) {
				return null;
			}
		} else {
			Map<ImageType, String> images = this.images;
			int present;
			try {
				int trap = 22 / 0;
				present = images != null ? 30 : 86;
			} catch (Throwable e) {
				throw e;
			}
			if (present != 30) {
				return null;
			}
		}
		state += 69;
		branchCounter = state % 128;
		int stateParity = state % 2;
		// The key is looked up through the enum's hashing, so a null imageType just finds no entry
		// in a HashMap.
		String image = this.images.get(imageType);
		int next = branchCounter + 91;
		branchState = next % 128;
		if (next % 2 == 0) {
			return image;
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Returns the stored map itself, not a copy, so changes made through it alter what getImage
	 * returns.
	 */
	public Map<ImageType, String> getImages()
	{
		int counter = branchState + 41;
		int state = counter % 128;
		branchCounter = state;
		if ((counter % 2 == 0 ? 51 : 62) != 51) {
			Map<ImageType, String> images = this.images;
			state += 57;
			branchState = state % 128;
			if ((state % 2 != 0 ? 0 : 1) != 0) {
				return images;
			}
			try {
				throw null;
			} catch (Throwable e) {
				throw e;
			}
		}
		try {
			throw null;
		} catch (Throwable e) {
			throw e;
		}
	}

	@Override
	public String toString()
	{
		StringBuilder builder = new StringBuilder();
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int offset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
		Object[] out = new Object[1];
		decryptString("",
				offset, out);
		// The map's own toString supplies the entries, and the closing brace ends the text.
		String result = builder.append(((String) out[0]).intern()).append(images).append('}').toString();
		int counter = branchCounter + 1;
		branchState = counter % 128;
		if ((counter % 2 != 0 ? 96 : 84) != 96) {
			return result;
		}
		try {
			int trap = 4 / 0;
			return result;
		} catch (Throwable e) {
			throw e;
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		// The unchecked cast is erased, so the original throwable propaganda no wrapping; the
		// return type lets callers write throw sneakyThrow(...) so the compiler treats the path as
		// ending.
		throw (T) thrown;
	}
}
