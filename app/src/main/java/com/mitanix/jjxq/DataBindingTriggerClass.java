/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.mitanix.jjxq;

public class DataBindingTriggerClass {
}
