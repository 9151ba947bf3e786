package com.telrofen.welcome_sdk.analytics.data

/**
 * Event tracked for analytics, optionally carrying payload data.
 * @property eventName       = ... action name
 * @property moduleName      = ... module the event belongs to
 * @property screenName      = ... more or less screen name or some 'task' identification string
 * @property payload         = ... additional custom data
 * @property eventTimeStamp  = time of the event in milliseconds, current time by default
 */
class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
) {

    /**
     * All five fields count, so events built with the default timestamp in different milliseconds
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewEvent) return false

        if (eventName != other.eventName) return false
        if (moduleName != other.moduleName) return false
        if (screenName != other.screenName) return false
        if (payload != other.payload) return false
        if (eventTimeStamp != other.eventTimeStamp) return false

        return true
    }

    /**
     * Uses the same fields as equals, with null fields counting as 0, so equal events hash alike.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (eventTimeStamp?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "InterviewEvent(eventName=$eventName, moduleName=$moduleName, screenName=$screenName, payload=$payload, " +
                "eventTimeStamp=$eventTimeStamp)"
    }
}
