/*
 * An empty class with no fields, methods or behaviour.
 */
package app.smallvideo;

public class SmallVideoPlaceholder {
}
