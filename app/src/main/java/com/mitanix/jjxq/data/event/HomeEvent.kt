package com.mitanix.jjxq.data.event

/**
 * Description:HomeEvent
 */
class HomeEvent
