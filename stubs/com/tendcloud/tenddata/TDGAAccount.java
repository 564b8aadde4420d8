// Stand-in for the TalkingData analytics SDK, which can't be had here: nothing is sent, each call is
// written to the Android log. Only the members that StatisticsSDKUtil calls.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
    private static final String TAG = "TDGAAccount";
    private final String accountId;

    public enum AccountType {
        ANONYMOUS
    }

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Each call here builds a fresh object holding only the id, and no account state outlives it.
     */
    public static TDGAAccount setAccount(String accountId) {
        Log.i(TAG, "setAccount " + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        Log.i(TAG, "setAccountType " + accountId + " " + type);
    }
}
