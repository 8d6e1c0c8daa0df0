/*
 * Loads each named view-binding class of the app by reflection, inflates its layout with a plain
 * activity's inflater, then calls bind on the inflated root and checks that the same root comes
 * back. Generated bind methods look up every bound view by id and throw if one is missing, so a
 * layout that loses or renames a bound view fails here.
 */
package com.lanvirel.couplephotosuit;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** Every view-binding class inflates its layout and finds all the views it binds. */
@RunWith(RobolectricTestRunner.class)
public class ViewBindingsTest {
    /**
     * Class names under the databinding package; a name with no such class fails the test with
     * ClassNotFoundException.
     */
    private static final String[] BINDINGS = {
            "ActivityCropViewBinding", "ActivityMainBinding", "ActivityShareImage22Binding",
            "ActivitySplashBinding", "CouplePhotoSuitBinding", "DialogBinding",
            "DialogboxRateusBinding", "DialogboxRewardSaveBinding", "DialogboxRewardShareBinding",
            "FrameadAllowDialogboxBinding", "GridStickersBinding", "GridframeslistBinding",
            "Gridimagelist1Binding"};

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        for (String name : BINDINGS) {
            Class<?> type = Class.forName("com.lanvirel.couplephotosuit.databinding." + name);
            Method inflate = type.getMethod("inflate", LayoutInflater.class);
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater);
            Method bind = type.getMethod("bind", android.view.View.class);
            assertSame(name, binding.getRoot(), ((ViewBinding) bind.invoke(null, binding.getRoot())).getRoot());
        }
    }
}
