/*
 * Part of the stand-in for Realm (io.realm), whose native core does not load on the JVM: the object
 * store behind Realm. Each configuration's objects live in memory per process and are saved, on
 * commit, to a JSON file; the models are plain classes, read and written field by field through
 * reflection (strings, numbers, booleans, dates, byte arrays, linked RealmObjects and RealmLists).
 */
package io.realm;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ArrayList;
import java.util.Map;

final class LocalObjectStore {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final Map<String, LocalObjectStore> LOADED = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();

    private LocalObjectStore(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** The store for this configuration's file, read from the file on first use in this process. */
    static synchronized LocalObjectStore open(RealmConfiguration configuration) {
        String key = configuration.getFile().getAbsolutePath();
        LocalObjectStore store = LOADED.get(key);
        if (store == null) {
            store = new LocalObjectStore(configuration);
            store.load();
            LOADED.put(key, store);
        }
        return store;
    }

    static synchronized void forgetAll() {
        LOADED.clear();
    }

    List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    /** Removes these very objects (by identity) from the type's table. */
    void remove(Class<?> type, Collection<?> objects) {
        Iterator<Object> it = table(type).iterator();
        while (it.hasNext()) {
            Object stored = it.next();
            for (Object object : objects) {
                if (object == stored) {
                    it.remove();
                    break;
                }
            }
        }
    }

    void clear() {
        tables.clear();
    }

    /** Replaces what is held with the file's content (empty when there is no file). */
    void load() {
        tables.clear();
        File file = configuration.getFile();
        if (!file.exists()) {
            return;
        }
        try {
            JsonNode root = JSON.readTree(file);
            long version = root.path("schemaVersion").asLong();
            if (version != configuration.getSchemaVersion()) {
                throw new IOException("saved with schema version " + version);
            }
            Iterator<Map.Entry<String, JsonNode>> classes = root.path("classes").fields();
            while (classes.hasNext()) {
                Map.Entry<String, JsonNode> entry = classes.next();
                Class<?> type = Class.forName(entry.getKey(), true, LocalObjectStore.class.getClassLoader());
                List<Object> table = table(type);
                for (JsonNode node : entry.getValue()) {
                    table.add(readObject(type, node));
                }
            }
        } catch (IOException | ReflectiveOperationException | RuntimeException e) {
            // When the configuration allows deletion, any failure while reading the file loses it:
            // bad JSON, a class that no longer loads, or a schema version mismatch. Realm's
            // deleteRealmIfMigrationNeeded deletes the file only when a migration is needed.
            if (!configuration.shouldDeleteRealmIfMigrationNeeded()) {
                throw new IllegalStateException("Can't read the saved objects in " + file, e);
            }
            tables.clear();
            file.delete();
        }
    }

    void save() {
        ObjectNode root = JSON.createObjectNode();
        root.put("schemaVersion", configuration.getSchemaVersion());
        ObjectNode classes = root.putObject("classes");
        for (Map.Entry<Class<?>, List<Object>> entry : tables.entrySet()) {
            ArrayNode objects = classes.putArray(entry.getKey().getName());
            for (Object object : entry.getValue()) {
                objects.add(write(object));
            }
        }
        File file = configuration.getFile();
        File temp = new File(file.getPath() + ".tmp");
        try {
            file.getParentFile().mkdirs();
            JSON.writeValue(temp, root);
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException("Can't save the objects to " + file, e);
        }
    }

    static <E> E newInstance(Class<E> type) {
        try {
            java.lang.reflect.Constructor<E> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a no-argument constructor", e);
        }
    }

    /** The stored fields of a model: its own and its superclasses' up to RealmObject. */
    static synchronized Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = FIELDS.get(type);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                }
            }
            FIELDS.put(type, fields);
        }
        return fields;
    }

    static Field field(Class<?> type, String name) {
        Field field = fields(type).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in class "
                    + type.getSimpleName() + ".");
        }
        return field;
    }

    static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A detached deep copy, made the way the object is saved and read back. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        return (E) readObject(object.getClass(), write(object));
    }

    private static ObjectNode write(Object object) {
        ObjectNode node = JSON.createObjectNode();
        for (Field field : fields(object.getClass()).values()) {
            node.set(field.getName(), writeValue(get(object, field)));
        }
        return node;
    }

    private static JsonNode writeValue(Object value) {
        if (value == null) {
            return JSON.getNodeFactory().nullNode();
        } else if (value instanceof String || value instanceof Character) {
            return JSON.getNodeFactory().textNode(value.toString());
        } else if (value instanceof Boolean) {
            return JSON.getNodeFactory().booleanNode((Boolean) value);
        } else if (value instanceof Float || value instanceof Double) {
            return JSON.getNodeFactory().numberNode(((Number) value).doubleValue());
        } else if (value instanceof Number) {
            return JSON.getNodeFactory().numberNode(((Number) value).longValue());
        } else if (value instanceof Date) {
            return JSON.getNodeFactory().numberNode(((Date) value).getTime());
        } else if (value instanceof byte[]) {
            return JSON.getNodeFactory().binaryNode((byte[]) value);
        } else if (value instanceof RealmObject) {
            return write(value);
        } else if (value instanceof List) {
            ArrayNode array = JSON.createArrayNode();
            for (Object element : (List<?>) value) {
                array.add(writeValue(element));
            }
            return array;
        }
        throw new IllegalArgumentException("The Realm stand-in can't store a " + value.getClass().getName());
    }

    private static Object readObject(Class<?> type, JsonNode node) {
        Object object = newInstance(type);
        for (Field field : fields(type).values()) {
            JsonNode value = node.get(field.getName());
            // A JSON null or a missing key leaves the field at whatever the model's constructor
            // set, so a field saved as null but given a non-null default comes back with that
            // default. Realm itself returns null for a nullable field stored as null.
            if (value == null || value.isNull()) {
                continue; // stays at its default
            }
            try {
                field.set(object, readValue(field.getGenericType(), value));
            } catch (IllegalAccessException | IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return object;
    }

    private static Object readValue(Type type, JsonNode node) throws IOException {
        if (node.isNull()) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            Type element = ((ParameterizedType) type).getActualTypeArguments()[0];
            List<Object> list = new RealmList<>();
            for (JsonNode item : node) {
                list.add(readValue(element, item));
            }
            return list;
        }
        Class<?> c = (Class<?>) type;
        if (c == String.class) {
            return node.asText();
        } else if (c == boolean.class || c == Boolean.class) {
            return node.asBoolean();
        } else if (c == int.class || c == Integer.class) {
            return node.asInt();
        } else if (c == long.class || c == Long.class) {
            return node.asLong();
        } else if (c == short.class || c == Short.class) {
            return (short) node.asInt();
        } else if (c == byte.class || c == Byte.class) {
            return (byte) node.asInt();
        } else if (c == double.class || c == Double.class) {
            return node.asDouble();
        } else if (c == float.class || c == Float.class) {
            return (float) node.asDouble();
        } else if (c == char.class || c == Character.class) {
            return node.asText().charAt(0);
        } else if (c == Date.class) {
            return new Date(node.asLong());
        } else if (c == byte[].class) {
            return node.binaryValue();
        }
        return readObject(c, node);
    }
}
