/*
 * Server login answer. getSummary gives, for example, "userName=a,userId=7", or "userName=a" when
 * extendInfo is null.
 */
package com.zeus.sdk.service.account;

/**
 * The server's login answer.
 */
public class LoginResult
{
    public String userName;
    public String accessToken;
    public ExtendInfo extendInfo;

    public String getSummary()
    {
        return "userName=" + userName + (extendInfo == null ? "" : ",userId=" + extendInfo.userId);
    }
}
