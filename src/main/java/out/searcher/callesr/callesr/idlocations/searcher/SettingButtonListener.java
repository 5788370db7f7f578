/*
 * Opens settings from the home screen, choosing the route by Foto_SplashActivity.androidVersion.
 */
package out.searcher.callesr.callesr.idlocations.searcher;

import android.content.Intent;
import android.view.View;

class SettingButtonListener implements View.OnClickListener {
    final Foto_HomeActivity activity;

    SettingButtonListener(Foto_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {

        // Exceptions are swallowed, so a failed start does nothing visible.
        try {
            // Below 3.2, the setting ad is shown if loaded, otherwise Foto_SettingActivity opens.
            // At 3.2 and above, PreferenceClass opens directly with no ad. buttonClicked is set on
            // both paths.
            if (Foto_SplashActivity.androidVersion < 3.2) {
                activity.buttonClicked = true;
                if (activity.settingAd.isLoaded()) {
                    activity.settingAd.show();
                } else {
                    activity.startActivity(new Intent(activity, Foto_SettingActivity.class));
                }
            } else {
                activity.buttonClicked = true;
                activity.startActivity(new Intent(activity.getApplicationContext(), PreferenceClass.class));
            }
        } catch (Exception ex) {
        }
    }
}
