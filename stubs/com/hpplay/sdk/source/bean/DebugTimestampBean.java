// Stand-in for the cast SDK's DebugTimestampBean (com.hpplay.sdk.source.bean): only the type the service hands on.
package com.hpplay.sdk.source.bean;

public class DebugTimestampBean {
}
