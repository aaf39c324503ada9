/*
 * Holds one status flag that starts true and stays so unless reassigned.
 */
package com.mitanix.jjxq.data.event

/**
 * 图片保存
 */
class SaveImgEvent {
    var status = true
}
