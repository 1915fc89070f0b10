/*
 * Bus event with a message; SessionsResponseCallback posts the request url in it on failure while
 * connected.
 */
package com.welravel.sportnews.feature.tables.requests;

import app.bus.core.ValueMessage;

public final class RequestFailedEvent extends ValueMessage {
	private String message;
	public RequestFailedEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
