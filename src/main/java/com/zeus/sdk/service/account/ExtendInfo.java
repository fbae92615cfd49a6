package com.zeus.sdk.service.account;

/**
 * The channel account part of a login answer.
 */
public class ExtendInfo
{
    /**
     * Filled from the login JSON by matching field names.
     */
    public String userId;
    public String sdkUserId;
    public String extension;
}
