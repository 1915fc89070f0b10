package com.welravel.sportnews.feature.tables.requests;

import shared.core.messaging.bus.events.BusEvent;

/**
 * Posted when a request fails while offline. The message holds the request url.
 */
public final class RequestErrorEvent extends BusEvent {
	private String message;
	public RequestErrorEvent(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}
}
