// Stand-in for the bundled player SDK's URL signer interface (com.velmenix.android).
package com.velmenix.android;

import java.net.URL;
import java.util.Map;

public interface SecureURLGenerator {
    URL secureURL(String host, String uri, Map<String, String> params);
}
