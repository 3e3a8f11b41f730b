/*
 * Shows every FAQ as an expandable list of questions with their answers. onCreateView either reads
 * the stored table at once or asks the REST client for the FAQs, whose reply comes back through
 * onRestResponse or onErrorResponse. A good reply replaces all stored rows, tagged with one
 * timestamp. Every path redraws the list from the table, so the screen shows only stored data.
 * FAQAdapter takes the five categories joined into one list, with one answer per question.
 */
package com.melletec.myles.zero.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.melletec.myles.db.MylesDataSource;
import com.melletec.myles.model.FAQ;
import com.melletec.myles.network.ResponseListener;
import com.melletec.myles.utils.AppConstants;
import com.melletec.myles.utils.MyApplication;
import com.org.cor.myles.R;
import com.org.cor.myles.databinding.ExpandableListGroupBinding;
import com.org.cor.myles.databinding.ExpandableListItemBinding;
import com.org.cor.myles.databinding.FragmentEligibiltyAndDocumentsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * FAQ list: questions expand to their answers. The FAQs are fetched with the rental part's FAQ call
 * and kept in its faq_detail table, which is reused for a day.
 */
public class FAQFragment extends Fragment implements ResponseListener<FAQ> {

    private static final String TAG = FAQFragment.class.getSimpleName();
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private static final long CACHE_TIME = 24 * 60 * 60 * 1000L;
    // faq_detail categories, in display order; the first is the one the table's time is read from
    private static final String[] CATEGORIES = {"Eligibilty & Documents", "Product Information",
            "Fee Policy", "Rules & Regulations", "Help & Support"};

    private FragmentEligibiltyAndDocumentsBinding binding;
    private MylesDataSource dataSource;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEligibiltyAndDocumentsBinding.inflate(inflater, container, false);
        dataSource = new MylesDataSource(requireContext());
        // Stored FAQs are used when the table exists and its time is under a day old; an older or
        // missing table triggers a fetch.
        if (dataSource.existsFAQ() && System.currentTimeMillis() - dataSource.getFAQTableTime() < CACHE_TIME) {
            showFAQ();
        } else {
            MyApplication.getRestClient().doGetForFAQ(AppConstants.FETCH_FAQ, this, FAQ.class, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onRestResponse(int status, FAQ response, String message) {
        // The old rows are removed before the new ones go in. Each category gets the same
        // timestamp, which the next freshness check reads. A category the reply left null is
        // skipped.
        if (status == 1 && response != null) {
            long time = System.currentTimeMillis();
            dataSource.deleteAllRecordOfFAQ();
            dataSource.open();
            List<ArrayList<FAQ>> lists = categoryLists(response);
            for (int i = 0; i < CATEGORIES.length; i++) {
                if (lists.get(i) != null) dataSource.addFAQDetail(CATEGORIES[i], lists.get(i), time);
            }
            dataSource.close();
        } else if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
        // The list is redrawn from the table whether or not the fetch succeeded.
        showFAQ();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.e(TAG, "FAQ fetch failed", error);
        if (getContext() != null)
            Toast.makeText(getContext(), R.string.error_network, Toast.LENGTH_SHORT).show();
        // Whatever was stored before is still shown
        showFAQ();
    }

    /**
     * The order must match CATEGORIES, since onRestResponse pairs list i with name i.
     */
    private List<ArrayList<FAQ>> categoryLists(FAQ faq) {
        List<ArrayList<FAQ>> lists = new ArrayList<>();
        lists.add(faq.getEligibiltyDocuments());
        lists.add(faq.getProductInformation());
        lists.add(faq.getFeePolicy());
        lists.add(faq.getRulesRegulations());
        lists.add(faq.getHelpSupport());
        return lists;
    }

    private void showFAQ() {
        // The view may be gone by the time a reply arrives; the table is still written, but
        // nothing is drawn.
        if (binding == null) return;
        List<FAQ> faqs = new ArrayList<>();
        dataSource.open();
        // Categories are read in CATEGORIES order and joined into one list, so the questions of
        // all categories appear together.
        for (String category : CATEGORIES) faqs.addAll(dataSource.getFAQDetails(category));
        dataSource.close();
        binding.expandableListView.setAdapter(new FAQAdapter(faqs));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * One group per FAQ showing the question, with a single child showing its answer.
     */
    private static class FAQAdapter extends BaseExpandableListAdapter {
        private final List<FAQ> faqs;

        FAQAdapter(List<FAQ> faqs) {
            this.faqs = faqs;
        }

        @Override
        public int getGroupCount() {
            return faqs.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Every question has exactly one child, its answer.
            return 1;
        }

        @Override
        public Object getGroup(int groupPosition) {
            return faqs.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return faqs.get(groupPosition).getAns();
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are just positions, hence hasStableIds returns false.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // A recycled row is rebound with bind instead of inflating a new one.
            ExpandableListGroupBinding row = convertView == null
                    ? ExpandableListGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ExpandableListGroupBinding.bind(convertView);
            row.listTitle.setText(faqs.get(groupPosition).getQue());
            return row.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            ExpandableListItemBinding row = convertView == null
                    ? ExpandableListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : ExpandableListItemBinding.bind(convertView);
            // Answers may hold HTML markup
            String answer = faqs.get(groupPosition).getAns();
            // The row's WebView renders the answer as HTML with no base URL; a null answer shows
            // an empty page.
            row.expandedListItem.loadDataWithBaseURL(null, answer == null ? "" : answer, "text/html", "UTF-8", null);
            return row.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Answer rows are not selectable; only the question rows react to taps, by expanding.
            return false;
        }
    }
}
