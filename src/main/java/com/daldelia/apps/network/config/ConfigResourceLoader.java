/*
 * Reads a raw JSON resource into a Config, using a Gson instance that has ConfigDeserializer
 * registered for Config.
 */
package com.daldelia.apps.network.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public class ConfigResourceLoader {

    private final Context context;

    public ConfigResourceLoader(Context context) {
        this.context = context;
    }

    private JsonReader getJsonReader(InputStream stream) {
        // Decodes with the platform default charset, so the resource's bytes must be in that
        // encoding.
        return new JsonReader(new InputStreamReader(stream, Charset.defaultCharset()));
    }

    public Config loadConfigJSON(int configResId) {
        InputStream inputStream = context.getResources().openRawResource(configResId);
        JsonReader jsonReader = getJsonReader(inputStream);
        try {
            GsonBuilder builder = new GsonBuilder();
            // A new Gson instance with the adapter is built on every load.
            builder.registerTypeAdapter(Config.class, new ConfigDeserializer());
            Gson gson = builder.create();
            return gson.fromJson(jsonReader, Config.class);
        } finally {
            // Closing the JsonReader also closes the wrapped reader and the resource stream. Close
            // failures are ignored, while parse exceptions still reach the caller.
            try {
                jsonReader.close();
            } catch (IOException ignored) {
            }
        }
    }

}
