/*
 * Purchase bean the game fills. orderID is set from the server's order answer before the pay
 * plugin runs.
 */
package com.zeus.sdk.param;

/**
 * One purchase: what the game sells, and the order id the SDK's server gives it.
 */
public class PayParams
{
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * An int. YSDK's pay multiplies it by 100 when building the item string, so 6 becomes 600.
	 */
	private int price;
	private int buyNum;
	/**
	 * Overwritten by UnifyOrderCallback with the server's order id. YSDK sends it to Midas and
	 * stores it in its pending orders.
	 */
	private String orderID;
	private String devOrderId;
	private String extraMessage;

	public String getProductId()
	{
		return productId;
	}

	public void setProductId(String productId)
	{
		this.productId = productId;
	}

	public String getProductName()
	{
		return productName;
	}

	public void setProductName(String productName)
	{
		this.productName = productName;
	}

	public String getProductDesc()
	{
		return productDesc;
	}

	public void setProductDesc(String productDesc)
	{
		this.productDesc = productDesc;
	}

	public int getPrice()
	{
		return price;
	}

	public void setPrice(int price)
	{
		this.price = price;
	}

	public int getBuyNum()
	{
		return buyNum;
	}

	public void setBuyNum(int buyNum)
	{
		this.buyNum = buyNum;
	}

	public String getOrderID()
	{
		return orderID;
	}

	public void setOrderID(String orderID)
	{
		this.orderID = orderID;
	}

	public String getDevOrderId()
	{
		return devOrderId;
	}

	public String getExtraMessage()
	{
		return extraMessage;
	}
}
