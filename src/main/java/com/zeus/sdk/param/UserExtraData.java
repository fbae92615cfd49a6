package com.zeus.sdk.param;

/**
 * The game's role data that the user plugin hands on to the channel.
 */
public class UserExtraData
{
}
