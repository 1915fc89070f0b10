/*
 * Empty type with no fields or behavior of its own.
 */
package app.video.di;

public class Model {
}
