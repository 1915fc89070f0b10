/*
 * Gson calls create for each requested type, and the factory answers only for the exact base type.
 * It turns the label map into delegate adapters at that point, so every registerSubtype and
 * registerFallbackSubtype call must come before the Gson instance first asks for the base type.
 * Reading parses the element into a tree, takes its label, picks the matching delegate or else the
 * fallback, and converts the tree. Writing picks the delegate by the value's exact runtime class
 * and writes its output without adding a label.
 */
package com.welravel.sportnews.feature.sap_articles;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a polymorphic type by a label in its JSON: the value of a field of the object itself, or
 * of a field of an object held in that field ({"type": {"description": "Image"}}). The label
 * field stays in the object, so the subtypes can read it too. Labels match exactly; a label that
 * was not registered, or a missing one, reads as the fallback subtype when one is registered.
 */
public final class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {
    private final Class<T> baseType;
    private final String typeFieldName;
    private final String objectFieldName;
    private final Map<String, Class<? extends T>> labelToSubtype = new LinkedHashMap<>();
    private Class<? extends T> fallbackSubtype;

    private RuntimeTypeAdapterFactory(Class<T> baseType, String typeFieldName, String objectFieldName) {
        // objectFieldName may be null, which selects the flat form where the label sits directly
        // in typeFieldName.
        if (baseType == null || typeFieldName == null) {
            throw new NullPointerException();
        }
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
        this.objectFieldName = objectFieldName;
    }

    /**
     * The label is the string value of typeFieldName.
     */
    public static <T> RuntimeTypeAdapterFactory<T> forBaseType(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, null);
    }

    /**
     * The label is the string value of objectFieldName inside the object held in typeFieldName.
     */
    public static <T> RuntimeTypeAdapterFactory<T> forBaseTypeWithObjectField(Class<T> baseType, String typeFieldName,
                                                                           String objectFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName, objectFieldName);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> type, String label) {
        if (type == null || label == null) {
            throw new NullPointerException();
        }
        // Each label maps to one class, but one class may be registered under several labels.
        if (labelToSubtype.containsKey(label)) {
            throw new IllegalArgumentException("label " + label + " is already registered");
        }
        labelToSubtype.put(label, type);
        return this;
    }

    public RuntimeTypeAdapterFactory<T> registerFallbackSubtype(Class<? extends T> type) {
        if (type == null) {
            throw new NullPointerException();
        }
        // A later call replaces the earlier fallback.
        fallbackSubtype = type;
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Returning null lets Gson try its other factories, so a request for a subtype itself
        // never reaches this adapter.
        if (type.getRawType() != baseType) {
            return null;
        }
        final Map<String, TypeAdapter<?>> labelToDelegate = new LinkedHashMap<>();
        final Map<Class<?>, TypeAdapter<?>> subtypeToDelegate = new LinkedHashMap<>();
        for (Map.Entry<String, Class<? extends T>> entry : labelToSubtype.entrySet()) {
            // getDelegateAdapter skips this factory, so building a subtype's adapter does not loop
            // back into the polymorphic adapter.
            TypeAdapter<?> delegate = gson.getDelegateAdapter(this, TypeToken.get(entry.getValue()));
            labelToDelegate.put(entry.getKey(), delegate);
            subtypeToDelegate.put(entry.getValue(), delegate);
        }
        final TypeAdapter<?> fallbackDelegate = fallbackSubtype == null
                ? null : gson.getDelegateAdapter(this, TypeToken.get(fallbackSubtype));
        if (fallbackDelegate != null) {
            // The fallback also goes into the class map, so fallback instances can be written as
            // well as read.
            subtypeToDelegate.put(fallbackSubtype, fallbackDelegate);
        }

        return new TypeAdapter<R>() {
            @Override
            public R read(JsonReader in) throws IOException {
                // The whole element is parsed first because the label must be known before a
                // delegate can be chosen.
                JsonElement jsonElement = Streams.parse(in);
                if (jsonElement.isJsonNull()) {
                    return null;
                }
                String label = labelOf(jsonElement);
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) (label == null ? null : labelToDelegate.get(label));
                if (delegate == null) {
                    @SuppressWarnings("unchecked")
                    TypeAdapter<R> fallback = (TypeAdapter<R>) fallbackDelegate;
                    delegate = fallback;
                }
                if (delegate == null) {
                    throw new JsonParseException("cannot deserialize " + baseType + " subtype named " + label
                            + "; did you forget to register a subtype?");
                }
                return delegate.fromJsonTree(jsonElement);
            }

            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                @SuppressWarnings("unchecked")
                TypeAdapter<R> delegate = (TypeAdapter<R>) subtypeToDelegate.get(value.getClass());
                if (delegate == null) {
                    throw new JsonParseException("cannot serialize " + value.getClass().getName()
                            + "; did you forget to register a subtype?");
                }
                // The label is written only if the subtype's own fields include it.
                Streams.write(delegate.toJsonTree(value), out);
            }
        }.nullSafe();
    }

    /**
     * Null when the element is no object or holds no string label where one is looked for.
     */
    private String labelOf(JsonElement element) {
        if (!element.isJsonObject()) {
            return null;
        }
        JsonElement typeField = element.getAsJsonObject().get(typeFieldName);
        if (objectFieldName != null) {
            if (typeField == null || !typeField.isJsonObject()) {
                return null;
            }
            // In the nested form, {"type": {"description": "Image"}} with typeFieldName "type" and
            // objectFieldName "description" yields "Image", while a type field that is missing or
            // not an object yields null.
            typeField = ((JsonObject) typeField).get(objectFieldName);
        }
        if (typeField == null || !typeField.isJsonPrimitive()) {
            return null;
        }
        // Any primitive is read as a string, so a numeric label 3 matches a subtype registered as
        // "3".
        return typeField.getAsString();
    }
}
