/*
 * Holds a single mutable city string that stays empty until someone assigns it.
 */
package com.mitanix.jjxq.data.event

/**
 * Description: LocationResultEvent
 */
class LocationResultEvent {
    var city =""
}
