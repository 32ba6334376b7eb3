/*
 * Drives the settings screen, a list of five rows: about, profile, change password, contact and
 * logout. About opens an activity directly. Profile, change password and contact hand a navigation
 * type to utils.navBack. Logout goes through gotoFragment, which shows a yes/no dialog; on yes it
 * calls the logout API, and the response logs the app out through utils.callLogoutApp. onDestroy
 * clears the utils and appApplication fields, and onStart and onResume rebuild them. setActionBar
 * puts a titled custom view into the host activity's action bar.
 */
package com.talvavel.gdpapplication.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.talvavel.gdpapplication.Activity.AboutUsActivity;
import com.talvavel.gdpapplication.Activity.AppApplication;
import com.talvavel.gdpapplication.Async.AppServiceIntAsync;
import com.talvavel.gdpapplication.Dialog.YesNoDialog;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseIntModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

public class SettingFragment extends Fragment {

    private View rootView;
    private Utils utils;
    private AppApplication appApplication;
    /**
     * Holds the value passed under the key "NAVIGATIONTYPE"; it stays null when the fragment was
     * created without arguments.
     */
    private AppEnum.NavigationType navigationType;
    /**
     * The five clickable rows, looked up and wired in onCreateView.
     */
    private LinearLayout lytMyProfile, lytChangePassword, lytContactUs, lytAboutUs, lytLogout;
    View actionBarView;
    private AppCompatTextView txtActionBarTitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null for a fragment built without a bundle; the
        // NullPointerException is caught and printed, leaving navigationType null instead of
        // crashing onCreate.
        try {
            navigationType = (AppEnum.NavigationType) this.getArguments().getSerializable("NAVIGATIONTYPE");
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        // Click handlers reach utils through this field, so it must be set before any row can be
        // clicked; onDestroy nulls it and onStart or onResume create it again.
        utils = new Utils();

        lytMyProfile = rootView.findViewById(R.id.lytMyProfile);
        lytChangePassword = rootView.findViewById(R.id.lytChangePassword);
        lytContactUs = rootView.findViewById(R.id.lytContactUs);
        lytAboutUs = rootView.findViewById(R.id.lytAboutUs);
        lytLogout = rootView.findViewById(R.id.lytLogout);

        lytAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireActivity(), AboutUsActivity.class);
                requireActivity().startActivity(intent);
            }
        });

        lytMyProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click arriving after onDestroy has cleared utils is ignored instead of
                // throwing.
                if (utils != null) {
                    utils.navBack(requireActivity(), AppEnum.NavigationType.MY_PROFILE, false);
                }
            }
        });

        lytChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(requireActivity(), AppEnum.NavigationType.CHANGE_PASSWORD, false);
                }
            }
        });

        lytContactUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (utils != null) {
                    utils.navBack(requireActivity(), AppEnum.NavigationType.CONTACT_US, false);
                }
            }
        });

        lytLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // LOG_OUT makes no fragment in gotoFragment, so this click only brings up the
                // confirmation dialog.
                gotoFragment(AppEnum.NavigationType.LOG_OUT);
            }
        });
        // The action bar is set up each time the view is created, so returning to this screen puts
        // its own title back.
        setActionBar();
        return rootView;
    }

    /**
     * Maps a navigation type to a new content fragment and, for most types, a bundle carrying that
     * type under "NAVIGATIONTYPE". MY_ACCOUNT and NOTIFICATION get no bundle, and MY_CART also
     * gets isFrom=false. The fragment is swapped in after 300 ms; a type with no case and LOG_OUT
     * leave fragment null, so nothing is replaced.
     */
    private void gotoFragment(AppEnum.NavigationType navigationType) {
        Fragment fragment = null;
        Bundle bundle = null;
        switch (navigationType) {
            case MY_DEMAND:
                fragment = new MyDemandFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case DASHBOARD:
                fragment = new DashboardFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case MY_ACCOUNT:
                fragment = new MyAccountFragment();
                break;
            case MY_PROFILE:
                fragment = new ProfileFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case CHANGE_PASSWORD:
                fragment = new ChangePasswordFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case CONTACT_US:
                fragment = new ContactUsFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case SETTING:
                fragment = new SettingFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            // Several types share one fragment class, and the type stored in the bundle is what
            // sets them apart. For example, READY_FOR_CONFIRM and READY_FOR_PICKUP both open
            // ReadyForPickupFragment with different arguments.
            case READY_FOR_CONFIRM:
            case READY_FOR_PICKUP:
                fragment = new ReadyForPickupFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case NEW_ARRIVAL_STOCK:
            case PRICE_REVISED_STOCK:
            case STOCK_SEARCH:
                fragment = new DiamondSearchFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case JEWELLERY_STOCK:
                fragment = new JewelleryListFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case EXCLUSIVE_SEARCH:
            case SEARCH_RESULT:
            case HOLD_REQUEST:
            case WATCH_LIST:
                fragment = new DiamondResultFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case SAVED_SEARCH:
                fragment = new SavedSearchFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case MY_PURCHASE:
            case TRACK_YOUR_STONE:
                fragment = new PurchaseListFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case MY_CART:
                fragment = new DiamondCartFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                bundle.putBoolean("isFrom", false);
                break;
            case COMPARE_STONES:
                fragment = new CompareStoneFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case RECENT_SEARCH:
                fragment = new RecentSearchFragment();
                bundle = new Bundle();
                bundle.putSerializable("NAVIGATIONTYPE", navigationType);
                break;
            case NOTIFICATION:
                fragment = new NotificationFragment();
                break;
            case LOG_OUT:
                // The dialog callback is the only path to callLogoutAPI. fragment stays null in
                // this case, so the screen is not replaced.
                new YesNoDialog(requireActivity(), getResources().getString(R.string.msgLogout), new AppInterface.OnYesNoClickInterface() {
                    @Override
                    public void onYesNoClickInterface() {
                        callLogoutAPI();
                    }
                });

                break;
        }

        // Each case that builds a bundle also builds a fragment, so fragment is never null inside
        // this branch.
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        if (fragment != null) {
            final Fragment finalFragment = fragment;
            // Swap the navigation content after a short delay
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // requireActivity() throws if the fragment has been detached before the delay
                    // runs. commitAllowingStateLoss lets the replace go through even when the
                    // activity has already saved its state.
                    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.loutFrameNavigation, finalFragment).commitAllowingStateLoss();
                }
            }, 300);
        }
    }

    /**
     * Builds the logout request from the stored user id and the API key in the "ApiKEYShared"
     * preferences. If the key has never been stored, the empty-string default is sent.
     */
    private void callLogoutAPI() {
        RequestModel requestModel = new RequestModel();
        requestModel.setUserID(utils.getUserID(requireActivity()));

        SharedPreferences ApiSharePreference = getActivity().getSharedPreferences("ApiKEYShared", Context.MODE_PRIVATE);
        String ApiKey = ApiSharePreference.getString("ApiKEY", "");
        requestModel.setApi_key(ApiKey);

        // The LOGOUT call type selects the service. Both callbacks run after the request finishes,
        // by which time the fragment may have left the screen.
        new AppServiceIntAsync(requireActivity(), requestModel, AppEnum.ServiceCallType.LOGOUT, true, new AppInterface.OnApiResponseIntData() {
            @Override
            public void onApiResponseIntData(ResponseIntModel responseModel) {
                // The app is logged out on any response, whatever its status field holds, unless
                // the screen was closed or rebuilt meanwhile.
                if (!isAdded()) return;
                utils.callLogoutApp(requireActivity());
            }

            // An error does nothing, so the local logout in the response handler is skipped and
            // the user stays on this screen.
            @Override
            public void onError(String apiName) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped here so a destroyed fragment holds no helper or application references; onStart
        // and onResume recreate them if this instance is started again.
        utils = null;
        appApplication = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (utils == null) {
            utils = new Utils();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (utils == null) {
            utils = new Utils();
        }
        if (appApplication == null) {
            // The cast requires the app's Application class to be AppApplication, or it throws
            // ClassCastException.
            appApplication = (AppApplication) getActivity().getApplication();
        }
    }
    /**
     * Requires the host to be an AppCompatActivity with a non-null support action bar. Custom
     * display is turned on first so that the view set afterwards is actually shown.
     */
    private void setActionBar() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
        // Inflated with no parent because the action bar, not a view tree here, takes ownership of
        // it through setCustomView.
        actionBarView = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_fragment, null);
        txtActionBarTitle = actionBarView.findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getResources().getString(R.string.setting));
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(actionBarView);
    }
}
