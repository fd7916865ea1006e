/*
 * Pairs the view that receives the payment outcome with the presenter call that asks for it.
 */
package com.brivotia.game.module.pay;

import com.brivotia.game.base.IBaseView;

public interface PayProcessContract {

    interface IPayProcessView extends IBaseView {
        void paySuccess(String code);

        void payFailed(String code);
    }

    interface IPayProcess {
        void queryEBaoPayResult(String prePayId, String orderId);
    }
}
