package com.welravel.digitalcontentsdk.navigation.services;

import android.content.Context;
import android.content.res.Resources;

import app.logging.LogLevel;
import app.logging.LogMessageEvent;

import com.welravel.digitalcontentsdk.navigation.data.messages.Messages;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class used to acquire json objects.
 * <p/>
 * Supports store of resource. This format is typically:
 * <scheme>:<resource>
 */
public class JSONAcquisitor {
    private final Gson gson;
    private final Context context;
    private final Messages messages;

    public JSONAcquisitor(Context context, Messages messages) {
        this(new GsonBuilder().create(), context, messages);
    }

    public JSONAcquisitor(Gson gson, Context context, Messages messages) {
        if (messages == null) throw new IllegalArgumentException("messages must be set");
        this.gson = gson;
        this.context = context;
        this.messages = messages;
    }

    /**
     * Only the urlCache subdirectory is created here. A failed mkdir shows up later, when the
     * cache file is opened, and that caller logs it.
     */
    private void ensureCacheDir() {
        File cacheDir = new File(context.getCacheDir(),"urlCache");
        if(!cacheDir.exists()) cacheDir.mkdir();
    }

    private String cacheFilePath(String url) throws UnsupportedEncodingException {
        return "urlCache" + File.separator + URLEncoder.encode(url, "utf-8");
    }

    /**
     * @param location of resource. Of form resource type:resource id
     * @return object containing type of resource (scheme) and resource value
     */
    public static ResourceLocation parseResourceLocation(String location) {
        Pattern pattern = Pattern.compile("([^:]*):(.*)");
        Matcher matcher = pattern.matcher(location);

        ResourceLocation resourceLocation = new ResourceLocation();
        // Stays true only while no match has been seen.
        boolean found = true;
        while (matcher.find()) {
            found = false;
            resourceLocation.setScheme(matcher.group(1));
            resourceLocation.setValue(matcher.group(2));
        }
        // A location with no colon gets scheme "unk" and an empty value, which acquire reports as
        // an unknown resource type.
        if (found) {
            resourceLocation.setScheme("unk");
            resourceLocation.setValue("");
        }
        return resourceLocation;
    }

    /**
     * Method to acquire the JSON data for the specified location
     * Publishes Log information
     *
     * @param location  to download data from.
     * @param clearCache whether the cached data for the location should be cleared first
     * @param type      to be downloaded
     * @param authHeader value of the Authorization header, or null
     * @return result holding the source and the json object, which is null if an error occurs
     */
    public  <T extends Serializable> AcquisitionResult<T> acquire(String location, boolean clearCache, Type type, String authHeader) throws IOException {
        ResourceLocation resourceLocation = parseResourceLocation(location);
        DownloadSource source = DownloadSource.SOURCE_LOCATION;
        T result=null;
        // Schemes are compared case-sensitively, so "HTTP:..." falls to the default branch.
        switch(resourceLocation.getScheme()){
            case "http":
            case "https":
                // The full location, scheme included, becomes the URL. A malformed URL throws out
                // of acquire.
                ResourceUrl url =  new ResourceUrl(location);
                // Clearing first leaves nothing to fall back on if this download fails.
                if(clearCache) this.clearCachedData(url.getUrl());
                result = networkDownload(url,type, authHeader);
                // Any null download result is retried from the disk cache. The source is CACHE
                // even if that also yields null, so callers should check hasData.
                if(result==null){
                    result = fallbackToCache(url.getUrl(),type);
                    source = DownloadSource.CACHE;
                }
                break;
            case "res":
                // The value after "res:" is either a numeric id or a resource name. The source
                // stays SOURCE_LOCATION.
                result = loadRawResource(resourceLocation.getValue(),type);
                break;
            default:
                LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "acquire",
                        messages.getString("JSONAcquisitor_unknownResourceType"), resourceLocation.getScheme(), location);
                source = DownloadSource.FAILED;
                break;
        }

        return new AcquisitionResult<>(source, result);
    }

    /**
     * Caches data locally for later retrieval.
     * @param url part of the key in the cache.
     * @param result data to be cached.
     * @param <T> type of the data to be cached.
     * @throws IOException is thrown if closing the cache file fails.
     */
    protected <T> void cacheUrlData(URL url, T result) throws IOException {
        // Serialization runs outside the try, so its exceptions propagate unlogged. getBytes uses
        // the default charset, which matches the InputStreamReader used when reading back.
        byte[] downloadBytes = toJsonBytes(result);
        FileOutputStream fos = null;
        try {
            ensureCacheDir();
            String urlCacheName = cacheFilePath(url.toString());
            File file = new File(this.context.getCacheDir(), urlCacheName);
            // This overwrites any earlier entry for the same url.
            fos = new FileOutputStream(file);
            fos.write(downloadBytes);
        } catch (Exception e) {
            LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "cacheUrlData", "Error caching url resource %s:\n%s", url.toString(), e.getMessage());
        } finally {
            if(fos!=null) fos.close();
        }
    }

    /**
     * Clears cached data, for the specified location.
     * @param url part of the key in the cache for which the data should be removed.
     */
    public  void clearCachedData(URL url) {
        try {
            String urlCacheName = cacheFilePath(url.toString());
            File file = new File(this.context.getCacheDir(),urlCacheName);
            // A missing file is a no-op, and the delete result is ignored.
            if (file.exists()) file.delete();

        } catch (Exception ex) {
            LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "clearCachedData", "Error deleting cache url %s:\n%s", url.toString(), ex.getMessage());
        }
    }

    protected Reader openResponseReader(HttpURLConnection urlConnection) throws IOException {
        InputStream in = new BufferedInputStream(urlConnection.getInputStream());
        return new InputStreamReader(in);
    }

    public <T> T readFromStream(InputStream stream, Type type) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        return parseJson(reader,type);
    }

    public <T> T parseJson(Reader reader, Type type) {
        return this.gson.fromJson(reader, type);
    }

    public <T> byte[] toJsonBytes(T object){
        return this.gson.toJson(object).getBytes();
    }

    /**
     * Fetch the specified url object out of the cache.
     * @param url to fetch.
     * @param type of the data to be fetched.
     * @param <T> type of the cached data.
     * @return cached data for the specified url or null if not available.
     * @throws IOException is thrown if there is an issue reading the data.
     */
    protected <T> T fallbackToCache(URL url, Type type) throws IOException {
        Reader reader = null;
        T result = null;
        try {
            String urlCacheName = cacheFilePath(url.toString());
            File file = new File(this.context.getCacheDir(),urlCacheName);
            // A missing cache file yields null. Read or parse errors are logged and rethrown out
            // of acquire.
            if(file.exists()){
                FileInputStream fis = new FileInputStream(file);
                reader = new InputStreamReader(fis);
                result = parseJson(reader, type);
            }
        } catch (Exception e) {
            LogMessageEvent.publish(LogLevel.ERROR,"JSONAcquisitor","fallbackToCache",e.getMessage());
            throw e;
        } finally {
            if (reader!=null) reader.close();
        }
        return result;
    }

    /**
     * Loads a json object from a raw resource.
     * @param resourceId numeric id or identifier name of the raw resource.
     * @param type of the data to be loaded.
     * @param <T> type of the loaded data.
     * @return loaded data or null if the resource is invalid or cannot be read.
     * @throws IOException is thrown if closing the resource stream fails.
     */
    protected <T> T loadRawResource(String resourceId, Type type) throws IOException {
            T result = null;
            // The context may be null from the constructor, but only the res scheme needs it.
            if (this.context == null) throw new IllegalStateException(messages.getString("JSONAcquisitor_contextRequired"));
            Resources res = this.context.getResources();
            //determine whether the resource id string is an int or identifier string
            int id = 0;
            try {
                // A numeric string is used directly as the id. Otherwise, with null type and
                // package, getIdentifier needs a fully qualified "package:type/entry" name. For
                // example, "res:com.app:raw/menu" passes "com.app:raw/menu".
                id = Integer.parseInt(resourceId);

            } catch (NumberFormatException nfe) {
                id = res.getIdentifier(resourceId, null, null);
            }
            // Android never assigns id 0, and getIdentifier returns 0 when nothing matches. A
            // literal "0" also ends here.
            if (id == 0){
                LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "loadRawResource", "Invalid resource ID supplied: %s", resourceId);
                return result;

            }
            LogMessageEvent.publishFormatted(LogLevel.DEBUG, "JSONAcquisitor", "loadRawResource", "Acquiring raw resource %s with id %d", resourceId, id);
            InputStream in = null;
            try{
                in =  this.context.getResources().openRawResource(id);
                result = this.readFromStream(in,type);
            } catch(Exception e){
                LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "loadRawResource", "Error loading raw resource %s:\n%s", resourceId, e.getMessage());
            } finally {
                if(in!=null) in.close();
            }
        return result;
    }

    /**
     * Downloads a json object and caches it on success.
     * @param resourceUrl to download from.
     * @param type of the data to be downloaded.
     * @param authz value of the Authorization header, or null.
     * @param <T> type of the downloaded data.
     * @return downloaded data or null if the download fails.
     * @throws IOException is thrown if closing the response reader fails.
     */
    protected <T> T networkDownload(ResourceUrl resourceUrl, Type type, String authz) throws IOException {
        T result = null;
        Reader reader = null;
        HttpURLConnection urlConnection = null;
        try {

            urlConnection = (HttpURLConnection) resourceUrl.openConnection();
            urlConnection.setRequestProperty("Accept", "application/json");
            if(authz!=null){
                urlConnection.setRequestProperty("Authorization", authz);
            }
            // This call sends the request. Only 2xx counts as success; any other code returns null
            // so acquire falls back to the cache.
            int responseCode = urlConnection.getResponseCode();
            boolean success = (responseCode >= 200 && responseCode < 300);
            if (!success) {
                LogMessageEvent.publishFormatted(LogLevel.ERROR, "JSONAcquisitor", "networkDownload", "Error %d downloading from: %s", responseCode, resourceUrl.getUrl());
                urlConnection.disconnect();
                return result;
            }else{
                LogMessageEvent.publishFormatted(LogLevel.DEBUG, "JSONAcquisitor", "networkDownload", "Success %d downloading from: %s", responseCode, resourceUrl.getUrl());
            }

            reader = openResponseReader(urlConnection);
            // The parsed object is re-serialized for the cache, so the cache holds only data that
            // parsed successfully.
            result = parseJson(reader, type);
            cacheUrlData(resourceUrl.getUrl(), result);
            urlConnection.disconnect();


        } catch (Exception e) {
            // Connection, read and parse errors all become a null result so acquire can use the
            // cached copy.
            LogMessageEvent.publish(LogLevel.ERROR,"JSONAcquisitor","networkDownload",e.getMessage());
        } finally {
            if (reader!=null) reader.close();

        }
        return result;
    }
}
