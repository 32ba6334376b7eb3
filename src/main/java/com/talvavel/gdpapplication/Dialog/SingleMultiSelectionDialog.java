/*
 * Builds a full-screen picker whose state is two sets of indices into arrList: arrShownPositions,
 * the rows passing the filter, and selectedPositions, the chosen rows. Because both are indices,
 * filtering never drops a choice. The constructor preselects rows from the target's text, shows
 * every row and wires search, Done and Cancel. Row taps change selectedPositions; single selection
 * finishes at once through onDone. Subclasses change how items are read, matched and handed back
 * by overriding the four protected hooks, as SearchSingleMultiDialog does.
 */
package com.talvavel.gdpapplication.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavel.gdpapplication.Model.DataModel;
import com.talvavel.gdpapplication.R;
import com.talvavel.gdpapplication.Utility.AppEnum;
import com.talvavel.gdpapplication.Utility.AppInterface;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Picker over a list of DataModel (shown by getText()). Country, state and city are picked one at
 * a time: a tap writes the item's text into the target field, calls onDone with that item and
 * closes. Other types (carat sizes) allow several items: taps toggle them, and Done writes the
 * texts joined with "," into the target and calls onDone with the chosen items. The current text
 * of the target is preselected. isSearchable shows the filter box. Cancel calls onCancel.
 */
public class SingleMultiSelectionDialog {

    private Activity activity;
    private Dialog dialog;
    /**
     * The element type is left open so subclasses can pass other models; the hooks cast each
     * element to the type they expect.
     */
    protected ArrayList<?> arrList;
    private EditText edtTarget;
    private boolean isSingleSelection;
    protected AppInterface.OnSheetDialogClickInterface onSheetDialogClickInterface;
    // Positions in arrList: the rows currently shown, and the chosen rows.
    private ArrayList<Integer> arrShownPositions = new ArrayList<>();
    /**
     * A set, so adding a row twice has no effect, and a toggle is a plain add or remove.
     */
    private Set<Integer> selectedPositions = new HashSet<>();
    private SelectionAdapter selectionAdapter;

    /**
     * Country, state and city use single selection; every other type uses multiple selection.
     */
    public SingleMultiSelectionDialog(Activity activity, ArrayList<DataModel> arrList, EditText edtTarget, AppEnum.SelectionType selectionType, boolean isSearchable, AppInterface.OnSheetDialogClickInterface onSheetDialogClickInterface) {
        this(activity, arrList, edtTarget, selectionType == AppEnum.SelectionType.COUNTRY
                || selectionType == AppEnum.SelectionType.STATE
                || selectionType == AppEnum.SelectionType.CITY, isSearchable, onSheetDialogClickInterface);
    }

    /**
     * The hooks are called from this constructor, through setPreselected and filterList, before a
     * subclass's own constructor body runs. Overrides must therefore not rely on fields that the
     * subclass sets itself.
     */
    protected SingleMultiSelectionDialog(Activity activity, ArrayList<?> arrList, EditText edtTarget, boolean isSingleSelection, boolean isSearchable, AppInterface.OnSheetDialogClickInterface onSheetDialogClickInterface) {
        this.activity = activity;
        this.arrList = arrList;
        this.edtTarget = edtTarget;
        this.onSheetDialogClickInterface = onSheetDialogClickInterface;
        this.isSingleSelection = isSingleSelection;

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_selection);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setWindowAnimations(R.style.materialDialogSheetAnimation);

        AppCompatImageView ivCancel = dialog.findViewById(R.id.ivCancel);
        AppCompatImageView ivDone = dialog.findViewById(R.id.ivDone);
        AppCompatTextView txtTitle = dialog.findViewById(R.id.txtTitle);
        AppCompatEditText edSearch = dialog.findViewById(R.id.edSearch);
        RecyclerView rcvSelectionList = dialog.findViewById(R.id.rcvSelectionList);

        // The target's hint becomes the title; the generic R.string.select text is used when there
        // is no hint.
        if (!TextUtils.isEmpty(edtTarget.getHint())) {
            txtTitle.setText(edtTarget.getHint());
        } else {
            txtTitle.setText(activity.getResources().getString(R.string.select));
        }

        // Done before the adapter is attached, so the first bind already shows the preselected
        // checks.
        setPreselected(edtTarget.getText().toString().trim());
        filterList("");

        rcvSelectionList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        selectionAdapter = new SelectionAdapter();
        rcvSelectionList.setAdapter(selectionAdapter);

        // When not searchable the box is hidden but keeps its listener. With no typing, its text
        // stays empty and the full list stays shown.
        edSearch.setVisibility(isSearchable ? View.VISIBLE : View.GONE);
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filterList(s.toString().trim());
                selectionAdapter.notifyDataSetChanged();
            }
        });

        ivDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDone();
            }
        });

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel(), unlike dismiss(), fires the cancel listener below. The back key
                // cancels the same way, so both call onCancel.
                dialog.cancel();
            }
        });

        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (onSheetDialogClickInterface != null) {
                    onSheetDialogClickInterface.onCancel();
                }
            }
        });

        dialog.show();
    }

    /** The text a row shows. */
    protected String getItemText(int position) {
        return ((DataModel) arrList.get(position)).getText();
    }

    /** The value written into the target field. */
    protected String getItemValue(int position) {
        // By default the value equals the shown text, so the target field reads the same as the
        // rows.
        return getItemText(position);
    }

    /** Whether the row holds a value read back from the target field. */
    protected boolean matchesValue(int position, String value) {
        // By default the match ignores case. For example, a target text "india" preselects a row
        // "India".
        return getItemValue(position).equalsIgnoreCase(value);
    }

    /** Hands the chosen items to the caller. */
    @SuppressWarnings("unchecked")
    protected void deliver(List<?> arrSelected) {
        onSheetDialogClickInterface.onDone((List<DataModel>) arrSelected);
    }

    /**
     * An empty target preselects nothing. Single selection keeps only the first matching row.
     * Multiple selection splits on "," and trims each piece. For example, "0.30, 0.50" selects the
     * first rows whose values are 0.30 and 0.50. Pieces that match no row are ignored.
     */
    private void setPreselected(String strTarget) {
        if (strTarget.isEmpty()) {
            return;
        }
        if (isSingleSelection) {
            for (int i = 0; i < arrList.size(); i++) {
                if (matchesValue(i, strTarget)) {
                    selectedPositions.add(i);
                    break;
                }
            }
        } else {
            for (String value : strTarget.split(",")) {
                for (int i = 0; i < arrList.size(); i++) {
                    if (matchesValue(i, value.trim())) {
                        selectedPositions.add(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Filters on the shown text, not the value, as a case-insensitive substring, lowered with
     * Locale.ROOT. An empty search shows every row.
     */
    private void filterList(String strSearch) {
        String search = strSearch.toLowerCase(Locale.ROOT);
        arrShownPositions.clear();
        for (int i = 0; i < arrList.size(); i++) {
            if (search.isEmpty() || getItemText(i).toLowerCase(Locale.ROOT).contains(search)) {
                arrShownPositions.add(i);
            }
        }
    }

    /**
     * Walks arrList in order, so the output follows list order, not tap order. For example, with
     * rows 3 and 1 chosen, the target gets "value1,value3" and the callback gets the items in that
     * order. With nothing chosen the target is cleared and an empty list is handed back. dismiss()
     * is used so onCancel is not called.
     */
    private void onDone() {
        List<Object> arrSelected = new ArrayList<>();
        StringBuilder strSelected = new StringBuilder();
        for (int i = 0; i < arrList.size(); i++) {
            if (selectedPositions.contains(i)) {
                arrSelected.add(arrList.get(i));
                if (strSelected.length() > 0) {
                    strSelected.append(",");
                }
                strSelected.append(getItemValue(i));
            }
        }
        edtTarget.setText(strSelected.toString());
        dialog.dismiss();
        // With no callback the target field is still updated.
        if (onSheetDialogClickInterface != null) {
            deliver(arrSelected);
        }
    }

    private class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.row_singlemultiselection, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Maps the adapter position to the arrList index, so the check state and the tap refer
            // to the right item even while filtered.
            final int listPosition = arrShownPositions.get(position);
            holder.chkRaw.setText(getItemText(listPosition));
            holder.chkRaw.setChecked(selectedPositions.contains(listPosition));
            holder.loutSingleMultiDialogRaw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Single selection replaces any earlier choice and finishes straight away.
                    if (isSingleSelection) {
                        selectedPositions.clear();
                        selectedPositions.add(listPosition);
                        onDone();
                    } else {
                        if (selectedPositions.contains(listPosition)) {
                            // listPosition is boxed, and Set has no index-based remove, so this
                            // removes that index value from the set.
                            selectedPositions.remove(listPosition);
                        } else {
                            selectedPositions.add(listPosition);
                        }
                        // Redraws the list so the tapped row's checkbox shows its new state.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return arrShownPositions.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private LinearLayout loutSingleMultiDialogRaw;
            private AppCompatCheckBox chkRaw;

            MyViewHolder(@NonNull View itemView) {
                super(itemView);
                loutSingleMultiDialogRaw = itemView.findViewById(R.id.loutSingleMultiDialogRaw);
                chkRaw = itemView.findViewById(R.id.chkRaw);
            }
        }
    }
}
