/*
 * Shows the user's profile as three tabbed pages (account details, documents, additional
 * documents) and passes data and events between those pages and the host activity. Data arrives
 * through NavigationViewModel, which this fragment shares with the activity. App data fills the
 * header text and client ids and calls getDocuments. A profile response is stored in res and
 * rebuilds the pager, so newly built pages receive it as JSON arguments. Page events go up through
 * ProfileCallback, which the host must implement; the host sends results back down through the
 * public set methods, which find pages by position.
 */
package com.melletec.myles.zero.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.melletec.myles.zero.model.ProfileReq;
import com.melletec.myles.zero.model.ProfileRes;
import com.melletec.myles.zero.model.dashboard.AddProfileReq;
import com.melletec.myles.zero.model.subscribe.DocumentsReq;
import com.melletec.myles.zero.model.subscribe.DocumentsRes;
import com.melletec.myles.zero.repository.entity.AppData;
import com.melletec.myles.zero.viewmodel.NavigationViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.bridanex.zero.helper.Utils;
import com.org.cor.myles.R;

public class ProfileFragment extends Fragment {
    private static final String TAG = "ProfileFragment";
    private TabLayout tab_layout;
    private TextView txt_;
    private ViewPager view_pager;

    private AppData appData;
    /**
     * clientID and clientCoID are taken from each app data emission and copied into the arguments
     * of pages built after that.
     */
    private String clientID;
    private String clientCoID;
    /**
     * Latest profile response; while it is null, pages 0 and 1 are built without a DATA argument.
     */
    private ProfileRes res;
    /**
     * Assigned in onAttach to the host activity, which receives every page event.
     */
    private ProfileCallback callback;

    private NavigationViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so this fragment gets the same view model instance as the host
        // and the activity's other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(NavigationViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zero_fragment_profile, container, false);
        // Views must be bound first, because setObservers and updateViews use view_pager,
        // tab_layout and txt_.
        setViews(view);
        setObservers();
        updateViews();
        return view;
    }

    private void setObservers() {
        // Observers use the view lifecycle owner, so they stop when the view is destroyed and are
        // not added twice when onCreateView runs again.
        viewModel.getProfileRes().observe(getViewLifecycleOwner(), event -> {
            // The response is used only when getContentIfNotHandled yields content; peekContent
            // then reads that content into res, and updateViews builds a new adapter so the pages
            // receive it.
            if (event.getContentIfNotHandled() != null) {
                res = event.peekContent();
                updateViews();
            }
        });

        viewModel.getAppData().observe(getViewLifecycleOwner(), appData -> {
            this.appData = appData;
            clientID = Utils.getClientID(appData);
            clientCoID = Utils.getClientCoID(this.appData);
            // getDocuments runs on every app data emission, before the null check below.
            viewModel.getDocuments(new ProfileReq(clientID));
            if (this.appData != null) {
                // Header text is three lines: first and last name, then email, then phone.
                String str = this.appData.getFname() + " " + this.appData.getLname() + "\n"
                        + this.appData.getEmailId() + "\n"
                        + this.appData.getPhone();
                txt_.setText(str);
            }
        });

        // Requests additional document data once per view creation, keyed by the user id from the
        // other Utils class, which is named in full because helper Utils is imported.
        AddProfileReq addProfileReq =new AddProfileReq();
        addProfileReq.setClientCoIndivID(com.melletec.myles.utils.Utils.getUserID());
        viewModel.getAddDocs(addProfileReq);

        viewModel.getAfterUpload().observe(getViewLifecycleOwner(), res -> {
            if(res.getContentIfNotHandled()!=null) {
                // Page 2 is the additional documents page. instantiateItem returns the page the
                // adapter already holds there, or builds one through getItem. A
                // NullPointerException, for example from a missing adapter, is printed and the
                // result is dropped.
                try {
                    ((ProfileAdditionalDocument) view_pager.getAdapter().instantiateItem(view_pager, 2))
                            .onUpload(res.peekContent().getFileType(),res.peekContent().getFilePath(),res.peekContent().getFileUrl());
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }
            }
        });

        viewModel.getAddDocPost().observe(getViewLifecycleOwner(), res -> {
            if(res.getContentIfNotHandled()!=null) {
                // A post result goes to the same page through onUpdate, with the same lookup and
                // the same handling of failures.
                try {
                    ((ProfileAdditionalDocument) view_pager.getAdapter().instantiateItem(view_pager, 2))
                            .onUpdate(res.peekContent());
                }catch (NullPointerException ex){
                    ex.printStackTrace();
                }
            }
        });
    }

    private void setViews(View view) {
        txt_ = view.findViewById(R.id.txt_);
        view_pager = view.findViewById(R.id.view_pager);
        tab_layout = view.findViewById(R.id.tab_layout);
    }

    private void updateViews() {
        // A new adapter is built on each call, so getItem reads res, clientID and clientCoID again
        // for every page. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches
        // RESUMED; the other pages stop at STARTED.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        view_pager.setAdapter(viewPagerAdapter);
        // Creates one tab per page, titled by getPageTitle.
        tab_layout.setupWithViewPager(view_pager);
    }

    private class ViewPagerAdapter extends FragmentStatePagerAdapter {
        /**
         * The order fixes the positions used elsewhere: 0 account, 1 documents, 2 additional
         * documents. The array length is the page count.
         */
        private String[] titleArr = {"Account Details", "Documents", "Additional Documents"};

        public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The super call either returns a page already held for this position or creates one
            // through getItem. The callback is attached in both cases; the third page gets no
            // callback.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ProfileAccountFragment) {
                setProfileAccountCallback((Fragment) item);
            } else if (item instanceof ProfileDocumentsFragment) {
                setProfileDocumentsCallback((Fragment) item);
            }
            return item;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Pages 0 and 1 get res as JSON under DATA only once a response has arrived. They also
            // get both client ids, which are still null if app data has not been observed yet.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new ProfileAccountFragment();
                    Bundle args = new Bundle();
                    if (res != null) {
                        args.putString(ProfileAccountFragment.DATA, new Gson().toJson(res));
                    }

                    args.putString(ProfileAccountFragment.CLIENT_ID, clientID);
                    args.putString(ProfileAccountFragment.CLIENT_CO_ID, clientCoID);
                    fragment.setArguments(args);
                    setProfileAccountCallback(fragment);
                    break;
                case 1:
                    fragment = new ProfileDocumentsFragment();
                    Bundle args1 = new Bundle();
                    if (res != null) {
                        args1.putString(ProfileDocumentsFragment.DATA, new Gson().toJson(res));
                    }
                    args1.putString(ProfileDocumentsFragment.CLIENT_ID, clientID);
                    args1.putString(ProfileDocumentsFragment.CLIENT_CO_ID, clientCoID);
                    fragment.setArguments(args1);
                    setProfileDocumentsCallback(fragment);
                    break;
                case 2:
                    fragment = new ProfileAdditionalDocument();
                    Bundle args2 = new Bundle();
                    fragment.setArguments(args2);
                    break;
                default:
                    // While getCount returns 3, positions past 2 are never requested; such a
                    // position would get an empty Fragment.
                    fragment = new Fragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return titleArr.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes titleArr directly, so position must be 0 to 2.
            return titleArr[position];
        }
    }

    /**
     * Callbacks are set directly on the instance and are not kept in arguments; instantiateItem
     * sets them again on a page restored by the state adapter.
     */
    private void setProfileAccountCallback(Fragment fragment) {
        ((ProfileAccountFragment) fragment).setCallback(req -> {
            if (callback != null) {
                callback.onSubmit2(req);
            }
        });
    }

    /**
     * Forwards each of the documents page's three events to the host method of the same name,
     * skipping it while callback is null.
     */
    private void setProfileDocumentsCallback(Fragment fragment) {
        ((ProfileDocumentsFragment) fragment).setCallback(new ProfileDocumentsFragment.ProfileDocumentsCallback() {
            @Override
            public void onDateClick(String date, Utils.DATE_TYPE value) {
                if (callback != null) {
                    callback.onDateClick(date, value);
                }
            }

            @Override
            public void onUploadImageClicked(Utils.DOCUMENT_TYPE value) {
                if (callback != null) {
                    callback.onUploadImageClicked(value);
                }
            }

            @Override
            public void onSubmit(DocumentsReq req) {
                if (callback != null) {
                    callback.onSubmit(req);
                }
            }
        });
    }

    public void setDate(int year, int month, int day, Utils.DATE_TYPE value, Context context) {
        // Passes a date from the host to the documents page at position 1, using the same lookup
        // and failure handling as the page 2 observers.
        try {
            ((ProfileDocumentsFragment) view_pager.getAdapter().instantiateItem(view_pager, 1))
                    .setDate(year, month, day, value, context);
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    public void setAfterUploadState(Utils.DOCUMENT_TYPE value, String afterUploadState, String filePath) {
        // Passes an upload's state and file path for the given document type to the documents
        // page.
        try {
            ((ProfileDocumentsFragment) view_pager.getAdapter().instantiateItem(view_pager, 1))
                    .setAfterUploadState(value, afterUploadState, filePath);
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    public void setOnSubmit(DocumentsRes res) {
        // The account page is updated before the documents page; if the first lookup throws, the
        // second is skipped.
        try {
            ((ProfileAccountFragment) view_pager.getAdapter().instantiateItem(view_pager, 0)).setOnSubmit(res);
            ((ProfileDocumentsFragment) view_pager.getAdapter().instantiateItem(view_pager, 1)).setOnSubmit(res);
        }catch (NullPointerException ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ProfileCallback; any other context throws as soon as the
        // fragment is attached.
        if (context instanceof ProfileCallback) {
            callback = (ProfileCallback) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ProfileCallback");
        }
    }

    /**
     * Implemented by the host activity. onSubmit2 carries submissions from the account page and
     * onSubmit carries submissions from the documents page.
     */
    public interface ProfileCallback {
        void onDateClick(String date, Utils.DATE_TYPE value);

        void onUploadImageClicked(Utils.DOCUMENT_TYPE value);

        void onSubmit2(DocumentsReq req);
        void onSubmit(DocumentsReq req);
    }
}
