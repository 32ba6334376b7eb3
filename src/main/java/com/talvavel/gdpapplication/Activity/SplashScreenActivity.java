/*
 * Runs the startup sequence. It records optional notification extras, fetches the FCM token in the
 * background, and requests general settings. Their mobile API key is saved in the ApiKEYShared
 * preferences and in Constant.ALL_API_KEY, and one second later getDomainImage runs.
 * getDomainImage loads shared lookup data and compares the installed version code with the
 * server's, then either offers a store update or calls continueAppFlow. Alongside this, a Play
 * in-app update check may start an immediate update, and its result, install state and resume
 * checks feed back into the same flow. continueAppFlow reads the saved login session and language,
 * then logs in again, opens the dashboard or goes to login.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.pm.PackageInfoCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.messaging.FirebaseMessaging;
import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.GeneralSettingResponse;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.ApiClient;
import com.talvavel.gdpapplication.Utility.ApiInterface;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Constant;
import com.talvavel.gdpapplication.Utility.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Held as a field so the anonymous callbacks and lambdas below can pass this activity as a
     * Context.
     */
    private Activity activity = SplashScreenActivity.this;
    private AppApplication appApplication;
    private Utils utils = new Utils();
    /**
     * Target screen code. It stays empty unless the launch intent or a FormCode extra at login
     * sets it, and empty routes to the dashboard in navigateByScreenNo.
     */
    private String screenNo = "";
    private AppUpdateManager appUpdateManager;
    /**
     * Ties update flow results to onActivityResult; onResume reuses it when it relaunches an
     * update.
     */
    private static final int UPDATE_REQUEST_CODE = 123;
    FakeAppUpdateManager fakeAppUpdateManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        utils.fullScreenActivity(activity);
        setContentView(R.layout.activity_splash_screen);
        appApplication = (AppApplication) getApplication();
        // Turns on automatic Firebase Messaging initialization before the token is requested
        // below.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);

        // Initialize AppUpdateManager
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Check for Play Store update
        checkForInAppUpdate();

        // An exception while reading extras or starting the calls is printed, and the rest of this
        // setup is skipped.
        try {
            // screenNo keeps its empty default when the extra is missing or empty.
            if(!utils.isEmpty(getIntent().getStringExtra("screenNo")))
                screenNo = getIntent().getStringExtra("screenNo");

            // Reset to empty when absent, so no earlier value held on the application object
            // carries over.
            if(!utils.isEmpty(getIntent().getStringExtra("stoneNo")))
                appApplication.stoneNos = getIntent().getStringExtra("stoneNo");
            else
                appApplication.stoneNos = "";

            // The token arrives asynchronously. Until it does, or if the task fails, fcmToken
            // keeps its previous value, and that is what the LOGIN_IN request in continueAppFlow
            // sends if it runs first.
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (task.isSuccessful()) {
                        appApplication.fcmToken = task.getResult();
                    }
                }
            });

            ApiInterface apiInterface = ApiClient.getClient().create(ApiInterface.class);
            // Requests general settings with the fixed settings key; the response carries the
            // mobile API key that continueAppFlow later reads back from preferences.
            Call<GeneralSettingResponse> call = apiInterface.getGeneralSetting(Constant.GENRAL_SETTING_API_KEY);
            call.enqueue(new Callback<GeneralSettingResponse>() {
                @Override
                public void onResponse(@NonNull Call<GeneralSettingResponse> call, @NonNull Response<GeneralSettingResponse> response) {
                    // With a null body getDomainImage is not requested, and the app flow goes on
                    // with the key stored before.
                    if (response.body() != null) {
                        // The key is persisted so that a later start whose settings call fails
                        // still finds the last stored key.
                        SharedPreferences settings = activity.getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putString("ApiKEY", response.body().getResult().getGeneralSetting().getMobileApiKey());
                        // commit writes synchronously, so the key is stored before getDomainImage
                        // or continueAppFlow can read it.
                        editor.commit();
                        Log.e("SplashScreenActivity", "continueAppFlow: api key stored");
                        // Also kept in memory for code that reads Constant.ALL_API_KEY.
                        Constant.ALL_API_KEY = response.body().getResult().getGeneralSetting().getMobileApiKey();
                        appApplication.Webstore_SearchCount = response.body().getResult().getGeneralSetting().getWebstoreSearchCount();
                        // Handler() binds to the looper of the thread running this callback, which
                        // Retrofit on Android delivers on the main thread, so getDomainImage runs
                        // there one second later.
                        new Handler().postDelayed(() -> getDomainImage(), 1000);
                    } else {
                        continueAppFlow();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GeneralSettingResponse> call, @NonNull Throwable t) {
                    // On a network failure the flow continues without domain data or a version
                    // check.
                    continueAppFlow();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks Play for update info and, when an immediate update is available, hands the screen to
     * the Play update UI, whose outcome returns through onActivityResult. The install listener is
     * registered whether or not an update starts, and onDestroy removes it.
     */
    private void checkForInAppUpdate() {
        // Returns a task that resolves to the current update info.
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            // Only an available update that allows the IMMEDIATE type starts the flow. Every other
            // state leaves the app flow to getDomainImage.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    // Start immediate (mandatory) update
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            UPDATE_REQUEST_CODE
                    );
                } catch (IntentSender.SendIntentException e) {
                    // A failure to launch the update UI is only printed; the settings path still
                    // moves the app on.
                    e.printStackTrace();
                }
            } else {
                // Handle no update available or update already in progress
                // The application flow continues from getDomainImage once the settings are stored
            }
        });
        appUpdateManager.registerListener(installStateUpdatedListener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled or failed update request is handled: for example, RESULT_CANCELED shows
        // the toast and continues the flow, while RESULT_OK does nothing here.
        if (requestCode == UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            // Handle update failure or user cancellation
            Toast.makeText(this, "Update canceled", Toast.LENGTH_SHORT).show();
            continueAppFlow();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();

        // Check for updates again during onResume
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // Check if the update is still in progress
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // Only an app-started update still in progress is relaunched, so returning to the
                // app brings the update screen back; other states do nothing on resume.
                try {
                    // Continue immediate (mandatory) update
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            UPDATE_REQUEST_CODE
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the relaunch throws, the flow continues as if no update were pending.
                    continueAppFlow();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the update manager stops calling back into a
        // finished activity.
        appUpdateManager.unregisterListener(installStateUpdatedListener);
        super.onDestroy();
    }

    /**
     * Opens the app's store listing. The market: scheme needs a store app, and when no activity
     * handles it, the https page opens instead.
     */
    private void openPlayStoreForUpdate() {
        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

     /**
      * Receives install state changes; only DOWNLOADED acts, and every other state is ignored.
      */
     private final InstallStateUpdatedListener installStateUpdatedListener = state -> {
       if (state.installStatus() == InstallStatus.DOWNLOADED) {
         // After the update is downloaded, ask the user
         // to restart the app.
         showUpdateReadyDialog();
      }
   };

    /**
     * The dialog cannot be cancelled, so Restart, which calls completeUpdate to install the
     * downloaded update, is its only exit.
     */
    private void showUpdateReadyDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Update Ready")
                .setMessage("A new version has been downloaded. Restart to apply the update.")
                .setCancelable(false)
                .setPositiveButton("Restart", (dialog, which) -> {
                    // Restart the app to apply the update
                    appUpdateManager.completeUpdate();
                })
                .show();
    }

    /**
     * Sends an empty request and stores the common data link, shapes and locations on the
     * application object, then compares version codes. For example, installed 41 against server 42
     * shows the update prompt, while 42 against 42 or any lower server value calls
     * continueAppFlow.
     */
    private void getDomainImage() {
        RequestModel requestModel = new RequestModel();
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.GET_DOMAIN_IMAGE_LIST, false, new AppInterface.OnApiResponseObjectData() {
            @Override
            public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                try {
                    appApplication.commonDataLink = responseObjectModel.getResult().getCommonDataLink();
                    appApplication.shape = responseObjectModel.getResult().getShape();
                    appApplication.location = responseObjectModel.getResult().getLocation();
                    // The long version code is narrowed to int to compare with the server's int
                    // value.
                    int currentVersionCode = (int) PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
                    int serverVersionCode = responseObjectModel.getResult().getAndroidVersion();
                    if (currentVersionCode < serverVersionCode) {
                        // The dialog's confirm action opens the store listing through
                        // openPlayStoreForUpdate.
                        new YesNoDialog(activity, getResources().getString(R.string.msgTxtUpdate), () -> openPlayStoreForUpdate());
                    } else {
                        continueAppFlow();
                    }
                } catch (Exception e) {
                    // Any exception, such as a missing result or a failed package lookup, is
                    // printed, and neither branch runs.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
                // On a service error the flow goes on with the data already held.
                continueAppFlow();
            }
        });
    }


    /**
     * Picks the next screen from the saved session. Logged-in users whose isSellerString session
     * is false are logged in again with stored credentials, and logged-in users with it true go
     * straight to the dashboard as sellers. Anyone else reaches LoginActivity after three seconds.
     */
    private void continueAppFlow() {
        // Session values are stored as strings, and the empty default parses to false, so a
        // missing session counts as logged out.
        boolean isLogin = Boolean.parseBoolean(appApplication.getLoginSession(activity, appApplication.isLoginIn, ""));
        SharedPreferences sharedPreferences = getSharedPreferences("changeLanguagePref", MODE_PRIVATE);
// An empty code is passed on to changeLanguage when no language was saved.
appApplication.languageCode =sharedPreferences.getString("changeLanguage","");
        boolean isBuyer = Boolean.parseBoolean(appApplication.getLoginSession(activity, appApplication.isSellerString, ""));
        utils.changeLanguage(activity, appApplication.languageCode);
        if (isLogin) {
            if (!isBuyer) {
                RequestModel requestModel = new RequestModel();
                requestModel.setDomainName("");
                requestModel.setUserName(utils.getEmailID(activity));
                requestModel.setPassword(utils.getPassword(activity));
                requestModel.setDeviceType(utils.deviceType);
                requestModel.setDeviceId_Token(appApplication.fcmToken);
                // Uses the persisted key, so login still works with the last stored key when this
                // start's settings call failed.
                requestModel.setApi_key(getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE).getString("ApiKEY", ""));

                new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.LOGIN_IN, false, new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        // When any extras are present, a notification's FormCode and Values
                        // override screenNo and stoneNos before routing; with no extras, the
                        // dashboard opens directly.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().get("FormCode") != null)
                                screenNo = getIntent().getExtras().get("FormCode").toString();
                            if (getIntent().getExtras().get("Values") != null)
                                appApplication.stoneNos = getIntent().getExtras().get("Values").toString();
                            navigateByScreenNo(screenNo);
                        } else
                            utils.navSlider(activity, AppEnum.NavigationType.DASHBOARD);
                    }

                    @Override
                    public void onError(String error) {
                        // A failed re-login sends the user to LoginActivity, and finishAffinity
                        // closes this task's activities so back does not return to the splash.
                        startActivity(new Intent(activity, LoginActivity.class));
                        finishAffinity();
                    }
                });
            } else {
                appApplication.isSeller = true;
                utils.navSlider(activity, AppEnum.NavigationType.DASHBOARD);
            }
        } else {
            // The three-second delay keeps the splash visible before LoginActivity replaces it.
            new Handler().postDelayed(() -> {
                startActivity(new Intent(activity, LoginActivity.class));
                finishAffinity();
            }, 3000);
        }
    }

    /**
     * Maps a screen code to a destination: "1" goes through navBack to stock search, "2" to "7"
     * open their slider screens, and any other value, including empty, opens the dashboard.
     */
    private void navigateByScreenNo(String screenNo) {
        switch (screenNo) {
            case "1":
                utils.navBack(activity, AppEnum.NavigationType.STOCK_SEARCH, true);
                break;
            case "2":
                utils.navSlider(activity, AppEnum.NavigationType.NEW_ARRIVAL_STOCK);
                break;
            case "3":
                utils.navSlider(activity, AppEnum.NavigationType.EXCLUSIVE_SEARCH);
                break;
            case "4":
                utils.navSlider(activity, AppEnum.NavigationType.MY_PURCHASE);
                break;
            case "5":
                utils.navSlider(activity, AppEnum.NavigationType.TRACK_YOUR_STONE);
                break;
            case "6":
                utils.navSlider(activity, AppEnum.NavigationType.READY_FOR_CONFIRM);
                break;
            case "7":
                utils.navSlider(activity, AppEnum.NavigationType.READY_FOR_PICKUP);
                break;
            default:
                utils.navSlider(activity, AppEnum.NavigationType.DASHBOARD);
                break;
        }
    }
}
