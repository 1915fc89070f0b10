/*
 * Bus event holding a message; SessionsResponseCallback posts it with the request url when not
 * connected.
 */
package com.welravel.sportnews.feature.tables.requests;

import app.bus.core.ValueMessage;

public final class RequestErrorEvent extends ValueMessage {
	private String message;
	public RequestErrorEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
