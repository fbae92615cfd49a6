package com.zeus.sdk.service.order;

import com.alibaba.fastjson.JSON;

/**
 * The server's answer to a unified order.
 */
public class OrderResult
{
    private final String result;

    /**
     * @param orderId the game's own order id, which the server's replaces
     * @param model the server's answer
     */
    public OrderResult(String orderId, String model)
    {
        // Only "orderID" is read from the answer; an answer without that field gives a null
        // result.
        this.result = JSON.parseObject(model).getString("orderID");
    }

    /**
     * The server's order id.
     */
    public String getResult()
    {
        return result;
    }
}
