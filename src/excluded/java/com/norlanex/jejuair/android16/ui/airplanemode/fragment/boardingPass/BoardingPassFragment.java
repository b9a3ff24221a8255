/*
 * Shows the boarding passes the view model publishes in a RecyclerView, along with a count line,
 * and turns the view model's state events into navigation. onViewCreated attaches the adapter and
 * then starts observing the list. A tapped item reaches BoardingPassViewModel.onItemListener,
 * which stores the journey and emits onDetail. This fragment handles onDetail by serializing that
 * journey to JSON and opening the detail screen, while onClose makes it go back. The view model is
 * created on first getViewModel call through ViewModelInitializer, with this fragment as its
 * owner.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.norlanex.jejuair.android16.R;
import com.norlanex.jejuair.android16.base.BaseFragment;
import com.norlanex.jejuair.android16.databinding.FragmentBoardingPassBinding;
import com.norlanex.jejuair.android16.databinding.ItemMobileTicketBinding;
import com.norlanex.jejuair.android16.model.service.Journey;
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag;
import com.norlanex.jejuair.android16.ui.adapter.BaseRecyclerView;
import com.norlanex.jejuair.android16.util.extension.ContextExtensionsKt;
import com.norlanex.jejuair.android16.util.extension.StringExtensionsKt;

import e4.e_2;
import e4.f_2;
import e4.g_2;

import o4.a_2;

import androidx.appcompat.widget.l_2;

/**
 * Fragment for displaying a list of boarding passes.
 */
public final class BoardingPassFragment extends BaseFragment<FragmentBoardingPassBinding, BoardingPassViewModel, BoardingPassState> {

    /**
     * This key and ITEM_INFO name the detail-screen arguments, so the detail screen must read the
     * same strings.
     */
    public static final String IS_LIVE_TICKET = "isLiveTicket";
    public static final String ITEM_INFO = "itemInfo";
    public static final Companion Companion = new Companion();

    /**
     * Holds the lazily built view model; the first getValue runs ViewModelInitializer, and later
     * calls return the same instance.
     */
    private final e_2 viewModel$delegate;

    public BoardingPassFragment() {
        super(R.layout.fragment_boarding_pass, false, 2, null);
        // ViewModelInitializer receives this fragment as owner and null for qualifier and
        // parameters, and the delegate is created in SYNCHRONIZED mode.
        this.viewModel$delegate = l_2.p(f_2.SYNCHRONIZED,
                new ViewModelInitializer(this, null, null));
    }

    @Override
    public BoardingPassViewModel getViewModel() {
        return (BoardingPassViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initGoogleAnalytics() {
        super.initGoogleAnalytics();
        // The screen tag is sent after the base class has finished its own analytics setup.
        screenThread(GATag.BoardingPass);
    }

    @Override
    public void onStateChanged(BoardingPassState state) {
        // Each state is a singleton, so the view model emits exactly these INSTANCE objects, and
        // any other state falls through both branches and is ignored.
        if (a_2.a(state, BoardingPassState.onClose.INSTANCE)) {
            // Handle the onClose state by navigating back.
            ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (a_2.a(state, BoardingPassState.onDetail.INSTANCE)) {
            // Handle the onDetail state by navigating to the boarding pass detail screen.
            // Create a Bundle with necessary arguments.
            Bundle bundle = l_2.c(
                    new g_2<>(ITEM_INFO, new Gson().toJson(getViewModel().getSelectedItem().getValue())),
                    new g_2<>(IS_LIVE_TICKET, Boolean.TRUE)
            );

            // Navigate to the BoardingPassDetailFragment using the NavController.
            NavHostFragment.findNavController(this)
                    .navigate(R.id.navi_BoardingPassDetailFragment, bundle, popUpAnim().a());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set up the RecyclerView with the Adapter.
        RecyclerView recyclerView = getViewDataBinding().recycler;
        // The adapter is given the view model so that item bindings and clicks can reach it, for
        // example onItemListener.
        recyclerView.setAdapter(new MyAdapter(getViewModel()));

        // The observer uses getViewLifecycleOwner, which is only available once the view exists,
        // so it has to be registered here and not earlier, such as in the constructor.
        updateObserver();
    }

    /**
     * Update the observer for the boarding pass list.
     */
    public final void updateObserver() {
        Context context = getContext();
        // Without an attached context the pattern stays null and becomes an empty string below, so
        // the count line then shows empty text.
        String format = context != null ? ContextExtensionsKt.getStringR(context, R.string.mobile_ticket_txt2) : null;
        String sFormat = format == null ? "" : format;

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed, and
        // each new list re-renders the count. It relies on the list never being null, which the
        // view model's initial empty list provides.
        getViewModel().getBoardPassList().observe(getViewLifecycleOwner(), list -> {
            // Show the number of boarding passes, highlighting the count.
            String text = String.format(sFormat, list.size());
            // requireContext is reached only while the view lifecycle is at least started, because
            // LiveData delivers updates only then, so the fragment is attached at this point.
            getViewDataBinding().fragmentBoardingPassTxtCount.setText(StringExtensionsKt.getQueryColor(text,
                    String.valueOf(list.size()),
                    f0.a_2.b(requireContext(), R.color.color_contents)));
        });
    }

    // Adapter for the boarding pass list.
    private class MyAdapter extends BaseRecyclerView.Adapter<Journey, ItemMobileTicketBinding> {
        MyAdapter(BoardingPassViewModel viewModel) {
            super(R.layout.item_mobile_ticket, 19, viewModel, false, 8, null);
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
