package app.ads;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Base class for maps that are written to and read from Base64 strings.
 *
 * <p>Subclasses supply the map through buildMap().
 */
public abstract class SerializableMap<K, V> {
    /** Implementation should return a hash map with keys and values of the generic class type. */
    public abstract HashMap<K, V> buildMap();

    /**
     * Returns a Base64 string of the serialized map, or null if the buildMap() result could not
     * be serialized.
     */
    @Override
    public final String toString() {
        try {
            ByteArrayOutputStream boas = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(boas);
            oos.writeObject(buildMap());
            oos.close();
            return Base64.encodeToString(boas.toByteArray(), 0);
        } catch (IOException ioe) {
            return null;
        }
    }

    /**
     * Deserializes a HashMap from Base64 string; returns null if the string is empty or couldn't
     * be decoded.
     */
    public static <K, V> HashMap<K, V> decodeMap(String str) {
        try {
            if (!TextUtils.isEmpty(str)) {
                ByteArrayInputStream bais = new ByteArrayInputStream(Base64.decode(str.getBytes(), Base64.DEFAULT));
                ObjectInputStream ois = new ObjectInputStream(bais);
                return (HashMap<K,V>) ois.readObject();
            }
        } catch (IOException ie) {
            Log.d("", "decode object failure");
        } catch (ClassNotFoundException ce) {
            Log.d("","decode object failure");
        }
        return null;
    }
}
