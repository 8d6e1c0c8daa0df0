/* Stand-in for the User Messaging Platform (consent) SDK, which is not served here: no form, ads allowed. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** No form is shown: both form calls report back at once with no error. */
public class UserMessagingPlatform {
    private static final ConsentInformation consentInformation = new ConsentInformation();

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
                                                        OnConsentFormDismissedListener listener) {
        // Answers at once with no form shown; the SDK may first load and show a consent form.
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity,
                                              OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
