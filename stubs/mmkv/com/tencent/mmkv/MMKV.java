package com.tencent.mmkv;

import android.content.SharedPreferences;

import java.io.*;
import java.util.*;

/**
 * Stands in for Tencent's MMKV key-value store, whose native library can't load on the host JVM that
 * runs the app here (Robolectric). Same calls as the app makes: initialize(rootDir), defaultMMKV(),
 * mmkvWithID(id), encode/decode, and the SharedPreferences interface. Each store is a map kept in
 * memory and written to a file named after its id under the root folder, so values survive a restart.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static String rootDir;
    private static final Map<String, MMKV> stores = new HashMap<>();

    private final File file;
    private final Map<String, Object> values = new HashMap<>();
    private final List<OnSharedPreferenceChangeListener> listeners = new ArrayList<>();

    public static String initialize(String root) {
        rootDir = root;
        new File(root).mkdirs();
        return root;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static synchronized MMKV mmkvWithID(String id) {
        if (rootDir == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return stores.computeIfAbsent(rootDir + "/" + id, path -> new MMKV(new File(path)));
    }

    @SuppressWarnings("unchecked")
    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                values.putAll((Map<String, Object>) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                values.clear();
            }
        }
    }

    private synchronized boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new HashMap<>(values));
        } catch (IOException e) {
            return false;
        }
        for (OnSharedPreferenceChangeListener l : listeners) l.onSharedPreferenceChanged(this, key);
        return true;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T get(String key, T defValue, Class<?> type) {
        Object v = values.get(key);
        return type.isInstance(v) ? (T) v : defValue;
    }

    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, float value) { return put(key, value); }
    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public int decodeInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    public long decodeLong(String key, long defValue) { return get(key, defValue, Long.class); }
    public boolean decodeBool(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    public String decodeString(String key, String defValue) { return get(key, defValue, String.class); }

    @Override public synchronized Map<String, ?> getAll() { return new HashMap<>(values); }
    @Override public String getString(String key, String defValue) { return get(key, defValue, String.class); }
    @SuppressWarnings("unchecked")
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, defValues, Set.class); }
    @Override public int getInt(String key, int defValue) { return get(key, defValue, Integer.class); }
    @Override public long getLong(String key, long defValue) { return get(key, defValue, Long.class); }
    @Override public float getFloat(String key, float defValue) { return get(key, defValue, Float.class); }
    @Override public boolean getBoolean(String key, boolean defValue) { return get(key, defValue, Boolean.class); }
    @Override public synchronized boolean contains(String key) { return values.containsKey(key); }
    @Override public Editor edit() { return this; }
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { listeners.add(l); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { listeners.remove(l); }

    // Editor: every put is written at once, as MMKV does; commit and apply have nothing left to do.
    @Override public Editor putString(String key, String value) { put(key, value); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { put(key, values == null ? null : new HashSet<>(values)); return this; }
    @Override public Editor putInt(String key, int value) { put(key, value); return this; }
    @Override public Editor putLong(String key, long value) { put(key, value); return this; }
    @Override public Editor putFloat(String key, float value) { put(key, value); return this; }
    @Override public Editor putBoolean(String key, boolean value) { put(key, value); return this; }
    @Override public Editor remove(String key) { put(key, null); return this; }
    @Override public synchronized Editor clear() { for (String k : new ArrayList<>(values.keySet())) put(k, null); return this; }
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
