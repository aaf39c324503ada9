/*
 * Open base that BaseResponse data types, such as BasePageResponseData, extend.
 */
package com.mitanix.jjxq.network.base

open class BaseResponseData {
}
