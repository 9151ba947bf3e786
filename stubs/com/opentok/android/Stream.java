// Stand-in for the OpenTok (Vonage) video SDK (not served): there is no video service here; connecting reports an error.
package com.opentok.android;

public class Stream {
}
