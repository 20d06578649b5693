// Stand-in for the cast SDK's AuthListener (com.hpplay.sdk.source): only the type the service hands on.
package com.hpplay.sdk.source;

public interface AuthListener {
}
