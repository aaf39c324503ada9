/*
 * A mutable holder for one city string, which starts out empty.
 */
package com.mitanix.jjxq.data.event

class LocationEvent {
    var city = "";
}
