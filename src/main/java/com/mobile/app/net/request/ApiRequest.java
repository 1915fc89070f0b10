/*
 * ValueMessage subclass whose constructor takes a base URL, a path and a cache flag.
 */
package com.mobile.app.net.request;

import app.bus.core.ValueMessage;

public class ApiRequest extends ValueMessage {


	public ApiRequest(String baseUrl, final String path, boolean cached) {
	}
}
