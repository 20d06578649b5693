// Stand-in for the cast SDK's AdInfo (com.hpplay.sdk.source.browse.api): only the type the service hands on.
package com.hpplay.sdk.source.browse.api;

public class AdInfo {
}
