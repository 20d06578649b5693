// Stand-in for the cast SDK's LogCallback (com.hpplay.sdk.source): only the type the service hands on.
package com.hpplay.sdk.source;

public interface LogCallback {
}
