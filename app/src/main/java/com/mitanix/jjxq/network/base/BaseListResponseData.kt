/*
 * Empty open base type bounding the item type of BaseListResponse.
 */
package com.mitanix.jjxq.network.base

open class BaseListResponseData
