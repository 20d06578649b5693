/*
 * An empty final class that implements q and adds no members.
 */
package app.rx;

import c.a.q;

public final class RxMarker implements q {}
