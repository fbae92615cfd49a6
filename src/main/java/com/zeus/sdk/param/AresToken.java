/*
 * Login result bean that TokenCallback fills from the server's JSON and TokenStore saves. suc,
 * sdkUserID, userName and extension have setters only, while userID and token also have getters.
 */
package com.zeus.sdk.param;

/**
 * The SDK's login result.
 */
public class AresToken
{
	private boolean suc;
	private String userID;
	private String sdkUserID;
	private String userName;
	private String token;
	private String extension;

	public void setSuc(boolean suc)
	{
		this.suc = suc;
	}

	public String getUserID()
	{
		return userID;
	}

	public void setUserID(String userID)
	{
		this.userID = userID;
	}

	public void setSdkUserID(String sdkUserID)
	{
		this.sdkUserID = sdkUserID;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getToken()
	{
		return token;
	}

	public void setToken(String token)
	{
		this.token = token;
	}

	public void setExtension(String extension)
	{
		this.extension = extension;
	}
}
