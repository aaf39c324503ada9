/*
 * A mutable holder for a URL string, empty by default, and a flag that starts false.
 */
package com.mitanix.jjxq.data.event

class BackgroundEvent {
    var url = "";
    var isAcviticy = false
}
