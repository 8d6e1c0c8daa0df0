/*
 * Loads a rewarded ad for the share action into MyApplicationClass.rewardedAdShare when the view
 * is constructed; the View base supplies only a Context. On success the ad gets server-side
 * verification options with a fixed custom data string, and on failure the field is cleared.
 */
package com.lanvirel.couplephotosuit.Ads;

import android.content.Context;
import android.view.View;

import com.lanvirel.couplephotosuit.MyApplicationClass;
import com.lanvirel.couplephotosuit.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

public class RewardVideoAdShare extends View {
    public RewardVideoAdShare(Context context){
        super(context);

        RewardedAd.load(context, context.getResources().getString(R.string.reward_ad_share),
                new AdRequest.Builder().build(),
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(RewardedAd rewardedAdShare) {
                        MyApplicationClass.rewardedAdShare = rewardedAdShare;

                        ServerSideVerificationOptions options =
                                new ServerSideVerificationOptions.Builder()
                                        .setCustomData("SAMPLE_CUSTOM_DATA_STRING")
                                        .build();
                        // The custom data is sent along with reward verification callbacks for
                        // this ad.
                        MyApplicationClass.rewardedAdShare.setServerSideVerificationOptions(options);
                    }
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Null tells callers that no share reward ad is ready; any earlier ad is
                        // discarded too.
                        MyApplicationClass.rewardedAdShare = null;
                    }
                }
        );
    }
}
