/*
 * Has no fields or methods, so only the event's type carries meaning.
 */
package com.mitanix.jjxq.data.event

class AddressSelectEvent
