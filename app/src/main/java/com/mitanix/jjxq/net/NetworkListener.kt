/*
 * Marks functions and property accessors, with runtime retention so reflection can read the
 * network type string, which defaults to AUTO.
 */
package com.mitanix.jjxq.net

@Target(AnnotationTarget.FUNCTION,AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkListener(val type: String = NetType.AUTO)
