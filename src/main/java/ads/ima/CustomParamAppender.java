/*
 * For each ads request, the first cust_params parameter is cut out of the ad tag URL and its value
 * is URL-decoded. The given key=value pairs are joined onto that value with "&", and the result
 * goes back as one re-encoded cust_params parameter at the end of the query. AdTagUrl pairs a
 * Uri.Builder for the stripped URL with a QueryParams holding the decoded value, and addParams
 * must run before build.
 */
package ads.ima;

import android.net.Uri;
import android.text.TextUtils;

import com.google.ads.interactivemedia.v3.api.AdsRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Appends custom parameters to the cust_params query of ad tag URLs.
 */
final class CustomParamAppender {

    private static final String tag = "k";
    /**
     * Matches an optional leading "&" and the value up to the next "&"; for
     * "?a=1&cust_params=x%3D1&b=2" the match is "&cust_params=x%3D1" and group 1 is "x%3D1".
     */
    private static final Pattern custParamsPattern = Pattern.compile("&?cust_params=([^&]*)");

    void applyParams(List<AdsRequest> adsRequests, Map<String, String> params) {
        // An empty map leaves every request's URL unchanged.
        if (params.isEmpty()) {
            return;
        }

        for (AdsRequest adsRequest : adsRequests) {
            AdTagUrl adTagUrl = AdTagUrl.fromUrl(adsRequest.getAdTagUrl());
            adTagUrl.addParams(params);
            adsRequest.setAdTagUrl(adTagUrl.build());
        }
    }

    private static class QueryParams {

        private String query;

        private QueryParams(String query) {
            try {
                // Decoding here lets build encode the value exactly once; on failure any existing
                // cust_params value is dropped.
                this.query = URLDecoder.decode(query, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                String logTag = tag;
                this.query = "";
            }
        }

        private void appendParams(Map<String, String> params) {
            if (params.isEmpty()) {
                return;
            }

            String extraParams = "";
            // With existing "x=1" and {y=2} the result is "x=1&y=2"; with nothing existing it is
            // "y=2".
            if (!TextUtils.isEmpty(query)) {
                extraParams += "&";
            }
            extraParams += buildQuery(params);
            query += extraParams;
        }

        private String buildQuery(Map<String, String> params) {
            StringBuilder sb = new StringBuilder();

            for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();
                 it.hasNext();
            ) {
                Map.Entry<String, String> param = it.next();

                // Keys and values are not escaped here; they are encoded only as part of the whole
                // cust_params value.
                sb.append(param.getKey()).append("=").append(param.getValue());
                if (it.hasNext()) {
                    sb.append("&");
                }
            }

            return sb.toString();
        }

    }

    private static class AdTagUrl {

        private final Uri.Builder builder;
        private final QueryParams params;

        private AdTagUrl(Uri.Builder builder, QueryParams params) {
            this.builder = builder;
            this.params = params;
        }

        private void addParams(Map<String, String> params) {
            this.params.appendParams(params);
        }

        private static AdTagUrl fromUrl(String adTagUrl) {
            Matcher matcher = custParamsPattern.matcher(adTagUrl);

            String queryPart = "";
            if (matcher.find()) {
                // Pull the cust_params out of the URL; they are appended again in build().
                adTagUrl = adTagUrl.replace(matcher.group(), "").replace("?&", "?");
                queryPart = matcher.group(1) != null ? matcher.group(1) : "";
            }

            Uri.Builder builder = Uri.parse(adTagUrl).buildUpon();

            return new AdTagUrl(builder, new QueryParams(queryPart));
        }

        private String build() {
            // Appending the query param re-encodes it
            builder.appendQueryParameter("cust_params", params.query);
            return builder.toString();
        }

    }
}
