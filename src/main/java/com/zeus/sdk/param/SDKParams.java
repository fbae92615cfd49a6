package com.zeus.sdk.param;

import java.util.Properties;

/**
 * The SDK's settings (assets/zeus_sdk.properties).
 */
public class SDKParams extends Properties
{
}
