/*
 * Lists either a car's features or its specifications, one row per entry, from a detail response
 * passed in as JSON arguments. onCreate parses the DETAIL argument and uses the FEATURE flag to
 * choose the entry type. onCreateView keeps the first car detail's entries of that type and
 * inflates a name/value row for each one. getValue turns boolean strings into Yes or No.
 */
package com.melletec.myles.zero.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melletec.myles.zero.model.search.CarFeature;
import com.melletec.myles.zero.model.search.DetailRes2;
import com.google.gson.Gson;
import com.org.cor.myles.R;

import java.util.List;

import java9.util.stream.Collectors;
import java9.util.stream.StreamSupport;

public class SpecsFragment extends Fragment {
    private static final String TAG = "SpecsFragment";

    /**
     * Argument keys are prefixed with TAG, so DETAIL is "SpecsFragment.detail".
     */
    public static final String DETAIL = TAG + ".detail";
    public static final String FEATURE = TAG + ".FEATURE";

    private DetailRes2 data;

    private String type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().containsKey(DETAIL)) {
            data = new Gson().fromJson(getArguments().getString(DETAIL), DetailRes2.class);
            // FEATURE true selects entries typed Features; false or absent selects Specification,
            // since getBoolean defaults to false. type is set only here, together with data.
            type = getArguments().getBoolean(FEATURE) ? "Features" : "Specification";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_specs, container, false);

        // Rows are built only when data was parsed and the first car detail has at least one
        // entry; otherwise the layout is returned as inflated.
        if (data != null
                && data.getResponse().getCarDetail().get(0).getCarFeature() != null
                && data.getResponse().getCarDetail().get(0).getCarFeature().size() > 0) {
            LinearLayout linear_ = view.findViewById(R.id.linear_);
            // Clears any children the layout already has before the rows are added.
            linear_.removeAllViews();

            // The type match ignores case, so an entry typed "features" counts as Features.
            List<CarFeature> features = StreamSupport.stream(data.getResponse().getCarDetail().get(0).getCarFeature())
                    .filter(e -> type.equalsIgnoreCase(e.getType()))
                    .collect(Collectors.toList());

            for (int i = 0; i < features.size(); i++) {
                RelativeLayout layout = (RelativeLayout) LayoutInflater.from(view.getContext())
                        .inflate(R.layout.zero_spec_feature_row, linear_, false);
                TextView txt_0 = layout.findViewById(R.id.txt_1);
                TextView txt_1 = layout.findViewById(R.id.txt_2);

                txt_0.setText(features.get(i).getFeatureName());
                txt_1.setText(getValue(features.get(i).getValue()));

                View view_ = layout.findViewById(R.id.border_);
                // The last row hides its divider but keeps its space. With three rows, rows 0 and
                // 1 show the divider and row 2 does not.
                view_.setVisibility(i == features.size() - 1 ? View.INVISIBLE : View.VISIBLE);

                linear_.addView(layout);
            }
        }
        return view;
    }

    private String getValue(String value) {
        String string = "";
        // A switch on a String throws NullPointerException when value is null, so null shows as empty.
        if (value == null) {
            return "";
        }
        // Only these exact spellings are mapped; values such as "TRUE" or "yes" are shown as
        // received.
        switch (value) {
            case "False":
            case "false":
                string = "No";
                break;
            case "True":
            case "true":
                string = "Yes";
                break;
            default:
                string = value;
                break;
        }
        return string;
    }
}
