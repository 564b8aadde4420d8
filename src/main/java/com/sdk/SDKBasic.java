/*
 * The contract for an ad SDK adapter behind SDKUtil's static calls.
 */
package com.sdk;

import org.json.JSONObject;

public abstract class SDKBasic {
    public abstract void init();

    public abstract void exit();

    public abstract void callSdk(String name, JSONObject params);
}
