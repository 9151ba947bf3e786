package events

import app.sdk.ConfigHolder

/** Posted when an SdkManager is initialized with a ConfigHolder. */
data class SdkConfigEvent(val config: ConfigHolder)
