/*
 * Zero-argument function object returning a fresh EvaluationAdapter each time it is invoked.
 */
package com.mitanix.jjxq.view.goodsdetail

import com.mitanix.jjxq.adapter.EvaluationAdapter

internal object GoodsDetailActivityTwoEvaluationAdapterInitializer : Function0<com.mitanix.jjxq.adapter.EvaluationAdapter> {
    override fun invoke(): EvaluationAdapter {
        return EvaluationAdapter()
    }
}
