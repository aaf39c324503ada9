/*
 * A selectable tag that also carries ids for its spec and its group, plus the group name.
 */
package com.mitanix.jjxq.sku.sku

import com.mitanix.jjxq.sku.model.TagModel

interface EproSpec : TagModel {
    val groupId: String
    val specId: String
    val groupName: String
}
