package com.mitanix.jjxq.network.response

/**
 * 保存银行卡的结果（调用方只读外层 msg）
 */
class AddBankCardResponse
