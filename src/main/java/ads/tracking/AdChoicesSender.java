/*
 * Sends a GET request, asynchronously, for every viewability URL carried by the items of an ad
 * list. sendViewabilityData walks the items and passes each URL to postViewabilityUrl.
 * postViewabilityUrl takes the shared OkHttp client from HttpClientHolder and enqueues the call
 * through Firebase Performance's OkHttp wrapper, which times the request. Results arrive later on
 * OkHttp's callback thread, after sendViewabilityData has already returned.
 */
package ads.tracking;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import app.ads.adchoices.data.ViewabilityItem;
import app.ads.adchoices.model.AdItem;
import app.ads.adchoices.model.AdItemList;
import app.network.HttpClientHolder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AdChoicesSender {

    public static void sendViewabilityData(AdItemList res, Context context) {
        for (AdItem adItem : res.getItems()) {
            // Every item in the list must be a ViewabilityItem; any other AdItem subtype makes
            // this cast throw ClassCastException, which ends the loop before the URLs of later
            // items are sent.
            ViewabilityItem item = (ViewabilityItem) adItem;
            if (item.hasUrls()) {
                for (String url : item.getUrls()) {
                    postViewabilityUrl(url, context);
                }
            }
        }
    }

    private static void postViewabilityUrl(String url, Context context) {
        // getHttpClient returns null only when no client has been built yet and context is null,
        // so the first call needs a non-null context.
        OkHttpClient client = HttpClientHolder.getHttpClient(context);
        Request.Builder requestBuilder = new Request.Builder();
        // No method is set on the builder, so the request goes out as a GET with no body.
        requestBuilder.url(url);
        FirebasePerfOkHttpClient.enqueue(client.newCall(requestBuilder.build()), new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    String logMessage = "Error in sendAdChoicesViewabilityDataToServer Unexpexted response code: " +
                            response.code();
                }
                // The response is closed for failing status codes as well, which releases its
                // connection back to the client.
                response.close();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                String message = "Error in sendAdChoicesViewabilityDataToServer: " + e.getLocalizedMessage();
                e.printStackTrace();
            }
        });

    }

}
