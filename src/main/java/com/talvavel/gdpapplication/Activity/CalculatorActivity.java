/*
 * Loads the wheel lists first, fills the three selection wheels from them, then runs one refresh.
 * Changes to shape, colour, clarity and carat pass through a 500 ms debounce into refreshRapData.
 * That method clears the shown rap price and count, bumps requestNo and, for a full selection,
 * sends the rap price and stock count requests side by side. Each reply is applied only if it
 * still carries the current requestNo. The discount wheels and the sign button only redo the local
 * price math from the last rap price, and a counter of pending requests drives one shared progress
 * bar.
 */
package com.talvavel.gdpapplication.Activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.talvavel.gdpapplication.Async.AppServiceObjectAsync;
import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.Model.RequestModel;
import com.talvavel.gdpapplication.Model.ResponseObjectModel;
import com.talvavel.gdpapplication.Model.SearchDiaModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;
import com.talvavel.gdpapplication.Utility.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rap price calculator. CALC_DETAIL gives the shape, colour and clarity wheels and the carat size
 * groups (ShapeList, ColorList, ClarityList as master values; CaretSizeList items whose Text is a
 * "from-to" carat range). For the picked shape, colour and clarity and the typed carat, the size
 * group that holds the carat is sent as CaratsizeIds: RAP_PRICE_LIST answers the rap price per
 * carat (Live_Rap_Rate) and STOCK_SEARCH_RAP_COUNT the number of matching stones (TotalCount).
 * The discount wheels give the price per carat (rap x (100 + discount) / 100) and the amount
 * (price per carat x carat).
 * <p>
 * The found-stones button hands the selection to AppApplication for the result screen
 * (DiamondResultFragment builds its search from it when isFromCalc is set). Opened from the
 * dashboard it shows the results at once; opened from the login screen ("calcOpenType" LOGIN) it
 * returns to the login screen, which opens the results after login.
 */
public class CalculatorActivity extends AppCompatActivity {

    private Activity activity = CalculatorActivity.this;
    private Utils utils = new Utils();
    private AppApplication appApplication;
    /**
     * DASHBOARD when the intent carries no calcOpenType extra. It decides where the found-stones
     * button leads.
     */
    private AppEnum.CalcOpenType calcOpenType;

    private AppCompatEditText edtCarat, edtRapPriceCts, edtYourPriceCts, edtYourAmount;
    private NumberPicker wpShape, wpColor, wpClarity, wpDisc, wpDiscDe;
    private AppCompatTextView btnDisc, btnFoundStone, txtActionBarTitle;
    private ProgressBar progressCalBar;
    private ImageView ivBack;

    /**
     * Index-aligned with the matching wheel: wheel value i selects element i of the list.
     */
    private ArrayList<SearchDiaModel> arrShapeList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrColorList = new ArrayList<>();
    private ArrayList<SearchDiaModel> arrClarityList = new ArrayList<>();
    /**
     * Size groups from CALC_DETAIL. Only their Text is read, as a from-to carat range.
     */
    private ArrayList<DataModel> arrSizeList = new ArrayList<>();

    /**
     * Rap price per carat of the current selection; 0 while unknown.
     */
    private double rapPrice = 0;
    /**
     * Count of stones for the current selection. The found-stones button proceeds only when it is
     * above 0.
     */
    private int stoneCount = 0;
    /**
     * The discount sign: below rap (minus) or above it.
     */
    private boolean isMinusDisc = true;
    /**
     * The selection the shown price and count belong to. Replies for an older selection are
     * dropped.
     */
    private int requestNo = 0;
    /**
     * Number of this screen's server requests still in flight. The progress bar shows while it is
     * above 0.
     */
    private int pendingRequests = 0;
    /**
     * Codes and size text of the last full selection sent. The found-stones button copies them
     * into AppApplication.
     */
    private String shapeCode = "", colorCode = "", clarityCode = "", caratSizeIds = "";

    /**
     * Bound to the main looper, so the debounced refresh runs on the UI thread where it touches
     * views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Wheels and the carat box change in quick steps; the server is asked once they rest.
     */
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            refreshRapData();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        appApplication = (AppApplication) getApplication();
        calcOpenType = (AppEnum.CalcOpenType) getIntent().getSerializableExtra("calcOpenType");
        if (calcOpenType == null) {
            calcOpenType = AppEnum.CalcOpenType.DASHBOARD;
        }

        initView();
        setActionBar();
        setDiscountPickers();
        listener();
        // Runs last, so every view and listener exists before the reply fills the wheels.
        callCalcDetailAPI();
    }

    private void initView() {
        edtCarat = findViewById(R.id.edtCarat);
        edtRapPriceCts = findViewById(R.id.edtRapPriceCts);
        edtYourPriceCts = findViewById(R.id.edtYourPriceCts);
        edtYourAmount = findViewById(R.id.edtYourAmount);
        wpShape = findViewById(R.id.wpShape);
        wpColor = findViewById(R.id.wpColor);
        wpClarity = findViewById(R.id.wpClarity);
        wpDisc = findViewById(R.id.wpDisc);
        wpDiscDe = findViewById(R.id.wpDiscDe);
        btnDisc = findViewById(R.id.btnDisc);
        btnFoundStone = findViewById(R.id.btnFoundStone);
        progressCalBar = findViewById(R.id.progressCalBar);
    }

    private void setActionBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        txtActionBarTitle = findViewById(R.id.txtActionBarTitle);
        txtActionBarTitle.setText(getString(R.string.diamondCalculator));

        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Whole percent 0-99 and hundredths 00-99.
     */
    private void setDiscountPickers() {
        wpDisc.setMinValue(0);
        wpDisc.setMaxValue(99);
        wpDiscDe.setMinValue(0);
        wpDiscDe.setMaxValue(99);
        wpDiscDe.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // Two digits, so 5 shows as 05, matching its place as hundredths.
                return String.format(Locale.ENGLISH, "%02d", value);
            }
        });
        btnDisc.setText(isMinusDisc ? "-" : "+");
    }

    private void listener() {
        NumberPicker.OnValueChangeListener selectionChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // These wheels change the rap price and the stone count, so they go through the
                // debounced server refresh.
                scheduleRefresh();
            }
        };
        wpShape.setOnValueChangedListener(selectionChange);
        wpColor.setOnValueChangedListener(selectionChange);
        wpClarity.setOnValueChangedListener(selectionChange);

        edtCarat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each keystroke restarts the 500 ms wait, so typing 1.25 leads to one request
                // rather than four.
                scheduleRefresh();
            }
        });

        NumberPicker.OnValueChangeListener discountChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // The discount only affects the local price math. The rap price and the stone
                // count stay valid.
                calculatePrice();
            }
        };
        wpDisc.setOnValueChangedListener(discountChange);
        wpDiscDe.setOnValueChangedListener(discountChange);

        btnDisc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isMinusDisc = !isMinusDisc;
                btnDisc.setText(isMinusDisc ? "-" : "+");
                calculatePrice();
            }
        });

        btnFoundStone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // stoneCount is reset to 0 at every refresh and raised only by a reply for the
                // current selection, so a stale count cannot open the results.
                if (stoneCount <= 0) {
                    utils.toastView(activity, getString(R.string.stoneNotFound));
                    return;
                }
                appApplication.shapeList = shapeCode;
                appApplication.colorList = colorCode;
                appApplication.clarityList = clarityCode;
                appApplication.caratSizeIds = caratSizeIds;
                appApplication.isFromCalc = true;
                // From the login screen the selection waits in AppApplication, and finishing
                // returns to that screen.
                if (calcOpenType == AppEnum.CalcOpenType.LOGIN) {
                    finish();
                } else {
                    utils.navSlider(activity, AppEnum.NavigationType.SEARCH_RESULT);
                }
            }
        });
    }

    private String getApiKey() {
        // Empty string when no key has been stored.
        SharedPreferences apiKey = getSharedPreferences("ApiKEYShared", MODE_PRIVATE);
        return apiKey.getString("ApiKEY", "");
    }

    /**
     * Loads the wheel values and the carat size groups.
     */
    private void callCalcDetailAPI() {
        new AppServiceObjectAsync(activity, new RequestModel(), AppEnum.ServiceCallType.CALC_DETAIL, true,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        DataModel dataModel = responseObjectModel.getResult();
                        // A reply without a result leaves the wheels as they are and starts no
                        // refresh.
                        if (dataModel == null) {
                            return;
                        }
                        // A missing list keeps the previous one, which is empty at first. An empty
                        // list later stops refreshRapData before any request.
                        if (dataModel.getShapeList() != null) {
                            arrShapeList = dataModel.getShapeList();
                        }
                        if (dataModel.getColorList() != null) {
                            arrColorList = dataModel.getColorList();
                        }
                        if (dataModel.getClarityList() != null) {
                            arrClarityList = dataModel.getClarityList();
                        }
                        if (dataModel.getCaretSizeList() != null) {
                            arrSizeList = dataModel.getCaretSizeList();
                        }
                        setPickerValues(wpShape, arrShapeList);
                        setPickerValues(wpColor, arrColorList);
                        setPickerValues(wpClarity, arrClarityList);
                        // Called directly rather than scheduled, so prices load as soon as the
                        // wheels are filled. It also cancels any debounced run that is pending.
                        refreshRapData();
                    }

                    @Override
                    public void onError(String message) {
                        utils.toastView(activity, message);
                    }
                });
    }

    private void setPickerValues(NumberPicker numberPicker, ArrayList<SearchDiaModel> arrList) {
        // Cleared before the range changes, because NumberPicker needs the names array to cover
        // max - min + 1 values, and the old array may be shorter than the new range.
        numberPicker.setDisplayedValues(null);
        numberPicker.setMinValue(0);
        // An empty list still needs a valid range, so max stays 0. refreshRapData returns before
        // it would read index 0 of an empty list.
        numberPicker.setMaxValue(Math.max(arrList.size() - 1, 0));
        if (!arrList.isEmpty()) {
            String[] names = new String[arrList.size()];
            for (int i = 0; i < arrList.size(); i++) {
                // Uses the master code when the entry has no display name.
                names[i] = utils.isEmpty(arrList.get(i).getDisplayName())
                        ? arrList.get(i).getMasterTypeValue_Code() : arrList.get(i).getDisplayName();
            }
            numberPicker.setDisplayedValues(names);
        }
        numberPicker.setValue(0);
        numberPicker.setWrapSelectorWheel(false);
    }

    private void scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable);
        // Removing the runnable first makes this a debounce: only the last change within 500 ms
        // triggers refreshRapData.
        handler.postDelayed(refreshRunnable, 500);
    }

    /**
     * The typed carat, or 0 when the box holds no positive number.
     */
    private double getCarat() {
        try {
            double carat = Double.parseDouble(utils.getEdtVal(edtCarat));
            // Zero and negative entries count as no carat. Empty or non-numeric text also gives 0,
            // through the catch.
            return carat > 0 ? carat : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The Text of the size group whose "from-to" range holds the carat (the upper bound covers its
     * whole hundredth, so 0.395 is in "0.30-0.39"); without one, the carat itself as a range
     * ("1.01-1.01").
     */
    private String getCaratSize(double carat) {
        for (DataModel size : arrSizeList) {
            // A Text with no dash, or with more than one, splits into a length other than 2 and is
            // skipped.
            String[] range = size.getText().split("-");
            if (range.length == 2) {
                try {
                    double from = Double.parseDouble(range[0].trim());
                    double to = Double.parseDouble(range[1].trim());
                    // The first group in list order that fits wins. Example: 1.25 against
                    // 1.00-1.49 passes 1.25 >= 1.00 and 1.25 < 1.50, so 1.00-1.49 is returned.
                    if (carat >= from && carat < to + 0.01) {
                        return size.getText();
                    }
                } catch (NumberFormatException e) {
                    // not a numeric range; try the next group
                }
            }
        }
        // Both ends of the fallback range are the carat as rendered by Utils.df.
        String caratText = Utils.df.format(carat);
        return caratText + "-" + caratText;
    }

    /**
     * Asks for the rap price and the stock count of the current selection. Without a full
     * selection the shown price and count are cleared.
     */
    private void refreshRapData() {
        // A direct call cancels any queued debounced run, so the same selection is not requested
        // twice.
        handler.removeCallbacks(refreshRunnable);
        // Bumped even when the selection is incomplete, so every reply still in flight for an
        // older selection is dropped.
        requestNo++;
        rapPrice = 0;
        stoneCount = 0;
        edtRapPriceCts.setText("");
        btnFoundStone.setText(getString(R.string.stoneNotFound));
        // With rapPrice now 0, this blanks the price and amount boxes until the new rap price
        // arrives.
        calculatePrice();

        double carat = getCarat();
        // The wheel values index these lists, so the lists must be non-empty. A missing carat also
        // stops here, leaving the fields blank.
        if (arrShapeList.isEmpty() || arrColorList.isEmpty() || arrClarityList.isEmpty() || carat <= 0) {
            return;
        }
        shapeCode = arrShapeList.get(wpShape.getValue()).getMasterTypeValue_Code();
        colorCode = arrColorList.get(wpColor.getValue()).getMasterTypeValue_Code();
        clarityCode = arrClarityList.get(wpClarity.getValue()).getMasterTypeValue_Code();
        // Both requests read these fields through rapRequestModel, so they are set before either
        // call.
        caratSizeIds = getCaratSize(carat);

        // Both requests carry the same number. Each reply is checked against requestNo when it
        // arrives.
        callRapPriceAPI(requestNo);
        callStockCountAPI(requestNo);
    }

    private RequestModel rapRequestModel() {
        RequestModel requestModel = new RequestModel();
        requestModel.setShape(shapeCode);
        requestModel.setColor(colorCode);
        requestModel.setClarity(clarityCode);
        requestModel.setCaratsizeIds(caratSizeIds);
        requestModel.setApi_key(getApiKey());
        return requestModel;
    }

    private void callRapPriceAPI(final int forRequestNo) {
        showLoading(true);
        new AppServiceObjectAsync(activity, rapRequestModel(), AppEnum.ServiceCallType.RAP_PRICE_LIST, false,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        // Decremented before the stale check, so the pending counter stays
                        // balanced for dropped replies too.
                        showLoading(false);
                        if (forRequestNo != requestNo || responseObjectModel.getResult() == null) {
                            return;
                        }
                        try {
                            // An unparsable rate counts as 0, which leaves the rap box and the
                            // price fields empty.
                            rapPrice = Double.parseDouble(responseObjectModel.getResult().getLive_Rap_Rate().trim());
                        } catch (NumberFormatException e) {
                            rapPrice = 0;
                        }
                        edtRapPriceCts.setText(rapPrice > 0 ? Utils.df.format(rapPrice) : "");
                        calculatePrice();
                    }

                    @Override
                    public void onError(String message) {
                        showLoading(false);
                        // Errors for an older selection produce no toast.
                        if (forRequestNo == requestNo) {
                            utils.toastView(activity, message);
                        }
                    }
                });
    }

    private void callStockCountAPI(final int forRequestNo) {
        // Uses the same selection fields as the rap request, plus the customer id and fixed filter
        // and colour type values.
        RequestModel requestModel = rapRequestModel();
        requestModel.setCustomerId(utils.getUserID(activity));
        requestModel.setCaretFilterType(2);
        requestModel.setColorType(1);

        showLoading(true);
        new AppServiceObjectAsync(activity, requestModel, AppEnum.ServiceCallType.STOCK_SEARCH_RAP_COUNT, false,
                new AppInterface.OnApiResponseObjectData() {
                    @Override
                    public void onApiResponseObjectData(ResponseObjectModel responseObjectModel) {
                        showLoading(false);
                        if (forRequestNo != requestNo || responseObjectModel.getResult() == null) {
                            return;
                        }
                        // A count of 0 shows the not-found label, and the found-stones button
                        // keeps refusing.
                        stoneCount = responseObjectModel.getResult().getTotalCount();
                        btnFoundStone.setText(stoneCount > 0
                                ? getString(R.string.stoneFound) + " (" + stoneCount + ")"
                                : getString(R.string.stoneNotFound));
                    }

                    @Override
                    public void onError(String message) {
                        showLoading(false);
                        if (forRequestNo == requestNo) {
                            utils.toastView(activity, message);
                        }
                    }
                });
    }

    /**
     * Price per carat after the discount, and the amount for the typed carat.
     */
    private void calculatePrice() {
        double carat = getCarat();
        // Without a rap price or a carat, both outputs are blank rather than zero.
        if (rapPrice <= 0 || carat <= 0) {
            edtYourPriceCts.setText("");
            edtYourAmount.setText("");
            return;
        }
        // Example: wheels at 12 and 50 give 12.5, which the minus sign turns into -12.5. Rap 5000
        // then becomes 5000 x 87.5 / 100 = 4375 per carat, and 1.2 carats give an amount of 5250.
        double discount = wpDisc.getValue() + wpDiscDe.getValue() / 100.0;
        if (isMinusDisc) {
            discount = -discount;
        }
        double pricePerCts = rapPrice * (100 + discount) / 100;
        edtYourPriceCts.setText(Utils.df.format(pricePerCts));
        edtYourAmount.setText(Utils.df.format(pricePerCts * carat));
    }

    private void showLoading(boolean isStart) {
        pendingRequests += isStart ? 1 : -1;
        // The two refresh requests overlap, so the bar hides only after both have answered.
        progressCalBar.setVisibility(pendingRequests > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Stops a queued refresh from running after the screen is gone.
        handler.removeCallbacks(refreshRunnable);
        super.onDestroy();
    }
}
