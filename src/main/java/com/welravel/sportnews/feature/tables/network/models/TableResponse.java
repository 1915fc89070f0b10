package com.welravel.sportnews.feature.tables.network.models;

/**
 * Base of the table feed replies. TableResponseDeserializer picks the subclass from the object's
 * keys and returns a plain TableResponse for anything that is not an object.
 */
public class TableResponse {
}
